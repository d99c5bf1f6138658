/*
 * Handles clicks on ContactsTab buttons, with the button chosen by the type given to the
 * constructor. Types 0 to 2 fetch the last call number through ContactsTab.getLastCallNumber and
 * hand it to a ContactActionFunction. Type 0 maps to mode 1 (add contact), type 1 to mode 0 (SMS)
 * and type 2 to mode 2 (email), so listener types and function modes do not line up by number.
 * Type 3 opens a calendar app and type 4 opens a web page, each showing a toast if startActivity
 * throws. Any other type opens CallerSettingActivity.
 */
package sms.app.messages.app.message.box.message.me.caller;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.example.demoapp.caller.activity.CallerSettingActivity;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.util.ActivityConstants;

public final class FragmentClickListener implements View.OnClickListener {
    public final ContactsTab fragment;
    public final int type;

    public FragmentClickListener(ContactsTab fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        final ContactsTab contactsTab = this.fragment;
        switch (type) {
            case 0:
                int i = ContactsTab.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(contactsTab, "this$0");
                // requireActivity throws IllegalStateException if the fragment is not attached, so
                // this click must arrive while the fragment is attached. The catch paths below use
                // getActivity, which returns null in that case instead of throwing.
                FragmentActivity requireActivity = contactsTab.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                // The number lookup runs against the host activity, and the action then starts
                // from the fragment's context inside ContactActionFunction.
                ContactsTab.getLastCallNumber(requireActivity, new ContactActionFunction(contactsTab, 1));
                break;
            case 1:
                int i2 = ContactsTab.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(contactsTab, "this$0");
                FragmentActivity requireActivity2 = contactsTab.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                // Note the swap: type 1 builds mode 0, which is the SMS action.
                ContactsTab.getLastCallNumber(requireActivity2, new ContactActionFunction(contactsTab, 0));
                break;
            case 2:
                int i3 = ContactsTab.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(contactsTab, "this$0");
                FragmentActivity requireActivity3 = contactsTab.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity(...)");
                ContactsTab.getLastCallNumber(requireActivity3, new ContactActionFunction(contactsTab, 2));
                break;
            case 3:
                int i4 = ContactsTab.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(contactsTab, "this$0");
                try {
                    Intent intent = new Intent("android.intent.action.MAIN");
                    // MAIN with CATEGORY_APP_CALENDAR resolves to the device's calendar app. If
                    // nothing matches, startActivity throws ActivityNotFoundException, which the
                    // catch below handles.
                    intent.addCategory("android.intent.category.APP_CALENDAR");
                    contactsTab.startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    // When the fragment is detached, getActivity is null and the failure shows
                    // only the printed stack trace, with no toast.
                    FragmentActivity activity = contactsTab.getActivity();
                    if (activity != null) {
                        ActivityConstants.showToast(activity, "No Calendar App Found.");
                        return;
                    }
                    return;
                }
            case 4:
                int i5 = ContactsTab.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(contactsTab, "this$0");
                try {
                    Uri parse = Uri.parse("http://www.google.com");
                    // ACTION_VIEW on an http URI is resolved to a browser. If none is installed,
                    // startActivity throws and the catch shows a toast instead.
                    contactsTab.startActivity(new Intent("android.intent.action.VIEW", parse));
                    return;
                } catch (Exception unused) {
                    FragmentActivity activity2 = contactsTab.getActivity();
                    if (activity2 != null) {
                        ActivityConstants.showToast(activity2, "No Web app available");
                        return;
                    }
                    return;
                }
            default:
                int i6 = ContactsTab.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(contactsTab, "this$0");
                // Explicit intent for CallerSettingActivity, built from the host activity as the
                // context.
                contactsTab.startActivity(new Intent(contactsTab.getActivity(), CallerSettingActivity.class));
                break;
        }
    }
}
