/*
 * Runs a back-camera screen that watches the live preview of an identity document, grades the
 * frame every 300 ms and takes the photo itself once the checks hold, then hands the saved image
 * to the parent fragment. onViewCreated draws a guide frame over the preview, binds the camera and
 * starts a main-thread Handler loop. In that loop, checkParameters turns the preview bitmap into
 * an OpenCV Mat and runs luminosity, inclination, focus, contrast, noise and centring checks
 * against the overlay's crop rectangle. Tilt comes from the latest accelerometer vector kept by
 * the sensor listener, and focus comes from the last autofocus result, both stored in fields the
 * loop reads. When every check except focus stays true for 1.5 s, or the user presses the manual
 * button that appears after 5 s, capturePhoto saves a JPEG, pops this fragment and, after a short
 * delay, calls the parent's OnImageCapturedListener.
 */
package it.privoza.gsignclientandroid;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceOrientedMeteringPointFactory;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.google.common.util.concurrent.ListenableFuture;

import it.privoza.gsignclientandroid.view.ProfiloDocView;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfDouble;
import org.opencv.imgproc.Imgproc;

public class FragmentFotocamera extends Fragment {

    static {
        // Loads the OpenCV native library once, at class initialisation, before any Mat is built
        // in checkParameters; its boolean result is not checked.
        OpenCVLoader.initLocal();
    }

    private PreviewView previewView;
    private ProfiloDocView profiloDocView;
    private ImageView overallStatusIcon;
    private ImageCapture imageCapture;
    private Button manualCaptureButton;
    private Button closeButton;
    private ExecutorService cameraExecutor;

    public FragmentFotocamera() {
        // Required empty public constructor
    }

    /**
     * Stores the structure id under "idStruttura" and the document type under "docType"; onCreate
     * reads only docType, which picks the guide text in onViewCreated, so the arguments set here
     * must be present when the fragment is created.
     */
    public static FragmentFotocamera newInstance(Long param1, String docType) {
        FragmentFotocamera fragment = new FragmentFotocamera();
        Bundle args = new Bundle();
        args.putLong("idStruttura", param1);
        args.putString("docType", docType);
        fragment.setArguments(args);
        return fragment;
    }

    private TextView tvLuminosity, tvInclination, tvFocus, tvBackground, tvContrast, tvNoise, tvCentrato, tvGuidaDocumento;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable monitorRunnable;
    private ProcessCameraProvider cameraProvider;
    private Camera camera;
    /**
     * Time at which the current run of passing checks began; 0 means no run is in progress, and
     * any failing tick resets it to 0.
     */
    private long allOkStartTime = 0;
    /**
     * Maximum absolute roll in degrees accepted by isInclinationOK; pitch has its own fixed limit
     * of 7 degrees there.
     */
    private final int INCLINATION_STABILITY = 10;
    /**
     * How long, in ms, every automatic check must stay true before checkParameters triggers the
     * shot.
     */
    private final int STABILITY_DURATION = 1500; // 1,5 secondi

    /**
     * Delay in ms after monitoring starts before the manual capture button is shown.
     */
    private final int TIMEOUT_DURATION = 5000; // 5 secondi

    /**
     * Written by the autofocus listener and read by isFocusOK; it starts false, so the first
     * monitor tick with a bound camera sends an autofocus request.
     */
    private volatile boolean lastFocusSuccessful = false; // Rappresenta il risultato dell'ultimo focus
    /**
     * True from the moment an autofocus request is sent until its result arrives or fails, so
     * checkParameters does not stack a new request every 300 ms.
     */
    private volatile boolean isAutofocusInProgress = false;

    /**
     * Guards capturePhoto against a second shot while one is being saved; cleared on save, on
     * error in the same view, and in onDestroyView.
     */
    private boolean scattoInCorso = false; // Variabile per tenere traccia dello stato di scatto

    private SensorManager sensorManager;
    private Sensor accelerometer;
    /**
     * Latest accelerometer reading as x, y, z; null until the first event, and isInclinationOK
     * treats null as level.
     */
    private float[] gravity;

