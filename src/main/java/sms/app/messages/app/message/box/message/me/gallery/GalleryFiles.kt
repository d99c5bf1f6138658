/*
 * Helpers for saving files from the gallery screen: a Context getter on the view model, a
 * timestamp formatter for file names, and an extension that streams an MMS part's content into a
 * file. The formatter uses Locale.US so the digits stay ASCII whatever the device language, and it
 * formats in the default time zone.
 */
package sms.app.messages.app.message.box.message.me.gallery

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import sms.app.messages.app.message.box.message.base_module.model.MmsPart
import sms.app.messages.app.message.box.message.me.presenter.gallery.viewmodel.GalleryViewModel

/** The application context the gallery screen saves files with. */
val GalleryViewModel.appContext: Context
    get() = getContext()

/** A file-name friendly form of a message date, such as 20240131_154502. */
fun getFileTimestamp(date: Long): String =
    SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date(date))

/**
 * Copies the part's content from the MMS provider into [file] and returns the number of bytes
 * written; a part the provider cannot open copies nothing.
 */
fun MmsPart.copyPartToFile(context: Context, file: File): Long {
    // A provider that gives no stream returns 0 without creating or touching the file.
    val input = context.contentResolver.openInputStream(getUri()) ?: return 0L
    // append false truncates an existing file first. copyTo returns the byte count, and use closes
    // both streams even on failure.
    return input.use { stream ->
        FileOutputStream(file, false).use { output -> stream.copyTo(output) }
    }
}
