package com.dalnedor.android.namirialcamera

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.hardware.display.DisplayManager
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.common.util.concurrent.ListenableFuture
import com.dalnedor.android.utils.PermissionsUtils
import com.dalnedor.android.utils.ui.dialogs.MessageDialog
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class CameraXFragment : Fragment() {

    // Camera variables
    private lateinit var viewFinder: PreviewView
    private lateinit var cameraExecutor: ExecutorService
    private var imageCapture: ImageCapture? = null

    // UI variables
    private lateinit var fabShot: ShotFAB
    private lateinit var fabCancel: FloatingActionButton
    private lateinit var fabSwitch: FloatingActionButton
    private lateinit var fabOk: ImageButton
    private lateinit var fabUndo: FloatingActionButton
    private lateinit var fabPhotoCancel: FloatingActionButton
    private lateinit var textViewPhoto: TextView
    private lateinit var textViewDescription: TextView
    private lateinit var imageViewPhoto: ImageView

    // Camera variables
    private lateinit var cameraProvider: ProcessCameraProvider
    private var cameraSettings: CameraSettings? = null
    private var lensFacing: Int = CameraSelector.LENS_FACING_BACK

    /**
     * onCreate replaces this value with a file in filesDir, so a path set before onCreate is
     * overwritten. Set it after onCreate.
     */
    var photoFile: File = File("")

    var takingPhoto: Boolean = false

    /**
     * Take a photo and save it to the photo file.
     * Set the taken image to the image preview.
     */
    private fun takePhoto() {
        // Set before the null check on imageCapture. The early return and the callbacks below
        // are the places in this class that clear it.
        takingPhoto = true

        // Get a stable reference of the modifiable image capture use case
        val imageCapture = imageCapture ?: run {
            takingPhoto = false
            return
        }

        // Delete any previous photo file
        if (photoFile.exists()) photoFile.delete()

        // Setup image capture output options
        val fileOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

        // Set confirmation button visible
        imageViewPhoto.setImageDrawable(null)
        imageViewPhoto.visibility = View.VISIBLE
        fabSwitch.hide()
        fabShot.visibility = View.INVISIBLE
        fabCancel.hide()
        fabOk.visibility = View.VISIBLE
        fabUndo.show()
        fabPhotoCancel.show()

        // Setup image capture listener which is triggered after photo has been taken
        imageCapture.takePicture(fileOptions, ContextCompat.getMainExecutor(requireContext()),
                object : ImageCapture.OnImageSavedCallback {
                    // Every capture reuses the same file path, so Glide's disk and memory caches
                    // are bypassed. With caching, the previous shot could be shown instead of the
                    // new one.
                    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                        // Set the photo file to the image view
                        Glide.with(requireContext())
                                .load(photoFile)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .listener(object : RequestListener<Drawable?> {
                                    // Returning false lets Glide run its default handling on the
                                    // target. Both outcomes clear takingPhoto.
                                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>, isFirstResource: Boolean): Boolean {
                                        takingPhoto = false
                                        return false
                                    }

                                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable?>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                                        takingPhoto = false
                                        return false
                                    }
                                }).into(imageViewPhoto)
                    }

                    // The flag is cleared and the preview controls are restored in place of
                    // the confirmation controls shown before capture.
                    override fun onError(exc: ImageCaptureException) {
                        takingPhoto = false
                        resetToPreview()
                    }
                }
        )
    }

    private fun resetToPreview() {
        // Set confirmation button gone
        fabOk.visibility = View.GONE
        fabUndo.hide()
        fabPhotoCancel.hide()
        imageViewPhoto.visibility = View.GONE
        imageViewPhoto.setImageDrawable(null)
        fabShot.show()
        fabCancel.show()
        if (cameraSettings != null) {
            // The switch button is shown only for cameraIndex 2; any other value hides it. With no
            // settings, its visibility is left unchanged.
            if (cameraSettings!!.cameraIndex == 2) {
                fabSwitch.show()
            } else {
                fabSwitch.hide()
            }
        }
    }

    /**
     * Update labels
     */
    private fun updateLabels() {
        if (null == cameraSettings) return

        // Get the current photo details
        val photoIndex = cameraSettings!!.photoIndex
        val photos = cameraSettings!!.photos ?: return
        // An index past the end leaves both labels unchanged.
        if (photos.size <= photoIndex) return

        // Get the current photo
        val photo = photos[photoIndex]

        // Update labels
        textViewDescription.setText(photo.description)
        // photoIndex is zero-based, while the label is one-based. For example, index 0 with 3
        // photos gives "<label> 1 <divider> 3".
        val photoNumber = cameraSettings!!.photoIndex + 1
        var labelText = cameraSettings!!.label
        if (labelText == null) labelText = resources.getText(R.string.cameraactivity_navigationbar_texview_photo).toString()
        labelText += (" " + photoNumber + " " +
                resources.getText(R.string.signactivity_navigationbar_texview_currentsignnumber_divider)
                + " " + photos.size)
        textViewPhoto.text = labelText
    }

    /**
     * Start camera
     */
    private fun startCamera() {
        // Get the camera provider instance
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        // Add a listener to the ready event and run on main thread executor
        cameraProviderFuture.addListener(Runnable { onCameraProviderReady(cameraProviderFuture) }, ContextCompat.getMainExecutor(requireContext()))
    }

    /**
     * Toggles between the front and back camera and rebinds the use cases.
     */
    private fun switchCamera() {
        // Rebinds straight away without checking that the other lens exists. If it is missing, the
        // bind throws and is printed inside bindCameraUseCases.
        lensFacing = if (lensFacing == CameraSelector.LENS_FACING_FRONT) CameraSelector.LENS_FACING_BACK else CameraSelector.LENS_FACING_FRONT
        bindCameraUseCases()
    }

    val screenAspectRatio: Int
        get() {
            // Get screen metrics used to setup camera for full screen resolution
            val metrics = DisplayMetrics()
            // The display is null until the view is attached, leaving the metrics at 0x0.
            // calculateAspectRatio then computes 0.0/0 = NaN, both comparisons are false, and the
            // result is RATIO_16_9. This is why binding is posted through viewFinder.post.
            val view = viewFinder.display
            view?.getRealMetrics(metrics)
            return calculateAspectRatio(metrics.widthPixels, metrics.heightPixels)
        }

    /**
     * Picks the aspect ratio closest to the screen proportions.
     *
     * @param width Width of the screen
     * @param height Height of the screen
     * @return Detected aspect ratio
     */
    private fun calculateAspectRatio(width: Int, height: Int): Int {
        // Uses the long side over the short side, so orientation does not matter. For example,
        // 1080x2340 gives 2.167, which is 0.389 from 16:9 and 0.833 from 4:3, so the result is
        // 16:9. 1200x1600 gives 1.333, which is 4:3. A tie goes to 4:3.
        val previewRatio: Double = max(width, height).toDouble() / min(width, height)
        if (abs(previewRatio - 4.0 / 3.0) <= abs(previewRatio - 16.0 / 9.0)) {
            return AspectRatio.RATIO_4_3
        }
        return AspectRatio.RATIO_16_9
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set the default photo file path. This can be overwritten by calling
        // the photoFile setter.
        photoFile = File(requireContext().filesDir, "camera_photo.jpg")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_camera_x, container, false)
    }

    /**
     * cameraExecutor and the display listener are both set up in onViewCreated, so this teardown
     * matches that setup.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // Shut down our background executor
        cameraExecutor.shutdown()

        // Unregister the broadcast receivers and listeners
        displayManager.unregisterDisplayListener(displayListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Get camera settings from arguments
        val args = arguments
        if (args != null) cameraSettings = args.getParcelable(TAG_CAMERA_SETTINGS)

        // Initialize UI variables
        viewFinder = view.findViewById(R.id.view_finder)
        textViewPhoto = view.findViewById(R.id.camera2_textView_photo)
        textViewDescription = view.findViewById(R.id.camera2_textView_description)
        fabShot = view.findViewById(R.id.camera_fab_shot)
        fabCancel = view.findViewById(R.id.camera_fab_cancel)
        fabSwitch = view.findViewById(R.id.camera_fab_switch)
        fabOk = view.findViewById(R.id.camera_fab_ok)
        fabUndo = view.findViewById(R.id.camera_fab_undo)
        fabPhotoCancel = view.findViewById(R.id.camera_fab_photo_cancel)
        imageViewPhoto = view.findViewById(R.id.camera2_imageView_photo)
        cameraExecutor = Executors.newSingleThreadExecutor()

        // Register the broadcast receivers and listeners
        displayManager.registerDisplayListener(displayListener, null)
        val context = context
        if (context != null) {
            fabShot.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, android.R.color.holo_blue_light))
            fabUndo.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, android.R.color.holo_blue_dark))
            fabCancel.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, android.R.color.holo_red_light))
            fabPhotoCancel.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, android.R.color.holo_red_light))
            fabSwitch.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, android.R.color.holo_orange_light))
        }

        // Update labels
        updateLabels()

        // Add custom application permission
        PermissionsUtils.addCustomAppPermission(Manifest.permission.CAMERA)

        // Request camera permissions
        if (PermissionsUtils.checkAllRequiredPermissions(requireContext())) {
            // Wait for the views to be properly laid out
            viewFinder.post { postStartCameraFromPermission() }
        } else {
            PermissionsUtils.askForAllRequiredPermissions(this, REQUEST_CODE_PERMISSIONS)
        }

        // Listen on button click
        fabShot.setOnClickListener { v: View -> onShotClick(v) }
        fabUndo.setOnClickListener { v: View -> onUndoClick(v) }
        fabCancel.setOnClickListener { v: View -> onCancelClick(v) }
        fabPhotoCancel.setOnClickListener { v: View -> onPhotoCancelClick(v) }
        fabOk.setOnClickListener { v: View -> onConfirmClick(v) }
        fabSwitch.setOnClickListener { v: View -> onSwitchClick(v) }
    }

    private fun onShotClick(v: View) {
        takePhoto()
    }

    private fun onUndoClick(v: View) {
        resetToPreview()
    }

    private fun onCancelClick(v: View) {
        cancelAndFinish()
    }

    private fun onPhotoCancelClick(v: View) {
        cancelAndFinish()
    }

    private fun onConfirmClick(v: View) {
        finishWithPhotos()
    }

    private fun onSwitchClick(v: View) {
        switchCamera()
    }

    /**
     * Declare and bind preview and capture use cases to the camera provider.
     */
    private fun bindCameraUseCases() {

        // Get screen metrics used to setup camera for full screen resolution
        val screenAspectRatio = screenAspectRatio
        // Falls back to rotation 0 when the display is not yet attached.
        val rotation = viewFinder.display?.rotation ?: 0

        // Setup preview use case
        val preview = Preview.Builder()
                .setTargetAspectRatio(screenAspectRatio)
                .setTargetRotation(rotation)
                .build()
        preview.setSurfaceProvider(viewFinder.createSurfaceProvider())

        // Setup image capture use case
        imageCapture = ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .setTargetAspectRatio(screenAspectRatio)
                .setTargetRotation(rotation)
                .build()

        // Get the selected camera
        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        // unbindAll runs before binding so a lens switch does not keep the previous preview and
        // capture use cases bound to the lifecycle.
        try {
            // Unbind all
            cameraProvider.unbindAll()

            // Bind selected use cases
            cameraProvider.bindToLifecycle(this, cameraSelector, preview,
                    imageCapture)
        } catch (exc: Exception) {
            // Bind failures are printed, and the unbound capture use case is dropped so no
            // capture is attempted on it.
            exc.printStackTrace()
            imageCapture = null
        }
    }

    /**
     * Starts the camera once the permissions were already granted.
     */
    @SuppressLint("MissingPermission")
    private fun postStartCameraFromPermission() {
        // Start the camera
        startCamera()
    }

    /**
     * Same as postStartCameraFromPermission, but reached after a runtime grant.
     */
    @SuppressLint("MissingPermission")
    private fun postStartCamera() {
        // Start the camera
        startCamera()
    }

    /**
     * The first access needs an attached context. That access happens in onViewCreated.
     */
    private val displayManager: DisplayManager by lazy { requireContext().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager }

    private val displayListener: DisplayManager.DisplayListener = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) {}
        override fun onDisplayRemoved(displayId: Int) {}
        override fun onDisplayChanged(displayId: Int) {
            // After onDestroyView the view is null and the update is skipped. Only the capture
            // rotation follows the display; the preview keeps the rotation it was built with.
            view?.let { view ->
                imageCapture?.targetRotation = view.display.rotation
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            // On denial the camera is never started. Only the dialog is shown.
            if (!PermissionsUtils.checkPermissionsResult(permissions, grantResults)) {
                // Show permission required dialog
                MessageDialog.show(requireContext(), 1, getString(R.string.permission_required), getString(R.string.dalnedor_camera_request_permission))
            } else {
                // Start the camera
                viewFinder.post { postStartCamera() }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun hasBackCamera(): Boolean {
        return cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)
    }

    private fun hasFrontCamera(): Boolean {
        return cameraProvider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA)
    }

    private fun cancelAndFinish() {
        val activity = activity
        if (null != activity) {
            // RESULT_FIRST_USER marks a cancel, so the caller can tell it apart from RESULT_OK
            // with paths.
            activity.setResult(Activity.RESULT_FIRST_USER, null)
            activity.finish()
        }
    }

    private fun finishWithPhotos() {
        if (cameraSettings == null) return

        // Get the current photo details
        val photoIndex = cameraSettings!!.photoIndex
        val photos = cameraSettings!!.photos ?: return
        if (photos.size <= photoIndex) return

        // Get photo
        val photo = photos[photoIndex]

        // Attempt to save the photo
        val bitmapDrawable = imageViewPhoto.drawable as BitmapDrawable?
        val bitmap = bitmapDrawable?.bitmap ?: return
        // A false save returns without finishing, so the photo can be confirmed again or undone.
        // The last photo takes the else branch and finishes with the collected paths.
        if (!photo.savePhoto(bitmap)) return
        if (!cameraSettings!!.isLastPhoto()) {
            resetToPreview()
            updateLabels()
        } else {
            // Create intent
            val intent = Intent()

            // Create photo paths array
            val paths = ArrayList<String>(photos.size)

            // Add all photos to array
            for (_photo in photos) {
                // Photos without a path are skipped, so the result can hold fewer paths than there
                // are photos.
                if (null != _photo.path) {
                    paths.add(_photo.path!!)
                }
            }

            // Add the photo paths to intent
            intent.putStringArrayListExtra("outputPaths", paths)

            // Set result, finish activity
            val activity = activity
            if (null != activity) {
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }
    }

    /**
     * Stores the ready camera provider, selects the available lens and binds the use cases.
     */
    private fun onCameraProviderReady(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>) {
        // CameraProvider
        cameraProvider = cameraProviderFuture.get()

        // Select lensFacing depending on the available cameras
        lensFacing = when {
            // Prefers the back lens. When neither lens exists, the exception is thrown on the main
            // executor and is not caught here.
            hasBackCamera() -> {
                CameraSelector.LENS_FACING_BACK
            }
            hasFrontCamera() -> {
                CameraSelector.LENS_FACING_FRONT
            }
            else -> {
                throw IllegalStateException("Back and front camera are unavailable")
            }
        }

        // Build and bind the camera use cases
        bindCameraUseCases()
    }

    companion object {
        /** Permission call */
        private const val REQUEST_CODE_PERMISSIONS = 1

        /* Dialog tag */
        private const val DIALOG_TAG = "dialog"

        /** Camera settings tag */
        val TAG_CAMERA_SETTINGS = "cameraSettings"

        /**
         * Without settings, labels stay empty, the switch button is never toggled and confirming
         * returns without finishing.
         */
        @JvmStatic
        fun newInstance(): CameraXFragment {
            return CameraXFragment()
        }

        /**
         * Returns a CameraXFragment that will use given camera settings
         *
         * @param camera2Settings The camera settings for custom file name, photo position and camera to use
         * @return CameraXFragment
         */
        @JvmStatic
        fun newInstance(camera2Settings: CameraSettings): CameraXFragment {
            val fragment = CameraXFragment()
            val args = Bundle()
            // The key must match the one read in onViewCreated.
            args.putParcelable(TAG_CAMERA_SETTINGS, camera2Settings)
            fragment.arguments = args
            return fragment
        }
    }
}