    private ProgressBar progressBar;

    private String docType;

    private OnImageCapturedListener imageCapturedListener;

    // Definizione dell'interfaccia
    public interface OnImageCapturedListener {
        /**
         * Receives the saved file's URI together with a copy of the overlay crop rectangle and the
         * overlay size taken just before the shot.
         */
        void onImageCaptured(Uri imageUri, Rect docRect, int viewWidth, int viewHeight);
        void onImageProcessed(Rect docRect, int viewWidth, int viewHeight);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Recupera la callback dal parentFragment (che implementa l'interfaccia)
        Fragment parentFragmentList = (Fragment) getParentFragment();
        // The parent must implement the interface or attaching fails with a RuntimeException;
        // setImageCapturedListener can replace the listener afterwards.
        if (parentFragmentList instanceof OnImageCapturedListener) {
            imageCapturedListener = (OnImageCapturedListener) parentFragmentList;
        } else {
            throw new RuntimeException("Parent fragment deve implementare OnImageCapturedListener");
        }
    }

    // Metodo per impostare la callback
    public void setImageCapturedListener(OnImageCapturedListener listener) {
        this.imageCapturedListener = listener;
    }

    private final SensorEventListener rotationListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                // A copy is kept, so later changes to the event's array cannot alter the stored
                // values; the logged pitch and roll use the same formulas as isInclinationOK.
                gravity = event.values.clone(); // Salva l'ultimo vettore di accelerazione
                Log.d("Inclination", "Pitch: " + Math.toDegrees(Math.atan2(-gravity[1],
                        Math.sqrt(gravity[0] * gravity[0] + gravity[2] * gravity[2]))) +
                        "°, Roll: " + Math.toDegrees(Math.atan2(gravity[0], gravity[2])) + "°");
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
            // Non utilizzato
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reads the type stored by newInstance; onViewCreated switches on this value.
        docType = getArguments().getString("docType");

