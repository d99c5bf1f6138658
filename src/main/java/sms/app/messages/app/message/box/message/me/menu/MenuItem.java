/*
 * A value type for one menu row: two items are equal when both id and title match, and hashCode
 * uses the same two fields, so items behave consistently as keys in hash-based sets and maps.
 */
package sms.app.messages.app.message.box.message.me.menu;

import java.util.Objects;

/**
 * One row of an options menu: its title and its action id (the row's index in the options array).
 */
public final class MenuItem {
    private final String title;
    private final int id;

    public MenuItem(String title, int id) {
        this.title = title;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public int getId() {
        return id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MenuItem)) {
            return false;
        }
        MenuItem item = (MenuItem) other;
        // Objects.equals lets two items with null titles compare equal instead of throwing.
        return id == item.id && Objects.equals(title, item.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, id);
    }

    @Override
    public String toString() {
        return "MenuItem(title=" + title + ", id=" + id + ")";
    }
}
