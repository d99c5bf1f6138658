/** Stand-in for ML Kit language identification (com.google.mlkit:language-id, not served here): the client type the app stores once its module is available. */
package com.google.mlkit.nl.languageid;

import com.google.android.gms.common.api.OptionalModuleApi;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.Closeable;

/**
 * A language identification client; as an optional module API it can be checked and installed
 * through the Play services module install client.
 */
public interface LanguageIdentifier extends OptionalModuleApi, Closeable {
    /** Language of the text as a BCP-47 code; this stand-in has no model and answers "und" (undetermined). */
    default Task<String> identifyLanguage(String text) {
        return Tasks.forResult("und");
    }

    @Override
    void close();
}