        // Recupera SensorManager e accelerometro
        sensorManager = (SensorManager) requireActivity().getSystemService(Context.SENSOR_SERVICE);
        // Null on devices without an accelerometer; onResume then registers nothing and gravity
        // stays null.
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (accelerometer != null) {
            // Registered on each resume and removed in onPause, so readings stop while the
            // fragment is not in the foreground.
            sensorManager.registerListener(rotationListener, accelerometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        sensorManager.unregisterListener(rotationListener);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fotocamera, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        previewView = view.findViewById(R.id.previewView);
        profiloDocView = view.findViewById(R.id.overlayView);
        overallStatusIcon = view.findViewById(R.id.overallStatusIcon);
        manualCaptureButton = view.findViewById(R.id.manualCaptureButton);
        progressBar = view.findViewById(R.id.loading_spinner);

        // Listener per chiudere la fotocamera
        closeButton = view.findViewById(R.id.closeButton);
        // Unbinds the camera and leaves without calling the listener.
        closeButton.setOnClickListener(v -> closeCamera());

        // Both stay hidden until the timeout in startMonitoring or a capture shows them.
        manualCaptureButton.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);

        cameraExecutor = Executors.newSingleThreadExecutor();

        tvLuminosity = view.findViewById(R.id.tvLuminosity);
        tvInclination = view.findViewById(R.id.tvInclination);
        tvFocus = view.findViewById(R.id.tvFocus);
        tvBackground = view.findViewById(R.id.tvBackground);
        tvContrast = view.findViewById(R.id.tvContrast);
        tvNoise = view.findViewById(R.id.tvNoise);
        tvCentrato = view.findViewById(R.id.tvCentrato);
        tvGuidaDocumento = view.findViewById(R.id.tvGuidaDocumento);

        // Only the guide text depends on the document type; the drawn frame has the same size for
        // every type.
        switch (docType) {
            case "CI":
                tvGuidaDocumento.setText(R.string.guida_camera_ci);
                break;
            case "PG":
                tvGuidaDocumento.setText(R.string.guida_camera_pg);
                break;
            case "TS":
                tvGuidaDocumento.setText(R.string.guida_camera_ts);
                break;
            default:
                tvGuidaDocumento.setText(R.string.guida_camera_default);
                break;
        }

        // Camera, monitoring and capture are set up only when the permission is already granted;
        // otherwise just a toast is shown.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {

            startCamera();
            startMonitoring();

            manualCaptureButton.setOnClickListener(v -> {
                capturePhoto();
            });

            // Posted so it runs after the overlay has been laid out and getWidth and getHeight
            // return real sizes instead of 0.
            profiloDocView.post(new Runnable() {
                @Override
                public void run() {
                    disegnaRiquadroSuCam();
                }
            });


        } else {
            Toast.makeText(requireContext(), "ATTENZIONE - Permesso fotocamera non concesso", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Centres a frame of twice the size of a 85.6 x 53.98 mm card on the overlay and passes its
     * bounds to ProfiloDocView.
     */
    private void disegnaRiquadroSuCam() {


        int width = profiloDocView.getWidth();
        int height = profiloDocView.getHeight();
        Log.d("CameraFragment", "Width: " + width + ", Height: " + height);
        float densityDP = getResources().getDisplayMetrics().density;

        final float CARTA_IDENTITA_HEIGHT_MM = 53.98f;
        final float CARTA_IDENTITA_WIDTH_MM = 85.6f;

        // Dimensioni della carta d'identità raddoppiate, convertite da mm a px
        float rectHeightPx = CARTA_IDENTITA_HEIGHT_MM * 2 * densityDP * 3.78f; // Altezza in px
        float rectWidthPx = CARTA_IDENTITA_WIDTH_MM * 2 * densityDP * 3.78f; // Larghezza in px

        float cardWidth = rectWidthPx;
        float cardHeight = rectHeightPx;

        // Calcola la posizione iniziale per centrare la carta d'identità
        float left = (width - cardWidth) / 2;
        float top = (height - cardHeight) / 2;
        float right = left + cardWidth;
        float bottom = top + cardHeight;

        profiloDocView.setDocumentRect(left, top, right, bottom);

    }

    private void startCamera() {
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext());
        // The listener runs on the main thread once the provider is ready, so camera and
        // imageCapture stay null until then; capturePhoto and startAutoFocusInsideDocView both
        // check for null.
        cameraProviderFuture.addListener(() -> {
            try {
                cameraProvider = cameraProviderFuture.get();

                Preview preview = new Preview.Builder().build();
                preview.setSurfaceProvider(previewView.getSurfaceProvider());

                // Target rotation is fixed at ROTATION_0 instead of following the display's
                // current rotation.
                imageCapture = new ImageCapture.Builder()
                        .setTargetRotation(Surface.ROTATION_0)
                        .build();

                CameraSelector cameraSelector = new CameraSelector.Builder()
                        .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                        .build();

                // Binds preview and capture to this fragment's lifecycle with the back lens; any
                // exception during setup is only logged.
                camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture);


            } catch (Exception e) {
                Log.e("CameraFragment", "Errore avvio camera", e);
            }
        }, ContextCompat.getMainExecutor(requireContext()));
    }

    private void startMonitoring() {
        // Each run checks the frame and then reposts itself 300 ms later, so the loop continues
        // until its callbacks are removed from handler.
        monitorRunnable = new Runnable() {
            @Override
            public void run() {
                checkParameters();
                handler.postDelayed(this, 300);
            }
        };
        handler.postDelayed(monitorRunnable, 300);

        // Shows the manual button after TIMEOUT_DURATION whether or not the automatic checks have
        // passed.
        handler.postDelayed(() -> {
            manualCaptureButton.setVisibility(View.VISIBLE);
            manualCaptureButton.bringToFront();
        }, TIMEOUT_DURATION);
    }

    /**
     * Removes pending posts of the monitor runnable and hides the manual button; onDestroyView
     * clears every callback on handler instead.
     */
    private void stopMonitoring() {
        handler.removeCallbacks(monitorRunnable);
        manualCaptureButton.setVisibility(View.GONE);
    }

