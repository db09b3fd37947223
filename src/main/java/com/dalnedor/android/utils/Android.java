/*
 * Static Android helpers for sharing files through a FileProvider, locking screen orientation and
 * reading display density. Further helpers start document-picker and document-create intents and
 * read their results back as bytes, a file or an output stream. Smaller helpers toggle window
 * visibility and keep-screen-on, and read the wlan0 hardware address. Sharing and file
 * shareability both depend on getUriFromFileProvider. Its authority string must match the
 * FileProvider declared for the app. The pick and create helpers come in pairs: one starts the
 * intent with a request code, and the matching handle-result method reads the Intent the caller
 * later receives.
 */
package com.dalnedor.android.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.OpenableColumns;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.dalnedor.android.utils.api.DalnedorSdk;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

public class Android {

    /**
     * True only when the file lies under a path the provider is configured to serve; otherwise the
     * URI lookup returns null.
     */
    public static boolean isFileShareable(File file) {
        return getUriFromFileProvider(file) != null;
    }

    /**
     * The authority is the application package name plus a fixed suffix, and it must match the
     * provider's manifest entry. A mismatch, or a file outside the provider's paths, makes
     * getUriForFile throw IllegalArgumentException, which becomes null here.
     */
    public static Uri getUriFromFileProvider(File file) {
        try {
            Context context = DalnedorSdk.Companion.context();
            return FileProvider.getUriForFile(
                    context,
                    context.getApplicationContext().getPackageName() + ".namirialutils.file.provider",
                    file);

        } catch (IllegalArgumentException ex) {
            return null;
        }
    }

    /**
     * The read-URI permission grant lets the receiving app open the content URI. Without it, the
     * target app could not read the stream. If the file cannot be mapped, a toast is shown and
     * nothing is started. messageText becomes the chooser title.
     */
    public static void shareFile(Activity activity, File file, Mime.TYPE type, String messageText) {
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        Uri uri = getUriFromFileProvider(file);
        if (uri == null) {
            Toast.makeText(activity, R.string.unable_to_sharefile, Toast.LENGTH_SHORT).show();
            return;
        }
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.putExtra(Intent.EXTRA_TEXT, "");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.setType(type.getMimeType());
        activity.startActivity(Intent.createChooser(share, messageText));
    }

    /**
     * Returns null for a null context. A package not found by the package manager propagates
     * NameNotFoundException.
     */
    public static String getVersionName(Context context) throws PackageManager.NameNotFoundException {
        return context != null ? context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName : null;
    }

    /**
     * Returns -1 when the context or window manager is missing, or when the display rotation and
     * the configured orientation do not form one of the four listed pairs. For example,
     * ROTATION_90 in landscape yields 0, while ROTATION_90 with a portrait configuration stays -1.
     */
    private static int getDisplayRotation(Context context) {
        int rotation = -1;
        if (context == null)
            return rotation;

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null)
            return rotation;

        int orientation = context.getResources().getConfiguration().orientation;
        switch (wm.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_0:
                if (orientation == Configuration.ORIENTATION_PORTRAIT)
                    rotation = 3;
                break;

            case Surface.ROTATION_90:
                if (orientation == Configuration.ORIENTATION_LANDSCAPE)
                    rotation = 0;
                break;

            case Surface.ROTATION_180:
                if (orientation == Configuration.ORIENTATION_PORTRAIT)
                    rotation = 1;
                break;

            case Surface.ROTATION_270:
                if (orientation == Configuration.ORIENTATION_LANDSCAPE)
                    rotation = 2;
                break;
        }

