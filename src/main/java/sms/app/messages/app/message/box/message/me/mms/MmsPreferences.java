/*
 * Immutable value object describing an MMS by content URI, file path, thread id, recipient
 * addresses, message character count and sender. equals, hashCode and toString cover all six
 * fields, so two instances with equal fields act as the same key in hash-based collections.
 */
package sms.app.messages.app.message.box.message.me.mms;

import sms.app.messages.app.message.box.message.me.bundle.BundleUtils;
import kotlin.jvm.internal.Intrinsics;
import com.facebook.login.OooOOOO;

import java.util.List;

public final class MmsPreferences {
    private final String contentUri;
    private final String filePath;
    private final long threadId;
    private final List<String> address;
    private final int msgCharCount;
    private final String messageFrom;

    /**
     * address and messageFrom must not be null and the constructor throws when they are, while
     * contentUri and filePath may be null. The list is stored as passed, so later changes to it
     * also change equals and hashCode.
     */
    public MmsPreferences(String contentUri, String filePath, long threadId, List address, int msgCharCount, String messageFrom) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(messageFrom, "messageFrom");
        this.contentUri = contentUri;
        this.filePath = filePath;
        this.threadId = threadId;
        this.address = address;
        this.msgCharCount = msgCharCount;
        this.messageFrom = messageFrom;
    }

    public final long getThreadId() {
        return this.threadId;
    }

    public final String getMessageFrom() {
        return this.messageFrom;
    }

    public final List getAddress() {
        return this.address;
    }

    public final String getContentUri() {
        return this.contentUri;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Fields compare through Intrinsics.areEqual, which treats two nulls as equal, so
        // instances with a null contentUri or filePath can still match.
        if (!(o instanceof MmsPreferences)) {
            return false;
        }
        MmsPreferences other = (MmsPreferences) o;
        if (!Intrinsics.areEqual(this.contentUri, other.contentUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filePath, other.filePath)) {
            return false;
        }
        if (this.threadId != other.threadId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, other.address)) {
            return false;
        }
        if (this.msgCharCount != other.msgCharCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageFrom, other.messageFrom)) {
            return false;
        }
        return true;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    @Override
    public final int hashCode() {
        // A null contentUri hashes as zero, matching the null-tolerant equals.
        int hash = (this.contentUri == null ? 0 : this.contentUri.hashCode()) * 31;
        int filePathHash = BundleUtils.combineHash(this.filePath, hash, 31);
        long threadId = this.threadId;
        // threadId is folded to an int by XOR of its upper and lower 32 bits, e.g. 1L << 32 gives
        // 1 and 5 gives 5; the 31 multipliers wrap on overflow as int arithmetic does. address and
        // messageFrom are hashed directly because the constructor rejected nulls.
        int result = ((this.address.hashCode() + (filePathHash + (int) (threadId ^ (threadId >>> 32)))
                * 31) * 31 + this.msgCharCount) * 31;
        return this.messageFrom.hashCode() + result;
    }

    @Override
    public final String toString() {
        String contentUri = this.contentUri;
        String filePath = this.filePath;
        long threadId = this.threadId;
        List<String> address = this.address;
        int msgCharCount = this.msgCharCount;
        String messageFrom = this.messageFrom;
        return OooOOOO.OooOOO0("MmsPreferences(contentUri=", contentUri, ", filePath=", filePath, ", threadId=")
                .append(threadId).append(", address=").append(address).append(", msgCharCount=")
                .append(msgCharCount).append(", messageFrom=").append(messageFrom).append(")").toString();
    }
}
