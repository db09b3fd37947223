/*
 * Extracts a document from an Android camera bitmap with OpenCV. rilevazioneBordi converts the
 * bitmap to grayscale and, only when the supplied brightness exceeds 110, thresholds and smooths
 * it. It then blurs the result, looks for the largest four-sided external contour, orders that
 * contour's corners and warps the color image into an upright rectangle. A separate brightness
 * path reads pixels in strips of at most 64 rows to get a mean channel value, maps that mean to a
 * contrast factor and rebuilds the bitmap through a 256-entry lookup table. Other helpers scale a
 * rectangle onto a bitmap and score sharpness by Laplacian variance, and the static initializer
 * loads OpenCV when the class is first initialized.
 */
package it.privoza.gsignclientandroid.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfDouble;
import org.opencv.core.MatOfPoint;
import org.opencv.core.MatOfPoint2f;
import org.opencv.core.Point;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

/**
 * Utility class per l'elaborazione di immagini di documenti
 * utilizzando algoritmi di image processing con OpenCV.
 */

public class ReadTextDocumentUtil2 {

    // Costanti
    private static final String TAG = "TextRecognition";
    /**
     * Strip height in rows: one int buffer of width times this height is reused for every strip,
     * instead of holding the whole image's pixels in one array.
     */
    private static final int BRIGHTNESS_BLOCK_SIZE = 64;

    static {
        // Runs once when the class is initialized, so the native OpenCV library is loaded before
        // any static method below creates a Mat; the returned boolean is not checked.
        OpenCVLoader.initLocal();
    }

