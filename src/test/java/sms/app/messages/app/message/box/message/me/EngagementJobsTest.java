/*
 * Drives the app from its start into feedback, rate-us, deep links, Firebase push, Play in-app
 * updates, back-press dialogs and a remote-config redirect. Each test gets a FeedbackServer
 * answering with two categories; system properties point the app's endpoints at it, and @After
 * closes it and clears those properties and the remote config values so nothing carries into the
 * next test. home() makes the app default, tours to home and reports a validated network; link
 * opens DeepLinkRedirectActivity; start checks an intent's target and builds it; waitFor runs the
 * looper while the server answers on its own threads. Tests then check the requests the server
 * recorded, in order.
 */
package sms.app.messages.app.message.box.message.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import com.fuzzproductions.ratingbar.RatingBar;
import com.sun.net.httpserver.HttpServer;

import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import localserver.FeedbackServer;
import sms.app.messages.app.message.box.message.firebase_module.cloud_notifications.FirebaseMessagingService;
import sms.app.messages.app.message.box.message.me.push.NotificationConstants;
import sms.app.messages.app.message.box.message.me.backup.BackupManager;
import sms.app.messages.app.message.box.message.me.feature.DeepLinkRedirectActivity;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;
import sms.app.messages.app.message.box.message.me.presenter.firebasenotifications.FirebaseNotificationActivity;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;

