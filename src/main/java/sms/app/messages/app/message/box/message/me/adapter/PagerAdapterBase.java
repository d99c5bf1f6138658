/*
 * Adapts the getItem contract to ViewPager2: createFragment asks the subclass for each page.
 */
package sms.app.messages.app.message.box.message.me.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * ViewPager2 fragment adapter whose pages come from getItem.
 */
public abstract class PagerAdapterBase extends FragmentStateAdapter {

    public PagerAdapterBase(FragmentActivity activity) {
        super(activity);
    }

    public abstract Fragment getItem(int position);

    @Override
    public Fragment createFragment(int position) {
        // FragmentStateAdapter calls this when a position needs a fragment that it does not
        // already hold.
        return getItem(position);
    }
}
