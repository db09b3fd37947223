/*
 * Runs the camera wizard under Robolectric: a Wizard is configured with photos, its start Intent
 * opens CameraXActivity, and the tests click the shot, confirm and cancel buttons and read the
 * activity result and the written files. The camera.image system property names the picture the
 * camera delivers; noCamera clears it after each test, and without it a shot fails. Waits go
 * through until, which idles the main looper between polls because the activity finishes its work
 * asynchronously.
 */
package com.dalnedor.android.namirialcamera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The camera wizard, from the Intent Wizard builds, through CameraXActivity on the camera stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CameraWizardTest {
    /**
     * Holds the scene image and the photo outputs; deleted after each test.
     */
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs even when a test fails, so no later test receives this test's scene.
     */
    @After
    public void noCamera() {
        System.clearProperty("camera.image");
    }

    /**
     * Every photo built here gets the description Fronte; output path, format and quality vary per
     * test.
     */
    private static Wizard.WizardPhoto photo(File out, Bitmap.CompressFormat format, int quality) {
        Wizard.WizardPhoto p = new Wizard.WizardPhoto();
        p.setOutputPath(out.getPath());
        p.setDescription("Fronte");
        p.setCompressFormat(format);
        p.setQuality(quality);
        return p;
    }

    /**
     * Polls for up to 30 s, 10 ms apart, idling the main looper each time so posted work runs; the
     * final assertion fails the test if the condition never held.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * setup takes the activity to the resumed state, and the extra idle runs what it posted while
     * starting before the test reads its views.
     */
    private ActivityController<CameraXActivity> start(Wizard wizard) throws JSONException {
        ActivityController<CameraXActivity> controller =
                Robolectric.buildActivity(CameraXActivity.class, wizard.getStartWizardIntent(app, null)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void twoPhotosAreShotAndWrittenToTheirPaths() throws Exception {
        // A solid 320 × 240 scene of colour (200, 40, 40), saved as PNG, is what the camera
        // returns for each shot.
        Bitmap scene = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        scene.eraseColor(Color.rgb(200, 40, 40));
        File image = dir.newFile("scene.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            scene.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("camera.image", image.getPath());
        // Grants the camera permission; the last test shows that without it the camera never
        // starts.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);

        File front = new File(dir.getRoot(), "front.jpg");
        File back = new File(dir.getRoot(), "back.png");
        Wizard wizard = new Wizard();
        Wizard.WizardConfiguration configuration = new Wizard.WizardConfiguration();
        configuration.navigationBarLabel = "Documento";
        configuration.setCameraIndex(Wizard.WizardConfiguration.REAR);
        wizard.setWizardConfiguration(configuration);
        // The first photo is JPEG at quality 90 and the second PNG at quality 0, so the two
        // outputs differ in format.
        wizard.addWizardPhoto(photo(front, Bitmap.CompressFormat.JPEG, 90));
        wizard.addWizardPhoto(photo(back, Bitmap.CompressFormat.PNG, 0));

        ActivityController<CameraXActivity> controller = start(wizard);
        CameraXActivity activity = controller.get();
        TextView label = activity.findViewById(R.id.camera2_textView_photo);
        ImageView shot = activity.findViewById(R.id.camera2_imageView_photo);
        // The label joins navigationBarLabel with the current photo's position and the photo
        // count, here 1 of 2.
        assertEquals("Documento 1 di 2", label.getText().toString());

        // Each round shoots, waits until the taken image is on screen and confirms it; the second
        // confirmation ends the wizard.
        for (int i = 0; i < 2; i++) {
            activity.findViewById(R.id.camera_fab_shot).performClick();
            until(() -> shot.getDrawable() != null);
            activity.findViewById(R.id.camera_fab_ok).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The outputPaths extra lists the paths in the order the photos were added.
        assertEquals(Arrays.asList(front.getPath(), back.getPath()),
                shadow.getResultIntent().getStringArrayListExtra("outputPaths"));
        Bitmap saved = BitmapFactory.decodeFile(front.getPath());
        assertNotNull(saved);
        // The centre pixel is checked with a tolerance, red above 180 and green below 70, because
        // JPEG at quality 90 does not keep exactly (200, 40, 40).
        int pixel = saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2);
        assertTrue(Color.red(pixel) > 180 && Color.green(pixel) < 70);
        // The second file starts with the PNG signature bytes, so it was written as PNG.
        byte[] png = Arrays.copyOf(Files.readAllBytes(back.toPath()), 4);
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, png);
        // Takes the activity through pause, stop and destroy so it does not outlive the test.
        controller.pause().stop().destroy();
    }

    @Test
    public void aFailedShotBringsThePreviewControlsBack() throws Exception {
        // no camera.image: the camera delivers no frame and the shot fails
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Wizard wizard = new Wizard();
        wizard.addWizardPhoto(photo(new File(dir.getRoot(), "a.jpg"), Bitmap.CompressFormat.JPEG, 90));
        ActivityController<CameraXActivity> controller = start(wizard);
        CameraXActivity activity = controller.get();
        View ok = activity.findViewById(R.id.camera_fab_ok);
        View shot = activity.findViewById(R.id.camera_fab_shot);
        shot.performClick();
        // After the failure the confirm button is gone and the shot button is shown again, and the
        // activity stays open for another try.
        until(() -> ok.getVisibility() == View.GONE && shot.getVisibility() == View.VISIBLE);
        assertFalse(activity.isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void wizardJsonAndTheDefaultsTheActivityReadsFromIt() throws Exception {
        Wizard wizard = new Wizard();
        Intent none = wizard.getStartWizardIntent(app, null);
        // With no photo the jsonFields extra is an empty string.
        assertEquals("", none.getStringExtra("jsonFields"));
        // no photo: the activity refuses to open
        CameraXActivity refused = Robolectric.buildActivity(CameraXActivity.class, none).setup().get();
        assertTrue(refused.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(refused).getResultCode());

        // Quality 150 lies outside 0 to 100.
        wizard.addWizardPhoto(photo(new File(dir.getRoot(), "a.jpg"), Bitmap.CompressFormat.JPEG, 150));
        Intent intent = wizard.getStartWizardIntent(app, null);
        JSONObject json = new JSONObject(intent.getStringExtra("jsonFields"));
        // Without a configuration the JSON has no navigationBar key.
        assertFalse(json.has("navigationBar"));
        JSONObject photo = json.getJSONArray("photos").getJSONObject(0);
        // JPEG is written as JPG, and the out-of-range quality is left out of the JSON.
        assertEquals("JPG", photo.getString("compressFormat"));
        assertFalse(photo.has("quality"));

        // no camera permission: the camera never starts; cancelling answers RESULT_FIRST_USER
        CameraXActivity activity = Robolectric.buildActivity(CameraXActivity.class, intent).setup().get();
        // Reading the JSON back, the activity fills defaults: an empty label, camera index 2,
        // quality 100 in place of the dropped 150, and JPEG again from JPG.
        CameraSettings settings = activity.getCameraSettings();
        assertEquals("", settings.getLabel());
        assertEquals(2, settings.getCameraIndex());
        assertEquals(100, settings.getPhotos().get(0).getQuality());
        assertEquals(Bitmap.CompressFormat.JPEG, settings.getPhotos().get(0).getCompressFormat());
        activity.findViewById(R.id.camera_fab_cancel).performClick();
        // Cancelling reports RESULT_FIRST_USER, unlike the refused start above, which reported
        // RESULT_CANCELED.
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(activity).getResultCode());
    }
}