    /**
     * Returns the perspective-corrected document region, or null when anything inside throws.
     * luminosita decides whether the threshold-and-bilateral branch runs and picks its parameters;
     * context and tipoBordi are not read here. The RGBA Mat built from the bitmap is kept
     * untouched as the source of the final warp, so the output stays in color.
     */
    public static Bitmap rilevazioneBordi(Bitmap bitmap, Context context, double luminosita, String tipoBordi) {
        try {
            Mat mat = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC4);
            Utils.bitmapToMat(bitmap, mat);

            Mat gray = new Mat();
            // The mean, the Canny thresholds and the contour search all work on this single
            // channel.
            Imgproc.cvtColor(mat, gray, Imgproc.COLOR_RGBA2GRAY);

            // When the bright branch is skipped, this unmodified copy of gray is what the Gaussian
            // blur below receives.
            Mat blurred = gray.clone(); // Copia
            Log.d(TAG, "Valore della deviazione standard [luminosita: "+luminosita+"]");
            // Miglioro il contrasto dell'immagine
            if (luminosita > 110) {
                MatOfDouble mean = new MatOfDouble();
                MatOfDouble stdDev = new MatOfDouble();
                // The standard deviation of gray intensities serves as the noise estimate that
                // picks the bilateral filter: 70 gives d 9 with sigmas 75, 55 gives d 15 with
                // sigmas 100, and 40 gives d 5 with sigmas 75.
                Core.meanStdDev(gray, mean, stdDev);
                double noiseLevel = stdDev.get(0, 0)[0]; // Ottiene il livello di rumore (deviazione standard)

                int d = 5; // Default filter size
                int sigmaColor = 75; // Default sigma color
                int sigmaSpace = 75; // Default sigma space


                // Branches are tested from the top, so a value of exactly 60 falls into the middle
                // branch, and exactly 50 into the last.
                if (noiseLevel > 60) {
                    d = 9;
                    sigmaColor = 75;
                    sigmaSpace = 75;
                } else if (noiseLevel > 50) {
                    sigmaColor = 100;
                    sigmaSpace = 100;
                    d = 15;
                } else {
                    d = 5;
                    sigmaColor = 75;
                    sigmaSpace = 75;
                }
                // For example, luminosita 150 gives maxValue 255 and blockSize 11, 210 gives 240
                // and 13, and 230 gives 220 and 15; every block size is odd, as adaptiveThreshold
                // requires.
                int maxValue = getDynamicMaxValue(luminosita);
                int blockSize = getDynamicBlockSize(luminosita);
                Log.d(TAG, "Valore per adaptiveThreshold [luminosita: "+luminosita+"]"
                        +"maxValue:[ "+maxValue+"] --> blockSize:[" +blockSize+
                        "],  C:["+getDynamicC(luminosita)+"]");
                // convertTo computes 1.5*v - 150 saturated to 0..255, so 100 becomes 0,
                // 200 becomes 150, and 60 becomes 0 because negative results are clipped.
                gray.convertTo(gray, -1, 1.5, -150);
                // Applico adaptiveThreshold con i valori dinamici calcolati
                Imgproc.adaptiveThreshold(
                        gray,
                        gray,
                        maxValue,          // Valore massimo
                        Imgproc.ADAPTIVE_THRESH_GAUSSIAN_C,  // Metodo adattivo
                        Imgproc.THRESH_BINARY,                // Tipo di soglia
                        blockSize,                          // Dimensione del blocco
                        4                      // Costante sottratta
                );

                // Applica il filtro bilaterale
                blurred.release();
                // The old copy is released before the reference is replaced, and from here blurred
                // holds the filtered binary image rather than plain gray.
                blurred = applyBilateralFilter(gray, d, sigmaColor, sigmaSpace);

                Log.d(TAG, "Valore della deviazione standard [luminosita: "+luminosita+"]"
                        +"noiseLevel:[ "+noiseLevel+"] --> d:[" +d+"], sigmaColor:["+sigmaColor+"], sigmaSpace:["+sigmaSpace+"]");
            }

            Mat processedGray = new Mat();
            // With sigma 0, OpenCV derives the Gaussian sigma from the 3x3 kernel size.
            Imgproc.GaussianBlur(blurred, processedGray, new Size(3, 3), 0); // Kernel di sfocatura ridotto (3x3)

            // Applichiamo l'algoritmo Canny per rilevare i bordi
            Mat edges = new Mat();

                // Canny thresholds follow the mean of the blurred image: a mean of 150 gives 99
                // and 199.5, and a mean of 100 gives the floor of 80 and 133.
                double averageBrightness = Core.mean(processedGray).val[0];
                double lowerThreshold = Math.max(80, 0.66 * averageBrightness); // Soglia inferiore
                double upperThreshold = Math.min(255, 1.33 * averageBrightness); // Soglia superiore
                Log.d(TAG, "Elemento luminosita media threshold1/threshold2: "+lowerThreshold+"/"+upperThreshold+" di: "+ averageBrightness);
                    Imgproc.Canny(processedGray, edges, lowerThreshold, upperThreshold);

                // Trova i contorni
                List<MatOfPoint> contours = new ArrayList<>();
                Mat hierarchy = new Mat();
                // RETR_EXTERNAL keeps only outermost contours, and CHAIN_APPROX_SIMPLE stores
                // straight runs by their end points.
                Mat contourInput = processedGray.clone();
                Imgproc.findContours(contourInput, contours, hierarchy, Imgproc.RETR_EXTERNAL, Imgproc.CHAIN_APPROX_SIMPLE);
                Log.d(TAG, "findContours rilevati: " + contours.size());

            Mat cropped = new Mat();

                MatOfPoint2f largestQuad = null;
                // Starting at 0 with a strict comparison means a zero-area quadrilateral is never
                // selected, and among equal areas the first one found wins.
                double maxArea = 0;

                // Approssima al miglior poligono di 4 lati
                for (MatOfPoint c : contours) {
                    MatOfPoint2f c2f = new MatOfPoint2f(c.toArray());
                    double perimetro = Imgproc.arcLength(c2f, true);
                    MatOfPoint2f approx = new MatOfPoint2f();
                    // The tolerance is 2% of the closed perimeter: a 1000 px outline is simplified
                    // within 20 px, so slightly bent edges still collapse to four vertices.
                    Imgproc.approxPolyDP(c2f, approx, 0.02 * perimetro, true);

                    if (approx.total() == 4) {
                        double area = Imgproc.contourArea(approx);
                        if (area > maxArea) {
                            maxArea = area;
                            largestQuad = approx;
                        }
                    }
                }

                if (largestQuad != null) {
                    // The corners must follow the same top-left, top-right, bottom-right,
                    // bottom-left order as ptsDst, or the warp would mirror or rotate the page.
                    Point[] sortedPoints = sortCorners(largestQuad.toArray());

                    // Calcola dimensione flessibile
                    int widthDoc = computeDocumentWidth(sortedPoints);
                    // Each side uses the longer of two opposite edges: a trapezoid with a 400 px
                    // top and a 380 px bottom gets width 400.
                    int heightDoc = computeDocumentHeight(sortedPoints);

                    MatOfPoint2f ptsSrc = new MatOfPoint2f(sortedPoints);
                    // The far corners are at size minus 1 because pixel indices run from 0 to size
                    // minus 1.
                    MatOfPoint2f ptsDst = new MatOfPoint2f(
                            new Point(0, 0),
                            new Point(widthDoc - 1, 0),
                            new Point(widthDoc - 1, heightDoc - 1),
                            new Point(0, heightDoc - 1)
                    );

                    // Calcolo la trasformazione prospettica
                    Mat M = Imgproc.getPerspectiveTransform(ptsSrc, ptsDst);

                    // Applico la trasformazione: 'cropped' avrà le stesse dimensioni calcolate
                    Imgproc.warpPerspective(mat,
                            cropped,
                            M,
                            new Size(widthDoc, heightDoc));
                }
                // Conversione Mat -> Bitmap
                Bitmap resultBitmap = Bitmap.createBitmap(cropped.cols(), cropped.rows(), Bitmap.Config.ARGB_8888);
                Utils.matToBitmap(cropped, resultBitmap);
                // Mat pixel data lives in native memory that the Java garbage collector does not
                // reclaim promptly, so the intermediates are released explicitly.
                mat.release(); gray.release(); blurred.release(); processedGray.release();
                edges.release(); hierarchy.release(); contourInput.release(); cropped.release();
                return resultBitmap;
        } catch (Exception e) {
            Log.e(TAG, "Errore in rilevazioneBordi", e);
            return null;
        }
    }
    /**
     * Top edge is corner 0 to 1, bottom edge is corner 3 to 2, matching the order from
     * sortCorners.
     */
    private static int computeDocumentWidth(Point[] sortedPoints) {
        double topWidth = distance(sortedPoints[0], sortedPoints[1]);
        double bottomWidth = distance(sortedPoints[3], sortedPoints[2]);
        return (int) Math.max(topWidth, bottomWidth); // Usa la lunghezza massima
    }

    /**
     * Left edge is corner 0 to 3, right edge is corner 1 to 2.
     */
    private static int computeDocumentHeight(Point[] sortedPoints) {
        double leftHeight = distance(sortedPoints[0], sortedPoints[3]);
        double rightHeight = distance(sortedPoints[1], sortedPoints[2]);
        return (int) Math.max(leftHeight, rightHeight); // Usa la lunghezza massima
    }

    private static double distance(Point p1, Point p2) {
        return Math.sqrt(Math.pow(p2.x - p1.x, 2) + Math.pow(p2.y - p1.y, 2));
    }

    /**
     * Returns a new Mat that the caller must release; the input is left unchanged.
     */
    public static Mat applyBilateralFilter(Mat gray, int d, int sigmaColor, int sigmaSpace) {
        Mat filtered = new Mat();
        Imgproc.bilateralFilter(gray, filtered, d, sigmaColor, sigmaSpace);
        return filtered;
    }

    /**
     * Takes four corners in any order and returns them as top-left, top-right, bottom-right,
     * bottom-left, measuring each corner's angle around the average of all the points.
     */
    private static Point[] sortCorners(Point[] corners) {
        Point[] sorted = new Point[4];
        Point center = new Point(0, 0);
        for (Point p : corners) {
            center.x += p.x;
            center.y += p.y;
        }
        // Corners are ordered clockwise by angle around the centroid, starting from the one with
        // the smallest x + y as top-left.
        center.x /= corners.length;
        center.y /= corners.length;

        Point[] byAngle = corners.clone();
        // Image y grows downward, so ascending atan2 runs clockwise on screen: for the square
        // (0,0),(10,0),(10,10),(0,10) centered at (5,5), the angles are -135, -45, 45 and 135
        // degrees, which gives TL, TR, BR, BL.
        Arrays.sort(byAngle, (a, b) -> Double.compare(
                Math.atan2(a.y - center.y, a.x - center.x),
                Math.atan2(b.y - center.y, b.x - center.x)));
        // The smallest x + y marks the top-left corner, and the strict < keeps the earlier index
        // on ties; the copy is then rotated so that this corner comes first while the clockwise
        // order is kept.
        int start = 0;
        for (int i = 1; i < byAngle.length; i++) {
            if (byAngle[i].x + byAngle[i].y < byAngle[start].x + byAngle[start].y) {
                start = i;
            }
        }
        for (int i = 0; i < 4; i++) {
            sorted[i] = byAngle[(start + i) % byAngle.length]; //Top-Left, Top-Right, Bottom-Right, Bottom-Left
        }

        return sorted;
    }

    public static float calculateAverageBrightness(Bitmap bitmap) {
        return (float) calculateAverageBrightnessFast(bitmap);
    }

    /**
     * Returns the mean over all pixels of (r + g + b) / 3, in the range 0 to 255; alpha is
     * ignored.
     */
    public static double calculateAverageBrightnessFast(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // Legge l'immagine a strisce orizzontali per limitare l'uso della memoria
        int stripHeight = Math.min(BRIGHTNESS_BLOCK_SIZE, height); // Altezza del blocco
        int[] pixelStrip = new int[width * stripHeight];

        long brightnessSum = 0;

        // Itera su blocchi più piccoli per ridurre l'uso della memoria
        for (int y = 0; y < height; y += stripHeight) {
            // For a height of 150, strips start at y 0, 64 and 128 with heights 64, 64 and 22; a
            // short last strip uses only the front of the buffer.
            int currentStripHeight = Math.min(stripHeight, height - y);
            bitmap.getPixels(pixelStrip, 0, width, 0, y, width, currentStripHeight);

            int pixelCount = width * currentStripHeight;
            for (int i = 0; i < pixelCount; i++) {
                int pixel = pixelStrip[i];
                int r = (pixel >> 16) & 0xFF;
                int g = (pixel >> 8) & 0xFF;
                int b = pixel & 0xFF;

                // Calcola la luminosità semplice
                int brightness = (r + g + b) / 3;
                // A long is needed because 12 million pixels at 255 already exceed the int range.
                brightnessSum += brightness;
            }
        }

        // Casting before multiplying keeps width * height from overflowing int; an empty bitmap
        // produces 0 / 0.0, which is NaN.
        return brightnessSum / ((double) width * height);
    }

    /**
     * Bands are, below 50: 1.65, below 80: 1.60, below 100: 1.50, below 125: 1.40, below 150:
     * 1.35, and from 150 up: 1.75; each branch overwrites the initial value.
     */
    public static float determineContrast(float averageBrightness) {
        float media = 1.65f;
        if (averageBrightness < 50) {
            media = 1.65f;
        } else if (averageBrightness < 80) {
            media = 1.60f;
        } else if (averageBrightness < 100) {
            media = 1.50f;
        } else if (averageBrightness < 125) {
            media = 1.40f;
        } else if (averageBrightness < 150) {
            media = 1.35f;
        } else {
            media = 1.75f;
        }
        Log.d(TAG, "determineContrast - luminosità: " + averageBrightness + ", result contrasto: " + media);
        return media;
    }

    /**
     * Builds a new bitmap of the same size and config, passing each channel through a lookup table
     * that stretches values away from 128.
     */
    public static Bitmap applyContrast(Bitmap original, float contrast) {
        int width = original.getWidth();
        int height = original.getHeight();
        Bitmap.Config config = original.getConfig();
        if (config != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Bitmap.Config hardwareConfig = Bitmap.Config.HARDWARE;
        }
        Bitmap contrasted = Bitmap.createBitmap(width, height, config);
        int[] colorTable = new int[256];
        for (int i = 0; i < 256; i++) {
            // With contrast 1.5: 200 becomes 236, 50 becomes 11, and 20 gives -34, which is
            // clamped to 0; the int cast truncates toward zero before clamping.
            colorTable[i] = Math.min(255, Math.max(0, (int) (((i - 128) * contrast) + 128)));
        }
        int stripHeight = Math.min(BRIGHTNESS_BLOCK_SIZE, height);
        int[] pixelStrip = new int[width * stripHeight];
        for (int y = 0; y < height; y += stripHeight) {
            int currentStripHeight = Math.min(stripHeight, height - y);
            original.getPixels(pixelStrip, 0, width, 0, y, width, currentStripHeight);
            int pixelCount = width * currentStripHeight;
            for (int i = 0; i < pixelCount; i++) {
                int pixel = pixelStrip[i];
                // Color.rgb sets alpha to 255, so transparency in the source is not carried over.
                pixelStrip[i] = Color.rgb(colorTable[Color.red(pixel)], colorTable[Color.green(pixel)], colorTable[Color.blue(pixel)]);
            }
            contrasted.setPixels(pixelStrip, 0, width, 0, y, width, currentStripHeight);
        }
        return contrasted;
    }

    /**
     * Measures brightness, picks the factor for its band, then applies it, so the contrast step
     * never depends on a caller-supplied value.
     */
    public static Bitmap adjustContrastBasedOnBrightness(Bitmap bitmap) {
        float averageBrightness = calculateAverageBrightness(bitmap);
        float contrast = determineContrast(averageBrightness);
        return applyContrast(bitmap, contrast);
    }

    public static Bitmap convertMatToBitmap(Mat mat) {
        Bitmap bitmap = Bitmap.createBitmap(mat.cols(), mat.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(mat, bitmap);
        return bitmap;
    }

    /**
     * roi is given in a width by height reference space and scaled onto the bitmap: for a
     * 2000x1500 bitmap with reference 1000x750, roi (100,50)-(400,350) becomes x 200, y 100 and
     * size 600x600. Returns null for a null argument or a non-positive scaled size.
     */
    public static Bitmap cropDocumentArea (Bitmap original, Rect roi, int width, int height) {
        if (original != null && roi != null) {
            float scaleX = (float) original.getWidth() / (float)width;
            float scaleY = (float) original.getHeight() / (float)height;
            int x = (int) ((float) roi.left * scaleX);
            int y = (int) ((float) roi.top * scaleY);
            int roiWidth = (int) ((float) roi.width() * scaleX);
            int roiHeight = (int) ((float) roi.height() * scaleY);
            return roiWidth > 0 && roiHeight > 0 ? Bitmap.createBitmap(original, x, y, roiWidth, roiHeight) : null;
        } else {
            return null;
        }
    }

    /**
     * Scales to 300x300 with aspect ignored, converts to luma with 0.299/0.587/0.114 weights, and
     * applies a four-neighbour Laplacian to the 298x298 interior. A value of 200 surrounded by
     * 100s gives 400, while a flat area gives 0. Variance is the mean of squares minus the squared
     * mean, and the image passes at 999 or more.
     */
    public static boolean isImageSharpEnough (Bitmap original) {
        Bitmap resized = Bitmap.createScaledBitmap(original, 300, 300, false);
        int width = resized.getWidth();
        int height = resized.getHeight();
        int[] pixels = new int[width * height];
        resized.getPixels(pixels, 0, width, 0, 0, width, height);
        double[] grayscale = new double[pixels.length];

        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            int red = Color.red(pixel);
            int green = Color.green(pixel);
            int blue = Color.blue(pixel);
            grayscale[i] = 0.299 * red + 0.587 * green + 0.114 * blue;
        }

        double laplacianSum = 0;
        double squaredSum = 0;
        int count = 0;

        for (int y = 1; y < height - 1; y++) {
            for (int x = 1; x < width - 1; x++) {
                int index = y * width + x;
                double laplacian = 4 * grayscale[index]
                        - grayscale[index - 1]
                        - grayscale[index + 1]
                        - grayscale[index - width]
                        - grayscale[index + width];
                laplacianSum += laplacian;
                squaredSum += laplacian * laplacian;
                count++;
            }
        }

        double mean = laplacianSum / count;
        double variance = squaredSum / count - mean * mean;
        Log.d(TAG, "Varianza Laplaciano: " + variance);
        return variance >= 999.0;
    }
    /**
     * Bounds are exclusive, so exactly 220 gives 13 and exactly 200 gives 11.
     */
    private static int getDynamicBlockSize(double luminosita) {
        if (luminosita > 220) {
            return 15;   // Molto chiaro
        } else if (luminosita > 200) {
            return 13;   // Chiaro
        } else {
            return 11;   // Attuale
        }
    }

    /**
     * Returns 4 above 220, 2 above 200, and 0 otherwise; here its value only appears in the log
     * message of rilevazioneBordi.
     */
    private static double getDynamicC(double luminosita) {
        if (luminosita > 220) {
            return 4;   // Molto chiaro
        } else if (luminosita > 200) {
            return 2;   // Chiaro
        } else {
            return 0;  // Attuale
        }
    }

    /**
     * Brighter input lowers the white value written by adaptiveThreshold: 255, then 240 above 200,
     * then 220 above 220.
     */
    private static int getDynamicMaxValue(double luminosita) {
        if (luminosita > 220) {
            return 220; // Molto chiaro
        } else if (luminosita > 200) {
            return 240;   // Chiaro
        } else {
            return 255;      // Attuale
        }
    }
}
