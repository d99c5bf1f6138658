/*
 * Builds a ViewComponentImpl from the singleton, activity-retained and activity components fixed
 * at construction. The View given to view() only passes through
 * Preconditions.checkBuilderRequirement in build(); the component receives just the three parent
 * components.
 */
package sms.app.messages.app.message.box.message.me.di;

import android.view.View;


public final class ViewComponentBuilder {
    private final ActivityComponentImpl activityCImpl;
    private final ActivityRetainedComponentImpl activityRetainedCImpl;
    private final SingletonComponentImpl singletonCImpl;
    private View view;

    public ViewComponentBuilder(SingletonComponentImpl singletonComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityComponentImpl activityComponentImpl) {
        this.singletonCImpl = singletonComponentImpl;
        this.activityRetainedCImpl = activityRetainedComponentImpl;
        this.activityCImpl = activityComponentImpl;
    }

    public final ViewComponentImpl build() {
        Preconditions.checkBuilderRequirement(this.view, View.class);
        return new ViewComponentImpl(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl);
    }

    public final ViewComponentBuilder view(View view) {
        // getClass() dereferences the argument, so a null View throws NullPointerException before
        // anything is stored.
        view.getClass();
        this.view = view;
        return this;
    }
}
