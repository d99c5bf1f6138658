/*
 * Shows the app's version and three link or back buttons. onCreate fills the version label, gives
 * each button an AboutClickListener with its own index, and registers a BackPressHandler with the
 * back dispatcher. openUrl and onBackClick are public, so code outside the class can trigger them.
 */
package sms.app.messages.app.message.box.message.me.presenter.about;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.about.AboutClickListener;
import sms.app.messages.app.message.box.message.me.backpress.BackPressHandler;

/**
 * About screen: app name and version, privacy policy and terms links.
 */
public final class AboutActivity extends MessageBaseActivity {
    public static final int initMarker = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        String version;
        try {
            // Flags 0 ask only for basic package info; versionName can still be null.
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = null;
        }
        ((TextView) findViewById(R.id.aboutVersion)).setText(getString(R.string.about_version, version == null ? "" : version));
        findViewById(R.id.aboutBack).setOnClickListener(new AboutClickListener(this, 0));
        findViewById(R.id.aboutPrivacy).setOnClickListener(new AboutClickListener(this, 1));
        findViewById(R.id.aboutTerms).setOnClickListener(new AboutClickListener(this, 2));
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 3));
    }

    /**
     * Opens a policy page in the browser; a blank address or no browser shows a toast.
     */
    public final void openUrl(String url) {
        // trim makes a whitespace-only address count as blank.
        if (url == null || url.trim().isEmpty()) {
            Toast.makeText(this, R.string.about_link_unavailable, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            Toast.makeText(this, R.string.about_link_unavailable, Toast.LENGTH_SHORT).show();
        }
    }

    public static final void onBackClick(AboutActivity activity) {
        // Goes through the dispatcher rather than finish(), so enabled callbacks such as the
        // registered BackPressHandler decide what happens.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
