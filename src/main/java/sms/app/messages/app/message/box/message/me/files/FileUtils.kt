/*
 * Gives code that needs a java.io.File a path for a Uri the user picked. getPath decides by
 * scheme: a file Uri passes through, and anything else is copied into a cache folder. The copy is
 * named by displayName, which asks the content resolver for the display name and falls back to the
 * Uri's last segment. Any failure along the way is logged and becomes a null path.
 */
package sms.app.messages.app.message.box.message.me.files

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream

/**
 * Turns a picked content Uri into a readable file path: file Uris give their path directly;
 * content Uris are copied into the cache ("feedback_images") under their display name.
 */
object FileUtils {

    @JvmStatic
    fun getPath(context: Context, uri: Uri?): String? {
        // A null Uri gives a null path without touching the resolver.
        if (uri == null) return null
        if (ContentResolver.SCHEME_FILE == uri.scheme) return uri.path
        return try {
            // When there is neither a display name nor a last segment, a timestamped name of the
            // form image_<millis>.jpg is used.
            val name = displayName(context, uri) ?: "image_${System.currentTimeMillis()}.jpg"
            val dir = File(context.cacheDir, "feedback_images").apply { mkdirs() }
            // Two picks with the same display name map to the same cache file, and the later copy
            // replaces the earlier one because FileOutputStream truncates an existing file.
            val target = File(dir, name)
            // A provider that gives no stream returns null before any target file is created.
            val input = context.contentResolver.openInputStream(uri) ?: return null
            // use closes both streams even when the copy throws.
            input.use { source ->
                FileOutputStream(target).use { sink -> source.copyTo(sink) }
            }
            target.absolutePath
        } catch (e: Exception) {
            // Failures from the query, the stream or the copy all end here, so callers only ever
            // see null.
            e.printStackTrace()
            null
        }
    }

    private fun displayName(context: Context, uri: Uri): String? {
        // The return inside use leaves displayName directly, and the cursor is still closed
        // because use is inline with a finally block.
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    // Slashes become underscores, so a name such as a/b.jpg stays in the cache
                    // folder as a_b.jpg instead of naming a subfolder; a negative index falls
                    // through to the Uri fallback.
                    if (index >= 0) return cursor.getString(index)?.replace('/', '_')
                }
            }
        // Reached when the query gives no cursor, no row or no display-name column; only the text
        // after the last slash is kept.
        return uri.lastPathSegment?.substringAfterLast('/')
    }
}
