/*
 * An empty class with no fields or methods; an instance carries only its type.
 */
package com.duowan.mobile.entlive.events;

public class IGrabLuckyBag_open_EventArgs {
}
