/*
 * Picks the image-read permission that matches the running API level and checks whether the app
 * holds it.
 */
package sms.app.messages.app.message.box.message.me.ui;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Permission checks of the feedback screen's image picker.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    /**
     * True when gallery images can be read: READ_MEDIA_IMAGES from API 33 on, the legacy external
     * storage read permission before.
     */
    public static boolean hasStoragePermission(Context context) {
        // On API 33 and later only READ_MEDIA_IMAGES is checked, so holding just the old storage
        // permission returns false there.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE;
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
