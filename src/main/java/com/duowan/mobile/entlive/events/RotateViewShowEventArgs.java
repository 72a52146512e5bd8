/*
 * Two public booleans default to false, are overwritten by the constructor, and stay writable
 * afterwards.
 */
package com.duowan.mobile.entlive.events;

public class RotateViewShowEventArgs {
	public boolean isPortrait = false;
	public boolean isVisiable = false;
	
	public RotateViewShowEventArgs(boolean _isPortrait, boolean _isVisiable){
		super();
		this.isPortrait = _isPortrait;
		this.isVisiable = _isVisiable;
	}
}
