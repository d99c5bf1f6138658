package sms.app.messages.app.message.box.message.me.pager;

import androidx.viewpager2.widget.ViewPager2;

/** Page-change callback base for the app's ViewPager2 screens. */
public abstract class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
}
