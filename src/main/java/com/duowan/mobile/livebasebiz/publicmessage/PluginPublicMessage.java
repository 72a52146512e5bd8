package com.duowan.mobile.livebasebiz.publicmessage;

/** A public-screen message sent by a plugin. */
public class PluginPublicMessage {
}
