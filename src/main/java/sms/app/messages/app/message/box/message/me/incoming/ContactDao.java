/*
 * Reads phone rows from the contacts provider and turns each one into a Contact that holds a
 * single PhoneNumber. query only returns a cursor when the contacts permission is held, and it
 * returns null when the provider throws. map expects that cursor, placed on a row, because it
 * reads every column by its position in PROJECTION. queryAll gives the same cursor as query.
 */
package sms.app.messages.app.message.box.message.me.incoming;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import sms.app.messages.app.message.box.message.me.mapper.CursorToContactMapper;
import sms.app.messages.app.message.box.message.me.permissions.PermissionManager;
import sms.app.messages.app.message.box.message.me.permissions.PermissionState;

/**
 * Reads the phone rows of the contacts provider (one row per number) into Contact models; the
 * sync groups them by lookup key afterwards.
 */
public final class ContactDao implements CursorToContactMapper {
    private static final Uri URI = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
    /**
     * map reads these columns by index, so this order is fixed: 0 id, 1 lookup key, 2 account
     * type, 3 number (data1), 4 type (data2), 5 custom label (data3), 6 name, 7 photo, 8 starred,
     * 9 last update.
     */
    private static final String[] PROJECTION = {
            "_id", "lookup", "account_type_and_data_set", "data1", "data2", "data3", "display_name",
            "photo_uri", "starred", "contact_last_updated_timestamp"
    };

    private final Context context;
    private final PermissionManager permissionManager;

    public ContactDao(Context context, PermissionManager permissionManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(permissionManager, "permissionManager");
        this.context = context;
        this.permissionManager = permissionManager;
    }

    /** Returns null without the contacts permission or when the provider throws. */
    @Override
    public final Cursor query() {
        // The manager passed to the constructor must also be a PermissionState, or this cast
        // throws.
        if (!((PermissionState) permissionManager).hasReadContactsPermission()) {
            return null;
        }
        try {
            return context.getContentResolver().query(URI, PROJECTION, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Same rows as query(); kept for the full sync, which counts them for analytics. */
    public final Cursor queryAll() {
        return query();
    }

    @Override
    public final Object map(Cursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        PhoneNumber number = new PhoneNumber();
        number.setId(cursor.getLong(0));
        number.setAccountType(cursor.getString(2));
        String address = cursor.getString(3);
        number.setContactAddress(address == null ? "" : address);
        int type = cursor.getInt(4);
        // getTypeLabel uses the data3 label only for the custom type. For example, type 2 (mobile)
        // gives the localized word for mobile, and the stored label is ignored.
        CharSequence label = ContactsContract.CommonDataKinds.Phone.getTypeLabel(context.getResources(), type, cursor.getString(5));
        number.setType(label == null ? "" : label.toString());
        ArrayList<PhoneNumber> numbers = new ArrayList<>();
        numbers.add(number);
        Contact contact = new Contact();
        // Null text columns become empty strings, so the models never hold null there. The photo
        // uri is the only field left nullable.
        String lookupKey = cursor.getString(1);
        contact.setLookupKey(lookupKey == null ? "" : lookupKey);
        contact.setNumbers(numbers);
        String name = cursor.getString(6);
        contact.setName(name == null ? "" : name);
        contact.setPhotoUri(cursor.getString(7));
        // A starred value of 0 means false, and any other value means true.
        contact.setStarred(cursor.getInt(8) != 0);
        contact.setLastUpdate(cursor.getLong(9));
        return contact;
    }
}
