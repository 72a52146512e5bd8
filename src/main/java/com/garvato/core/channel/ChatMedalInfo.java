package com.garvato.core.channel;

/**
 * A medal shown beside a user's name in the public chat.
 */
public class ChatMedalInfo {
}
