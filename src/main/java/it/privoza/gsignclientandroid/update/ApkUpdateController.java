/*
 * Forces an in-app update when the login response announces a newer version code. handle parses
 * the metadata through UpdatePolicy and either returns false or opens a blocking dialog. Choosing
 * to download calls startDownload, which enqueues the APK with DownloadManager and stores the
 * download id, target and URL in SharedPreferences, so a later handle with the same target and URL
 * resumes that download. pollDownload then runs every second on the main looper while the activity
 * is resumed, showing progress until showReady validates the file and install hands it to the
 * system installer.
 */
package it.privoza.gsignclientandroid.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.core.content.pm.PackageInfoCompat;

import it.privoza.gsignclientandroid.R;

import java.io.File;

public final class ApkUpdateController {
    /**
     * These keys persist one pending download across restarts; discardDownload clears the whole
     * preferences file, so any other key stored under it would be lost too.
     */
    private static final String PREFS = "apk_update";
    private static final String KEY_ID = "id";
    private static final String KEY_TARGET = "target";
    private static final String KEY_URL = "url";
    /**
     * Relative to the app's external Downloads directory; the fixed path lets apkFile, validApk
     * and install find the file without querying DownloadManager.
     */
    private static final String APK_NAME = "updates/gsign.apk";

    private final Activity activity;
    private final long installed;
    private final DownloadManager downloads;
    private final SharedPreferences prefs;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so removeCallbacks can cancel any pending poll before another is
     * posted.
     */
    private final Runnable poll = this::pollDownload;

    private AlertDialog dialog;
    private ProgressBar progress;
    private TextView progressText;
    /**
     * True while the current dialog is the progress dialog; dismiss resets it so the next
     * showProgress rebuilds the views.
     */
    private boolean progressVisible;
    private boolean resumed;
    /**
     * Set when the settings screen for installing unknown apps is opened, so the next onResume
     * retries install.
     */
    private boolean awaitingPermission;
    private long target;
    /**
     * -1 means no download is known; showCurrent then offers the download button instead of
     * polling.
     */
    private long downloadId = -1L;
    private String url;
    private String version;
    private String notes;

    public ApkUpdateController(Activity activity, long installed) {
        this.activity = activity;
        this.installed = installed;
        this.downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        this.prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public boolean handle(String versionCode, String versionName, String apkUrl, String releaseNotes) {
        // Resetting target and url first means a metadata error leaves url null, so onResume will
        // not reopen the download flow over the error dialog.
        target = 0L;
        url = null;
        try {
            target = UpdatePolicy.targetVersion(versionCode);
            // Example: installed 10 with versionCodeUpd 10, blank or null gives a target of at
            // most 10 and no update; 11 continues. On this path, leftovers from an update that is
            // now installed are removed.
            if (target <= installed) {
                cleanupCompletedUpdate();
                return false;
            }
            // Segna subito un aggiornamento richiesto: errori successivi non devono
            // lasciare il bottone di login abilitato.
            url = UpdatePolicy.downloadUrl(apkUrl);
        } catch (IllegalArgumentException e) {
            // Returning true keeps login blocked; this error dialog has no retry, only the exit
            // button.
            error(activity.getString(R.string.update_invalid_metadata), null);
            return true;
        }

        // A missing name falls back to the numeric target, so the message still shows a version.
        version = versionName == null || versionName.trim().isEmpty() ? Long.toString(target) : versionName.trim();
        notes = releaseNotes == null ? "" : releaseNotes.trim();
        // The same target and the same normalised URL as the stored download mean its id is reused
        // and polling resumes; anything else discards the old record first.
        if (prefs.getLong(KEY_TARGET, -1L) == target && url.equals(prefs.getString(KEY_URL, null))) {
            downloadId = prefs.getLong(KEY_ID, -1L);
        } else {
            try {
                discardDownload();
            } catch (RuntimeException e) {
                error(activity.getString(R.string.update_download_error), this::startDownload);
                return true;
            }
            downloadId = -1L;
        }
        showCurrent();
        return true;
    }

    public void onResume() {
        resumed = true;
        if (awaitingPermission) {
            awaitingPermission = false;
            // Below Android O no grant is needed; otherwise install proceeds only if the user
            // actually granted the permission, and if not, it falls through to showCurrent.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                    || activity.getPackageManager().canRequestPackageInstalls()) {
                install();
                return;
            }
        }
        // Redisplays the dialog or restarts polling after any pause, because onPause stops
        // polling.
        if (target > installed && url != null) {
            showCurrent();
        }
    }