    private void checkParameters() {

        // PreviewView returns null before a frame is displayed; the tick is then skipped and the
        // next one retries.
        Bitmap bitmap = previewView.getBitmap();

        if (bitmap == null) {
            return;
        }

        Mat src = new Mat();
        // Utils.bitmapToMat yields a four-channel RGBA Mat; isLuminosityOK converts it to grey in
        // place, so the contrast and noise checks below are measured on the grey image, and the
        // call order matters.
        Utils.bitmapToMat(bitmap, src);

        Rect docRect = profiloDocView.getCropRect();
        Log.d("CameraFragment", "***** docRect docRect: " + docRect.width() + ", "+ docRect.height());

        boolean luminosityOK = isLuminosityOK(src);
        boolean inclinationOK = isInclinationOK();
        boolean focusOK = isFocusOK();

        boolean contrastOK = isContrastOK(src, docRect);
        boolean noiseOK = isNoiseOK(src, docRect);
        boolean centratoOK = isCentratoOK(docRect);
        src.release();
        bitmap.recycle();

        // Focus does not block the automatic shot, but a failed or missing focus result sends a
        // new request centred on the frame unless one is still pending.
        if(!focusOK && !isAutofocusInProgress) {
            // Avvia l'autofocus se l'ultimo non è riuscito e non ce n'è uno in corso
            startAutoFocusInsideDocView(camera);
        }

        updateLuminosityIndicator(luminosityOK);
        updateInclinationIndicator(inclinationOK);
        updateFocusIndicator(focusOK);
        updateContrastIndicator(contrastOK);
        updateNoiseIndicator(noiseOK);
        updateCentratoIndicator(centratoOK);

        // Scatto automatico
        boolean allOK = luminosityOK && inclinationOK && contrastOK && noiseOK && centratoOK;

        if (allOK) {
            overallStatusIcon.setImageResource(R.drawable.ic_status_ok);
            // Example at 300 ms ticks: the first OK tick at t=0 stores the time, the ticks at 300
            // to 1200 ms are under 1500, and the tick at 1500 ms fires, so six consecutive OK
            // ticks are needed; a failing tick in between restarts the count.
            if (allOkStartTime == 0) {
                allOkStartTime = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - allOkStartTime >= STABILITY_DURATION) {
                // A focus request is sent just before the shot, but capturePhoto does not wait for
                // its result.
                startAutoFocusInsideDocView(camera);
                capturePhoto();
                stopMonitoring();
            }
        } else {
            overallStatusIcon.setImageResource(R.drawable.ic_status_fail);
            allOkStartTime = 0;
        }

    }

    /**
     * Limits the crop rectangle to the Mat, takes the grey ROI's Laplacian and treats a standard
     * deviation below 10 as low noise; e.g. std 7.5 passes and 12 fails.
     */
    private boolean isNoiseOK(Mat mat, Rect docRect) {

        // Controllo pre-ritaglio
        int x = Math.max(0, docRect.left);
        int y = Math.max(0, docRect.top);
        int width = Math.min(mat.cols() - x, docRect.width());
        int height = Math.min(mat.rows() - y, docRect.height());

        // An empty region, such as a rectangle lying wholly right of or below the image, counts as
        // failing.
        if (width <= 0 || height <= 0) return false;

        // Crea una ROI basata su docRect
        org.opencv.core.Rect roi = new org.opencv.core.Rect(x, y, width, height);
        // The ROI is a view into mat, not a copy; src is already grey by this point, so the
        // conversion below is skipped.
        Mat roiMat = new Mat(mat, roi);

        // Converti la ROI in scala di grigi se ha più di un canale
        if (roiMat.channels() > 1) Imgproc.cvtColor(roiMat, roiMat, Imgproc.COLOR_BGR2GRAY);

        // Laplaciana della ROI per stimare il rumore
        Mat laplacian = new Mat();
        // A CV_64F result keeps the Laplacian's negative values, which an 8-bit result would clip.
        Imgproc.Laplacian(roiMat, laplacian, CvType.CV_64F);

        // Calcola deviazione standard della Laplaciana
        MatOfDouble mean = new MatOfDouble();
        MatOfDouble std = new MatOfDouble();
        Core.meanStdDev(laplacian, mean, std);
        roiMat.release();
        laplacian.release();

        double noiseLevel = std.get(0, 0)[0];
        Log.d("CameraFragment", "------ Noise Level: " + noiseLevel);

        // Se la deviazione standard è inferiore a una soglia, consideriamo che il rumore sia accettabile
        return noiseLevel < 10.0;
    }

