/*
 * Wraps two no-argument actions for a feedback activity in one Function0, chosen by the kind code
 * given at construction. Kind 0 reads the base URL from the activity's launch intent and passes
 * two option sets to CoroutineLauncher.applyOptions: first a Module created with true and set up
 * by an AddressMatcher for that URL, then a Module created with false and set up by a
 * DispatchFunction. Any other kind opens the image picker. Both branches return Unit.
 */
package sms.app.messages.app.message.box.message.me.feedback3;

import android.content.Intent;

import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.koin.core.module.Module;
import sms.app.messages.app.message.box.message.me.modules.AddressMatcher;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.util.DispatchFunction;

public final class BaseUrlInitializer implements Function0 {

    /**
     * Selects the branch in invoke: 0 runs the base-URL setup, and any other value opens the image
     * picker.
     */
    public final int kind;
    public final FeedBackActivity activity;

    public
    BaseUrlInitializer(FeedBackActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {

        int kind = this.kind;
        FeedBackActivity activity = this.activity;
        Unit unit;
        switch (kind) {

            case 0: {

                int position = FeedBackActivity.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter((Object) activity, (String) "this$0");
                Intent intent = activity.getIntent();
                String baseUrl = intent.getStringExtra("BASE_URL");
                // A missing BASE_URL extra becomes the empty string, so AddressMatcher never
                // receives null.
                if (baseUrl == null) {
                    baseUrl = "";
                }
                AddressMatcher addressMatcher = new AddressMatcher((String) baseUrl, 0);
                Module enabledOptions = new Module(true);
                // The matcher fills the Module before applyOptions receives it, and the set built
                // with true is applied before the set built with false.
                addressMatcher.invoke((Object) enabledOptions);
                CoroutineLauncher.applyOptions(enabledOptions);
                DispatchFunction dispatchFunction = new DispatchFunction(2);
                Module disabledOptions = new Module(false);
                dispatchFunction.invoke((Object) disabledOptions);
                CoroutineLauncher.applyOptions(disabledOptions);
                unit = Unit.INSTANCE;
                break;
            }
            default: {

                int position = FeedBackActivity.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter((Object) activity, (String) "this$0");
                activity.openImagePicker();
                unit = Unit.INSTANCE;
                break;
            }
        }

        return unit;
    }

}
