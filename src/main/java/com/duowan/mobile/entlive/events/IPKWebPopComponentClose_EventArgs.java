package com.duowan.mobile.entlive.events;

/**
 * Carries no data; the class itself is the signal.
 */
public class IPKWebPopComponentClose_EventArgs {
}
