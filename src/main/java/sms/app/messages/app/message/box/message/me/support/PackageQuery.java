/*
 * Abstract helper for finding content providers through the PackageManager; subclasses supply how
 * providers are queried and resolved, and signature lookup has a shared default.
 */
package sms.app.messages.app.message.box.message.me.support;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;

import java.util.List;

public abstract class PackageQuery
{
    public abstract ProviderInfo resolveProvider(final ResolveInfo p0);
    
    public abstract List queryProviders(final PackageManager p0, final Intent p1);
    
    /**
     * Flag 64 is GET_SIGNATURES; an unknown package name throws NameNotFoundException instead of
     * returning null.
     */
    public Signature[] getSignatures(final PackageManager packageManager, final String s) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(s, 64).signatures;
    }
}