    /**
     * Measures the coefficient of variation std/mean over the ROI; e.g. mean 120 with std 15 gives
     * 0.125 and passes, while mean 200 with std 15 gives 0.075 and fails.
     */
    private boolean isContrastOK(Mat src, Rect docRect) {
        try {

            // Controllo pre-ritaglio
            int x = Math.max(0, docRect.left);
            int y = Math.max(0, docRect.top);
            int width = docRect.width();
            int height = docRect.height();

            // A rectangle starting at or beyond the right or bottom edge is rejected before width
            // and height are trimmed to fit the image.
            if (x >= src.cols() || y >= src.rows()) return false;
            if (x + width > src.cols()) width = src.cols() - x;
            if (y + height > src.rows()) height = src.rows() - y;
            if (width <= 0 || height <= 0) return false;

            // Crea una ROI basata su docRect
            org.opencv.core.Rect roi = new org.opencv.core.Rect(x, y, width, height);
            Mat roiMat = new Mat(src, roi);

            // Calcola la deviazione standard per la ROI
            MatOfDouble mean = new MatOfDouble();
            MatOfDouble std = new MatOfDouble();
            Core.meanStdDev(roiMat, mean, std);
            roiMat.release();

            // Usa il canale principale per il contrasto calcolato
            double meanVal = mean.toArray()[0]; // Sto calcolando il contrasto considerando il primo canale (ad esempio la luminosità in bianco e nero)
            double stdVal = std.toArray()[0];
            // A completely black ROI (mean 0) gives a ratio of 0 and fails instead of dividing by
            // zero.
            double contrastRatio = meanVal > 0 ? stdVal / meanVal : 0.0;

            Log.d("CameraFragment", "----- docRect: " + docRect + ", x: " + x + ", y: " + y + ", width: " + width + ", height: " + height + " - Mean: " + meanVal + ", StdDev: " + stdVal + ", ContrastRatio: " + contrastRatio);

            return contrastRatio >= 0.10;
        } catch (Exception ex) {
            Log.e("CameraFragment", "ERRORE - > isContrastOK -> " + ex.getMessage());
            return false;
        }

    }

    /**
     * Checks that the crop rectangle's centre lies within ±10% of the overlay's width and height
     * from the overlay's centre; e.g. on a 1080x1920 view the centre may drift 108 px sideways and
     * 192 px vertically.
     */
    private boolean isCentratoOK(Rect docRect) {

        if (docRect == null) {
            return false;
        }

        // Dimensioni della cornice cam
        int viewWidth = profiloDocView.getWidth();
        int viewHeight = profiloDocView.getHeight();

        // Define soglia per il ‘centramento’
        // -  ±10% della larghezza/altezza della view
        float marginRatio = 0.10f;
        float marginX = viewWidth * marginRatio;
        float marginY = viewHeight * marginRatio;

        // Calcola il centro del docRect
        float centerX = docRect.exactCenterX();
        float centerY = docRect.exactCenterY();

        // Verifica se il centro è entro i limiti
        float viewCenterX = viewWidth / 2f;
        float viewCenterY = viewHeight / 2f;

        boolean isCenteredX = Math.abs(viewCenterX - centerX) <= marginX;
        boolean isCenteredY = Math.abs(viewCenterY - centerY) <= marginY;

        // Verifica se il centro del rettangolo è entro i margini
        boolean result = isCenteredX && isCenteredY;

        Log.d("CameraFragment", "------- isCentratoOK: " + result);

        return result;
    }

