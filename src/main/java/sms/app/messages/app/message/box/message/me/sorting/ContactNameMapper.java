/*
 * Ranks contact-picker rows by block and then by their first contact's name. The id picks the
 * ordering, and an unknown id throws AssertionError on the first comparison.
 */
package sms.app.messages.app.message.box.message.me.sorting;

import java.util.Comparator;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.ContactItem;

/**
 * Comparators of the contact lists, chosen by id:
 * <ul>
 *   <li>9: contact-picker rows: typed numbers, then recent conversations, then starred contacts,
 *   then other contacts; within a block by name, ignoring case. Recent rows keep their order.</li>
 * </ul>
 */
public final class ContactNameMapper implements Comparator<ContactItem> {
    private final Object target;
    private final int id;

    public ContactNameMapper(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public int compare(ContactItem first, ContactItem second) {
        switch (id) {
            case 9: {
                int byBlock = Integer.compare(block(first), block(second));
                // Two Recent rows tie at 0, so a stable sort such as List.sort keeps their
                // incoming order.
                if (byBlock != 0 || first instanceof ContactItem.Recent) {
                    return byBlock;
                }
                // For two starred rows, "bob" against "Alice" gives a positive result, so Alice
                // comes first.
                return name(first).compareToIgnoreCase(name(second));
            }
            default:
                throw new AssertionError(id);
        }
    }

    private static int block(ContactItem item) {
        if (item instanceof ContactItem.New) {
            return 0;
        } else if (item instanceof ContactItem.Recent) {
            return 1;
        } else if (item instanceof ContactItem.Starred) {
            return 2;
        }
        // Any other row type, plain contacts included, ranks last.
        return 3;
    }

    private static String name(ContactItem item) {
        for (Contact contact : item.getContacts()) {
            return contact.getName();
        }
        // A row with no contacts sorts by "", ahead of every named row in its block.
        return "";
    }
}
