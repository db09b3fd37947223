/*
 * Prepares an intent for CameraXActivity that carries, as one JSON string under the jsonFields
 * extra, the photos the camera flow should take and an optional navigation bar setup. Callers add
 * WizardPhoto entries and may set a WizardConfiguration. Nothing is serialized until
 * getStartWizardIntent runs toJson, so later edits to photos or configuration do not reach an
 * intent already built. Caller extras are merged in afterwards, and the deprecated startWizard
 * variants launch that intent for a result.
 */
package com.dalnedor.android.namirialcamera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Wizard {

    /**
     * Null until the first addWizardPhoto call creates it. While it is null, removal reports false
     * and toJson yields an empty string.
     */
    ArrayList<WizardPhoto> photos;
    /**
     * When null, toJson writes no navigationBar object at all.
     */
    WizardConfiguration configuration;

    /**
     * Returns an empty string, not JSON, when there are no photos, even if a configuration is set.
     * Otherwise it returns an optional navigationBar plus a photos array. For example, a photo
     * with PNG and quality 80 gives outputPath, description, compressFormat PNG and quality 80. A
     * null path or description drops its key, because JSONObject.put with null removes the
     * mapping.
     */
    private String toJson() throws JSONException {
        JSONObject json = new JSONObject();
        if (configuration != null) {
            // Uses the same keys as addWizardConfigurationToJSONObejct but builds them here, so a
            // renamed key must be changed in both places.
            JSONObject navigationBar = new JSONObject();
            navigationBar.put("position", configuration.navigationBarPosition);
            navigationBar.put("cameraIndex", configuration.cameraIndex);
            navigationBar.put("faceDetection", configuration.faceDetection);
            navigationBar.put("label", configuration.navigationBarLabel);
            json.put("navigationBar", navigationBar);
        }
        JSONArray photos = new JSONArray();
        if (this.photos != null && this.photos.size() > 0) {
            for (WizardPhoto p : this.photos) {
                JSONObject photo = new JSONObject();
                photo.put("outputPath", p.getOutputPath());
                photo.put("description", p.getDescription());
                Bitmap.CompressFormat compressFormat = p.getCompressFormat();
                if (compressFormat != null) {
                    String sCompressFormat;
                    // Only PNG and WEBP keep their own names; any other format constant, JPEG
                    // included, is written as JPG.
                    switch (compressFormat) {
                        case PNG:
                            sCompressFormat = "PNG";
                            break;
                        case WEBP:
                            sCompressFormat = "WEBP";
                            break;
                        default:
                            sCompressFormat = "JPG";
                    }
                    photo.put("compressFormat", sCompressFormat);
                }
                int quality = p.getQuality();
                // Only 1 to 100 is written: the default 0, or a value such as 101, leaves quality
                // out.
                if (quality > 0 && quality < 101) {
                    photo.put("quality", quality);
                }
                photos.put(photo);
            }
            json.put("photos", photos);
        } else {
            return "";
        }
        return json.toString();
    }

    public boolean addWizardPhoto(WizardPhoto wizardPhoto) {
        if (this.photos == null) {
            this.photos = new ArrayList<>();
        }
        return this.photos.add(wizardPhoto);
    }

    public Intent getStartWizardIntent(Context ctx, Bundle extras) throws JSONException {
        Intent intent = new Intent(ctx, CameraXActivity.class);
        // toJson runs now, and any JSONException it throws reaches the caller.
        intent.putExtra("jsonFields", toJson());
        if (extras != null) {
            // Added after jsonFields, so an extras entry with that key replaces the generated
            // JSON.
            intent.putExtras(extras);
        }
        return intent;
    }

    public WizardConfiguration getWizardConfiguration() {
        return configuration;
    }

    public boolean removeWizardPhoto(WizardPhoto wizardPhoto) {
        if (this.photos != null) {
            // WizardPhoto does not override equals, so this removes the first entry that is the
            // same instance.
            return this.photos.remove(wizardPhoto);
        }
        return false;
    }

    public void setWizardConfiguration(WizardConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * Uses the fragment's activity as context; the result returns through onActivityResult with
     * requestCode.
     */
    @Deprecated
    public void startWizard(Fragment fragment, int requestCode) throws JSONException {
        fragment.startActivityForResult(getStartWizardIntent(fragment.getActivity(), null), requestCode);
    }

    @Deprecated
    public void startWizard(Fragment fragment, int requestCode, Bundle extras) throws JSONException {
        fragment.startActivityForResult(getStartWizardIntent(fragment.getActivity(), extras), requestCode);
    }

    @Deprecated
    public void startWizard(Activity activity, int requestCode) throws JSONException {
        activity.startActivityForResult(getStartWizardIntent(activity, null), requestCode);
    }

    @Deprecated
    public void startWizard(Activity activity, int requestCode, Bundle extras) throws JSONException {
        activity.startActivityForResult(getStartWizardIntent(activity, extras), requestCode);
    }

    public static class WizardPhoto {

        String outputPath;
        String description;
        Bitmap.CompressFormat compressFormat;
        int quality;
        boolean crop;
        int outputWidth;
        int outputHeight;

        public WizardPhoto() {
        }

        public Bitmap.CompressFormat getCompressFormat() {
            return compressFormat;
        }

        public String getDescription() {
            return description;
        }

        public int getOutputHeight() {
            return outputHeight;
        }

        public String getOutputPath() {
            return outputPath;
        }

        public int getOutputWidth() {
            return outputWidth;
        }

        public int getQuality() {
            return quality;
        }

        public boolean isCrop() {
            return crop;
        }

        public void setCompressFormat(Bitmap.CompressFormat compressFormat) {
            this.compressFormat = compressFormat;
        }

        public void setCrop(boolean crop) {
            this.crop = crop;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setOutputHeight(int outputHeight) {
            this.outputHeight = outputHeight;
        }

        public void setOutputPath(String outputPath) {
            this.outputPath = outputPath;
        }

        public void setOutputWidth(int outputWidth) {
            this.outputWidth = outputWidth;
        }

        /**
         * @param quality used only when between 1 and 100
         */
        public void setQuality(int quality) {
            // No range check here; toJson drops values outside 1 to 100.
            this.quality = quality;
        }

    }

    /**
     * Plain int constants, with source-only annotation types marking the parameters that take
     * them. Defaults are rear camera, position 1 (TOP), face detection off and an empty label.
     */
    public static class WizardConfiguration {

        @Retention(RetentionPolicy.SOURCE)
        public @interface CameraIndex {
        }
        public static final int REAR = 0;
        public static final int FRONT = 1;
        public static final int SWITCH = 2;

        @Retention(RetentionPolicy.SOURCE)
        public @interface Position {
        }
        public static final int BOTTOM = 0;
        public static final int TOP = 1;
        public static final int BOTTOM_FULLSCREEN = 2;
        public static final int TOP_FULLSCREEN = 3;
        protected int cameraIndex = 0; // 0 = rear camera, 1 front camera
        public String navigationBarLabel = "";
        public int navigationBarPosition = 1;
        public boolean faceDetection = false;

        /**
         * Writes the same keys toJson builds and replaces any navigationBar already in json.
         */
        public void addWizardConfigurationToJSONObejct(JSONObject json) throws JSONException {
            JSONObject navigationBar = new JSONObject();
            navigationBar.put("position", navigationBarPosition);
            navigationBar.put("cameraIndex", cameraIndex);
            navigationBar.put("faceDetection", faceDetection);
            navigationBar.put("label", navigationBarLabel);
            json.put("navigationBar", navigationBar);
        }

        /**
         * @param cameraIndex 0 = rear camera, 1 front camera, 2 switch
         */
        public void setCameraIndex(@CameraIndex int cameraIndex) {
            // Stored as is; values outside 0 to 2 are not rejected.
            this.cameraIndex = cameraIndex;
        }

        public void setFaceDetection(boolean faceDetection) {
            this.faceDetection = faceDetection;
        }

        /**
         * @param navigationBarPosition position: 0 = bottom, 1 = top
         */
        @Deprecated
        public void setNavigationBarPosition(@Position int navigationBarPosition) {
            // Stored without checking it against the four Position constants.
            this.navigationBarPosition = navigationBarPosition;
        }

    }

}
