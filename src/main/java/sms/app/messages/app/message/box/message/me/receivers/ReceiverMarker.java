package sms.app.messages.app.message.box.message.me.receivers;

/**
 * The broadcast receivers' entry points, taken together: the application component implements this
 * one marker and so serves every receiver base that casts it to its own entry point.
 */
public interface ReceiverMarker extends MmsReceivedComponent, SendDelaySmsComponent, MmsUpdatedComponent,
        NotifyFailedComponent, SmsReceivedEntryPoint, SmsSentEntryPoint, MmsSendComponent,
        SendScheduledMessageComponent {
}
