package sms.app.messages.app.message.box.message.me.caller;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import sms.app.messages.app.message.box.message.me.adapter.PagerAdapterBase;
import kotlin.jvm.internal.Intrinsics;

public final class CallerPagerAdapter extends PagerAdapterBase {
    private final List<Fragment> fragments;

    /**
     * Pages map one-to-one to list indices. The list must hold at least as many entries as
     * getItemCount reports.
     */
    public CallerPagerAdapter(List<Fragment> fragments, FragmentActivity fragmentManager) {
        super(fragmentManager);
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        this.fragments = fragments;
    }

    @Override
    public final Fragment getItem(int position) {
        // An out-of-range position throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }
}