    public void onPause() {
        resumed = false;
        handler.removeCallbacks(poll);
    }

    public void onDestroy() {
        onPause();
        dismiss();
    }

    private void showCurrent() {
        // Skipped for a finishing or destroyed activity, whose window can no longer host a dialog.
        if (activity.isFinishing() || activity.isDestroyed()) return;
        handler.removeCallbacks(poll);
        if (downloadId >= 0L) {
            // No poll starts while paused; onResume calls showCurrent again to start it.
            if (resumed) pollDownload();
            return;
        }
        dismiss();
        dialog = base()
                .setMessage(activity.getString(R.string.update_required_message, version)
                        + (notes.isEmpty() ? "" : "\n\n" + notes))
                .setPositiveButton(R.string.update_download, (d, w) -> startDownload())
                .show();
    }

    private AlertDialog.Builder base() {
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.update_title)
                .setCancelable(false)
                .setNegativeButton(R.string.update_exit, (d, w) -> activity.finish());
    }

    private void dismiss() {
        if (dialog != null) dialog.dismiss();
        dialog = null;
        progressVisible = false;
    }

    private File apkFile() {
        File downloads = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // getExternalFilesDir returns null when shared storage is unavailable; every caller of
        // apkFile catches the resulting RuntimeException.
        if (downloads == null) throw new IllegalStateException("Storage unavailable");
        return new File(downloads, APK_NAME);
    }

    private void startDownload() {
        try {
            discardDownload();
            File file = apkFile();
            File folder = file.getParentFile();
            if (!folder.isDirectory() && !folder.mkdirs()) {
                throw new IllegalStateException("Storage unavailable");
            }
            // An old file at the fixed path is deleted so validApk never inspects a stale APK.
            if (file.exists() && !file.delete()) {
                throw new IllegalStateException("Cannot replace APK");
            }
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                    .setTitle(activity.getString(R.string.update_download_title))
                    .setMimeType("application/vnd.android.package-archive")
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                    .setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, APK_NAME);
            downloadId = downloads.enqueue(request);
            // Stored only after enqueue succeeds; handle uses these three values to decide whether
            // to resume this download.
            prefs.edit()
                    .putLong(KEY_ID, downloadId)
                    .putLong(KEY_TARGET, target)
                    .putString(KEY_URL, url)
                    .apply();
            showCurrent();
        } catch (RuntimeException e) {
            error(activity.getString(R.string.update_download_error), this::startDownload);
        }
    }

    private void pollDownload() {
        // Also stops a poll that was posted before the activity paused or began finishing.
        if (!resumed || activity.isFinishing()) return;
        try (Cursor cursor = downloads.query(new DownloadManager.Query().setFilterById(downloadId))) {
            // No row means DownloadManager no longer knows this id; the retry starts a fresh
            // download.
            if (cursor == null || !cursor.moveToFirst()) {
                error(activity.getString(R.string.update_download_missing), this::startDownload);
                return;
            }

            int status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                showReady();
                return;
            }

            if (status == DownloadManager.STATUS_FAILED) {
                int reason = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_REASON));
                error(activity.getString(R.string.update_download_failed, reason), this::startDownload);
                return;
            }

            // Running, pending and paused states reach this point and schedule the next poll one
            // second later.
            long downloaded = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
            long total = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
            showProgress(downloaded, total, status == DownloadManager.STATUS_PAUSED);
            handler.postDelayed(poll, 1000L);
        } catch (RuntimeException e) {
            error(activity.getString(R.string.update_download_error), this::startDownload);
        }
    }

    private void showProgress(long downloaded, long total, boolean paused) {
        if (!progressVisible) {
            dismiss();
            LinearLayout content = new LinearLayout(activity);
            content.setOrientation(LinearLayout.VERTICAL);
            // 24 density-independent pixels converted to pixels, e.g. 48 at density 2.0; the cast
            // drops any fraction.
            int padding = (int) (24 * activity.getResources().getDisplayMetrics().density);
            content.setPadding(padding, padding, padding, padding);
            progressText = new TextView(activity);
            progress = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            progress.setMax(100);
            content.addView(progressText);
            content.addView(progress);
            dialog = base().setView(content).show();
            progressVisible = true;
        }

        progress.setIndeterminate(total <= 0L);
        // Example: 512 of 2048 bytes gives 25; a total of 0 or less shows an indeterminate bar and
        // the download title instead of a percentage, and paused text overrides both.
        int percent = total > 0L
                ? (int) Math.max(0, Math.min(100, downloaded * 100.0 / total))
                : 0;
        progress.setProgress(percent);
        progressText.setText(paused
                ? activity.getString(R.string.update_download_paused)
                : total > 0L
                ? activity.getString(R.string.update_progress, percent)
                : activity.getString(R.string.update_download_title));
    }

    private boolean validApk() {
        File file = apkFile();
        if (!file.isFile() || file.length() == 0L) return false;
        PackageInfo archive = activity.getPackageManager()
                .getPackageArchiveInfo(file.getAbsolutePath(), 0);
        // getPackageArchiveInfo returns null for a file it cannot parse as a package, which also
        // rejects it.
        return archive != null && UpdatePolicy.acceptsApk(
                activity.getPackageName(), archive.packageName, installed, target,
                PackageInfoCompat.getLongVersionCode(archive));
    }

    private void showReady() {
        if (!validApk()) {
            error(activity.getString(R.string.update_invalid_apk), this::startDownload);
            return;
        }
        dismiss();
        dialog = base()
                .setMessage(R.string.update_ready)
                .setPositiveButton(R.string.update_install, (d, w) -> install())
                .show();
    }

    private void install() {
        try {
            // Checked again because the file may change between the ready dialog and the tap.
            if (!validApk()) {
                error(activity.getString(R.string.update_invalid_apk), this::startDownload);
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    && !activity.getPackageManager().canRequestPackageInstalls()) {
                dismiss();
                dialog = base()
                        .setMessage(R.string.update_permission)
                        .setPositiveButton(R.string.update_open_settings, (d, w) -> {
                            try {
                                // Set before startActivity so that onResume, on return from
                                // settings, re-checks the permission and calls install.
                                awaitingPermission = true;
                                activity.startActivity(new Intent(
                                        Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                                        Uri.parse("package:" + activity.getPackageName())));
                            } catch (RuntimeException e) {
                                awaitingPermission = false;
                                error(activity.getString(R.string.update_install_error), this::install);
                            }
                        })
                        .show();
                return;
            }

            // getUriForFile throws IllegalArgumentException when no provider with this authority
            // covers the path; the catch below turns that into a retry dialog.
            Uri uri = FileProvider.getUriForFile(
                    activity, activity.getPackageName() + ".fileprovider", apkFile());
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(intent);
        } catch (RuntimeException e) {
            error(activity.getString(R.string.update_install_error), this::install);
        }
    }

    private void error(String message, Runnable retry) {
        // Cancels polling so a queued poll cannot replace this error dialog.
        handler.removeCallbacks(poll);
        dismiss();
        if (activity.isFinishing() || activity.isDestroyed()) return;
        AlertDialog.Builder builder = base().setMessage(message);
        if (retry != null) {
            builder.setPositiveButton(R.string.update_retry, (d, w) -> retry.run());
        }
        dialog = builder.show();
    }

    private void discardDownload() {
        long previous = prefs.getLong(KEY_ID, -1L);
        // Only an id stored by startDownload is removed; clearing the preferences then forgets the
        // target and URL as well.
        if (previous >= 0L && downloads != null) downloads.remove(previous);
        prefs.edit().clear().apply();
        downloadId = -1L;
    }

    private void cleanupCompletedUpdate() {
        long completed = prefs.getLong(KEY_TARGET, -1L);
        // Acts only when a stored target is positive and no longer above the installed code,
        // meaning that update is now installed; with no record, the default -1 returns here.
        if (completed <= 0L || completed > installed) return;
        try {
            discardDownload();
            File file = apkFile();
            // Failures are ignored here because cleanup runs on the path where login proceeds
            // without an update.
            if (file.isFile()) file.delete();
        } catch (RuntimeException ignored) {
        }
    }
}
