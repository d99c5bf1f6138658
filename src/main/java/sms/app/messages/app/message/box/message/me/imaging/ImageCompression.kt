/*
 * Downscales images read through the content resolver to JPEG, and passes GIFs through unchanged.
 * compressImage reads the stream twice. The first read takes only the size, to choose a
 * power-of-two sample size. The second decodes at that reduced size, then scales exactly and
 * encodes with the given quality (0 to 100), while compressGif returns the stored bytes.
 */
package sms.app.messages.app.message.box.message.me.imaging

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.ByteArrayOutputStream

/**
 * Reads the image at [uri], scales it down (keeping its aspect ratio) to fit [maxWidth] x
 * [maxHeight] and returns it as JPEG with the given [quality]. Returns no bytes when the image
 * cannot be read.
 */
fun compressImage(context: Context, uri: Uri, maxWidth: Int, maxHeight: Int, quality: Int): ByteArray {
    // Bounds-only decoding reads the dimensions without allocating pixels.
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    // A missing stream or undecodable data leaves the sizes at zero or below, which the check
    // below turns into an empty result.
    context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
    val width = bounds.outWidth
    val height = bounds.outHeight
    if (width <= 0 || height <= 0) {
        return ByteArray(0)
    }

    // The factor doubles while the image, halved once more, still covers both limits, so the
    // decoded size never drops below the target. For example, 4000x3000 with limits of 1000x1000
    // stops at 2, because 3000/4 is 750, and decodes at about 2000x1500.
    var sampleSize = 1
    // coerceAtLeast(1) keeps the loop finite when a limit is zero or negative.
    while (width / (sampleSize * 2) >= maxWidth.coerceAtLeast(1) && height / (sampleSize * 2) >= maxHeight.coerceAtLeast(1)) {
        sampleSize *= 2
    }
    val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
    // A new stream is opened because the bounds pass consumed the first one.
    val decoded = context.contentResolver.openInputStream(uri)?.use {
        BitmapFactory.decodeStream(it, null, options)
    } ?: return ByteArray(0)

    // Continuing the example, min(1, 0.5, 0.667) is 0.5, which gives 1000x750. An image already
    // inside the limits keeps scale 1 and is never enlarged.
    val scale = minOf(1f, maxWidth.toFloat() / decoded.width, maxHeight.toFloat() / decoded.height)
    val bitmap = if (scale < 1f) {
        // Each side is kept at one pixel or more, even when a zero limit gives a scale of 0.
        Bitmap.createScaledBitmap(
            decoded,
            (decoded.width * scale).toInt().coerceAtLeast(1),
            (decoded.height * scale).toInt().coerceAtLeast(1),
            true
        )
    } else {
        decoded
    }

    val out = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
    // The scaled copy and the decoded bitmap are recycled separately, and the identity check keeps
    // one bitmap from being recycled twice.
    if (bitmap !== decoded) {
        bitmap.recycle()
    }
    decoded.recycle()
    return out.toByteArray()
}

/**
 * Returns the GIF at [uri] as it is stored: there is no GIF encoder here, and re-encoding as JPEG
 * would lose the animation and the image/gif type the part is labelled with. The size and quality
 * arguments are therefore not applied. Returns no bytes when the file cannot be read.
 */
@Suppress("UNUSED_PARAMETER")
fun compressGif(context: Context, uri: Uri, maxWidth: Int, maxHeight: Int, quality: Int): ByteArray =
    context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: ByteArray(0)