    /**
     * Reports the last autofocus result, not the current frame; it stays true until a later
     * request fails.
     */
    private boolean isFocusOK() {
        return lastFocusSuccessful;
    }

    /**
     * Requires the phone to be held nearly flat: lying face up gives roughly (0, 0, 9.8), so pitch
     * 0 and roll 0, which passes; held upright it gives about (0, 9.8, 0), so pitch -90, which
     * fails.
     */
    private boolean isInclinationOK() {

        if (gravity == null) {
            // No reading yet, or no accelerometer, counts as level, so this check then never
            // blocks the shot.
            return true;
        }

        // Calcola pitch e roll dall'accelerazione
        double pitch = Math.toDegrees(Math.atan2(-gravity[1], Math.sqrt(gravity[0] * gravity[0] + gravity[2] * gravity[2])));
        double roll = Math.toDegrees(Math.atan2(gravity[0], gravity[2]));

        // Verifica i limiti di inclinazione
        boolean rollOk = Math.abs(roll) <= INCLINATION_STABILITY;
        // The pitch limit of 7 degrees is stricter than the 10-degree roll limit.
        boolean pitchOK = Math.abs(pitch) <= 7;

        Log.d("CameraFragment", "pitch [" + pitchOK + "], roll [" + rollOk + "]");

        return pitchOK && rollOk;
    }

    /**
     * Judges the whole preview frame, not only the document: mean grey must be 100 to 180 and the
     * standard deviation at least 40; e.g. a mean of 90 fails however high the spread.
     */
    private boolean isLuminosityOK(Mat inputMat) {
        // Converti l'immagine in scala di grigi, se non già fatto
        if (inputMat.channels() > 1) {
            // Converts the caller's Mat in place, so the later checks in checkParameters receive
            // the grey Mat.
            Imgproc.cvtColor(inputMat, inputMat, Imgproc.COLOR_RGBA2GRAY);
        }

        // Calcola la luminosità media
        double brightness = Core.mean(inputMat).val[0]; // Media dei valori pixel

        // Calcola il contrasto locale (deviazione standard)
        MatOfDouble mean = new MatOfDouble();
        MatOfDouble stdDev = new MatOfDouble();
        Core.meanStdDev(inputMat, mean, stdDev); // Calcola media e deviazione standard
        double contrast = stdDev.get(0, 0)[0]; // Estrai la deviazione standard

        Log.d("CameraFragment", "-- Mean Brightness: " + brightness + ", Local Contrast: " + contrast);

        // Condizioni per luminosità e contrasto ottimali
        boolean brightnessOK = brightness >= 100 && brightness <= 180;
        boolean contrastOK = contrast >= 40;

        // Restituisci il risultato combinato
        return brightnessOK && contrastOK;
    }

    /**
     * Sends a single-point autofocus request at the crop rectangle's centre and records the
     * outcome in lastFocusSuccessful when the future completes.
     */
    private void startAutoFocusInsideDocView(Camera camera) {
        if (camera == null || profiloDocView == null) return;

        long currentTime = System.currentTimeMillis();

        // Set before the rectangle check and cleared on every later exit: null rectangle, result,
        // or exception.
        isAutofocusInProgress = true;

        Rect docRect = profiloDocView.getCropRect();

        if (docRect == null) { // Controllo di sicurezza
            isAutofocusInProgress = false;
            return;
        }

        // Calcola il centro del riquadro in coordinate normalizzate (0.0 - 1.0)
        // docRect è in px relativi alla View della cam, quindi serve calcolare una percentuale rispetto ai bound della View stessa
        float centerXRatio = docRect.exactCenterX() / previewView.getWidth();
        float centerYRatio = docRect.exactCenterY() / previewView.getHeight();

        // Definisci il punto di focus in coordinate normalizzate
        // utilizzando 1 come grandezza per SurfaceOrientedMeteringPointFactory
        float size = 1.0f;
        MeteringPointFactory factory = new SurfaceOrientedMeteringPointFactory(size, size);
        MeteringPoint focusPoint = factory.createPoint(centerXRatio, centerYRatio);

        // Crea il FocusMeteringAction con un timeout di annullamento
        FocusMeteringAction action = new FocusMeteringAction.Builder(
                focusPoint,
                FocusMeteringAction.FLAG_AF
        ).setAutoCancelDuration(2, TimeUnit.SECONDS).build();

        ListenableFuture<FocusMeteringResult> future = camera.getCameraControl().startFocusAndMetering(action);

        // Aggiungi un listener per verificare il risultato del focus
        future.addListener(
                () -> {
                    try {
                        FocusMeteringResult result = future.get();
                        if (result.isFocusSuccessful()) {
                            lastFocusSuccessful = true;
                        } else {
                            lastFocusSuccessful = false;
                        }
                        isAutofocusInProgress = false;
                    } catch (Exception e) {
                        Log.e("CameraFragment", "startAutoFocusInsideDocView exception addListener - listener" + e.getMessage(), e);
                        isAutofocusInProgress = false;
                    }
                },
                ContextCompat.getMainExecutor(requireContext())
        );
    }

