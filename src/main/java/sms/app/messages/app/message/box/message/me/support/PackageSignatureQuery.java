/*
 * Subclass of PackageQueryBase whose signature lookup fetches the package with GET_SIGNATURES (64)
 * and returns its signature array, throwing for unknown packages.
 */
package sms.app.messages.app.message.box.message.me.support;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class PackageSignatureQuery extends PackageQueryBase
{
    @Override
    public final Signature[] getSignatures(final PackageManager packageManager, final String s) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(s, 64).signatures;
    }
}
