/*
 * Normalises a header name to lower case so that lookups ignore case.
 */
package sms.app.messages.app.message.box.message.me.rpc;

/**
 * Name of one header entry of a remote call; names are compared case-insensitively.
 */
public final class MetadataKey {
    private final String name;

    private MetadataKey(String name) {
        // Locale.ROOT keeps the lowering the same under every device locale, so "Content-Type" and
        // "content-type" become equal keys. A null name throws here.
        this.name = name.toLowerCase(java.util.Locale.ROOT);
    }

    public static MetadataKey of(String name) {
        return new MetadataKey(name);
    }

    public String name() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MetadataKey && ((MetadataKey) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "Key{name='" + name + "'}";
    }
}
