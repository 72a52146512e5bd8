/*
 * Contract for a time-based audience count, whose add and query methods may throw
 * AudienceException.
 */
package com.garvato.core.mobilelive;

public interface IAudienceSimulation {
    int queryCurrentCount(int second) throws AudienceException;

    void add(int currentSecond, int interval, int addedNumber) throws AudienceException;

    void clean();
}