/** Jobs from the app's start: feedback, rate-us, deep links and push, update and config. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EngagementJobsTest {
    /**
     * A new server per test, so received() holds only this test's requests.
     */
    private FeedbackServer server;

    @Before
    public void startServer() throws Exception {
        // Two categories, ids c1 and c2; the feedback test picks the second and expects "c2" in
        // the POST.
        server = new FeedbackServer("[{\"_id\":\"c1\",\"name\":\"Bug\",\"subCategories\":[]},"
                + "{\"_id\":\"c2\",\"name\":\"Idea\",\"subCategories\":[]}]", true);
        // Every endpoint points at the same server, each with its own path suffix, so tests tell
        // requests apart by path: "/device", "/review", "/rating".
        System.setProperty("messages.feedback.baseUrl", server.url());
        System.setProperty("messages.server.baseUrl", server.url() + "device");
        System.setProperty("messages.crypto.primaryValue", server.url() + "review");
        System.setProperty("messages.crypto.key", server.url() + "rating");
        // key and primaryKey share the "rating" URL.
        System.setProperty("messages.crypto.primaryKey", server.url() + "rating");
    }

    @After
    public void stopServer() {
        server.close();
        System.clearProperty("messages.feedback.baseUrl");
        System.clearProperty("messages.server.baseUrl");
        System.clearProperty("messages.crypto.primaryValue");
        System.clearProperty("messages.crypto.key");
        System.clearProperty("messages.crypto.primaryKey");
        // Properties that only some tests set are cleared here too; clearing one that was never
        // set does nothing.
        System.clearProperty("messages.secret.feedbackBackupPassphrase");
        System.clearProperty("messages.secret.feedbackBackupSalt");
        System.clearProperty("messages.crypto.transformation");
        // Resets values a test set, so the next test's home sees no redirect or forced update.
        FirebaseRemoteConfig.setRemoteValues(Map.of());
    }

    /** Google Play's update service answers through Play's own fake manager. */
    @Implements(AppUpdateManagerFactory.class)
    public static class PlayUpdates {
        /**
         * Set by each update test before home(), since create hands back whatever is here, null if
         * unset.
         */
        static FakeAppUpdateManager play;

        @Implementation
        protected static AppUpdateManager create(Context context) {
            // Replaces the factory so the app's update checks talk to the fake manager.
            return play;
        }
    }

    /**
     * Makes the app default, walks the four start screens and marks the network online; home is
     * the last activity of the tour.
     */
    static HomeActivity home() throws Exception {
        AppStartTest.makeDefaultSmsApp();
        List<Activity> screens = AppStartTest.tour(4);
        online();
        return (HomeActivity) screens.get(screens.size() - 1);
    }

    static <T extends Activity> T start(Intent intent, Class<T> expected) throws Exception {
        // Fails with "nothing started" rather than a NullPointerException when no intent was sent.
        assertNotNull("nothing started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // setup runs the activity through create, start and resume before the test touches it.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The phone is on a validated Wi-Fi network, as Android reports it once its connectivity check passed. */
    static void online() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The capabilities are attached to the active network; without the validated capability
        // the phone would not count as online by the Android rule named above.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** Opens a link to the app as a browser or a notification would. */
    static DeepLinkRedirectActivity link(String target) {
        // The activity query parameter names the screen; the explicit class makes the intent reach
        // DeepLinkRedirectActivity without intent-filter matching.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://messages.example/open?activity=" + target))
                .setClassName(RuntimeEnvironment.getApplication(), DeepLinkRedirectActivity.class.getName());
        return Robolectric.buildActivity(DeepLinkRedirectActivity.class, intent).setup().get();
    }

    /** Runs the main looper (the server answers on its own threads) until the condition holds, up to 10 s. */
    static void waitFor(String what, BooleanSupplier condition) throws Exception {
        // Up to 200 rounds of 50 ms looper time plus 50 ms real sleep, about 10 s; the final
        // assert fails with what was awaited.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    @Test
    public void feedbackLinkPostsTextCategoryImageAndEncryptedBackup() throws Exception {
        home();
        // A backup file is written where BackupManager keeps backups before the feedback screen
        // opens.
        File backups = new File(BackupManager.backupDirectory);
        backups.mkdirs();
        Files.write(new File(backups, "backup-20261214.json").toPath(), "{\"messageCount\":2,\"messages\":[]}".getBytes());
        // Passphrase, salt and transformation are set before the screen starts so its encryption
        // of the backup uses them.
        System.setProperty("messages.secret.feedbackBackupPassphrase", "correct horse");
        System.setProperty("messages.secret.feedbackBackupSalt", "battery staple");
        System.setProperty("messages.crypto.transformation", "AES/ECB/PKCS5Padding");
        DeepLinkRedirectActivity link = link("FeedBackActivity");
        // awaitNext waits for the redirect to start its next activity, which must be
        // FeedBackActivity.
        FeedBackActivity feedback = start(AppStartTest.awaitNext(link), FeedBackActivity.class);

        // The categories come from the server, so the list is empty until its answer is handled.
        waitFor("categories", () -> AppStartTest.texts(feedback).contains("Idea"));
        RecyclerView categories = feedback.findViewById(R.id.feedbackTypeRecycler);
        // The second row is "Idea", id c2, checked as the category in the POST.
        categories.getChildAt(1).performClick();
        ((TextView) feedback.findViewById(R.id.userFeedback)).setText("Sending fails on dual SIM");
        File encrypted = new File(feedback.getFilesDir(), "UserEncBackups/encrypt-0123456789abcdef.enc");
        // The encrypted file appears in the app's files dir under this name.
        waitFor("the encrypted backup", encrypted::exists);
        // The terms box is checked once the encrypted backup exists.
        assertTrue(((android.widget.CheckBox) feedback.findViewById(R.id.checkBoxTAndC)).isChecked());
        // Granted first so tapping upload opens the picker instead of asking for permission.
        shadowOf(feedback.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        feedback.findViewById(R.id.uploadImage).performClick();
        // The picker is started for a result, which is answered below with the file's URI.
        Intent pick = shadowOf(feedback).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File shot = new File(feedback.getCacheDir(), "shot.png");
        // 321 zero bytes; the size is checked in the POST.
        Files.write(shot.toPath(), new byte[321]);
        shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shot)));
        feedback.findViewById(R.id.btnSubmit).performClick();

        // The screen finishes only after the POST is answered.
        waitFor("the feedback POST", () -> feedback.isFinishing());
        FeedbackServer.Received posted = server.received().get(server.received().size() - 1);
        assertEquals("/v2/feedback/addFeedback", posted.path);
        assertEquals("c2", posted.fields.get("category"));
        assertEquals("Sending fails on dual SIM", posted.fields.get("feedbackText"));
        // Each file entry reads as field name, file name, size: the screenshot keeps its 321
        // bytes.
        assertEquals("[feedbackImages, shot.png, 321]", Arrays.toString(posted.files.get(0)));
        // If the 32-byte backup is encrypted as it stands, PKCS5 padding adds a full 16-byte
        // block, giving three blocks of 16 = 48 bytes.
        assertEquals("[encryptedFeedbackFile, encrypt-0123456789abcdef.enc, 48]", Arrays.toString(posted.files.get(1)));
    }

    @Test
    public void rateUsLinkPostsALowRatingsReviewAndSendsAHighOneToTheStore() throws Exception {
        home();
        DeepLinkRedirectActivity link = link("RateUs");
        // The link shows the rate-us dialog itself, with no new activity.
        Dialog dialog = ShadowDialog.getLatestDialog();
        RatingBar stars = dialog.findViewById(R.id.ratingBar);
        // Two stars opens the written-feedback section instead of the store.
        stars.setRating(2f);
        dialog.findViewById(R.id.btnRatingSubmit).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.clFeedBackSubmit).getVisibility());
        ((TextView) dialog.findViewById(R.id.edtFeedback)).setText("Too many ads");
        dialog.findViewById(R.id.btnFeedbackSubmit).performClick();

        // The dialog closes only after the review POST is answered.
        waitFor("the review POST", () -> !dialog.isShowing());
        FeedbackServer.Received review = server.received().get(server.received().size() - 1);
        // "/review" comes from messages.crypto.primaryValue set in startServer.
        assertEquals("/review", review.path);
        assertEquals(200, review.status);
        assertEquals("2.0", review.fields.get("rating"));
        assertEquals("Too many ads", review.fields.get("review"));

        DeepLinkRedirectActivity again = link("RateUs");
        Dialog high = ShadowDialog.getLatestDialog();
        ((RatingBar) high.findViewById(R.id.ratingBar)).setRating(5f);
        // Five stars sends the user to the store with the app's own package and closes the dialog.
        high.findViewById(R.id.btnRatingSubmit).performClick();
        Intent store = shadowOf(again).getNextStartedActivity();
        assertEquals("market://details?id=" + again.getPackageName(), store.getDataString());
        assertEquals(false, high.isShowing());
        // Still two requests, so a high rating posts nothing to the server.
        assertEquals(2, server.received().size());
    }

    @Test
    public void linksAndPushClicksOpenTheScreenTheyName() throws Exception {
        home();
        // A known screen name is started and the redirect finishes.
        DeepLinkRedirectActivity settings = link("SettingsActivity");
        assertEquals(SettingsActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
        DeepLinkRedirectActivity unknown = link("NoSuchScreen");
        // An unknown name falls back to home.
        assertEquals(HomeActivity.class.getName(), shadowOf(unknown).getNextStartedActivity().getComponent().getClassName());
        // BubbleActivity goes through FirebaseNotificationActivity, which finishes and opens home
        // marked as coming from a push.
        FirebaseNotificationActivity landing = start(shadowOf(link("BubbleActivity")).getNextStartedActivity(), FirebaseNotificationActivity.class);
        assertTrue(landing.isFinishing());
        Intent fromLanding = shadowOf(landing).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), fromLanding.getComponent().getClassName());
        assertTrue(fromLanding.getBooleanExtra("isFromFirebaseNoti", false));

        Bundle push = new Bundle();
        // The gcm.n keys form the notification part of the message, as RemoteMessage reads them.
        push.putString("gcm.n.e", "1");
        push.putString("gcm.n.title", "Backup reminder");
        push.putString("gcm.n.body", "Back up your messages today");
        // The app's own keys carry the action type and its URL.
        push.putString(NotificationConstants.getPrimaryKey(), "ExternalURL");
        push.putString(NotificationConstants.getSecondaryKey(), "https://messages.example/offer");
        FirebaseMessagingService service = Robolectric.buildService(FirebaseMessagingService.class).create().get();
        // Called directly on the created service, with no Firebase connection.
        service.onMessageReceived(new RemoteMessage(push));

        NotificationManager manager = service.getSystemService(NotificationManager.class);
        // The push is shown under notification id 4.
        waitFor("the push notification", () -> shadowOf(manager).getNotification(4) != null);
        Notification shown = shadowOf(manager).getNotification(4);
        assertEquals("Backup reminder", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)));

        // The content intent is sent as a broadcast; idling the looper lets its receiver start
        // FirebaseNotificationActivity.
        Intent click = shadowOf(shown.contentIntent).getSavedIntent();
        RuntimeEnvironment.getApplication().sendBroadcast(click);
        shadowOf(Looper.getMainLooper()).idle();
        FirebaseNotificationActivity opened = start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), FirebaseNotificationActivity.class);
        // For the ExternalURL type the landing screen opens the URL with ACTION_VIEW.
        Intent browser = shadowOf(opened).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://messages.example/offer", browser.getDataString());

        // A push with an image: the image is fetched and the notification shows it as a big picture.
        HttpServer images = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 64 by 64 PNG, served with its exact length.
        Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        images.createContext("/offer.png", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        images.start();
        try {
            push.putString("gcm.n.image", "http://127.0.0.1:" + images.getAddress().getPort() + "/offer.png");
            service.onMessageReceived(new RemoteMessage(push));
            // The same id 4 is replaced, now with the big-picture template once the image is
            // fetched.
            waitFor("the picture push", () -> Notification.BigPictureStyle.class.getName().equals(shadowOf(manager).getNotification(4).extras.getString(Notification.EXTRA_TEMPLATE)));
        } finally {
            // Stopped in finally so a failed wait does not leave the port open.
            images.stop(0);
        }
    }

    /** An expired token is answered 401: the app registers again, keeps the new token and goes on. */
    @Test
    public void anExpiredFeedbackTokenIsReplacedBeforeTheCategoriesAndTheFeedback() throws Exception {
        home();
        AppPreferences preferences = new AppPreferences(RuntimeEnvironment.getApplication());
        // Stored before the feedback screen opens, so its first request carries the expired token.
        preferences.putString2("feedback_token", "expired");
        FeedBackActivity feedback = start(AppStartTest.awaitNext(link("FeedBackActivity")), FeedBackActivity.class);
        waitFor("categories", () -> AppStartTest.texts(feedback).contains("Idea"));
        ((TextView) feedback.findViewById(R.id.userFeedback)).setText("Dark theme please");
        feedback.findViewById(R.id.btnSubmit).performClick();
        waitFor("the feedback POST", () -> feedback.isFinishing());

        List<FeedbackServer.Received> requests = server.received();
        // Order: the first request gets 401, the second registers, the third is not checked, and
        // the fourth posts with the new token.
        assertEquals(401, requests.get(0).status);
        assertEquals("/v1/token/createToken", requests.get(1).path);
        String token = preferences.getString2("feedback_token");
        // The header is "Bearer " plus the token the app stored after registering.
        assertEquals("Bearer " + token, requests.get(3).headers.get("authorization"));
        assertEquals(200, requests.get(3).status);
        // Exactly four requests, so after the new token nothing is retried again.
        assertEquals(4, requests.size());
    }

    /** When the app was closed, a rate-us link goes through Home, whose sheet registers first and then sends the review. */
    @Test
    public void rateUsLinkAfterTheAppWasClosedIsAnsweredByHome() throws Exception {
        home();
        // Marks the app as closed, so the redirect hands the link to home instead of showing the
        // dialog itself.
        new AppPreferences(RuntimeEnvironment.getApplication()).putBoolean2("isAppKill", true);
        DeepLinkRedirectActivity link = link("RateUs");
        Intent next = shadowOf(link).getNextStartedActivity();
        assertTrue(link.isFinishing());
        start(next, HomeActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(3f);
        dialog.findViewById(R.id.btnRatingSubmit).performClick();
        ((TextView) dialog.findViewById(R.id.edtFeedback)).setText("Search is slow");
        dialog.findViewById(R.id.btnFeedbackSubmit).performClick();

        waitFor("the rating POST", () -> !dialog.isShowing());
        List<FeedbackServer.Received> requests = server.received();
        // Home registers at "/device" before sending the rating.
        assertEquals("/device", requests.get(0).path);
        assertEquals("/rating", requests.get(1).path);
        assertEquals(200, requests.get(1).status);
        assertEquals("3.0", requests.get(1).fields.get("rating"));
        assertEquals("Search is slow", requests.get(1).fields.get("review"));
        // Here the header is the stored token alone, without the "Bearer " prefix used by
        // feedback.
        assertEquals(new AppPreferences(RuntimeEnvironment.getApplication()).getString2("feedback_token"),
                requests.get(1).headers.get("authorization"));
    }

    @Test
    @Config(shadows = PlayUpdates.class, instrumentedPackages = "com.google.android.play.core.appupdate")
    public void anUpdateOnPlayIsDownloadedThenInstalledFromHomesRestart() throws Exception {
        // Set before home() so the factory returns this fake.
        FakeAppUpdateManager play = PlayUpdates.play = new FakeAppUpdateManager(RuntimeEnvironment.getApplication());
        play.setUpdateAvailable(128);
        HomeActivity home = home();
        shadowOf(Looper.getMainLooper()).idle();
        // A flexible update shows Play's confirmation dialog.
        assertTrue(play.isConfirmationDialogVisible());

        // The fake moves through acceptance, download start and completion.
        play.userAcceptsUpdate();
        play.downloadStarts();
        play.downloadCompletes();
        shadowOf(Looper.getMainLooper()).idle();
        // When the download completes, home shows a snackbar.
        assertTrue(AppStartTest.texts(home).contains("An update has just been downloaded."));
        home.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        // The snackbar action starts the install.
        assertTrue(play.isInstallSplashScreenVisible());
    }

    @Test
    @Config(shadows = PlayUpdates.class, instrumentedPackages = "com.google.android.play.core.appupdate")
    public void aForcedUpdateStartsPlaysImmediateFlow() throws Exception {
        // Set before home() so its config read sees the flag.
        FirebaseRemoteConfig.setRemoteValues(Map.of("enable_immediate_update_forcefully", "true"));
        FakeAppUpdateManager play = PlayUpdates.play = new FakeAppUpdateManager(RuntimeEnvironment.getApplication());
        play.setUpdateAvailable(128, com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE);
        home();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(play.isImmediateFlowVisible());
        // The forced update uses the immediate flow and no confirmation dialog.
        assertTrue(!play.isConfirmationDialogVisible());
    }

    @Test
    public void backOnHomeAsksForARatingThenOffersTheExitDialog() throws Exception {
        HomeActivity home = home();
        home.onBackPressed();
        // The first back press shows rate-us instead of leaving.
        Dialog rateUs = ShadowDialog.getLatestDialog();
        assertNotNull(rateUs.findViewById(R.id.ratingBar));
        rateUs.cancel();
        // Cancelling rate-us keeps home open.
        assertTrue(!home.isFinishing());

        // With this flag the next back press shows the exit dialog instead.
        home.getSharedPreferences("ExitDialog", 0).edit().putBoolean("showRateUsDialog", true).commit();
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.clExit).performClick();
        // Confirming exit finishes home.
        assertTrue(home.isFinishing());
    }

    @Test
    public void aRedirectInRemoteConfigSendsTheUserToTheOtherApp() throws Exception {
        // The redirect config names the target as a store URI and asks for an immediate dialog.
        FirebaseRemoteConfig.setRemoteValues(Map.of("app_redirect",
                "{\"app_redirect_package\":\"market://details?id=com.example.next\",\"is_immediate\":true,\"dialog_button_type\":0}"));
        HomeActivity home = home();
        Dialog redirect = ShadowDialog.getLatestDialog();
        assertTrue(redirect.isShowing());
        redirect.findViewById(R.id.btn_immediate).performClick();
        assertEquals("market://details?id=com.example.next", shadowOf(home).getNextStartedActivity().getDataString());
        // The button opens that URI and finishes home.
        assertTrue(home.isFinishing());
    }
}
