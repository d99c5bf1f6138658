/*
 * Single-argument callback for the media screen whose behaviour is chosen by the kind fixed at
 * construction. Kind 0 shows a "saved" toast for a file. Kind 1 shares a file through a send
 * intent. Any other kind passes a list of loaded media to the activity. Each branch casts the
 * argument to the type it expects and returns Unit.
 */
package sms.app.messages.app.message.box.message.me.gallery2;

import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.ads4.ActivityNavigator;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils3;
import sms.app.messages.app.message.box.message.me.presenter.gallery.activity.MMSMediaActivity;
import sms.app.messages.app.message.box.message.me.text.StringUtils;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;

public final class MediaActionFunction implements Function1 {
    public final int kind;
    public final MMSMediaActivity activity;

    public MediaActionFunction(MMSMediaActivity mMSMediaActivity, int n) {
        this.kind = n;
        this.activity = mMSMediaActivity;
    }

    @Override
    public final Object invoke(Object object) {
        MMSMediaActivity activity = this.activity;
        switch (this.kind) {
            // File saved
            case 0: {
                File it = (File) object;
                String string = activity.getResources()
                        .getString(sms.app.messages.app.message.box.message.me.R.string.gallery_toast_saved);
                // The file argument is cast but not used. The toast text comes only from
                // resources.
                ToastUtils.showToast(activity, string);
                return Unit.INSTANCE;
            }
            // Share the file with its type taken from the extension
            case 1: {
                File it = (File) object;
                // A null file is ignored, and no intent is started.
                if (it != null) {
                    // The content URI comes from a FileProvider whose authority is the package
                    // name plus ".provider". That authority must match the provider the app
                    // declares, or the call fails.
                    Uri uriForFile = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", it);
                    MimeTypeMap singleton = MimeTypeMap.getSingleton();
                    String name = it.getName();
                    // The type comes from the last piece of the name split on ".". For example,
                    // photo.final.jpg looks up jpg. An unknown extension gives a null type for
                    // setType.
                    String mimeTypeFromExtension = singleton.getMimeTypeFromExtension(
                            (String) CollectionUtils3.last(StringUtils.split(name, new String[]{"."}, 0, 6)));
                    // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving
                    // app read the content URI.
                    Intent intent = new Intent("android.intent.action.SEND").setType(mimeTypeFromExtension)
                            .putExtra("android.intent.extra.STREAM", uriForFile).addFlags(1);
                    ActivityNavigator.startActivitySafely(activity, intent);
                }
                return Unit.INSTANCE;
            }
            default:
                MMSMediaActivity.onMediaLoaded(activity, (List) object);
                return Unit.INSTANCE;
        }
    }
}