        return rotation;
    }

    /**
     * Fixes the current orientation while still allowing its reverse. Any orientation other than
     * landscape, including undefined, locks to portrait.
     */
    public static void lockOrientation(Activity activity)
    {
        if (activity == null)
            return;

        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
        else
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
    }

    /**
     * Returns orientation control to the user's rotation setting, undoing lockOrientation.
     */
    public static void unlockOrientation(Activity activity)
    {
        if (activity != null)
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    }

    /**
     * @return density dpi
     */
    public static int getDpi(Context context)
    {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    /**
     * @return (xdpi + ydpi) / 2
     */
    public static float getDpiXY(Context context)
    {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // For example, xdpi 400 and ydpi 410 give 405.
        return (dm.xdpi + dm.ydpi) / 2.0f;
    }

    /**
     * The deprecated overloads differ from the current ones only in argument order, title after
     * the type array.
     */
    @Deprecated
    public static void pickFile(Activity activity, int requestCode, Mime.TYPE[] types, String dialogTitle) {
        activity.startActivityForResult(createPickFileIntent(dialogTitle, types), requestCode);
    }

    @Deprecated
    public static void pickFile(Fragment fragment, int requestCode, Mime.TYPE[] types, String dialogTitle) {
        fragment.startActivityForResult(createPickFileIntent(dialogTitle, types), requestCode);
    }

    public static void pickFile(Activity activity, int requestCode, String dialogTitle, Mime.TYPE[] types) {
        activity.startActivityForResult(createPickFileIntent(dialogTitle, types), requestCode);
    }

    public static void pickFile(Fragment fragment, int requestCode, String dialogTitle, Mime.TYPE[] types) {
        fragment.startActivityForResult(createPickFileIntent(dialogTitle, types), requestCode);
    }

    public static void pickFile(Activity activity, int requestCode, String dialogTitle, String... mimeTypes) {
        activity.startActivityForResult(createPickFileIntent(dialogTitle, mimeTypes), requestCode);
    }

    public static void pickFile(Fragment fragment, int requestCode, String dialogTitle, String... mimeTypes) {
        fragment.startActivityForResult(createPickFileIntent(dialogTitle, mimeTypes), requestCode);
    }

    /**
     * Maps each Mime.TYPE to its string. A null or empty array passes null on, and the string
     * overload then adds no type filter.
     */
    private static Intent createPickFileIntent(String dialogTitle, Mime.TYPE[] types) {
        String[] mimeTypes = null;
        if (types != null && types.length > 0) {
            mimeTypes = new String[types.length];
            for (int i = 0; i < types.length; i++)
                mimeTypes[i] = types[i].getMimeType();
        }
        return createPickFileIntent(dialogTitle, mimeTypes);
    }

    private static Intent createPickFileIntent(String dialogTitle, String... mimeTypes) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // The intent type alone can name one type, so it is set to match everything and the actual
        // filter goes in EXTRA_MIME_TYPES.
        intent.setType("*/*");
        if (mimeTypes != null && mimeTypes.length > 0)
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);

        return Intent.createChooser(intent, dialogTitle);
    }

    /**
     * Returns null when the intent has no URI, the URI has no display name, the stream cannot be
     * opened, an IOException occurs or the size limit is passed. The limit is computed in long so
     * large maxMB values do not overflow int. For example, maxMB 1 gives a limit of 1,048,576
     * bytes, so a 1,048,577-byte file trips the check on its last chunk and returns null. An empty
     * file returns an empty array.
     */
    public static byte[] pickFileHandleResult(Context context, Intent data, final int maxMB)
    {
        final Uri uri;
        if ((uri = pickFileHandleResultGetURI(data)) == null
                || Strings.isNullOrEmpty(getDisplayNameFromURI(context, uri)))
                return null;

        long contentCount = 0;
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
            if (inputStream != null) {
                final byte[] output;
                boolean exceded = false;
                try (ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
                    byte[] buffer = new byte[1024];
                    int dataBytes;
                    while ((dataBytes = inputStream.read(buffer)) > 0) {
                        baos.write(buffer, 0, dataBytes);
                        if ((contentCount += dataBytes) > maxMB * 1024L * 1024L) {
                            exceded = true;
                            break;
                        }
                    }
                    // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns
                    // the collected bytes afterwards.
                    baos.flush();
                    baos.close();
                    inputStream.close();

                    if (exceded)
                        output = null;
                    else
                        output = baos.toByteArray();
                }
                return output;
            }
        } catch (IOException ex) {
        }

        return null;
    }

    public static byte[] pickFileHandleResult(Context context, Intent data)
    {
        // Uses a 500 MB limit.
        return pickFileHandleResult(context, data, 500);
    }

    /**
     * Treats null or zero-length content as failure, so an empty picked file leaves the target
     * file untouched and returns false. Otherwise the target file is overwritten.
     */
    public static boolean pickFileHandleResult(Context context, Intent data, File file, int maxMB)

    {
        byte[] allData;

        if ((allData = pickFileHandleResult(context, data, maxMB)) == null || allData.length <= 0)
            return false;

        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            fileOutputStream.write(allData);
            fileOutputStream.flush();
            fileOutputStream.close();
            return true;
        } catch (IOException ex) {
            return false;
        }
    }

    public static boolean pickFileHandleResult(Context context, Intent data, File file)
    {
        return pickFileHandleResult(context, data, file, 500);
    }

    /**
     * Returns null when the query yields no cursor or no rows. Only the first row is read.
     */
    public static String getDisplayNameFromURI(Context context, final Uri uri)
    {
        String displayName = null;

        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst())
                    displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
            } finally {
                cursor.close();
            }
        }

        return displayName;
    }

    public static Uri pickFileHandleResultGetURI(Intent data)
    {
        return data != null ? data.getData() : null;
    }

    /**
     * True when the running SDK level is equal to or above the given level.
     */
    public static boolean apiLevelAtLeast(int level)
    {
        return level <= Build.VERSION.SDK_INT;
    }

    public static void setKeepScreenOn(Activity activity)
    {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public static void clearKeepScreenOn(Activity activity)
    {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Unlike its neighbours, this overload and its five-argument partner are instance methods.
     */
    public final void createFile(Context context, String filename, Mime.TYPE type, int requestCode)
    {
        createFile(context, filename, type, requestCode, true);
    }

    public static void createFile(Activity activity, String filename, Mime.TYPE type, int requestCode)
    {
        createFile(activity, filename, type, requestCode, true);
    }

    public static void createFile(Fragment fragment, String filename, Mime.TYPE type, int requestCode)
    {
        createFile(fragment, filename, type, requestCode, true);
    }

    public final void createFile(Context context, String filename, Mime.TYPE type, int requestCode, boolean localOnly)
    {
        // A plain Context cannot receive an activity result, so the request code is not used and
        // the chooser is started with startActivity.
        if (context instanceof Activity)
            createFile((Activity) context, filename, type, requestCode, localOnly);
        else
            context.startActivity(getIntentChooserCreateFile(filename, type, localOnly));
    }

    public static void createFile(Activity activity, String filename, Mime.TYPE type, int requestCode, boolean localOnly)
    {
        activity.startActivityForResult(getIntentChooserCreateFile(filename, type, localOnly), requestCode);
    }

    public static void createFile(Fragment fragment, String filename, Mime.TYPE type, int requestCode, boolean localOnly)
    {
        fragment.startActivityForResult(getIntentChooserCreateFile(filename, type, localOnly), requestCode);
    }

    /**
     * EXTRA_TITLE proposes the file name to the document UI. EXTRA_LOCAL_ONLY, when requested,
     * limits the choice to providers with local data.
     */
    private static Intent getIntentChooserCreateFile(String filename, Mime.TYPE type, boolean localOnly)
    {
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(type.getMimeType());

        intent.putExtra(Intent.EXTRA_TITLE, filename);
        if (localOnly)
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        intent.putExtra("android.content.extra.SHOW_ADVANCED", true);
        return Intent.createChooser(intent, "");
    }

    /**
     * Returns null when the intent carries no URI. A URI that cannot be opened for writing
     * propagates FileNotFoundException. The caller owns and must close the returned stream.
     */
    public static OutputStream createFileHandleResult(Context context, Intent data) throws FileNotFoundException
    {
        Uri uri;
        if ((uri = createFileHandleResultGetUri(context, data)) != null) {
            return context.getContentResolver().openOutputStream(uri);
        } else {
            return null;
        }
    }

    public static Uri createFileHandleResultGetUri(Context context, Intent data)
    {
        return data != null ? data.getData() : null;
    }

    /**
     * Hiding the decor view makes the window's content invisible without finishing the activity or
     * dismissing the dialog.
     */
    public static void hideWindow(Activity activity)
    {
        activity.getWindow().getDecorView().setVisibility(View.GONE);
    }

    public static void hideWindow(Dialog dialog)
    {
        // The Dialog variant of hideWindow tolerates a null dialog. showWindow(Dialog) does not.
        if (dialog == null)
            return;
        Window window;
        if ((window = dialog.getWindow()) != null)
            window.getDecorView().setVisibility(View.GONE);
    }

    public static void showWindow(Dialog dialog)
    {
        Window window;
        if ((window = dialog.getWindow()) != null)
            window.getDecorView().setVisibility(View.VISIBLE);
    }

    public static void showWindow(Activity activity)
    {
        activity.getWindow().getDecorView().setVisibility(View.VISIBLE);
    }

    /**
     * Returns the wlan0 address as lowercase hex pairs joined by colons. It returns an empty
     * string when the interface has no hardware address. It returns "unknown" when no interface
     * named wlan0 (case-insensitive) exists or any exception occurs while listing interfaces.
     */
    public static String getMacAddress()
    {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                if (intf.getName().equalsIgnoreCase("wlan0")) {
                    byte[] mac = intf.getHardwareAddress();
                    if (mac == null)
                        return "";
                    StringBuilder buf = new StringBuilder();
                    for (byte aMac : mac) {
                        String s;
                        // Each byte is masked to 0..255 and a colon is appended before the length
                        // check. A single hex digit plus colon has length 2 and gets a leading
                        // zero. For example, bytes 0x0A and 0xFF build "0a:ff:", and the trailing
                        // colon is removed below to give "0a:ff".
                        buf.append((s = Integer.toHexString(aMac & 0xFF) + ":").length() <= 2 ? "0" + s : s);
                    }
                    if (buf.length() > 0)
                        buf.deleteCharAt(buf.length() - 1);
                    return buf.toString();
                }
            }
        } catch (Exception ex) {
        }
        return "unknown";
    }

    public static boolean isLandscape(Context context)
    {
        // Any orientation other than landscape, including undefined, yields false.
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Standard density buckets with their densityDpi values, matching the DisplayMetrics low
     * through xxxhigh constants.
     */
    public enum DPI {
        LDPI(120), MDPI(160), HDPI(240), XHDPI(320), XXHDPI(480), XXXHDPI(640);

        private int value;

        DPI(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }
}
