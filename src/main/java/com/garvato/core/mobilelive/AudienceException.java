/*
 * A checked exception that carries only a message, with no cause.
 */
package com.garvato.core.mobilelive;

/** Thrown by IAudienceSimulation. */
public class AudienceException extends Exception {
    public AudienceException(String message) {
        super(message);
    }
}
