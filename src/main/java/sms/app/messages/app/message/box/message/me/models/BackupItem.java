/*
 * An immutable record of one SMS message as captured in a backup: type, address, both timestamps,
 * read and lock flags, status, body, subscription id and content id. Besides plain getters, it
 * offers int forms of the two flags and getId as an alias for the content id. equals, hashCode and
 * toString cover all twelve fields. That includes protocol and serviceCenter, which the
 * constructor always fixes at 0 and null.
 */
package sms.app.messages.app.message.box.message.me.models;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.bundle.BundleUtils;
public final class BackupItem {

    private final String address;

    private final String body;
    private final long contentId;
    private final long date;
    private final long dateSent;
    private final boolean locked;
    private final boolean read;
    private final int status;
    private final int subId;
    private final int type;
    private final int protocol;

    private final String serviceCenter;

    /**
     * address and body must be non-null; passing null for either throws at once.
     */
    public BackupItem(int type, String address, long date, long dateSent, boolean read, int status, String body, boolean locked, int subId, long contentId) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(body, "body");
        this.type = type;
        this.address = address;
        this.date = date;
        this.dateSent = dateSent;
        this.read = read;
        this.status = status;
        this.body = body;
        // No parameter sets these two fields, so every instance has protocol 0 and a null service
        // center.
        this.protocol = 0;
        this.serviceCenter = null;
        this.locked = locked;
        this.subId = subId;
        this.contentId = contentId;
    }

    public final long getDateSent() {
        return this.dateSent;
    }

    public final long getDate() {
        return this.date;
    }

    public final String getAddress() {
        return this.address;
    }

    public final int getStatus() {
        return this.status;
    }

    public final int getSubId() {
        return this.subId;
    }

    public final int getType() {
        return this.type;
    }

    /**
     * This can return null; it always does for instances built by this constructor.
     */
    public final String getServiceCenter() {
        return this.serviceCenter;
    }

    public final boolean isLocked() {
        return this.locked;
    }

    public final boolean isRead() {
        return this.read;
    }

    public final String getBody() {
        return this.body;
    }

    /** The read flag as the SMS provider stores it (1 read, 0 unread). */
    public final int getRead() {
        return isRead() ? 1 : 0;
    }

    /** The locked flag as the SMS provider stores it (1 locked, 0 not). */
    public final int getLocked() {
        return isLocked() ? 1 : 0;
    }

    /** The provider row id the message had when it was backed up. */
    public final long getId() {
        return getContentId();
    }

    public final int getProtocol() {
        return this.protocol;
    }

    public final long getContentId() {
        return this.contentId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackupItem)) {
            return false;
        }
        BackupItem backupItem = (BackupItem) obj;
        // Every field takes part, and strings compare by value. Two backups of the same message
        // with different content ids are therefore unequal.
        if (this.type != backupItem.type || !Intrinsics.areEqual(this.address, backupItem.address) || this.date != backupItem.date || this.dateSent != backupItem.dateSent || this.read != backupItem.read || this.status != backupItem.status || !Intrinsics.areEqual(this.body, backupItem.body) || this.protocol != backupItem.protocol || !Intrinsics.areEqual(this.serviceCenter, backupItem.serviceCenter) || this.locked != backupItem.locked || this.subId != backupItem.subId || this.contentId != backupItem.contentId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This uses the usual multiply-by-31 chain over the same fields as equals. The string
        // fields go through BundleUtils.combineHash with the running value. Longs fold their
        // halves with x ^ (x >>> 32): for example, 0x100000002 becomes 1 ^ 2 = 3. Booleans map to
        // 1231 or 1237.
        int addressHash = BundleUtils.combineHash(this.address, this.type * 31, 31);
        long date = this.date;
        long dateSent = this.dateSent;
        int bodyHash = (BundleUtils.combineHash(this.body, (((((((addressHash + ((int) (date ^ (date >>> 32)))) * 31) + ((int) (dateSent ^ (dateSent >>> 32)))) * 31) + (this.read ? 1231 : 1237)) * 31) + this.status) * 31, 31) + this.protocol) * 31;
        String serviceCenter = this.serviceCenter;
        // A null service center contributes 0, so hashing never throws on it.
        int serviceCenterHash = serviceCenter != null ? serviceCenter.hashCode() : 0;
        long contentId = this.contentId;
        return ((((((bodyHash + serviceCenterHash) * 31) + (this.locked ? 1231 : 1237)) * 31) + this.subId) * 31) + ((int) (contentId ^ (contentId >>> 32)));
    }

    @Override
    public final String toString() {
        int type = this.type;
        String address = this.address;
        long date = this.date;
        long dateSent = this.dateSent;
        boolean read = this.read;
        int status = this.status;
        String body = this.body;
        int protocol = this.protocol;
        String serviceCenter = this.serviceCenter;
        boolean locked = this.locked;
        int subId = this.subId;
        long contentId = this.contentId;
        // The output starts with "BackupMessage(", not the class name, so searches in logs must
        // use that prefix.
        StringBuilder sbAppendField = new StringBuilder("BackupMessage(type=");
        sbAppendField.append(type);
        sbAppendField.append(", address=");
        sbAppendField.append(address);
        sbAppendField.append(", date=");
        sbAppendField.append(date);
        BundleUtils.appendField(sbAppendField, ", dateSent=", dateSent, ", read=");
        sbAppendField.append(read);
        sbAppendField.append(", status=");
        sbAppendField.append(status);
        sbAppendField.append(", body=");
        sbAppendField.append(body);
        sbAppendField.append(", protocol=");
        sbAppendField.append(protocol);
        sbAppendField.append(", serviceCenter=");
        sbAppendField.append(serviceCenter);
        sbAppendField.append(", locked=");
        sbAppendField.append(locked);
        sbAppendField.append(", subId=");
        sbAppendField.append(subId);
        sbAppendField.append(", contentId=");
        sbAppendField.append(contentId);
        sbAppendField.append(")");
        return sbAppendField.toString();
    }
}
