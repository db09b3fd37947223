/*
 * Drives the app inside Robolectric from a line script: run launches the launcher, then executes
 * each command and prints the screen, until quit, end of input or an empty back stack. The Entry
 * stack plays the activity manager: launch pushes, and navigate, run on every 50 ms step of
 * advance, pushes what the app started and pops what finished, handing results to a caller that
 * waited on a request code. Requests to other apps or for permissions wait in pending for pick,
 * allow or cancel. Views are found and printed through roots: the top activity's showing dialogs,
 * then its window.
 */
package it.privoza.gsignclientandroid.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.List;

import it.privoza.gsignclientandroid.testing.MediaStoreImagesShadow;
import it.privoza.gsignclientandroid.testing.MediaStoreProvider;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host: Robolectric plays Android, and this runner plays the person in front of it. It starts the
 * app's launcher, follows the activities the app starts (and their results) as Android would, and
 * reads commands from the file named by -Dhost.script or from standard input:
 *   type ID TEXT | click ID-or-TEXT-or-CLASS[#N] | menu ID | back | pick FILE | allow | cancel | wait [MS] | screen
 *   | draw ID x,y x,y ... [| x,y ...] | png FILE | quit
 *   | start CLASS [URI] [key=value | key:int=1 | key:long=1 | key:bool=true]... (URI: the intent's data;
 *     content://host/PATH is the file PATH as Android's documents provider hands it over; a document
 *     picker is answered the same way)
 * After each command it prints what the screen shows. -Dhost.model=NAME makes the device that model (Build.MODEL).
 * The device is a phone in portrait unless -Dhost.qualifiers names another (Robolectric qualifiers,
 * e.g. w1280dp-h800dp-land for a tablet).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h780dp", shadows = {HostRunner.AndroidBack.class, MediaStoreImagesShadow.class})
public class HostRunner {

    /** Back as Android does it: Activity.onBackPressed ends in the activity's own finish() (Robolectric's only marks it finished). */
    @Implements(Activity.class)
    public static class AndroidBack extends ShadowActivity {
        /**
         * Runs the real finishAfterTransition, so the activity finishes itself; navigate then sees
         * isFinishing and pops it from the stack.
         */
        @Implementation
        @Override
        protected void onBackPressed() {
            realActivity.finishAfterTransition();
        }
    }

    /** An activity on the back stack, with the request code its caller waits on (-1 for none). */
    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        /**
         * The intent this activity was started with; navigate hands it to the caller's
         * receiveResult, which matches it against the request the caller made.
         */
        final Intent intent;
        /**
         * navigate passes this activity's result down only when this is 0 or more.
         */
        final int requestCode;

        Entry(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }
    }

    // The last entry is the activity on screen; run reads no more commands once the list is empty.
    private final List<Entry> stack = new ArrayList<>();
    // The one outside request still waiting for an answer; a newer request replaces it, and
    // answer, allow and cancel clear it before delivering the result.
    private ShadowActivity.IntentForResult pending;
    // Download ids already handled, so each download is fetched and announced once, however many
    // advance steps see it.
    private final Set<Long> downloaded = new HashSet<>();
    // How many of the app's shown toasts have been printed; screen prints only those from this
    // index on.
    private int toasts;

    // Runs run() as a JUnit test so Robolectric sets up the Android runtime; failures are printed
    // as traces, and the exit code is 0 only when the test passed.
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(HostRunner.class);
        result.getFailures().forEach(failure -> System.out.println("[host] " + failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        String script = System.getProperty("host.script");
        // Commands come from the file named by host.script, or from standard input when it is
        // unset or empty.
        InputStream input = script == null || script.isEmpty() ? System.in : new FileInputStream(script);
        String qualifiers = System.getProperty("host.qualifiers");
        if (qualifiers != null && !qualifiers.isEmpty()) {
            // Set before the launcher starts, so the first activity is already created with these
            // qualifiers instead of the @Config ones.
            RuntimeEnvironment.setQualifiers(qualifiers);
        }
        String model = System.getProperty("host.model");
        if (model != null && !model.isEmpty()) {
            ShadowBuild.setModel(model);
        }
        // the device has Bluetooth LE (no pen about: its adapter finds nothing)
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        // Providers are created before the first activity, as when the process starts.
        installProviders();
        MediaStoreProvider.install();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // -1: no activity waits on the launcher's result.
        launch(launcher, -1);
        // Lets the first screen settle before it is printed.
        advance(500);
        screen();
        BufferedReader reader = new BufferedReader(new InputStreamReader(input));
        for (String line; !stack.isEmpty() && (line = reader.readLine()) != null; ) {
            line = line.trim();
            // Blank lines and lines starting with # are skipped without being echoed.
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            if (line.equals("quit")) {
                break;
            }
            // A failing command is printed and the script goes on; the screen is printed either
            // way.
            try {
                execute(line);
            } catch (Exception e) {
                System.out.println("[host] " + e);
            }
            screen();
        }
    }

    private void execute(String line) throws Exception {
        // At most three words, so the TEXT of type keeps its spaces: "type note hello there world"
        // gives words[2] = "hello there world".
        String[] words = line.split("\\s+", 3);
        // Everything after the first space, for commands whose argument may hold spaces: "click
        // Sign in" gives "Sign in".
        String argument = line.contains(" ") ? line.substring(line.indexOf(' ') + 1).trim() : "";
        switch (words[0]) {
            case "type":
                // as with a keyboard, typing takes away the field's error (the app may set a new one)
                ((EditText) find(words[1])).setError(null);
                ((EditText) find(words[1])).setText(words.length > 2 ? words[2] : "");
                advance(300);
                break;
            case "click":
                click(find(argument));
                advance(500);
                break;
            case "menu":
                menu(argument);
                advance(500);
                break;
            case "back":
                top().onBackPressed();
                advance(500);
                break;
            case "pick":
                answer(new File(argument));
                advance(500);
                break;
            case "allow":
                allow();
                advance(500);
                break;
            case "cancel":
                answerCanceled();
                advance(500);
                break;
            case "wait":
                // wait alone lets 1000 ms pass.
                advance(argument.isEmpty() ? 1000 : Long.parseLong(argument));
                break;
            case "draw":
                draw(find(words[1]), words.length > 2 ? words[2] : "");
                advance(300);
                break;
            case "screen":
                // Nothing to do here: run prints the screen after every command.
                break;
            case "png":
                // No time passes for png, so the picture is of the screen as it stands.
                png(new File(argument));
                break;
            case "start":
                // Drops "start " (six characters) and splits the rest at whitespace into the class
                // name and its arguments.
                start(line.substring(6).trim().split("\\s+"));
                advance(500);
                break;
            default:
                // An unknown command lets no time pass.
                System.out.println("[host] unknown command: " + words[0]);
        }
    }

    // --- the activity manager's part -------------------------------------------------------

    /** As Android does when the app's process starts: the manifest's content providers are created. */
    /** As Android's documents provider does for the person's files: content://host/PATH is the file PATH. */
    public static class HostDocuments extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            File file = new File(uri.getPath());
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            cursor.addRow(new Object[]{file.getName(), file.length()});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // The mode string is parsed as Android does, so "r" opens the file read-only.
            return ParcelFileDescriptor.open(new File(uri.getPath()), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @SuppressWarnings("unchecked")
    private static void installProviders() throws Exception {
        // Registered under the authority "host", which answer builds its content URIs with.
        Robolectric.buildContentProvider(HostDocuments.class).create("host");
        PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA);
        // Each provider the app's manifest declares is created from its class name with its own
        // ProviderInfo.
        for (ProviderInfo provider : info.providers) {
            Robolectric.buildContentProvider((Class<? extends ContentProvider>) Class.forName(provider.name)).create(provider);
        }
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent, int requestCode) throws ClassNotFoundException {
        // The component must be a class on the classpath; an unknown one throws
        // ClassNotFoundException before anything on the stack changes.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!stack.isEmpty()) {
            // Android's order: the old top pauses, the new activity is created and resumed
            // (setup), and only then does the old one stop.
            stack.get(stack.size() - 1).controller.pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).controller.stop();
        }
        stack.add(new Entry(controller, intent, requestCode));
        // The new top may have asked for an orientation while it was created.
        orient();
    }

    private void start(String[] words) throws ClassNotFoundException {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), words[0]);
        for (int i = 1; i < words.length; i++) {
            if (words[i].matches("[a-z]+://.*")) {
                intent.setData(Uri.parse(words[i]));
                continue;
            }
            String key = words[i].substring(0, words[i].indexOf('='));
            // The value is everything after the first '=', so it may itself hold '='.
            String value = words[i].substring(words[i].indexOf('=') + 1);
            if (key.endsWith(":int")) {
                intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value));
            } else if (key.endsWith(":long")) {
                intent.putExtra(key.substring(0, key.length() - 5), Long.parseLong(value));
            } else if (key.endsWith(":bool")) {
                intent.putExtra(key.substring(0, key.length() - 5), Boolean.parseBoolean(value));
            } else {
                intent.putExtra(key, value);
            }
        }
        // Started by the person, not the app, so no one waits on a result.
        launch(intent, -1);
    }

    /** Follows what the app did: activities it started, activities that finished. */
    private void navigate() throws Exception {
        // Repeats until one pass changes nothing, handling one start or one finish per pass, so a
        // chain of starts and finishes settles within one call.
        for (boolean changed = true; changed && !stack.isEmpty(); ) {
            changed = false;
            Activity top = top();
            // every start is listed for the app; one from the top activity also carries its request code
            Intent plain = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            ShadowActivity.IntentForResult started = plain == null ? null : shadowOf(top).getNextStartedActivityForResult();
            // A start missing from the top's queue is taken as one no activity waits on (-1).
            if (plain != null && started == null) {
                started = new ShadowActivity.IntentForResult(plain, -1);
            }
            if (started != null) {
                changed = true;
                Intent intent = started.intent;
                // An implicit intent gets the component the package manager resolves it to, if
                // any.
                if (intent.getComponent() == null && intent.resolveActivity(top.getPackageManager()) != null) {
                    intent.setComponent(intent.resolveActivity(top.getPackageManager()));
                }
                // Only the app's own activities are run on the stack; anything else is reported
                // and, where an answer is expected, held in pending.
                if (intent.getComponent() != null
                        && intent.getComponent().getPackageName().equals(top.getPackageName())) {
                    launch(intent, started.requestCode);
                } else if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                    System.out.println("[host] the app asks for permissions "
                            + String.join(", ", intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES))
                            + " (answer with: allow, or cancel)");
                    pending = started;
                } else {
                    System.out.println("[host] the app asks another app: " + intent + (started.requestCode < 0 ? ""
                            : android.bluetooth.BluetoothAdapter.ACTION_REQUEST_ENABLE.equals(intent.getAction())
                            ? " (answer with: allow, or cancel)" : " (answer with: pick FILE, or cancel)"));
                    // A plain start of another app expects no result, so only one with a request
                    // code waits.
                    if (started.requestCode >= 0) {
                        pending = started;
                    }
                }
            } else if (top.isFinishing()) {
                changed = true;
                // Popped first, then Android's order: the finished one pauses, the caller gets the
                // result and resumes, and the finished one stops and is destroyed last.
                Entry finished = stack.remove(stack.size() - 1);
                finished.controller.pause();
                if (!stack.isEmpty()) {
                    Entry previous = stack.get(stack.size() - 1);
                    if (finished.requestCode >= 0) {
                        // top still refers to the finished activity here, so its result code and
                        // data go to the caller, matched by the intent it was started with.
                        shadowOf(previous.controller.get()).receiveResult(finished.intent,
                                shadowOf(top).getResultCode(), shadowOf(top).getResultIntent());
                    }
                    previous.controller.restart().resume();
                }
                finished.controller.stop().destroy();
                if (stack.isEmpty()) {
                    System.out.println("[host] the app has closed");
                }
            }
        }
    }

    private void answer(File file) throws Exception {
        if (pending == null) {
            throw new IllegalStateException("no request from the app waits for a file");
        }
        Intent data = new Intent();
        Uri output = pending.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (output != null) {
            try (OutputStream out = top().getContentResolver().openOutputStream(output)) {
                // The file is read whole into memory.
                out.write(Files.readAllBytes(file.toPath()));
            }
        } else if (Intent.ACTION_OPEN_DOCUMENT.equals(picked(pending.intent).getAction())) {
            data.setData(Uri.parse("content://host" + file.getAbsolutePath()));
        } else {
            data.setData(Uri.fromFile(file.getAbsoluteFile()));
        }
        ShadowActivity.IntentForResult request = pending;
        // Cleared before the result goes in, so one request can't be answered twice even if its
        // handling throws.
        pending = null;
        // The result goes to the activity on top, taken to be the one that asked.
        shadowOf(top()).receiveResult(request.intent, Activity.RESULT_OK, data);
    }

    /** As the person does on Android's permission dialog: every permission asked for is granted; */
    private void allow() {
        // A Bluetooth-enable request is answered first, with RESULT_OK and no data once the
        // adapter is on.
        if (pending != null && android.bluetooth.BluetoothAdapter.ACTION_REQUEST_ENABLE.equals(pending.intent.getAction())) {
            // and on the one that asks to turn Bluetooth on
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.bluetooth.BluetoothManager.class).getAdapter()).setEnabled(true);
            ShadowActivity.IntentForResult request = pending;
            pending = null;
            shadowOf(top()).receiveResult(request.intent, Activity.RESULT_OK, null);
            return;
        }
        if (pending == null || !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(pending.intent.getAction())) {
            throw new IllegalStateException("no request from the app waits for permissions");
        }
        String[] names = pending.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        // Granted on the application first, so permission checks already agree when the result
        // arrives.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        // All zeros, which is PackageManager.PERMISSION_GRANTED for each name, as the dialog
        // reports after granting them.
        int[] results = new int[names.length];
        ShadowActivity.IntentForResult request = pending;
        pending = null;
        shadowOf(top()).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    /** The request a chooser wraps, or the request itself. */
    private static Intent picked(Intent intent) {
        // A chooser carries the real request in EXTRA_INTENT; without it, or for any other action,
        // the intent itself is used.
        Intent inner = Intent.ACTION_CHOOSER.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : null;
        return inner != null ? inner : intent;
    }

    private void answerCanceled() {
        // With nothing pending, cancel does nothing and prints nothing.
        if (pending != null) {
            ShadowActivity.IntentForResult request = pending;
            pending = null;
            shadowOf(top()).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        }
    }

    /** Lets time pass: the main looper runs its due messages while background threads work. */
    private void advance(long millis) throws Exception {
        // Each step sleeps 50 ms of real time for background threads, then runs 50 ms of the main
        // looper's clock, fetches queued downloads, follows navigation and applies orientation.
        // Steps are whole: advance(120) takes three steps, 150 ms; it stops early once the app has
        // closed.
        for (long waited = 0; waited < millis && !stack.isEmpty(); waited += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            completeDownloads();
            navigate();
            orient();
        }
    }

    /** As the window manager does: an activity that asks for landscape or portrait gets the display turned (and is recreated). */
    private void orient() {
        if (stack.isEmpty()) {
            return;
        }
        // Only the top activity's request counts, and one that asks for neither landscape nor
        // portrait leaves the display as it is.
        ActivityController<? extends Activity> controller = stack.get(stack.size() - 1).controller;
        int requested = controller.get().getRequestedOrientation();
        boolean land = requested == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || requested == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                || requested == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE || requested == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
        boolean port = requested == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT || requested == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                || requested == ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT || requested == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
        int current = RuntimeEnvironment.getApplication().getResources().getConfiguration().orientation;
        if (land && current != Configuration.ORIENTATION_LANDSCAPE || port && current != Configuration.ORIENTATION_PORTRAIT) {
            // +land and +port change only the orientation in the current qualifiers, so a tablet
            // set by host.qualifiers stays a tablet.
            RuntimeEnvironment.setQualifiers(land ? "+land" : "+port");
            controller.configurationChange(new Configuration(RuntimeEnvironment.getApplication().getResources().getConfiguration()));
            // A recreated window may not be shown yet; it is made visible so find and screen see
            // it.
            if (!controller.get().getWindow().getDecorView().isShown()) {
                controller.visible();
            }
        }
    }

    /** As Android's download service does: a queued download is fetched from its URL, then announced. */
    private void completeDownloads() throws Exception {
        DownloadManager manager = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadow = shadowOf(manager);
        // ids count from 0; those the app removed are gone from the queue
        for (long id = 0, seen = 0; seen < shadow.getRequestCount(); id++) {
            DownloadManager.Request request = shadow.getRequest(id);
            seen += request == null ? 0 : 1;
            // Ids already handled still count towards seen, so later ones are reached.
            if (request == null || downloaded.contains(id)) {
                continue;
            }
            // Marked before fetching, so a failed download is not tried again.
            downloaded.add(id);
            ShadowDownloadManager.ShadowRequest queued = shadowOf(request);
            try {
                // Fetched over HTTP with the request's own headers, blocking this advance step
                // until it ends.
                HttpURLConnection connection = (HttpURLConnection) new URL(queued.getUri().toString()).openConnection();
                queued.getRequestHeaders().forEach(header -> connection.setRequestProperty(header.first, header.second));
                File destination = new File(queued.getDestination().getPath());
                // Missing parent folders of the destination are created.
                destination.getParentFile().mkdirs();
                try (InputStream in = connection.getInputStream()) {
                    Files.copy(in, destination.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                }
                queued.setTotalSize(destination.length());
                queued.setBytesSoFar(destination.length());
                queued.setStatus(DownloadManager.STATUS_SUCCESSFUL);
            } catch (java.io.IOException e) {
                System.out.println("[host] download " + queued.getUri() + " failed: " + e);
                // Any IOException, including an HTTP error status when the body is opened, marks
                // the download failed.
                queued.setStatus(DownloadManager.STATUS_FAILED);
            }
            // The completion broadcast goes only to the app's package, with the id, whether the
            // fetch succeeded or failed.
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                    .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        }
    }

    // --- the person's part -----------------------------------------------------------------

    private Activity top() {
        // Fails on an empty stack; it reads the controller each time, so a recreated activity is
        // returned as its new instance.
        return stack.get(stack.size() - 1).controller.get();
    }

    /** What is on screen, topmost first: the dialogs that show, then the activity's window. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Read from the end of the shown list, newest first, so find tries the most recent
        // dialog's views before older ones and before the activity's.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && !stack.isEmpty() && ownerOf(dialogs.get(i)) == top()) {
                roots.add(dialogs.get(i).getWindow().getDecorView());
            }
        }
        if (!stack.isEmpty()) {
            roots.add(top().getWindow().getDecorView());
        }
        return roots;
    }

    /** The activity a dialog's window belongs to (a dialog of an activity underneath is not on screen). */
    private static Activity ownerOf(Dialog dialog) {
        android.content.Context context = dialog.getContext();
        // Dialog contexts are often wrappers such as a themed context, so the chain is unwrapped
        // until an Activity or a context that wraps nothing; none found gives null, and roots then
        // leaves the dialog out.
        while (!(context instanceof Activity) && context instanceof android.content.ContextWrapper) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private View find(String key) {
        // CLASS#N: the N-th shown view, counting from 1, whose simple class name is CLASS, across
        // all roots in screen order; "Button#2" is the second Button, and a number out of range
        // throws.
        if (key.matches(".+#\\d+")) {
            List<View> all = new ArrayList<>();
            for (View root : roots()) {
                ofClass(root, key.substring(0, key.lastIndexOf('#')), all);
            }
            int n = Integer.parseInt(key.substring(key.lastIndexOf('#') + 1));
            if (n >= 1 && n <= all.size()) {
                return all.get(n - 1);
            }
            throw new IllegalArgumentException("nothing on screen is " + key);
        }
        // Otherwise the key is tried as an app id name (0 when there is none), then per root as a
        // text or class name; the first shown match, topmost root first, wins.
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(key, "id",
                RuntimeEnvironment.getApplication().getPackageName());
        for (View root : roots()) {
            View view = id != 0 ? root.findViewById(id) : null;
            view = view == null ? findText(root, key) : view;
            if (view != null && view.isShown()) {
                return view;
            }
        }
        throw new IllegalArgumentException("nothing on screen is " + key);
    }

    private static View findText(View view, String text) {
        // A hidden view hides its whole subtree.
        if (!view.isShown()) {
            return null;
        }
        // A TextView matches when its trimmed text equals the key ignoring case, so "sign in"
        // finds "Sign In "; any view matches its own simple class name.
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equalsIgnoreCase(text)
                || view.getClass().getSimpleName().equals(text)) {
            return view;
        }
        // Depth first, children in order: the first match in that walk is returned.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown views of a class (simple name), in screen order: "CLASS#N" names the N-th. */
    private static void ofClass(View view, String name, List<View> found) {
        if (!view.isShown()) {
            return;
        }
        // Preorder, so N counts a parent before its children.
        if (view.getClass().getSimpleName().equals(name)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ofClass(((ViewGroup) view).getChildAt(i), name, found);
            }
        }
    }

    /** Strokes drawn with a finger on a view: points in the view's pixels, strokes apart by "|". */
    private static void draw(View view, String points) {
        long time = SystemClock.uptimeMillis();
        // Strokes are split at '|' and points at whitespace. The first point is DOWN, the last UP,
        // those between MOVE, each 16 ms after the previous with the stroke's first time as
        // downTime: "10,10 20,20 30,10" gives DOWN, MOVE, UP. A one-point stroke sends only DOWN,
        // and times run on across strokes.
        for (String stroke : points.split("\\|")) {
            String[] xy = stroke.trim().split("\\s+");
            long down = time;
            for (int i = 0; i < xy.length; i++) {
                int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
                String[] p = xy[i].split(",");
                MotionEvent event = MotionEvent.obtain(down, time += 16, action, Float.parseFloat(p[0]), Float.parseFloat(p[1]), 0);
                view.dispatchTouchEvent(event);
                event.recycle();
            }
        }
    }

    private static void click(View view) {
        // A text or icon inside a button is often not clickable itself, so the climb goes to the
        // nearest clickable ancestor; a view whose parent is a list becomes an item click at its
        // position instead.
        while (!view.isClickable() && view.getParent() instanceof View) {
            if (view.getParent() instanceof android.widget.AdapterView) {
                // an item of a list (e.g. a list dialog's choices): the list hands on the click
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return;
            }
            view = (View) view.getParent();
        }
        // as on a device: a disabled view takes no click
        if (!view.isEnabled()) {
            System.out.println("[host] the view is disabled: nothing happens");
            return;
        }
        view.performClick();
    }

    private void menu(String key) {
        // The key is an app id name; 0 when there is no such id.
        int id = top().getResources().getIdentifier(key, "id", top().getPackageName());
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // A showing popup that has the item gets the click through its listener and is then
        // dismissed, as a tap on a popup item closes it; otherwise the id goes to the top
        // activity's options menu.
        if (popup != null && shadowOf(popup).isShowing() && popup.getMenu().findItem(id) != null) {
            shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(id));
            popup.dismiss();
        } else if (id == 0) {
            throw new IllegalArgumentException("no menu item " + key);
        } else {
            // its result only says whether the activity consumed the click
            shadowOf(top()).clickMenuItem(id);
        }
    }

    private void screen() {
        if (stack.isEmpty()) {
            return;
        }
        // Header line with the activity's class and title, then each root, dialogs first and
        // marked, then the new toasts.
        System.out.println("== " + top().getClass().getSimpleName() + " \"" + top().getTitle() + "\"");
        for (View root : roots()) {
            if (root != top().getWindow().getDecorView()) {
                System.out.println("  -- dialog");
            }
            print(root, "  ");
        }
        // each toast shown since the last screen, with its own text
        List<android.widget.Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toasts < shown.size(); toasts++) {
            // The toast's text is read from its shadow's field by reflection.
            System.out.println("  (toast) " + ReflectionHelpers.getField(shadowOf(shown.get(toasts)), "text"));
        }
    }

    private static void print(View view, String indent) {
        if (!view.isShown()) {
            return;
        }
        // Only app resources get a name: their ids have 0x7f in the top eight bits, e.g.
        // 0x7f0a0012 >>> 24 = 0x7f; framework ids and generated ones print without one.
        String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f
                ? view.getResources().getResourceEntryName(view.getId()) : null;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Text wins over hint; an empty field shows its hint in parentheses, and a TextView
            // with neither text nor id is left out.
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() != null ? "(" + text.getHint() + ")" : "";
            if (!shown.isEmpty() || id != null) {
                System.out.println(indent + (id != null ? "[" + id + "] " : "") + view.getClass().getSimpleName()
                        + (view.isEnabled() ? "" : " (disabled)") + ": " + shown.replace('\n', ' ')
                        + (text.getError() != null ? "  ! " + text.getError() : ""));
            }
        } else if (view instanceof ImageView && (id != null || view.isClickable())) {
            System.out.println(indent + (id != null ? "[" + id + "] image" : view.getClass().getSimpleName())
                    + (view.isClickable() ? " (clickable)" : "") + (view.isSelected() ? " (selected)" : ""));
        }
        // Children print at the same indent, so the listing is flat.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }

    private void png(File file) throws Exception {
        View root = top().getWindow().getDecorView();
        // At least 1x1, since a window not yet laid out has zero size and createBitmap rejects
        // that.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        // roots() is topmost first with the activity last, so going from index size-2 down to 0
        // draws the dialogs bottom up over the activity, each at the canvas origin.
        for (int i = roots().size() - 2; i >= 0; i--) {
            roots().get(i).draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is ignored for the lossless PNG format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[host] saved " + file);
    }
}
