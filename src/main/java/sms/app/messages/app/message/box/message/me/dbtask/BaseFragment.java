package sms.app.messages.app.message.box.message.me.dbtask;

import androidx.fragment.app.Fragment;

/**
 * Common base of the app's plain fragments; adds nothing to the AndroidX fragment.
 */
public abstract class BaseFragment extends Fragment {
}
