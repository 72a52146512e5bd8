/*
 * Declares no fields or methods, so an instance carries no data beyond its type.
 */
package com.garvato.event.gift;

public class OnGiftConfigReceiveEvent {
}
