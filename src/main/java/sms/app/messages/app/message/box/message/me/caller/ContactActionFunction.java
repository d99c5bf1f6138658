/*
 * A two-argument Kotlin function that takes a phone-number string and a boolean and starts an
 * outgoing intent from the ContactsTab's context. The mode is fixed when the object is built. Mode
 * 0 opens an SMS composer for the number through a chooser, mode 1 opens the contacts insert
 * screen with the number filled in, and any other mode opens an email chooser that uses the string
 * as the subject. Every path returns Unit.INSTANCE, including the paths that start nothing.
 */
package sms.app.messages.app.message.box.message.me.caller;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class ContactActionFunction implements Function2 {
    public final ContactsTab fragment;
    public final int type;

    public ContactActionFunction(ContactsTab contactsTab, int id) {
        this.fragment = contactsTab;
        this.type = id;
    }

    @Override
    public final Object invoke(Object organizationName, Object additionalNumber) {

        final ContactsTab contactsTab = this.fragment;
        switch (type) {
            case 0:
                // A first argument that is not a String throws ClassCastException here, and a
                // second argument that is not a Boolean throws on the next line.
                String string = (String) organizationName;
                ((Boolean) additionalNumber).booleanValue();

                int i = ContactsTab.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(contactsTab, "this$0");
                // A null string throws here, before any intent is built.
                Intrinsics.checkNotNullParameter(string, "it");
                // The number is concatenated into the URI without encoding, so any characters it
                // contains go straight into the smsto: address.
                Uri parse = Uri.parse("smsto:" + string);
                Intent intent = new Intent("android.intent.action.SENDTO", parse);
                Context context = contactsTab.getContext();
                // getContext is null when the fragment is detached; then no activity starts and
                // the call still returns Unit.
                if (context != null) {
                    context.startActivity(Intent.createChooser(intent, "Send SMS"));
                }
                break;
            case 1:
                String organizationName2 = (String) organizationName;
                ((Boolean) additionalNumber).booleanValue();

                int i2 = ContactsTab.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(contactsTab, "this$0");
                Intrinsics.checkNotNullParameter(organizationName2, "it");
                Intent intent2 = new Intent("android.intent.action.INSERT");
                intent2.setData(ContactsContract.Contacts.CONTENT_URI);
                // "phone" is the key that the contacts insert screen reads for a prefilled phone
                // number.
                intent2.putExtra("phone", organizationName2);
                Context context2 = contactsTab.getContext();
                if (context2 != null) {
                    context2.startActivity(intent2);
                }
                break;
            default:
                String string2 = (String) organizationName;
                ((Boolean) additionalNumber).booleanValue();

                int i3 = ContactsTab.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(contactsTab, "this$0");
                Intrinsics.checkNotNullParameter(string2, "it");
                // appendQueryParameter percent-encodes the subject, so spaces or symbols in the
                // string are escaped in the URI. The recipient is given both in the URI and in
                // EXTRA_EMAIL below.
                Uri parse2 = Uri.parse("mailto:example@example.com").buildUpon().appendQueryParameter("subject", string2).build();
                Intent intent3 = new Intent("android.intent.action.SENDTO", parse2);
                intent3.putExtra("android.intent.extra.EMAIL", new String[]{"example@example.com"});
                Context context3 = contactsTab.getContext();
                if (context3 != null) {
                    context3.startActivity(Intent.createChooser(intent3, "Send Email"));
                    break;
                }
                break;
        }

        return Unit.INSTANCE;
    }
}
