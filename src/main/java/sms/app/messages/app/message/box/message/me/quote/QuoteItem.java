/*
 * Immutable holder: both fields are set once and then only read; nulls are kept as given.
 */
package sms.app.messages.app.message.box.message.me.quote;

/**
 * A quote and its author.
 */
public final class QuoteItem {

    private final String text;
    private final String author;

    public QuoteItem(String text, String author) {
        this.text = text;
        this.author = author;
    }

    public String getText() {
        return text;
    }

    public String getAuthor() {
        return author;
    }
}
