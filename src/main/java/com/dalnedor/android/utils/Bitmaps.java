/*
 * Static helpers that save a Bitmap to a file, scale bitmaps to exact dimensions from memory or
 * from image files, and compute an aspect-preserving target size. The file-based overloads decode
 * the image with BitmapFactory, delegate to the in-memory overloads and recycle the decoded bitmap
 * they created.
 */
package com.dalnedor.android.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Bitmaps {

    /**
     * Returns true once the stream has been written and closed. Write failures surface as
     * IOException.
     */
    public static boolean saveBitmapToFile(Bitmap bitmap, Bitmap.CompressFormat format, int quality, File file) throws IOException {
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            bitmap.compress(format, quality, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        }
        return true;
    }

    /**
     * Returns null for a null input; the source bitmap is left as is.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        Bitmap bitmapOuter = null;
        if (bitmap != null) {
            bitmapOuter = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
        }
        return bitmapOuter;
    }

    public static Bitmap scaleBitmap(File inputFilename, int newWidth, int newHeight) {
        Bitmap bitmapOuter = null;
        if (inputFilename != null && inputFilename.exists()) {
            Bitmap bitmap;
            if ((bitmap = BitmapFactory.decodeFile(inputFilename.getAbsolutePath())) != null) {
                bitmapOuter = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
                // createScaledBitmap can hand back the same instance when the size is unchanged.
                // Recycling only a different instance avoids returning a recycled bitmap.
                if (bitmapOuter != bitmap)
                    bitmap.recycle();
            }
        }
        return bitmapOuter;
    }

    /**
     * Returns false without writing when the input bitmap or output file is null.
     */
    public static boolean scaleBitmap(Bitmap inputBitmap, int newWidth, int newHeight, File outputFile, Bitmap.CompressFormat format, int quality) throws IOException {
        boolean success = false;
        if (inputBitmap != null && outputFile != null) {
            saveBitmapToFile(scaleBitmap(inputBitmap, newWidth, newHeight), format, quality, outputFile);
            success = true;
        }
        return success;
    }

    public static boolean scaleBitmap(File inputFilename, int newWidth, int newHeight, File outputFile, Bitmap.CompressFormat format, int quality) throws IOException {
        boolean success = false;
        if (inputFilename != null && inputFilename.exists()) {
            Bitmap bitmap;
            if ((bitmap = BitmapFactory.decodeFile(inputFilename.getAbsolutePath())) != null) {
                success = scaleBitmap(bitmap, newWidth, newHeight, outputFile, format, quality);
                // The decoded bitmap belongs to this method, so it is recycled after the scaled
                // copy has been saved.
                bitmap.recycle();
            }
        }
        return success;
    }

    /**
     * With max false the result fits inside the requested size, and with max true it covers it.
     * For example, current 400x200 and requested 100x100 give ratios 0.25 and 0.5. The min ratio
     * yields 100x50 and the max ratio yields 200x100. The cast to int truncates fractional pixels.
     */
    public static android.util.Size scaledSizeKeepAspect(android.util.Size currentSize, android.util.Size requestedSize, boolean max)
    {
        float ratioX = requestedSize.getWidth() / (float) currentSize.getWidth();
        float ratioY = requestedSize.getHeight() / (float) currentSize.getHeight();
        float ratio = max ? Math.max(ratioX, ratioY) : Math.min(ratioX, ratioY);

        int width = (int) (currentSize.getWidth() * ratio);
        int height = (int) (currentSize.getHeight() * ratio);

        return new android.util.Size(width, height);
    }

    public static android.util.Size scaledSizeKeepAspect(String inputFilename, android.util.Size requestedSize, boolean max)
    {
        Bitmap bitmap;
        // Decodes the full image only to read its dimensions. Null means the file could not be
        // decoded.
        if ((bitmap = BitmapFactory.decodeFile(inputFilename)) == null) {
            return null;
        }

        android.util.Size res = scaledSizeKeepAspect(new android.util.Size(bitmap.getWidth(), bitmap.getHeight()), requestedSize, max);
        bitmap.recycle();
        return res;
    }
}
