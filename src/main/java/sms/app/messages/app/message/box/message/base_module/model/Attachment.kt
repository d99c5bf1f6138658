/*
 * Sealed hierarchy of message attachments whose only case is an image, holding a picked uri,
 * keyboard-committed content, or both; callers read it through uri and isGif.
 */
package sms.app.messages.app.message.box.message.base_module.model

import android.content.Context
import android.net.Uri
import androidx.core.view.inputmethod.InputContentInfoCompat

/**
 * Something attached to an outgoing message. Only images exist: picked from the gallery or
 * camera (a uri) or committed by the keyboard (an input content).
 */
sealed class Attachment {
    data class Image(
        private val imageUri: Uri? = null,
        private val inputContent: InputContentInfoCompat? = null,
    ) : Attachment() {
        /** Constructor taking a defaults mask, as compiled callers pass it. */
        constructor(imageUri: Uri?, inputContent: InputContentInfoCompat?, defaults: Int, marker: Any?) : this(
            if (defaults and 1 != 0) null else imageUri,
            if (defaults and 2 != 0) null else inputContent,
        )

        /**
         * When both sources are set, the keyboard content's uri wins; when neither is set, the
         * result is null.
         */
        val uri: Uri?
            get() = inputContent?.contentUri ?: imageUri

        fun isGif(context: Context): Boolean {
            // Without a uri the image is not a GIF, and a type the resolver cannot report also
            // yields false.
            val uri = uri ?: return false
            return context.contentResolver.getType(uri) == "image/gif"
        }
    }
}
