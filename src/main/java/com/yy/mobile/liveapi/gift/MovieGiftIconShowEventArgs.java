/*
 * Event carrying one public boolean, showStatus, taken from the constructor argument.
 */
package com.yy.mobile.liveapi.gift;

public class MovieGiftIconShowEventArgs {


    public MovieGiftIconShowEventArgs(boolean status){
        this.showStatus = status;
    }
    public boolean showStatus;
}
