/*
 * Stateless checks that ApkUpdateController uses to parse update metadata and to accept a
 * downloaded APK; parse failures surface as IllegalArgumentException, which handle catches.
 */
package it.privoza.gsignclientandroid.update;

import java.net.URI;
import java.net.URISyntaxException;

public final class UpdatePolicy {

    private UpdatePolicy() {
    }

    public static long targetVersion(String versionCode) {
        // Null or blank means no update. Only digits are accepted, so ' 42 ' yields 42 while '4.2'
        // or '-1' throws, as does a digit string beyond Long.MAX_VALUE.
        if (versionCode == null || versionCode.trim().isEmpty()) return 0L;
        String value = versionCode.trim();
        if (!value.matches("[0-9]+")) {
            throw new IllegalArgumentException("Invalid versionCodeUpd");
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Invalid versionCodeUpd", e);
        }
    }

    public static String downloadUrl(String value) {
        try {
            URI uri = new URI(value == null ? "" : value.trim());
            // Requires an https scheme and a host, with no user info or fragment; the ASCII form
            // returned is what handle compares with the stored URL.
            if (!"https".equalsIgnoreCase(uri.getScheme()) || uri.getHost() == null
                    || uri.getUserInfo() != null || uri.getFragment() != null) {
                throw new IllegalArgumentException("Invalid apkUrlUpd");
            }
            return uri.toASCIIString();
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("Invalid apkUrlUpd", e);
        }
    }

    public static boolean acceptsApk(
            String installedPackage, String archivePackage,
            long installedVersion, long targetVersion, long archiveVersion) {
        // Example: with installed 10 and target 12, archive 12 or 13 of the same package passes
        // and 11 fails.
        return installedPackage != null
                && installedPackage.equals(archivePackage)
                && archiveVersion > installedVersion
                && archiveVersion >= targetVersion;
    }
}
