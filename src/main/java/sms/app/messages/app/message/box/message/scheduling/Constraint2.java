/*
 * Enumerates three conditions: an unmetered network, an idle device and a charging device.
 */
package sms.app.messages.app.message.box.message.scheduling;

public enum Constraint2 {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING;

    private Constraint2() {
    }
}
