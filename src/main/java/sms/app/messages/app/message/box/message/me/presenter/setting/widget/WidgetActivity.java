/*
 * Describes the conversation widget and, when the add button is tapped, asks the launcher to pin
 * it or tells the user to add it by hand. The back arrow and system back both go through the
 * dispatcher, where BackPressHandler kind 19 handles them.
 */
package sms.app.messages.app.message.box.message.me.presenter.setting.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.os.Bundle;
import android.widget.Toast;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.backpress.BackPressHandler;
import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import sms.app.messages.app.message.box.message.me.click.ClickHandler;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;

/**
 * Widget guide: explains the conversation widget and asks the launcher to pin it where the
 * launcher supports that; otherwise the user is told to add it from the home screen.
 */
public final class WidgetActivity extends MessageBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_widget);
        // Routes the arrow through the dispatcher, so the callback registered below handles it
        // like a system back.
        findViewById(R.id.widgetBack).setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        findViewById(R.id.widgetAdd).setOnClickListener(new ClickHandler(this, 17));
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 19));
    }

    public final AppPreferences getPrefs() {
        return getAppPrefs();
    }

    /** "Add widget". */
    public static final void onWidgetClick(WidgetActivity activity) {
        Analytics.logEvent(null, "widget_add_click");
        AppWidgetManager manager = AppWidgetManager.getInstance(activity);
        // A launcher that cannot pin widgets, or a missing manager, falls back to the long toast.
        if (manager != null && manager.isRequestPinAppWidgetSupported()) {
            // Extras and the success callback are both null, so the launcher shows its own
            // confirmation and this screen is not told whether the widget was placed.
            manager.requestPinAppWidget(new ComponentName(activity, WidgetProvider.class), null, null);
        } else {
            Toast.makeText(activity, R.string.widget_add_manually, Toast.LENGTH_LONG).show();
        }
    }
}
