/*
 * Routes nine one-argument callbacks of a feedback activity through one Function1, switching on
 * the kind code and casting the single argument to the type that branch needs. Most branches
 * forward to a static FeedBackActivity helper and return its result. Three do their work here:
 * kind 3 opens the image picker or requests read access to images, kind 7 reloads default data,
 * and kind 8 launches an error coroutine. The constructor's kind alone picks the branch, so
 * passing a value of the wrong type fails with ClassCastException.
 */
package sms.app.messages.app.message.box.message.me.feedback3;

import android.os.Build;
import android.view.View;

import com.selrabex.common.utilities.feedback.presentation.feedback.model.FeedbackCategoryResponse;
import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.permission.PermissionRequester;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.mainthread.MainDispatcherHolder;
import sms.app.messages.app.message.box.message.me.scope.DispatcherProvider;
import sms.app.messages.app.message.box.message.me.scopes.AdConfig;
import sms.app.messages.app.message.box.message.me.ui.ViewFinder;

public final class FeedbackDispatcher implements Function1 {

    /**
     * Values 0 to 8 each have a case; any other value forwards the argument to updateFcmToken.
     */
    public final int kind;
    public final FeedBackActivity activity;

    public
    FeedbackDispatcher(FeedBackActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {

        Object result;
        int kind = this.kind;
        FeedBackActivity feedBackActivity = this.activity;
        switch (kind) {

            case 0:

                String apiToken = (String) value;
                result = FeedBackActivity.updateApiToken(feedBackActivity, apiToken);

                break;
            case 1:

                Boolean visible = (Boolean) value;
                result = FeedBackActivity.updateSubCategoryVisibility(
                        feedBackActivity,
                        visible);

                break;
            case 2:

                Integer imageIndex = (Integer) value;
                result = FeedBackActivity.onImageRemoved(
                        feedBackActivity,
                        imageIndex);

                break;
            case 3: {

                View view = (View) value;

                int position = FeedBackActivity.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter((Object) feedBackActivity, (String) "this$0");
                Intrinsics.checkNotNullParameter((Object) view, (String) "it");

                // Without storage permission the click only requests it, with request code 100,
                // and the picker does not open. The picker opens only when the permission check
                // passes.
                if (!ViewFinder.hasStoragePermission(feedBackActivity)) {

                    // From API 33 (TIRAMISU) reading images needs READ_MEDIA_IMAGES; older
                    // versions ask for READ_EXTERNAL_STORAGE instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        String[] mediaPermissions = new String[] { "android.permission.READ_MEDIA_IMAGES" };
                        PermissionRequester.requestPermissions(
                                feedBackActivity, mediaPermissions,
                                100);
                    } else {
                        String[] storagePermissions = new String[] { "android.permission.READ_EXTERNAL_STORAGE" };
                        PermissionRequester.requestPermissions(
                                feedBackActivity, storagePermissions,
                                100);
                    }

                } else {
                    feedBackActivity.openImagePicker();
                }

                result = Unit.INSTANCE;
                break;
            }
            case 4:

                View categoryView = (View) value;
                result = FeedBackActivity.showSubCategoryDialog(
                        feedBackActivity,
                        categoryView);

                break;
            case 5:

                View submitView = (View) value;
                result = FeedBackActivity.onSubmitClick(
                        feedBackActivity,
                        submitView);

                break;
            case 6:

                FeedbackCategoryResponse categoryResponse
                    = (FeedbackCategoryResponse) value;

                result = FeedBackActivity.onCategoriesLoaded(
                        feedBackActivity,
                        categoryResponse);

                break;
            case 7: {

                // The String argument is never read; any value that reaches this case triggers
                // loadDefaultData.
                String loadedValue = (String) value;

                int position = FeedBackActivity.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter((Object) feedBackActivity, (String) "this$0");

                feedBackActivity.loadDefaultData();
                result = Unit.INSTANCE;
                break;
            }
            case 8: {

                Throwable throwable = (Throwable) value;

                int position = FeedBackActivity.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter((Object) feedBackActivity, (String) "this$0");
                // The error is handled in a coroutine on the main scope, so this call returns
                // immediately. The trailing 3 is the default-argument mask passed to
                // launch$default.
                int launchMode = AdConfig.LAUNCH_MODE;
                // ErrorMessageCoroutine captures the activity and the throwable; the continuation
                // passed here is null.
                CoroutineLauncher.launch$default(
                    DispatcherProvider.scopeFor(MainDispatcherHolder.MAIN),
                    null,
                    new ErrorMessageCoroutine(feedBackActivity, throwable, null),
                    3
                );

                result = Unit.INSTANCE;
                break;
            }
            default:

                String fcmToken = (String) value;
                result = FeedBackActivity.updateFcmToken(feedBackActivity,
                        fcmToken);

                break;
        }

        return result;
    }

}
