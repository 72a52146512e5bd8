package com.garvato.core.user;

/**
 * A user's role, as the user core's role query answers it.
 */
public class RoleInfoEntity {

    public enum Role {
        NORMAL,
        UNION
    }

    public Role role;
    public Role realRole;

    public RoleInfoEntity(Role role, Role realRole) {
        this.role = role;
        this.realRole = realRole;
    }
}
