package com.duowan.mobile.livebasebiz.publicmessage;

/**
 * The app's public-message parser, handed to the revenue controller.
 */
public interface IParser {
}
