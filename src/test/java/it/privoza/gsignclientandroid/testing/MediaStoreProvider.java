package it.privoza.gsignclientandroid.testing;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Android's media store (the system's provider behind content://media), which Robolectric lacks: an
 * inserted item is a file under the app's files dir, named by its new id; open, delete and type
 * work on that file.
 */
public class MediaStoreProvider extends ContentProvider {
    private long lastId;

    /** Registers the provider under the media store's authority, as Android has it. */
    public static void install() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    private File dir() {
        File dir = new File(getContext().getFilesDir(), "media-store");
        dir.mkdirs();
        return dir;
    }

    private File file(Uri uri) {
        return new File(dir(), String.valueOf(ContentUris.parseId(uri)));
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        Uri item = ContentUris.withAppendedId(uri, ++lastId);
        try {
            file(item).createNewFile();
        } catch (IOException e) {
            return null;
        }
        return item;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = file(uri);
        if (!file.exists()) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return file(uri).delete() ? 1 : 0;
    }

    @Override
    public String getType(Uri uri) {
        return file(uri).exists() ? "image/jpeg" : null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
