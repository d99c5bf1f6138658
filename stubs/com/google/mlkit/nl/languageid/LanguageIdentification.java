/** Stand-in for ML Kit language identification (com.google.mlkit:language-id, not served here): hands out the bundled client. */
package com.google.mlkit.nl.languageid;

import com.google.android.gms.common.Feature;

/**
 * Entry point of language identification. The client is the bundled one, so it asks the module
 * install client for no optional features.
 */
public final class LanguageIdentification {
    private LanguageIdentification() {
    }

    public static LanguageIdentifier getClient() {
        return new BundledLanguageIdentifier();
    }

    /** The bundled client: no downloadable features, nothing to release. */
    private static final class BundledLanguageIdentifier implements LanguageIdentifier {
        @Override
        public Feature[] getOptionalFeatures() {
            return new Feature[0];
        }

        @Override
        public void close() {
        }
    }
}
