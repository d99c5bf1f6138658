/*
 * Adapts a two-argument callback carrying a category name and a position into a call to
 * HomeActivity.onCategorySelected, together with the activity and content binding captured at
 * construction.
 */
package sms.app.messages.app.message.box.message.me.callbacks4;

import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.binding.HomeContentBinding;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class CategoryListener implements Function2 {
    public final HomeActivity activity;
    public final HomeContentBinding callback;

    public CategoryListener(HomeActivity homeActivity, HomeContentBinding binding) {
        this.activity = homeActivity;
        this.callback = binding;
    }

    @Override
    public final Object invoke(Object obj, Object position) {
        String str = (String) obj;
        // The second argument must be a non-null Integer; unboxing null throws.
        int intValue = ((Integer) position).intValue();
        return HomeActivity.onCategorySelected(this.activity, this.callback, str, intValue);
    }
}
