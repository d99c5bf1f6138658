/*
 * Task that uploads a keyed byte payload through ReviewApi together with the session's id and the
 * host, token and locale from the session's config, returning whatever the upload call returns.
 */
package sms.app.messages.app.message.box.message.me.upload;

import sms.app.messages.app.message.box.message.me.mms.Task2;

public final class DataUploadTask implements Task2 {
    public final UploadSession source;
    /**
     * Fixed at -1 for every task; the constructor never sets it.
     */
    public final long requestId = -1;
    public final String key;
    public final byte[] payload;

    public DataUploadTask(UploadSession source, String key, byte[] payload) {
        this.source = source;
        this.key = key;
        this.payload = payload;
    }

    @Override
    public final Object run() {
        UploadSession session = source;
        return ReviewApi.upload(session.sessionId, requestId, key, payload, 1, session.config.getHost(), session.config.getToken(),
                session.config.getLocale());
    }
}
