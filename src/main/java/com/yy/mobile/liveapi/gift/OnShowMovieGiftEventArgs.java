/*
 * Event with one public boolean, status, which stays false until the sender assigns it.
 */
package com.yy.mobile.liveapi.gift;

public class OnShowMovieGiftEventArgs {
    public boolean status;
}
