package com.example.demoapp.caller;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;

import com.example.demoapp.caller.activity.CallerSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import sms.app.messages.app.message.box.message.me.R;

/** Job 35: turning a call type off asks twice before it is stored; a tap on an off row turns it back on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CallerSettingTest {
    private static void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void missedCallsTurnOffOnlyAfterTwoConfirmations() {
        CallerSettingActivity activity = Robolectric.buildActivity(CallerSettingActivity.class).setup().get();
        assertTrue(activity.getBinding().switchMissCall.isChecked());

        activity.getBinding().rowMissCall.performClick();
        tap(ShadowDialog.getLatestDialog(), R.id.positiveButton);
        assertTrue(activity.getPreferences().getBooleanOrDefault("isMissCall", true));

        activity.getBinding().rowMissCall.performClick();
        tap(ShadowDialog.getLatestDialog(), R.id.negativeButton);
        assertTrue("one 'turn off' only opens the confirmation", activity.getPreferences().getBooleanOrDefault("isMissCall", true));
        tap(ShadowDialog.getLatestDialog(), R.id.negativeButton);
        assertFalse(activity.getPreferences().getBooleanOrDefault("isMissCall", true));
        assertFalse(activity.getBinding().switchMissCall.isChecked());

        activity.getBinding().rowMissCall.performClick();
        assertTrue(activity.getPreferences().getBooleanOrDefault("isMissCall", false));
        assertTrue(activity.getBinding().switchMissCall.isChecked());
    }
}
