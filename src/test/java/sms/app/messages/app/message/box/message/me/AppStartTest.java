/*
 * Drives the app from a cold start as the launcher would and records each screen. tour resolves
 * the LAUNCHER activity and builds it with Robolectric. It then waits through awaitNext for the
 * next activity the screen or the application starts, builds that one, and repeats. It stops at a
 * screen limit, when nothing more starts, or when an intent leaves the app. show prints each
 * screen's visible texts, gathered by texts and collect, and in native graphics mode draws the
 * screen into a PNG. makeDefaultSmsApp must run before tour for the start to reach the
 * conversation list.
 */
package sms.app.messages.app.message.box.message.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.role.RoleManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.presenter.splash.SetAsDefaultScreenActivity;
import sms.app.messages.app.message.box.message.me.presenter.splash.SplashActivity;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowTelephony;

/**
 * The start: boots the app as Android would (the Application from the manifest, then the LAUNCHER
 * activity), follows the screens the app itself opens, prints each screen's visible texts and
 * saves a PNG of each under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {
    /** The control a user taps on a screen that waits for them (screen class name to view id). */
    public static final Map<String, Integer> USER_TAPS = Map.of(
            "AppLanguageActivity", R.id.tvDone);

    /**
     * Returns the activities in the order they opened; maxScreens bounds the walk, so a screen
     * loop ends after that many builds. When the manifest lists several launcher entries, the
     * first is used.
     */
    public static List<Activity> tour(int maxScreens) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        // The ternary turns an empty result into null, so the assertion fails with its message
        // instead of get(0) throwing.
        assertNotNull("no LAUNCHER activity in the manifest", found.isEmpty() ? null : found.get(0));
        // The launch intent is made explicit because the loop builds every screen from
        // getComponent().
        launch.setClassName(app, found.get(0).activityInfo.name);
        List<Activity> screens = new ArrayList<>();
        Intent next = launch;
        while (next != null && screens.size() < maxScreens) {
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start, resume and visible, so its own
            // start logic runs before the next intent is looked for.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, next).setup();
            Activity activity = controller.get();
            screens.add(activity);
            // Waiting before show lets delayed work such as a timed hand-off finish, so the
            // printed texts and PNG show the screen as it settled.
            next = awaitNext(activity);
            show(activity, screens.size());
            Integer tap = USER_TAPS.get(activity.getClass().getSimpleName());
            // A tap is made only when the screen started nothing by itself; for
            // AppLanguageActivity the tvDone click is what moves on.
            if (next == null && tap != null) {
                System.out.println("[start] taps " + activity.getResources().getResourceEntryName(tap));
                activity.findViewById(tap).performClick();
                next = awaitNext(activity);
            }
            // An intent without a component, such as an implicit one for a system screen, cannot
            // be built here, so the walk ends on the current screen.
            if (next != null && next.getComponent() == null) {
                System.out.println("[start] leaves the app with " + next);
                next = null;
            }
        }
        return screens;
    }

    /** Runs the main looper for up to 10 s until the activity (or the app) starts another one. */
    public static Intent awaitNext(Activity activity) {
        Intent next = null;
        // 100 rounds of 100 ms give the 10 s limit. The activity is checked first and then the
        // application, since either may start the next screen.
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(activity).getNextStartedActivity();
            if (next == null) next = shadowOf(activity.getApplication()).getNextStartedActivity();
        }
        return next;
    }

    public static void show(Activity activity, int index) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = texts(activity);
        System.out.println("[start] screen " + index + ": " + activity.getClass().getSimpleName() + " " + texts);
        // Only the native graphics mode draws; a class run in the legacy mode keeps the PNGs it would blank.
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) != GraphicsMode.Mode.NATIVE) return;
        // 720 by 1280 pixels is the configured 360dp by 640dp at xhdpi's 2x density.
        int w = 720, h = 1280;
        // Exact measure and layout come first because no real window has sized the decor view.
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, index + "-" + activity.getClass().getSimpleName() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    static void collect(View view, List<String> texts) {
        // A hidden or gone view is skipped with all its children, so only what a user could see is
        // listed. Empty TextViews add nothing, and the depth-first walk keeps the texts in layout
        // order.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    @Test
    public void startsAndFollowsTheAppsOwnNavigation() throws Exception {
        // Without the default-SMS setup, the first two screens must be the splash and the
        // set-as-default screen.
        List<Activity> screens = tour(4);
        assertEquals(SplashActivity.class, screens.get(0).getClass());
        assertEquals(SetAsDefaultScreenActivity.class, screens.get(1).getClass());
    }

    /** As the default SMS app with its permissions granted, the start ends on the conversation list. */
    public static void makeDefaultSmsApp() {
        Application app = RuntimeEnvironment.getApplication();
        // Both the default SMS package and the held SMS role are set, so the app sees itself as
        // default whichever it checks.
        ShadowTelephony.ShadowSms.setDefaultSmsPackage(app.getPackageName());
        shadowOf(app.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_SMS);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        // With these runtime permissions granted up front, the start is not held on a permission
        // request and can reach HomeActivity.
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS,
                Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS);
    }

    @Test
    public void asDefaultSmsAppOpensHome() throws Exception {
        makeDefaultSmsApp();
        List<Activity> screens = tour(4);
        // Only the last screen is checked, since how many screens come before home depends on what
        // the app opens on the way.
        assertEquals(HomeActivity.class, screens.get(screens.size() - 1).getClass());
    }
}
