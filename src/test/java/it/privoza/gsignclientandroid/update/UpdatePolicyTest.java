/*
 * Checks three static UpdatePolicy helpers: parsing a target version string, vetting an APK
 * download URL, and deciding whether a downloaded APK is accepted.
 */
package it.privoza.gsignclientandroid.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UpdatePolicyTest {

    @Test
    public void targetVersionIsDigitsOrNothing() {
        // Blank means version 0 and surrounding spaces are trimmed; a minus sign, or a value past
        // long's maximum of 9223372036854775807, is refused.
        assertEquals(0L, UpdatePolicy.targetVersion("  "));
        assertEquals(42L, UpdatePolicy.targetVersion(" 42 "));
        assertThrows(IllegalArgumentException.class, () -> UpdatePolicy.targetVersion("-1"));
        assertThrows(IllegalArgumentException.class, () -> UpdatePolicy.targetVersion("99999999999999999999"));
    }

    @Test
    public void onlyPlainHttpsDownloads() {
        // The non-ASCII è comes back percent-encoded as its UTF-8 bytes C3 A8; plain http, user
        // info in the authority and null are each refused.
        assertEquals("https://service.example/app%C3%A8.apk", UpdatePolicy.downloadUrl("https://service.example/appè.apk"));
        assertThrows(IllegalArgumentException.class, () -> UpdatePolicy.downloadUrl("http://service.example/app.apk"));
        assertThrows(IllegalArgumentException.class, () -> UpdatePolicy.downloadUrl("https://u:p@service.example/a.apk"));
        assertThrows(IllegalArgumentException.class, () -> UpdatePolicy.downloadUrl(null));
    }

    @Test
    public void apkMustBeTheSameAppAndNewEnough() {
        // The same package with 1, 3, 3 passes; a different package name, a last number lowered to
        // 2, or the third and fourth swapped to 3, 1 each refuses the APK.
        assertTrue(UpdatePolicy.acceptsApk("a.b", "a.b", 1, 3, 3));
        assertFalse(UpdatePolicy.acceptsApk("a.b", "a.c", 1, 3, 3));
        assertFalse(UpdatePolicy.acceptsApk("a.b", "a.b", 1, 3, 2));
        assertFalse(UpdatePolicy.acceptsApk("a.b", "a.b", 3, 1, 3));
    }
}
