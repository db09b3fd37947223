package com.dalnedor.android.utils;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.File;

/** Reads what a file or document uri tells about where its file is. */
public class Uris {

    private static final String RAW_PREFIX = "raw:";
    private static final String PRIMARY_VOLUME = "primary";
    private static final String EXTERNAL_STORAGE_AUTHORITY = "com.android.externalstorage.documents";

    /**
     * The folder of the file a uri points at, for display ("/sdcard/Download"), or "" when the
     * uri does not tell it (e.g. a media or downloads uri with an opaque id such as "msf:42").
     */
    public static String getDirectory(Uri uri) {
        if (uri == null)
            return "";

        String scheme = uri.getScheme();
        if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            String path = uri.getPath();
            return path != null ? Files.getDirectoryString(new File(path)) : "";
        }

        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            String documentId;
            try {
                documentId = DocumentsContract.getDocumentId(uri);
            } catch (IllegalArgumentException e) {
                // Not a document uri.
                return "";
            }
            return getDirectoryFromDocumentId(uri.getAuthority(), documentId);
        }

        return "";
    }

    private static String getDirectoryFromDocumentId(String authority, String documentId) {
        if (documentId == null || documentId.isEmpty())
            return "";

        // "raw:/storage/emulated/0/Download/a.pdf" carries the full path.
        if (documentId.startsWith(RAW_PREFIX))
            return Files.getDirectoryString(new File(documentId.substring(RAW_PREFIX.length())));

        // Only the external storage provider has ids made of a volume and a path relative to it,
        // like "primary:Download/a.pdf"; other providers' ids ("msf:42") tell no folder.
        if (!EXTERNAL_STORAGE_AUTHORITY.equals(authority))
            return "";

        int colon = documentId.indexOf(':');
        if (colon <= 0)
            return "";

        String volume = documentId.substring(0, colon);
        String relative = documentId.substring(colon + 1);

        String root = PRIMARY_VOLUME.equalsIgnoreCase(volume) ? "/storage/emulated/0" : "/storage/" + volume;
        return Files.getDirectoryString(new File(root, relative));
    }
}
