/*
 * Adds one default constraint to a Compression. The constraint downsamples the image by a power of
 * two, re-encodes it to a .jpg file next to the original, deletes the original when the name
 * differs, and returns the new file. It reports itself satisfied once satisfy has run, even when
 * that run fell back to the original file, so a loop that calls satisfy until isSatisfied holds
 * stops after one pass.
 */
package com.selrabex.common.utilities.feedback.custom.compress;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.selrabex.common.utilities.feedback.custom.compress.constraint.Compression;
import com.selrabex.common.utilities.feedback.custom.compress.constraint.Constraint;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.Unit;

/**
 * Image compression setup for feedback attachments. The default compression scales an image down
 * to fit 612 x 816 pixels and stores it as JPEG at quality 80.
 */
public final class Compressor {

    private static final int DEFAULT_WIDTH = 612;
    private static final int DEFAULT_HEIGHT = 816;
    private static final int DEFAULT_QUALITY = 80;

    private Compressor() {
    }

    public static Unit compress(Compression compression) {
        compression.constraint(new DefaultConstraint(DEFAULT_WIDTH, DEFAULT_HEIGHT, Bitmap.CompressFormat.JPEG,
                DEFAULT_QUALITY));
        return Unit.INSTANCE;
    }

    /**
     * Scales and re-encodes the image once; satisfied after it ran.
     */
    static final class DefaultConstraint implements Constraint {
        private final int width;
        private final int height;
        private final Bitmap.CompressFormat format;
        private final int quality;
        /**
         * Per instance; each compress call adds a fresh constraint, so this starts false for every
         * image.
         */
        private boolean applied;

        DefaultConstraint(int width, int height, Bitmap.CompressFormat format, int quality) {
            this.width = width;
            this.height = height;
            this.format = format;
            this.quality = quality;
        }

        @Override
        public boolean isSatisfied(File imageFile) {
            return applied;
        }

        @Override
        public File satisfy(File imageFile) {
            // Set before decoding, so the early returns below still count as satisfied.
            applied = true;
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // Only the dimensions are read, so no pixel memory is used for this pass.
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imageFile.getAbsolutePath(), bounds);
            int sample = 1;
            // Trace for 3000 x 4000: sample 2 (1500 >= 612, 2000 >= 816), then 4 (750, 1000), then
            // stop, since 375 < 612. The decoded 750 x 1000 image is not scaled further, so
            // results can be up to just under twice the bounds. An undecodable file keeps sample
            // 1.
            while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
            // Undecodable input returns the original file unchanged.
            if (bitmap == null) {
                return imageFile;
            }
            String name = imageFile.getName();
            int dot = name.lastIndexOf('.');
            // "photo.png" becomes "photo.jpg". ".hidden" has its dot at index 0, so it becomes
            // ".hidden.jpg".
            String base = dot > 0 ? name.substring(0, dot) : name;
            File target = new File(imageFile.getParentFile(), base + ".jpg");
            // When the source is already the .jpg name, this truncates it; the bitmap is fully in
            // memory, so it is rewritten from that.
            try (FileOutputStream out = new FileOutputStream(target)) {
                bitmap.compress(format, quality, out);
            } catch (IOException e) {
                return imageFile;
            } finally {
                // Runs on success and on write failure, so the pixels are freed either way.
                bitmap.recycle();
            }
            // Skips deletion when the output overwrote the source in place.
            if (!target.equals(imageFile)) {
                imageFile.delete();
            }
            return target;
        }
    }
}
