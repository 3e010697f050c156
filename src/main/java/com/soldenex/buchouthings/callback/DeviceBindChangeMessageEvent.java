/*
 * Carries no fields; the class alone identifies the event.
 */
package com.soldenex.buchouthings.callback;

public class DeviceBindChangeMessageEvent {
}
