// Stand-in for OpenCV for Android's org.opencv.android.Utils, which can't be had here (the Android
// build of OpenCV is not served): copies between an Android Bitmap and an OpenCV Mat as the
// Android build does, through the bitmap's pixels. bitmapToMat gives an 8-bit RGBA Mat (CV_8UC4);
// matToBitmap takes an 8-bit Mat of 1 (grey), 3 (RGB) or 4 (RGBA) channels of the bitmap's size.
package org.opencv.android;

import android.graphics.Bitmap;

import org.opencv.core.CvType;
import org.opencv.core.Mat;

public class Utils {
    public static void bitmapToMat(Bitmap bmp, Mat mat) {
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        int[] argb = new int[w * h];
        bmp.getPixels(argb, 0, w, 0, 0, w, h);
        byte[] rgba = new byte[argb.length * 4];
        for (int i = 0; i < argb.length; i++) {
            int p = argb[i];
            rgba[i * 4] = (byte) (p >> 16);
            rgba[i * 4 + 1] = (byte) (p >> 8);
            rgba[i * 4 + 2] = (byte) p;
            rgba[i * 4 + 3] = (byte) (p >>> 24);
        }
        mat.create(h, w, CvType.CV_8UC4);
        mat.put(0, 0, rgba);
    }

    public static void matToBitmap(Mat mat, Bitmap bmp) {
        int w = mat.cols();
        int h = mat.rows();
        int channels = mat.channels();
        if (mat.depth() != CvType.CV_8U || (channels != 1 && channels != 3 && channels != 4)
                || bmp.getWidth() != w || bmp.getHeight() != h) {
            throw new IllegalArgumentException("Mat of type " + CvType.typeToString(mat.type()) + " " + w + "x" + h
                    + " can't be copied to a " + bmp.getWidth() + "x" + bmp.getHeight() + " bitmap");
        }
        byte[] data = new byte[w * h * channels];
        Mat continuous = mat.isContinuous() ? mat : mat.clone();
        continuous.get(0, 0, data);
        int[] argb = new int[w * h];
        for (int i = 0; i < argb.length; i++) {
            int k = i * channels;
            int r = data[k] & 0xFF;
            int g = channels == 1 ? r : data[k + 1] & 0xFF;
            int b = channels == 1 ? r : data[k + 2] & 0xFF;
            int a = channels == 4 ? data[k + 3] & 0xFF : 0xFF;
            argb[i] = a << 24 | r << 16 | g << 8 | b;
        }
        bmp.setPixels(argb, 0, w, 0, 0, w, h);
    }
}
