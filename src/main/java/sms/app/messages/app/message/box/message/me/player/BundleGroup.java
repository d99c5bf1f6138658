/*
 * Saves a title and its items into a Bundle and rebuilds them, storing each item as its own nested
 * Bundle through BundleItem.
 */
package sms.app.messages.app.message.box.message.me.player;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled group of player entries; can be saved in a bundle.
 */
public final class BundleGroup implements Bundleable {
    private static final String KEY_TITLE = "title";
    /**
     * toBundle and fromBundle must use the same keys, or a saved group reads back empty.
     */
    private static final String KEY_ITEMS = "items";

    public final String title;
    public final List<BundleItem> items;

    public BundleGroup(String title, List<BundleItem> items) {
        this.title = title;
        this.items = items;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TITLE, title);
        // Items are stored as Bundles so that fromBundle can rebuild each one with
        // BundleItem.fromBundle, keeping the list order.
        ArrayList<Bundle> saved = new ArrayList<>();
        for (BundleItem item : items) {
            saved.add(item.toBundle());
        }
        bundle.putParcelableArrayList(KEY_ITEMS, saved);
        return bundle;
    }

    public static BundleGroup fromBundle(Bundle bundle) {
        List<BundleItem> items = new ArrayList<>();
        ArrayList<Bundle> saved = bundle.getParcelableArrayList(KEY_ITEMS);
        // A bundle without items yields an empty list, and a missing title reads as an empty
        // string.
        if (saved != null) {
            for (Bundle item : saved) {
                items.add(BundleItem.fromBundle(item));
            }
        }
        return new BundleGroup(bundle.getString(KEY_TITLE, ""), items);
    }
}
