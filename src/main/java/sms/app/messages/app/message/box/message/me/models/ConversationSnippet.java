/*
 * Pairs a conversation id with its snippet text and gives the pair value equality over both
 * fields.
 */
package sms.app.messages.app.message.box.message.me.models;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.Expose;

public final class ConversationSnippet {

    @Expose
    private long id;

    private String snippet;

    public ConversationSnippet(long id, String snippet) {
        Intrinsics.checkNotNullParameter(snippet, "snippet");
        this.id = id;
        this.snippet = snippet;
    }

    public final long getId() {
        return this.id;
    }

    public final String getSnippet() {
        return this.snippet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationSnippet)) {
            return false;
        }
        ConversationSnippet conversationSnippet = (ConversationSnippet) obj;
        if (this.id != conversationSnippet.id || !Intrinsics.areEqual(this.snippet, conversationSnippet.snippet)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // The hash is 31 times the folded id plus the snippet's hash. For example, id 2 with
        // snippet "a" gives 62 + 97 = 159.
        return this.snippet.hashCode() + (((int) (id ^ (id >>> 32))) * 31);
    }

    @Override
    public final String toString() {
        return "ConversationNew(id=" + this.id + ", snippet=" + this.snippet + ")";
    }
}
