/*
 * Reacts to text edits on three different screens, with the branch picked by mode. Mode 0 filters
 * the contact list of a ContactActivity, mode 1 toggles the clear icon of an editor binding, and
 * any other mode drives the search screen. The target field is cast to whatever type that mode
 * expects, so a watcher built with a mismatched target fails with a ClassCastException on the
 * first keystroke. Only onTextChanged does any work; the before and after callbacks are empty.
 */
package sms.app.messages.app.message.box.message.me.callbacks5;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.ArrayList;

import sms.app.messages.app.message.box.message.me.R;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.text.StringUtils;
import sms.app.messages.app.message.box.message.me.tasks.ActivityRunnable;
import sms.app.messages.app.message.box.message.me.binding.EditorScreenBinding;
import sms.app.messages.app.message.box.message.me.adapter.ContactItemAdapter;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;
import sms.app.messages.app.message.box.message.me.presenter.search.activity.SearchActivity;

public final class ContactTextWatcher implements TextWatcher {
    /**
     * Selects the branch in onTextChanged: 0 and 1 have their own cases, and every other value
     * falls through to the search branch.
     */
    public final int mode;
    public final Object target;

    public ContactTextWatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.mode) {
            case 0: {
                // Surrounding whitespace is trimmed first, so typing only spaces filters with an
                // empty query and keeps the cancel icon hidden.
                String query = StringUtils.trim(String.valueOf(s)).toString();
                ArrayList filteredList = ContactActivity.filterContacts((ContactActivity) this.target, query);
                ContactItemAdapter adapter = ContactActivity.getContactItemAdapter((ContactActivity) this.target);
                // The adapter is a late-initialised property; reaching this point before it is set
                // throws instead of submitting the list.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contactItemAdapter");
                    throw null;
                }
                adapter.submitList(filteredList);
                View cancelButton = ContactActivity.getBinding((ContactActivity) this.target).backIcon;
                Intrinsics.checkNotNullExpressionValue(cancelButton, "cancel");
                // 0 is View.VISIBLE and 8 is View.GONE, so the cancel icon shows only while the
                // trimmed query has at least one character.
                int cancelVisibility = query.length() > 0 ? 0 : 8;
                cancelButton.setVisibility(cancelVisibility);
                // A new click listener is attached on every change, replacing the previous one.
                ContactActivity.getBinding((ContactActivity) this.target).backIcon.setOnClickListener(new ContactClickListener((ContactActivity) this.target, 3));

                String string = ((ContactActivity) this.target).getString(R.string.no_matching_records_found);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ((ContactActivity) this.target).updateNoDataView(string);
                // The empty-state text is shown only when the filter returns nothing, for example
                // when the query matches no contact.
                if (filteredList.isEmpty()) {
                    ContactActivity.getBinding((ContactActivity) this.target).emptyText.setText(((ContactActivity) this.target).getString(R.string.no_matching_records_found));
                    View tvContactNoData = ContactActivity.getBinding((ContactActivity) this.target).emptyText;
                    Intrinsics.checkNotNullExpressionValue(tvContactNoData, "tvContactNoData");
                    int noDataVisibility = 0;
                    tvContactNoData.setVisibility(noDataVisibility);
                } else {
                    View tvContactNoData = ContactActivity.getBinding((ContactActivity) this.target).emptyText;
                    Intrinsics.checkNotNullExpressionValue(tvContactNoData, "tvContactNoData");
                    int noDataVisibility = 8;
                    tvContactNoData.setVisibility(noDataVisibility);
                }
                break;
            }
            case 1:
                // Null or empty text disables the clear icon and draws it at alpha 128, about half
                // opacity. Any text re-enables it at full alpha 255.
                if (s == null || s.length() <= 0) {
                    ((EditorScreenBinding) this.target).clearIcon.setEnabled(false);
                    ((EditorScreenBinding) this.target).clearIcon.setImageAlpha(128);
                } else {
                    ((EditorScreenBinding) this.target).clearIcon.setEnabled(true);
                    ((EditorScreenBinding) this.target).clearIcon.setImageAlpha(255);
                }
                break;
            default: {
                View ivCancel = SearchActivity.getBinding((SearchActivity) this.target).attachButton;
                Intrinsics.checkNotNullExpressionValue(ivCancel, "ivCancel");
                // The icon is shown only for two or more characters, so with a single character it
                // stays hidden.
                int cancelVisibility = String.valueOf(s).length() > 1 ? 0 : 8;
                ivCancel.setVisibility(cancelVisibility);
                // A null sequence is reported as length 0.
                SearchActivity.updateSearchLength((SearchActivity) this.target, s != null ? s.length() : 0);

                // Cleared text brings back the recent-conversations view and its placeholder
                // title, and hides the results list. This happens only for a non-null empty
                // sequence, so null text takes the delayed path below.
                if (s != null && s.length() == 0) {
                    View txtRecent = SearchActivity.getBinding((SearchActivity) this.target).hintText;
                    Intrinsics.checkNotNullExpressionValue(txtRecent, "txtRecent");
                    int visible = 0;
                    txtRecent.setVisibility(visible);
                    View recentView = SearchActivity.getBinding((SearchActivity) this.target).messageList;
                    Intrinsics.checkNotNullExpressionValue(recentView, "recentView");
                    recentView.setVisibility(visible);
                    View recyclerView1 = SearchActivity.getBinding((SearchActivity) this.target).recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView1, "recyclerView1");
                    int gone = 8;
                    recyclerView1.setVisibility(gone);
                    String message = ((SearchActivity) this.target).getResources().getString(R.string.your_conversations_will_appear_here);
                    SearchActivity.getBinding((SearchActivity) this.target).titleText.setText(message);
                    SearchActivity.getBinding((SearchActivity) this.target).titleText.setVisibility(View.VISIBLE);
                } else {
                    // Each change posts its own runnable, one second later, on the current
                    // thread's looper. Earlier posts are not removed, so quick typing queues one
                    // run per change.
                    new Handler(Looper.myLooper()).postDelayed(new ActivityRunnable((SearchActivity) this.target, s, 5), 1000L);
                }
                break;
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
