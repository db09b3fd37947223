/*
 * Hosts the camera fragment. On first creation it builds CameraSettings from the JSON string in
 * the intent's "jsonFields" extra and shows CameraXFragment. On recreation it only restores the
 * settings from the saved state. Missing extras or malformed JSON show a toast and close the
 * activity with RESULT_CANCELED.
 */
package com.dalnedor.android.namirialcamera

import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.widget.Toast
import org.json.JSONException
import org.json.JSONObject

class CameraXActivity : CameraActivity() {
    //
    // Key constants
    //

    private val outputPathKey = "outputPath"
    private val descriptionKey = "description"
    private val compressFormatKey = "compressFormat"
    private val qualityKey = "quality"
    private val labelKey = "label"
    private val positionKey = "position"
    private val cameraIndexKey = "cameraIndex"

    /**
     * The whole CameraSettings parcel is saved under this single key, and it is the only key read
     * back on recreation.
     */
    private val cameraSettingsKey = "cameraSettings"

    //
    // Class propriety
    //

    lateinit var cameraSettings: CameraSettings
        /**
         * Only parseSettings and state restoration assign this. Reading it before either has run
         * throws UninitializedPropertyAccessException.
         */
        private set

    //
    // Methods
    //

    /**
     * Show an alert that the camera can't be opened and close the activity
     */
    private fun showAlert() {
        Toast.makeText(applicationContext, "No params received, Camera2Activity can't be opened." , Toast.LENGTH_SHORT).show()
        // The result is set before finish so the caller's result callback receives a cancellation.
        setResult(RESULT_CANCELED)
        finish()
    }

    /**
     * Show the camera fragment with settings
     */
    private fun showCameraFragment() {
        // replace swaps out any fragment already in R.id.container instead of stacking a second
        // one.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, CameraXFragment.newInstance(cameraSettings))
            .commit()
    }


    override fun finish() {
        super.finish()
        Log.d("CAMERA ACTIVITY", "Method finish called")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera_x)

        //
        // Check if the activity can be opened
        //

        // Reopened activity
        if (savedInstanceState != null) {
            // restore only cameraSettings
            if (savedInstanceState.containsKey(cameraSettingsKey)) {
                // If the key is absent, cameraSettings stays unset.
                cameraSettings = savedInstanceState
                    .getParcelable<Parcelable>(cameraSettingsKey)!! as CameraSettings
            }
        } else {
            // first open activity
            val params = intent.extras
            if (params == null) {
                showAlert()
                // Returning here skips showing the fragment on an activity that is already
                // finishing.
                return
            } else {
                // A missing "jsonFields" extra becomes "{}", which parses into label "", camera
                // index 2 and no photos.
                val cameraJson = params.getString("jsonFields", "{}")
                try {
                    parseSettings(cameraJson)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    showAlert()
                    return
                }
            }
        }

        //
        // Show to the user a camera fragment
        //

        if (savedInstanceState == null) {
            // This runs only on first creation, because after recreation the fragment manager
            // restores the existing fragment from its saved state.
            showCameraFragment()
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        // The current photoIndex is saved too, so a recreated activity continues from the same
        // photo.
        outState.putParcelable(cameraSettingsKey, cameraSettings)
        super.onSaveInstanceState(outState)
    }


    @Throws(JSONException::class)
    private fun parseSettings(cameraJson: String) {
        val root = JSONObject(cameraJson)
        val label: String
        val cameraIndex: Int

        val navigationBar = root.optJSONObject("navigationBar")
        if (navigationBar != null) {
            // Inside "navigationBar", missing keys give "" and 0. Without that object, the
            // defaults are "" and 2.
            label = navigationBar.optString(labelKey)
            cameraIndex = navigationBar.optInt(cameraIndexKey)
        } else {
            label = ""
            // Default camera index value
            cameraIndex = 2
        }

        val photos: ArrayList<Photo>?
        val photosJson = root.optJSONArray("photos")
        // An absent or empty "photos" array leaves photos null rather than an empty list.
        if (photosJson != null && photosJson.length() > 0) {
            photos = ArrayList(photosJson.length())

            var photoJson: JSONObject
            var photoPath: String?
            var photoDescription: String?
            var photoFormat: String?
            var photoQuality: Int
            for (i in 0..photosJson.length() - 1) {
                photoJson = photosJson.getJSONObject(i)
                // Each photo falls back to path "", description "", format "JPEG" and quality 100.
                photoPath = photoJson.optString(outputPathKey, "")
                photoDescription = photoJson.optString(descriptionKey, "")
                photoFormat = photoJson.optString(compressFormatKey, "JPEG")
                photoQuality = photoJson.optInt(qualityKey, 100)

                photos.add(Photo(photoPath, photoDescription, photoFormat, photoQuality))
            }
        } else photos = null

        // A fresh run always starts at photo index 0.
        cameraSettings = CameraSettings(label, cameraIndex, 0, photos)
    }
}
