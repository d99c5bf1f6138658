package sms.app.messages.app.message.box.message.me.homefilter;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialog where the conversation filter of the home screen is chosen; a click on its button
 * applies the choice and closes it.
 */
public class HomeFilterDialog extends Dialog {

    private Runnable applyAction;

    public HomeFilterDialog(Context context) {
        super(context);
    }

    /** What applying the chosen filter does. */
    public void setApplyAction(Runnable applyAction) {
        this.applyAction = applyAction;
    }

    public static void onFilterClick(HomeFilterDialog dialog) {
        if (dialog.applyAction != null) {
            dialog.applyAction.run();
        }
        dialog.dismiss();
    }
}
