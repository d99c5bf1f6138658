/*
 * Handles two activity-result callbacks for a feedback activity, chosen by the kind code. Kind 0
 * ignores the result's contents and checks storage permission again: it opens the image picker
 * when the permission is granted, and otherwise shows a toast with the storage-permission string.
 * Any other kind hands the ActivityResult to onImagePicked.
 */
package sms.app.messages.app.message.box.message.me.feedback3;

import android.content.res.Resources;

import androidx.activity.result.ActivityResult;

import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;

import sms.app.messages.app.message.box.message.me.HomeBinding.ResultCallback;
import sms.app.messages.app.message.box.message.me.R;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;
import sms.app.messages.app.message.box.message.me.ui.ViewFinder;

public final
class PermissionResultCallback
implements ResultCallback {

    /**
     * 0 checks the permission again after the result; any other value forwards the result as a
     * picked image.
     */
    public final int kind;
    public final FeedBackActivity activity;

    public
    PermissionResultCallback(FeedBackActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object result) {

        int kind = this.kind;
        FeedBackActivity activity = this.activity;

        switch (kind) {

            case 0:

                int position = FeedBackActivity.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter((Object) activity, (String) "this$0");
                // The result must be non-null even though its contents are never read; a null
                // result throws before the permission check.
                Intrinsics.checkNotNullParameter((Object) ((ActivityResult) result), (String) "<unused var>");
                if (ViewFinder.hasStoragePermission(activity)) {
                    activity.openImagePicker();
                } else {
                    Resources resources = activity.getResources();
                    String permissionMessage = resources.getString(R.string.lib_storage_permission);
                    Intrinsics.checkNotNullExpressionValue((Object) permissionMessage, (String) "getString(...)");
                    ToastUtils.showToast(activity, (String) permissionMessage);
                }

                break;
            default:
                // Any kind other than 0 lands here without a null check of its own; the cast
                // accepts null.
                FeedBackActivity.onImagePicked(activity, (ActivityResult) result);
                break;
        }

    }

}
