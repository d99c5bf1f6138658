/*
 * Holds a content Uri together with a list of address strings. The Uri is checked for null when
 * the object is built, while the list may be null.
 */
package sms.app.messages.app.message.box.message.me.incoming;

import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;

import java.util.List;

public final class SmsSource {
    private final List<String> address;
    private final Uri uri;

    public SmsSource(Uri uri, List address) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
        this.address = address;
    }

    public final Uri getUri() {
        return uri;
    }

    public final List getAddress() {
        return address;
    }
}
