package sms.app.messages.app.message.box.message.me.support;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

/**
 * Reads package details from the package manager; subclasses choose how the signatures are read.
 */
public abstract class PackageQueryBase {

    /** The signing certificates of the installed package. */
    public abstract Signature[] getSignatures(PackageManager packageManager, String packageName)
            throws PackageManager.NameNotFoundException;
}
