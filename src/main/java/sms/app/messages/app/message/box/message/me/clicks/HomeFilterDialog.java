package sms.app.messages.app.message.box.message.me.clicks;

import androidx.fragment.app.DialogFragment;

/**
 * Dialog where the conversation filter of the home screen is chosen; a click on its button
 * applies the choice and closes it.
 */
public class HomeFilterDialog extends DialogFragment {

    /** No filter: every conversation is shown. */
    public static final int FILTER_BY_NONE = 0;

    private Runnable applyAction;

    /** What applying the chosen filter does. */
    public void setApplyAction(Runnable applyAction) {
        this.applyAction = applyAction;
    }

    public static void onFilterClick(HomeFilterDialog dialog) {
        if (dialog.applyAction != null) {
            dialog.applyAction.run();
        }
        dialog.dismissAllowingStateLoss();
    }
}
