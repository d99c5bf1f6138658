/*
 * Fluent wrapper around ContentInfoCompat.Builder. The clip and source are fixed at construction,
 * while the link Uri and extras are optional. Each setter returns this so calls can chain before
 * build.
 */
package sms.app.messages.app.message.box.message.me.content;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.view.ContentInfoCompat;

/**
 * Builds the content payload handed to a view's content receiver.
 */
public final class ContentPayloadBuilder {

    private final ContentInfoCompat.Builder builder;

    public ContentPayloadBuilder(ClipData clip, int source) {
        this.builder = new ContentInfoCompat.Builder(clip, source);
    }

    public ContentPayloadBuilder setLinkUri(Uri linkUri) {
        builder.setLinkUri(linkUri);
        return this;
    }

    public ContentPayloadBuilder setExtras(Bundle extras) {
        builder.setExtras(extras);
        return this;
    }

    public ContentInfoCompat build() {
        return builder.build();
    }
}
