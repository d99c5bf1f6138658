/*
 * Saves one message part as a file in Downloads/messages/Media. The part is loaded on the IO
 * dispatcher and given a name not already taken, then copied on IO and passed to the media
 * scanner. The resulting File is handed to onComplete on the main thread.
 */
package sms.app.messages.app.message.box.message.me.gallery

import android.media.MediaScannerConnection
import android.os.Environment
import android.webkit.MimeTypeMap
import androidx.lifecycle.viewModelScope
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sms.app.messages.app.message.box.message.me.presenter.gallery.viewmodel.GalleryViewModel

fun GalleryViewModel.saveMediaToDownloads(partId: Long, date: Long, onComplete: (Any?) -> Unit) {
    viewModelScope.launch {
        val part = withContext(Dispatchers.IO) { getPart(partId) }
        val externalTime = getFileTimestamp(date)
        val ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(part!!.type)
        val downloadsFolder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path.toString(),
                "messages/Media")
        downloadsFolder.mkdirs()
        // Keeps the part's base name only when it ends with the MIME extension; otherwise builds
        // one from the MIME type's first segment and the timestamp, so image/png gives
        // image_<timestamp>.png.
        val fileName = part.name?.let { File(it).name }
            ?.takeIf { ext != null && it.endsWith(".$ext") && it != "." && it != ".." } ?: part.type.split("/")
            .first() + "_" + externalTime + "." + ext

        // Append a counter to the name until no file with that name exists
        var i = 0
        var downloadsFile: File
        do {
            // For photo.png the names tried are photo.png, then photo (1).png, then photo (2).png,
            // until one is free.
            downloadsFile = File(downloadsFolder,
                if (i == 0) fileName
                else fileName.replace(".${ext}", " ($i).$ext"))
            i++
        } while (downloadsFile.exists())

        try {
            withContext(Dispatchers.IO) {
                part.copyPartToFile(appContext, downloadsFile)
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // The scan runs even when the copy failed, because the errors above are only printed.
        MediaScannerConnection.scanFile(appContext, arrayOf(downloadsFile.getPath()),
            null,
            null)
        MainScope().launch {
            onComplete(downloadsFile)
        }
    }
}