    /**
     * Takes one photo into a fixed file in the app's files directory, overwriting any earlier
     * capture, then closes this fragment and hands the result to the parent.
     */
    private void capturePhoto() {
            // Cattura contesto corrente
            final View fragmentView = getView();
            final Context fragmentContext = getContext();

            // Returns silently if the camera is not bound yet, a shot is already running, or the
            // fragment has lost its view or context.
            if (imageCapture == null || scattoInCorso || !isAdded() || fragmentView == null || fragmentContext == null) {
                return;
            }

            Rect docRect = profiloDocView.getCropRect();
            if (docRect == null || profiloDocView.getWidth() <= 0 || profiloDocView.getHeight() <= 0) { return; }

            // The rectangle, the overlay size, the parent and the listener are captured now
            // because the callback runs when this fragment's views may already be gone.
            Rect finalDocRect = new Rect(docRect);
            int finalViewWidth = profiloDocView.getWidth();
            int viewFinalHeight = profiloDocView.getHeight();
            Fragment destinatario = getParentFragment();
            OnImageCapturedListener listener = imageCapturedListener;

            // Set before the asynchronous call so ticks or taps arriving meanwhile hit the guard
            // above.
            scattoInCorso = true;

            stopMonitoring();

            // Mostra ProgressBar
            progressBar.setVisibility(View.VISIBLE);

        File photoFile = new File(fragmentContext.getFilesDir(), "captured_image.jpg");
        ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(photoFile).build();
        imageCapture.takePicture(outputOptions, ContextCompat.getMainExecutor(fragmentContext), new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onImageSaved(@NonNull ImageCapture.OutputFileResults output) {

                // Controlla se il fragment è ancora valido
                if (!isAdded() || getView() != fragmentView) return;
                scattoInCorso = false;

                // Once the fragment manager has saved its state, the pop below would throw, so in
                // that case the file stays written and the manual button reappears for another
                // try.
                progressBar.setVisibility(View.GONE);

                // --- CONTROLLO DI SICUREZZA TRANSAZIONE ---
                if (getParentFragmentManager().isStateSaved()) {
                    // Abbiamo scattato la foto ma non possiamo chiudere la fotoCam corrente
                    // (magari siamo in background). Ripristina lo stato UI per permettere un altro scatto.
                    manualCaptureButton.setVisibility(View.VISIBLE); // Ripristina UI
                    return; // ESCI! Non fare cose pericolose.
                }
                // ---------------------------------------------


                Uri savedImageUri = Uri.fromFile(photoFile);

                // Chiudi la fotocam
                getParentFragmentManager().popBackStack();

                // Usa Handler con delay
                Handler handler = new Handler(Looper.getMainLooper());
                // Runs 100 ms after the asynchronous pop is queued; the parent must still be
                // added, have a view and be at least STARTED, or the image is not reported. This
                // Handler is local, so clearing the field handler in onDestroyView does not cancel
                // it.
                handler.postDelayed(() -> {
                    // Verifica che la view del fragment destinatario sia ancora valida
                    // Questo è un controllo utile anche se stai usando parentFragment
                    if (listener != null && destinatario != null && destinatario.isAdded() && destinatario.getView() != null && // Controlla anche la view del PARENT
                            destinatario.getLifecycle().getCurrentState().isAtLeast(
                                    Lifecycle.State.STARTED)) {
                        listener.onImageCaptured(savedImageUri, finalDocRect,  finalViewWidth, viewFinalHeight);
                    }
                }, 100); // Delay di 100ms

            }

            @Override
            public void onError(@NonNull ImageCaptureException exception) {
                Log.e("CameraFragment", "Errore scatto foto", exception);

                // Controllo se l'utente è ancora "dentro" la fotoCam
                if (isAdded() && getView() == fragmentView) {

                    // ERRORE: Ripristina la UI!
                    scattoInCorso = false;
                    progressBar.setVisibility(View.GONE);
                    manualCaptureButton.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Each indicator method sets one text view's label and turns it green or red; all are called
     * from checkParameters on the main thread.
     */
    private void updateLuminosityIndicator(boolean isOk) {
        if (isOk) {
            tvLuminosity.setText("Luminosità: OK ");
            tvLuminosity.setTextColor(Color.GREEN);
        } else {
            tvLuminosity.setText("Luminosità: Non ottimale ");
            tvLuminosity.setTextColor(Color.RED);
        }
    }

    private void updateInclinationIndicator(boolean isOk) {
        if (isOk) {
            tvInclination.setText("Inclinazione: OK ");
            tvInclination.setTextColor(Color.GREEN);
        } else {
            tvInclination.setText("Inclinazione: Eccessiva ");
            tvInclination.setTextColor(Color.RED);
        }
    }

    private void updateFocusIndicator(boolean isOk) {
        if (isOk) {
            tvFocus.setText("Fuoco: OK");
            tvFocus.setTextColor(Color.GREEN);
        } else {
            tvFocus.setText("Fuoco: Non raggiunto");
            tvFocus.setTextColor(Color.RED);
        }
    }

    private void updateBackgroundIndicator(boolean isOk) {
        if (isOk) {
            tvBackground.setText("Sfondo: OK ");
            tvBackground.setTextColor(Color.GREEN);
        } else {
            tvBackground.setText("Sfondo: Non ottimale ");
            tvBackground.setTextColor(Color.RED);
        }
    }

    private void updateContrastIndicator(boolean isOk) {
        if (isOk) {
            tvContrast.setText("Contrasto: OK ");
            tvContrast.setTextColor(Color.GREEN);
        } else {
            tvContrast.setText("Contrasto: Basso ");
            tvContrast.setTextColor(Color.RED);
        }
    }

    private void updateCentratoIndicator(boolean isOk) {
        if (isOk) {
            tvCentrato.setText("Centrato: OK ");
            tvCentrato.setTextColor(Color.GREEN);
        } else {
            tvCentrato.setText("Centrato: Centrare il riquadro ");
            tvCentrato.setTextColor(Color.RED);
        }
    }

    private void updateNoiseIndicator(boolean isOk) {
        if (isOk) {
            tvNoise.setText("Rumore: OK ");
            tvNoise.setTextColor(Color.GREEN);
        } else {
            tvNoise.setText("Rumore: Eccessivo ");
            tvNoise.setTextColor(Color.RED);
        }
    }

    @Override
    public void onDestroy() {

        // Shuts down the single-thread executor created in onViewCreated.
        if (cameraExecutor != null) {
            cameraExecutor.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Removes the monitor loop and the pending manual-button reveal together, and resets the
        // capture guard so a recreated view can shoot again.
        handler.removeCallbacksAndMessages(null);
        monitorRunnable = null;
        scattoInCorso = false;
        super.onDestroyView();
    }

    private void closeCamera() {
        // cameraProvider is still null if the provider future has not completed; the pop happens
        // either way.
        if (cameraProvider != null) {
            cameraProvider.unbindAll();
        }
        getParentFragmentManager().popBackStack();
    }

}
