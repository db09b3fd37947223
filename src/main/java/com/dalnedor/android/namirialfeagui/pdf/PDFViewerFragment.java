/*
 * Shows a PDF in an embedded viewer control, draws a colored border overlay over each signature
 * field of the current page, and forwards taps on signature fields to the hosting activity through
 * OnFragmentInteractionListener. Loading runs through RefreshAsyncTask: it shows a progress
 * dialog, rebuilds the NamPdfHelper and the cached empty/signed field lists on a background
 * thread, then hands the helper's document to the viewer and jumps to the stored page. Page-change
 * events rebuild the overlays and recompute the on-screen page rectangle, while the ToolManager
 * callbacks decide which taps and edits reach the document. The fields pdfPath, pdfPage,
 * pdfHelper, status and mCanEdit are shared by these paths, and editing methods write straight to
 * the file at pdfPath.
 */
package com.dalnedor.android.namirialfeagui.pdf;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.LongSparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dalnedor.android.namirialds.DalnedorFEA;
import com.dalnedor.android.namirialds.DalnedorFEAData;
import com.dalnedor.android.namirialfeagui.R;
import com.dalnedor.android.namirialfeagui.pdf.PDFThumbnails.DalnedorPDFThumbView;
import com.dalnedor.android.namirialfeagui.pdf.data.PageDisplayParameters;
import com.dalnedor.android.namirialfeagui.progress.ProgressDialog;
import com.dalnedor.android.namirialpdf.FieldCoordinates;
import com.dalnedor.android.namirialpdf.FieldData;
import com.dalnedor.android.namirialpdf.ImageAspectRatio;
import com.dalnedor.android.namirialpdf.NamPdfHelper;
import com.dalnedor.android.namirialpdf.PDFEditing;
import com.dalnedor.android.namirialpdf.PDFEditingRect;
import com.dalnedor.android.namirialpdf.exceptions.FCInvalidDocumentException;
import com.dalnedor.android.namirialpdf.exceptions.InvalidPageNumberException;
import com.dalnedor.android.namirialpdf.exceptions.SignedDocumentException;
import com.dalnedor.android.namirialpdf.rotationutils.PageRotationData;
import com.dalnedor.android.namirialpdf.rotationutils.PdfRotationUtils;
import com.dalnedor.android.namirialpdf.rotationutils.Rotation;
import com.dalnedor.android.utils.Android;
import com.dalnedor.android.utils.ui.dialogs.MessageDialog;
import com.pdftron.common.PDFNetException;
import com.pdftron.pdf.Annot;
import com.pdftron.pdf.ColorPt;
import com.pdftron.pdf.Field;
import com.pdftron.pdf.PDFViewCtrl;
import com.pdftron.pdf.annots.Widget;
import com.pdftron.pdf.config.ToolManagerBuilder;
import com.pdftron.pdf.tools.CustomRelativeLayout;
import com.pdftron.pdf.tools.ToolManager;
import com.pdftron.pdf.tools.ToolManager.ToolMode;
import com.pdftron.pdf.tools.ToolManager.AnnotationModificationListener;
import com.pdftron.pdf.utils.AppUtils;
import com.pdftron.sdf.SDFDoc;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This fragment hosts the PDFViewCtrl and it complements the PDF reading
 * aspects with those specific for managing a PDF containing FEA signature
 * fields. In particular, it is responsible for drawing colored signature
 * placeholders on top of the visualized page and made interactive those
 * placeholders so that the hosting activity, through the
 * {@link OnFragmentInteractionListener}, can start the signature saga as soon
 * as the user taps the visual signature.
 */
public class PDFViewerFragment extends Fragment {

    /**
     * Bundle keys under which the serialized field lists are saved in onSaveInstanceState and read
     * back in onViewCreated.
     */
    public static final String TAG_EMPTY_SIGNATURE_FIELDS = "emptySignatureFields";
    public static final String TAG_SIGNED_SIGNATURE_FIELDS = "signedSignatureFields";
    /* Internal */
    private static final String PDF_PATH = "pdf_path";
    private static final String PDF_PASSWORD = "pdf_password";
    private static final String PDF_PAGE = "pdf_page";
    /**
     * Path of the document on disk; the editing methods overwrite this same file, and
     * refreshPDFHelper refuses it unless it exists and is readable and writable.
     */
    private String pdfPath = "";
    String pdfPassword = "";
    /**
     * Page shown after each refresh; updated on every completed page change and by
     * insertBlankPage, and returned by getCurrentPageIndex.
     */
    private int pdfPage = 0;
    private DalnedorPDFThumbView mThumbView;
    private OnFragmentInteractionListener mListener;
    private PageDisplayParameters mPageDisplayParameters;
    private NamPdfHelper pdfHelper;
    private PDFViewCtrl mPdfViewCtrl;
    private ProgressDialog mDialog;
    /**
     * Whether non-signature annotations may be edited; recomputed in refreshStatus and read by the
     * ToolManager listeners.
     */
    private boolean mCanEdit = true;
    private ToolManager mToolManager;

    /**
     * Border overlays currently added to the viewer, keyed by the PDF object number of each
     * field's annotation so that an unchanged border can be kept.
     */
    private LongSparseArray<BorderOverlayData> mBorderOverlayMap = new LongSparseArray<>();
    private int mSignatureFieldRequiredStrokeWidth = 2;
    private int mSignatureFieldStrokeWidth = 2;

    /**
     * Cached field lists; null means not loaded yet, and refreshPDFHelper reloads a list only when
     * it is null or its refresh flag is set.
     */
    private List<DalnedorFEAData.SignatureFieldEmpty> namFEAEmptySignatureFields;
    private List<DalnedorFEAData.SignatureFieldSigned> namFEASignedSignatureFields;

    /**
     * It recalculates the display parameters of the current page and store
     * these.
     */
    private void setPageDisplayParameters() {
        if (mPdfViewCtrl == null) {
            return;
        }

        // The page corners are rotated by the page's /Rotate value before conversion, so the
        // top-left and bottom-right points stay correct on rotated pages.
        int page = mPdfViewCtrl.getCurrentPage();
        PageRotationData pageData;
        try {
            Rotation pageRotation = NamPdfHelper.getPageRotation(pdfHelper.getPage(page));
            pageData = PdfRotationUtils.rotatePageData(getPageWidth(page), getPageHeight(page), pageRotation);
        } catch (InvalidPageNumberException e) {
            e.printStackTrace();
            // On a bad page number the previous display parameters are kept unchanged.
            return;
        }
        double[] topLeft = mPdfViewCtrl.convPagePtToScreenPt(pageData.getPointTL().x, pageData.getPointTL().y, page);
        double[] bottomRight = mPdfViewCtrl.convPagePtToScreenPt(pageData.getPointBR().x, pageData.getPointBR().y, page);

        // Screen coordinates are truncated to int, for example 10.7 becomes 10, and the zoom in
        // effect is stored alongside them.
        mPageDisplayParameters = new PageDisplayParameters((int) topLeft[0], (int) topLeft[1], (int) bottomRight[0], (int) bottomRight[1], (float) mPdfViewCtrl.getZoom(), page);
    }

    /**
     * Null until the first completed page change or scroll has computed the parameters.
     */
    public final PageDisplayParameters getPageDisplayParameters() {
        return mPageDisplayParameters;
    }

    /* Public */

    Status status = new Status();

    public final Status getStatus() {
        return status;
    }

    /**
     * Appends after the last page. getPageCount returns 1 when no document is loaded, so the blank
     * page then goes to position 2; an invalid page number yields false.
     */
    public final boolean insertBlankPage(boolean local) throws SignedDocumentException {
        try {
            return insertBlankPage(getPageCount() + 1, local);
        } catch (InvalidPageNumberException e) {
        }
        return false;
    }

    public final boolean insertBlankPage(int pageNumber, boolean local) throws SignedDocumentException, InvalidPageNumberException {
        try {

            PDFEditing edit = new PDFEditing.Builder(pdfPath, pdfPassword)
                    .setOutputPdf(pdfPath)
                    .build();

            // Edits the file on disk directly and saves over pdfPath; the viewer picks up the
            // change only through the refreshes below.
            edit.insertBlankPage(pageNumber);
            edit.saveAndClose();

            // For a non-local insert the viewer stays on the same content. With the current page
            // at 3, inserting at 2 moves it to 4, and inserting at 5 keeps 3. A local insert
            // instead shows the new page itself.
            if (!local) {
                int page = getCurrentPageIndex();
                pageNumber = pageNumber <= getCurrentPageIndex() ? page + 1 : page;
            }

            // Reopens the helper synchronously so page data is current; the async refresh then
            // reloads the viewer and goes to pdfPage.
            this.refreshPDFHelper(false, false);
            pdfPage = pageNumber;
            asyncRefresh(false, false);
            return true;

        } catch (FCInvalidDocumentException e) {
            e.printStackTrace();
        }
        return false;
    }

    public final float getCurrentPageWidth() throws InvalidPageNumberException {
        int page = getCurrentPageIndex();
        return getPageWidth(page);
    }

    public final float getCurrentPageHeight() throws InvalidPageNumberException {
        int page = getCurrentPageIndex();
        return getPageHeight(page);
    }

    public final float getPageWidth(int index) throws InvalidPageNumberException {
        return pdfHelper.getPageWidth(index);
    }

    public final float getPageHeight(int index) throws InvalidPageNumberException {
        return pdfHelper.getPageHeight(index);
    }

    /**
     * Stamps the bitmap into the given page-space rectangle while keeping its aspect ratio. The
     * viewer and helper are not reloaded, so the change shows only after a later refresh.
     */
    public final boolean addImageToPage(final Bitmap bitmap, int pageNumber, double left, double top, double right, double bottom) throws SignedDocumentException, InvalidPageNumberException {

        try {
            PDFEditing edit = new PDFEditing.Builder(pdfPath, pdfPassword)
                    .setOutputPdf(pdfPath)
                    .build();

            edit.addImage(bitmap, pageNumber, new PDFEditingRect<>(left, top, right, bottom), ImageAspectRatio.ASPECT_MAINTAIN_RATIO, 5);
            edit.saveAndClose();
            return true;
        } catch (FCInvalidDocumentException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Adds each image file at the given paths on its own new page of the file at pdfPath; like
     * addImageToPage, nothing is reloaded here.
     */
    public final boolean addImagesOnNewPages(ArrayList<String> imagePaths) throws SignedDocumentException {
        try {
            PDFEditing edit = new PDFEditing.Builder(pdfPath, pdfPassword)
                    .setOutputPdf(pdfPath)
                    .build();

            edit.addImagesOnNewPages(imagePaths, 2);
            edit.saveAndClose();
            return true;
        } catch (FCInvalidDocumentException e) {
            e.printStackTrace();
        }
        return false;
    }

    // Private
    void goToPage(int pageNumber) {
        mPdfViewCtrl.setCurrentPage(pageNumber);
    }

    // Fragment Configuration
    public PDFViewerFragment() {
        // Required empty public constructor
    }

    /**
     * Arguments are the only place path, password and page survive recreation; updateArguments
     * relies on the Bundle created here being present.
     */
    public static PDFViewerFragment newInstance(String path, String password, int page) {
        PDFViewerFragment fragment = new PDFViewerFragment();
        Bundle args = new Bundle();
        args.putString(PDF_PATH, path);
        args.putString(PDF_PASSWORD, password);
        args.putInt(PDF_PAGE, page);
        fragment.setArguments(args);
        return fragment;
    }

    public void setPdfPath(String pdfPath) {
        this.pdfPath = pdfPath;
        updateArguments();
    }

    public void setPdfPassword(String pdfPassword) {
        this.pdfPassword = pdfPassword;
        updateArguments();
    }

    /**
     * Mirrors the current path, password and page into the arguments Bundle; getArguments() must
     * be non-null, which holds when the fragment was built with newInstance.
     */
    private void updateArguments() {
        getArguments().putString(PDF_PATH, pdfPath);
        getArguments().putString(PDF_PASSWORD, pdfPassword);
        getArguments().putInt(PDF_PAGE, pdfPage);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pdfPath = getArguments().getString(PDF_PATH);
            pdfPassword = getArguments().getString(PDF_PASSWORD);
            pdfPage = getArguments().getInt(PDF_PAGE);
        }

        // Needs an attached context, so the dialog is created here and not in the constructor.
        mDialog = ProgressDialog.newInstance(requireContext());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The page goes into the arguments and not into outState, because onCreate reads it back
        // only from the arguments.
        getArguments().putInt(PDF_PAGE, pdfPage);
        // A null list is stored as null and is later restored as an empty list, not as null.
        outState.putStringArrayList(TAG_EMPTY_SIGNATURE_FIELDS, getEmtpySignatureFieldsString());
        outState.putStringArrayList(TAG_SIGNED_SIGNATURE_FIELDS, getSignedSignatureFieldsString());
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pdfreader, container, false);

        // Find the PDF view control
        mPdfViewCtrl = (PDFViewCtrl) view.findViewById(R.id.fragment_pdfviewer_pdfviewer);
        try {
            // Errors while configuring the viewer are only logged; init still runs so that
            // listeners and the tool manager are set up.
            AppUtils.setupPDFViewCtrl(mPdfViewCtrl);
            // Sets the viewer's own required-field border color; required fields are shown instead
            // by the thicker overlay stroke from setSignaturesBorder.
            mPdfViewCtrl.setRequiredFieldBorderColor(new ColorPt(0, 0, 0, 0));
            mPdfViewCtrl.clearThumbCache();
        } catch (PDFNetException e) {
            e.printStackTrace();
        }
        init();

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // After recreation the field lists come from the saved strings, so the refresh is run with
        // both flags false and they are not re-read from the document. Entries whose deserialize
        // returns null are dropped.
        if (savedInstanceState != null) {
            List<DalnedorFEAData.SignatureFieldEmpty> emptySignatureFields = new ArrayList<>();
            List<DalnedorFEAData.SignatureFieldSigned> signedSignatureFields = new ArrayList<>();

            ArrayList<String> emtpySignatureFieldsString = savedInstanceState.getStringArrayList(TAG_EMPTY_SIGNATURE_FIELDS);
            ArrayList<String> signedSignatureFieldsString = savedInstanceState.getStringArrayList(TAG_SIGNED_SIGNATURE_FIELDS);

            if (emtpySignatureFieldsString != null) {
                for (String serializedString : emtpySignatureFieldsString) {
                    DalnedorFEAData.SignatureFieldEmpty signatureField = new DalnedorFEAData.SignatureFieldEmpty().deserialize(serializedString);
                    if (signatureField != null) {
                        emptySignatureFields.add(signatureField);
                    }
                }
            }

            if (signedSignatureFieldsString != null) {
                for (String serializedString : signedSignatureFieldsString) {
                    DalnedorFEAData.SignatureFieldSigned signatureField = new DalnedorFEAData.SignatureFieldSigned().deserialize(serializedString);
                    if (signatureField != null) {
                        signedSignatureFields.add(signatureField);
                    }
                }
            }

            // These lists are non-null even when nothing was saved, which stops refreshPDFHelper
            // from reloading them.
            namFEAEmptySignatureFields = emptySignatureFields;
            namFEASignedSignatureFields = signedSignatureFields;

            asyncRefresh(false, false);
        } else {
            // A first start reads both field lists from the document.
            asyncRefresh(true, true);
        }
    }

    public final void showProgressDialog() {
        // Orientation is locked so a rotation does not recreate the activity while the dialog is
        // up; hideProgressDialog unlocks it.
        Android.lockOrientation(getActivity());
        mDialog.show();
    }

    public final void hideProgressDialog() {
        // Hides and unlocks only while a listener is attached; after detach the dialog is hidden
        // in onDestroy.
        if (mListener != null) {
            mDialog.hide();
            Android.unlockOrientation(getActivity());
        }
    }

    final void asyncRefresh(boolean refreshEmptyField, boolean refreshSignedFields) {
        new RefreshAsyncTask(refreshEmptyField, refreshSignedFields).execute();
    }

    /**
     * Runs on the background thread of RefreshAsyncTask, and also synchronously from
     * insertBlankPage. It opens a fresh helper, reloads the field lists as requested, sets the
     * status flags and then swaps in the new helper.
     */
    public final void refreshPDFHelper(boolean refreshEmptyField, boolean refreshSignedFields) {
        NamPdfHelper pdfHelperTemp = null;

        // Stays false on every failure path below; only a successfully opened helper sets it back
        // to true.
        status.documentOpened = false;

        // Check the PDFPath
        if (pdfPath == null || pdfPath.equals("") || !new File(pdfPath).exists() || !new File(pdfPath).canRead() || !new File(pdfPath).canWrite()) {
            // A missing or inaccessible file closes and drops the current helper, so onPostExecute
            // sees null and shows the error dialog.
            if (pdfHelper != null) {
                pdfHelper.close();
            }
            pdfHelper = null;
            refreshStatus();
            return;
        }

        try {
            pdfHelperTemp = new NamPdfHelper(pdfPath, pdfPassword);
        } catch (FCInvalidDocumentException ex) {
            ex.printStackTrace();
            // If the document cannot be opened, the previous helper stays in place and the status
            // is not recomputed.
            return;
        }

        status.hasSignedSignature = status.hasEmptySignature = false;
        status.documentOpened = true;

        DalnedorFEA dalnedorFEA = new DalnedorFEA(pdfHelperTemp);

        // The signed list is read before the empty one, both from the temporary helper, which is
        // then closed before the status counts are taken.
        if (namFEASignedSignatureFields == null || refreshSignedFields)
            namFEASignedSignatureFields = dalnedorFEA.blockingGetSignatureFieldsSigned();

        if (namFEAEmptySignatureFields == null || refreshEmptyField)
            namFEAEmptySignatureFields = dalnedorFEA.blockingGetSignatureFieldsEmpty();

        dalnedorFEA.close();

        // These flags come from the helper's own field lists, not from the cached lists, so they
        // reflect the file even when the cache was restored from saved state.
        status.hasSignedSignature = pdfHelperTemp.getSignedSignatureFields().size() > 0;
        status.hasEmptySignature = pdfHelperTemp.getUnsignedSignatureFields().size() > 0;

        // The field is replaced only after the new helper has been fully queried; the previous
        // helper is closed first.
        if (pdfHelper != null) {
            pdfHelper.close();
        }
        pdfHelper = pdfHelperTemp;

        refreshStatus();
    }

    /**
     * When editing on signed documents is disallowed, a signed signature blocks editing. Otherwise
     * the previous mCanEdit value carries over, and if it is still true the listener's editing and
     * read-only settings decide the final value.
     */
    private void refreshStatus() {
        if (mListener != null) {
            // Signed document followed by settings
            if (!mListener.getFieldEditingEnabledOnSignedDocument()) {
                mCanEdit = !status.hasSignedSignature;
            }

            // Signed field allowed followed by settings
            if (mCanEdit) {
                mCanEdit = mListener.getFieldEditingEnabled() && !mListener.getReadOnly();
            }
        } else {
            // Without a listener, editing is always off.
            mCanEdit = false;
        }
    }

    /**
     * Returns false when no document is loaded, not true.
     */
    public final boolean allSignatureSigned() {

        if (pdfHelper == null) {
            return false;
        }

        int size = pdfHelper.getUnsignedSignatureFields().size();
        return size == 0;
    }

    /**
     * It verifies whether all the mandatory signatures have been signed.
     * @return <code>true</code> if all of the mandatory signatures have been signed,
     * <code>false</code> otherwise.
     */
    final boolean allRequiredSignatureSigned() {
        // With no document this reports false. Otherwise it returns false at the first unsigned
        // field marked required, so two unsigned optional fields still give true.
        if (pdfHelper == null)
            return false;

        for (FieldData field : pdfHelper.getUnsignedSignatureFields()) {
            if (field.required())
                return false;
        }
        return true;
    }

    final List<DalnedorFEAData.SignatureFieldEmpty> getEmptySignatureFields() {
        return namFEAEmptySignatureFields;
    }

    final List<DalnedorFEAData.SignatureFieldSigned> getSignedSignatureFields() {
        return namFEASignedSignatureFields;
    }

    /**
     * Serializes each entry for onSaveInstanceState; returns null when the list has not been
     * loaded.
     */
    final ArrayList<String> getEmtpySignatureFieldsString() {
        List<DalnedorFEAData.SignatureFieldEmpty> emptySignatureFields = getEmptySignatureFields();
        if (emptySignatureFields != null) {
            ArrayList<String> strEmptySignatureFields = new ArrayList<>();

            for (DalnedorFEAData.SignatureFieldEmpty emptySignatureField : emptySignatureFields) {
                strEmptySignatureFields.add(emptySignatureField.serialize());
            }

            return strEmptySignatureFields;
        } else {
            return null;
        }
    }

    final ArrayList<String> getSignedSignatureFieldsString() {
        List<DalnedorFEAData.SignatureFieldSigned> signedSignatureFields = getSignedSignatureFields();
        if (signedSignatureFields != null) {
            ArrayList<String> strEmptySignatureFields = new ArrayList<>();

            for (DalnedorFEAData.SignatureFieldSigned signedSignatureField : signedSignatureFields) {
                strEmptySignatureFields.add(signedSignatureField.serialize());
            }

            return strEmptySignatureFields;
        } else {
            return null;
        }
    }

    /**
     * Scales border widths with screen density, at least 1 each. At 160 dpi the required width is
     * 2 and the normal width 0, which is raised to 1; at 480 dpi they are 6 and 2.
     */
    private void init() {
        /* Detect information about the Android Device's Display */
        int dpi = Android.getDpi(getActivity());
        int borderPageRequired = dpi / 80;
        int borderPage = dpi / 200;

        if (borderPage == 0)
            borderPage = 1;

        if (borderPageRequired == 0)
            borderPageRequired = 1;

        setSignatureFieldRequiredStrokeWidth(borderPageRequired);
        setSignatureFieldStrokeWidth(borderPage);

        // Both steps need mPdfViewCtrl, so init must run after the control is found in
        // onCreateView.
        setupToolManager();
        setupPdfViewCtrlListener();
    }

    private void setupPdfViewCtrlListener() {
        mPdfViewCtrl.addThumbAsyncListener(new PDFViewCtrl.ThumbAsyncListener() {
            @Override
            public void onThumbReceived(int pageNum, int[] imagedata, int width, int height) {
                // Thumbnails requested by generatePageThumbnails arrive here and are dropped while
                // no thumb view is set.
                if (mThumbView != null) {
                    mThumbView.newThumb(pageNum, imagedata, width, height);
                }
            }
        });

        mPdfViewCtrl.addPageChangeListener(new PDFViewCtrl.PageChangeListener() {
            @Override
            public void onPageChange(int old_page, int cur_page, PDFViewCtrl.PageChangeState state) {

                // Return if the current state is not the end.
                if (state != PDFViewCtrl.PageChangeState.END) {
                    return;
                }

                // Computed before taking the lock, and again below if the fit mode changes the
                // on-screen page size.
                setPageDisplayParameters();

                // Lock this document
                boolean docLock = false;
                try {

                    // Lock document pessimistically for reading
                    mPdfViewCtrl.docLockRead();
                    docLock = true;

                    if (mThumbView != null) {
                        mThumbView.setCurrentThumbPage(cur_page);
                    }

                    pdfPage = cur_page;
                    // mListener is used without a null check here, so page changes are expected
                    // only while the fragment is attached.
                    mListener.onPageChanged(pdfPage);

                    // Set the current page border.
                    clearSignaturesBorders();
                    setSignaturesBorder(cur_page);

                    // In image-area mode the page is forced to fit the screen, which moves its
                    // corners, so the display parameters are recomputed afterwards.
                    if (mListener.isInImageAreaMode()) {
                        mPdfViewCtrl.setPageViewMode(PDFViewCtrl.PageViewMode.FIT_PAGE);
                        setPageDisplayParameters();
                    }

                    mListener.onPdfLoaded();

                } catch (PDFNetException e) {
                    e.printStackTrace();
                } finally {
                    // Unlock the document.
                    if (docLock) {
                        mPdfViewCtrl.docUnlockRead();
                    }
                }
            }
        });
    }

    private void clearSignaturesBorders() {
        if (mPdfViewCtrl != null) {
            // Removes every child view of the viewer, which includes all border overlays.
            mPdfViewCtrl.removeAllViewsInLayout();
        }
        mBorderOverlayMap.clear();
    }

    /**
     * For each signature field on the given page, picks a color from the listener by signed state
     * and a stroke width. Unsigned required fields get the wider required width, while signed
     * fields always get the normal width.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void setSignaturesBorder(int pageNumber) throws PDFNetException {
        //set signature field border color
        List<FieldData> fields = pdfHelper.getSignatureFields();
        for (FieldData field : fields) {
            Annot annot;
            int pageNum;
            int color;
            int width;
            annot = field.getAnnot();

            pageNum = field.getPageNo();
            if (pageNum != pageNumber) {
                continue;
            }

            SignatureField simpleField = getSignatureFieldByName(field.fieldName());
            if (field.signed()) {
                color = mListener.getSignatureFieldSignedColor(simpleField);
                width = mSignatureFieldStrokeWidth;
            } else {
                color = mListener.getSignatureFieldColor(simpleField);
                width = field.required() ? mSignatureFieldRequiredStrokeWidth : mSignatureFieldStrokeWidth;
            }

            long annotObjNum = annot.getSDFObj().getObjNum();
            // An existing overlay with the same color and width is kept; a different one is
            // removed from the viewer and the map before a new one is built.
            BorderOverlayData data = mBorderOverlayMap.get(annotObjNum);
            if (data != null) {
                if (data.getBorderColor() == color && data.getBorderWidth() == width) {
                    continue;
                } else {
                    mPdfViewCtrl.removeView(data.getLayout());
                    mBorderOverlayMap.remove(annotObjNum);
                }
            }
            Context context = mPdfViewCtrl.getContext();
            CustomRelativeLayout overlay = new CustomRelativeLayout(context);

            GradientDrawable background = (GradientDrawable) getResources().getDrawable(R.drawable.signature_field_border);
            background.setStroke(width, color);
            overlay.setBackground(background);
            // Binding the overlay to the annotation with zoom-with-parent makes it follow the
            // field's position and scale as the viewer pans and zooms.
            overlay.setAnnot(mPdfViewCtrl, annot, pageNum);
            overlay.setZoomWithParent(true);
            mPdfViewCtrl.addView(overlay);
            mBorderOverlayMap.put(
                    annotObjNum,
                    new BorderOverlayData(overlay, width, color));
        }
    }

    /**
     * Negative widths are clamped to 0; init never passes less than 1.
     */
    private void setSignatureFieldRequiredStrokeWidth(int strokeWidth) {
        mSignatureFieldRequiredStrokeWidth = strokeWidth;
        if (mSignatureFieldRequiredStrokeWidth < 0) {
            mSignatureFieldRequiredStrokeWidth = 0;
        }
    }

    private void setSignatureFieldStrokeWidth(int strokeWidth) {
        mSignatureFieldStrokeWidth = strokeWidth;
        if (mSignatureFieldStrokeWidth < 0) {
            mSignatureFieldStrokeWidth = 0;
        }
    }

    /* Events */

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement the listener, and it is notified as soon as it is
        // attached.
        try {
            mListener = (OnFragmentInteractionListener) context;
            mListener.onAttachFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener makes refreshStatus turn editing off and makes hideProgressDialog
        // a no-op until the fragment is attached again.
        mListener = null;

        if (mThumbView != null) {
            mThumbView.thumbClose();
        }

        if (pdfHelper != null) {
            pdfHelper.close();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mPdfViewCtrl != null) {
            // Pausing the viewer and purging its render cache frees memory while the fragment is
            // not visible.
            mPdfViewCtrl.pause();
            mPdfViewCtrl.purgeMemory();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPdfViewCtrl != null) {
            mPdfViewCtrl.resume();
            // Every resume resets the active tool to panning, passing the current tool as the
            // previous one.
            mToolManager.setTool(mToolManager.createTool(ToolManager.ToolMode.PAN, mToolManager.getTool()));
        }
    }

    @Override
    public void onDestroy() {
        // Hides the dialog before teardown, since hideProgressDialog does nothing once the
        // listener is gone.
        mDialog.hide();
        super.onDestroy();
        if (mPdfViewCtrl != null) {
            try {
                // Errors on close are ignored so that the viewer is still destroyed and released.
                mPdfViewCtrl.closeDoc();
            } catch (PDFNetException ignored) {
            }
            mPdfViewCtrl.destroy();
            mPdfViewCtrl = null;
        }
        if (pdfHelper != null) {
            try {
                pdfHelper.close();
                pdfHelper = null;
            } catch (Exception ignored) {
            }
        }
    }

    /* Custom */

    /**
     * It sets up the `ToolManager` for the {@link #mPdfViewCtrl}.
     */
    public void setupToolManager() {
        // Builds the tool manager for the viewer with the listed annotation-creation and signature
        // tool modes disabled.
        mToolManager = ToolManagerBuilder.from()
                .disableToolModes(new ToolMode[]{
                        ToolMode.TEXT_ANNOT_CREATE,
                        ToolMode.TEXT_CREATE,
                        ToolMode.TEXT_SQUIGGLY,
                        ToolMode.INK_ERASER,
                        ToolMode.FORM_CHECKBOX_CREATE,
                        ToolMode.RECT_CREATE,
                        ToolMode.TEXT_LINK_CREATE,
                        ToolMode.SIGNATURE
                })
                .build(getActivity(), mPdfViewCtrl);

        // Returning true consumes the annotation tap so the tool manager does not handle it.
        // Non-signature widgets are handled normally only while editing is allowed. Signature
        // widgets are always consumed, and the listener is told of the tap only when it enables
        // that field.
        mToolManager.setBasicAnnotationListener(new ToolManager.BasicAnnotationListener() {
            @Override
            public boolean onInterceptAnnotationHandling(Annot annot, Bundle bundle, ToolMode mode) {
                if (annot == null) {
                    return false;
                }
                try {
                    Field field;
                    // Taps on annotations that are not widgets throw here and are consumed by the
                    // catch below.
                    Widget widget = new Widget(annot);
                    field = widget.getField();

                    if (field.getType() != Field.e_signature) {
                        return !mCanEdit;
                    }

                    PDFViewerFragment.SignatureField field1 = getSignatureFieldByName(field.getName());
                    if (!mListener.getSignatureFieldEnabled(field1)) {
                        return true;
                    }

                    mListener.onSignatureTapListener(field1);
                    return true;

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return true;
            }

            @Override
            public boolean onInterceptDialog(AlertDialog alertDialog) {
                return false;
            }

            @Override
            public void onAnnotationSelected(Annot annot, int i) {
            }

            @Override
            public void onAnnotationUnselected() {
            }
        });

        mToolManager.addAnnotationModificationListener(new AnnotationModificationListener() {
            @Override
            public void onAnnotationsModified(Map<Annot, Integer> map, Bundle bundle) {
                // Edits count as document modifications only while editing is allowed.
                if (mCanEdit) {
                    onPageModified();
                }
            }
        });

        mToolManager.setPreToolManagerListener(new ToolManager.PreToolManagerListener() {
            @Override
            public boolean onMove(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public boolean onDown(MotionEvent motionEvent) {
                return false;
            }

            @Override
            public boolean onUp(MotionEvent motionEvent, PDFViewCtrl.PriorEventMode priorEventMode) {
                return false;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent motionEvent) {
                return false;
            }

            // Returning true consumes every long press so the tool manager never acts on it.
            @Override
            public boolean onLongPress(MotionEvent motionEvent) {
                return true;
            }

            @Override
            public boolean onScale(float v, float v1) {
                return false;
            }

            @Override
            public boolean onScaleBegin(float v, float v1) {
                return false;
            }

            @Override
            public boolean onScaleEnd(float v, float v1) {
                // Zooming and scrolling move the page on screen, so the stored screen rectangle is
                // recomputed after each.
                setPageDisplayParameters();
                return false;
            }

            @Override
            public void onScrollChanged(int i, int i1, int i2, int i3) {
                setPageDisplayParameters();
            }

            @Override
            public boolean onKeyUp(int i, KeyEvent keyEvent) {
                return false;
            }
        });
    }

    /**
     * Marks the shared Status as modified and passes that same object to the listener; onPDFSaved
     * clears the flag.
     */
    public void onPageModified() {
        status.modified = true;
        mListener.onDocumentStatusChange(status);
    }

    public final boolean savePDF() {
        try {
            // An incremental save appends the changes to the file at pdfPath rather than rewriting
            // it, which keeps earlier signed revisions intact. On failure the modified flag stays
            // set.
            mPdfViewCtrl.getDoc().save(pdfPath, SDFDoc.SaveMode.INCREMENTAL, null);
        } catch (PDFNetException e) {
            e.printStackTrace();
            return false;
        }
        onPDFSaved();
        return true;
    }

    /**
     * Returns null when the helper has no signature field with that name. Otherwise the
     * coordinates are packed as left, top, right, bottom in the order the SignatureField
     * constructor reads them.
     */
    public SignatureField getSignatureFieldByName(String fieldName) {
        SignatureField details = null;

        FieldData field = pdfHelper.getSignatureField(fieldName);
        if (field != null) {
            FieldCoordinates coords = NamPdfHelper.getFieldCoordinates(field);
            float[] arr = new float[4];
            arr[0] = (float) coords.getLeft();
            arr[1] = (float) coords.getTop();
            arr[2] = (float) coords.getRight();
            arr[3] = (float) coords.getBottom();

            details = new SignatureField(arr,
                    field.getPageNo(),
                    NamPdfHelper.getFieldName(field.getField()),
                    NamPdfHelper.getFieldDescription(field.getField()),
                    NamPdfHelper.getFieldRequired(field.getField()),
                    NamPdfHelper.getFieldSigned(field.getField()));
        }
        return details;
    }

    public void onPDFSaved() {
        status.modified = false;
        mListener.onDocumentStatusChange(status);
    }

    /* Library */

    public final int getPageCount() {
        // Falls back to 1 when no document is loaded or the count fails.
        if (pdfHelper != null) {
            try {
                return pdfHelper.getPdfDocument().getPageCount();
            } catch (PDFNetException ex) {
                ex.printStackTrace();
            }
        }
        return 1;
    }

    public final int getCurrentPageIndex() {
        return pdfPage;
    }

    /**
     * The thumb view must be stored before the thumbnails are requested, because results for a
     * null view are dropped by the listener in setupPdfViewCtrlListener.
     */
    public void setUpThumb(DalnedorPDFThumbView pdfThumbView) {
        mThumbView = pdfThumbView;
        generatePageThumbnails();
        mThumbView.setClickListener(new DalnedorPDFThumbView.ThumbImageClickListener() {
            @Override
            public void onThumbClicked(int pageNumber) {
                goToPage(pageNumber);
            }
        });
    }

    public void tearDownThumb() {
        freeThumbnails();
    }

    private void generatePageThumbnails() {
        try {
            if (pdfHelper != null) {
                // Viewer pages are numbered from 1, hence i + 1.
                for (int i = 0; i < pdfHelper.getPdfDocument().getPageCount(); i++) {
                    mPdfViewCtrl.getThumbAsync(i + 1);
                }
            }
        } catch (PDFNetException e) {
            e.printStackTrace();
        }
    }

    /**
     * Pending thumbnail requests are cancelled before the cache is cleared; errors are ignored.
     */
    private void freeThumbnails() {
        if (mPdfViewCtrl != null) {
            try {
                mPdfViewCtrl.cancelAllThumbRequests();
                mPdfViewCtrl.clearThumbCache();
            } catch (PDFNetException ex) {
            }
        }
    }

    // This function closes the menu in the activity that is using this fragment
    private void closePdfMenu() {
        // Does nothing unless the host is a PDFViewerActivity.
        if (getActivity() instanceof PDFViewerActivity) {
            ((PDFViewerActivity) getActivity()).closePdfMenu();
        }
    }

    /* Child classes */

    class Status {
        /**
         * Status flags shared with the listener through onDocumentStatusChange. The has* flags and
         * documentOpened are set by refreshPDFHelper, and modified by onPageModified and
         * onPDFSaved.
         */
        boolean hasSignedSignature = false;
        boolean hasEmptySignature = false;
        boolean modified = false;
        boolean notOpened = true;
        public boolean documentOpened = false;
    }

    /**
     * Inner task that holds the fragment; each call to asyncRefresh creates and runs a new one.
     */
    @SuppressLint("StaticFieldLeak")
    public final class RefreshAsyncTask extends AsyncTask<Void, Void, Void> {
        boolean refreshEmptyField;
        boolean refreshSignedFields;

        RefreshAsyncTask(boolean refreshEmptyField, boolean refreshSignedFields) {
            this.refreshEmptyField = refreshEmptyField;
            this.refreshSignedFields = refreshSignedFields;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // On the UI thread: shows the dialog, locks orientation and stops any rendering before
            // the helper is swapped.
            showProgressDialog();
            mPdfViewCtrl.cancelRendering();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // onBefore and onAfter run on the background thread around refreshPDFHelper, so
            // listener code there must not touch views.
            if (mListener != null) {
                mListener.onBefore();
            }
            refreshPDFHelper(refreshEmptyField, refreshSignedFields);
            if (mListener != null) {
                mListener.onAfter();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            hideProgressDialog();

            // Back on the UI thread, the viewer gets the new helper's document, moves to pdfPage,
            // and edit permission is recomputed now that a listener may be attached.
            if (pdfHelper != null && mPdfViewCtrl != null) {
                try {
                    mPdfViewCtrl.setDoc(pdfHelper.getPdfDocument());
                    goToPage(pdfPage);
                    refreshStatus();
                } catch (PDFNetException e) {
                    e.printStackTrace();
                }
                if (mListener != null) {
                    mListener.onRefresh(true);
                }
            } else {
                // With no helper, an error dialog is shown only while the fragment still has a
                // context.
                if (getContext() != null) {
                    MessageDialog.show(getContext(), -1, getString(R.string.error), getString(R.string.unable_open_file));
                }
            }
        }
    }

    // This interface handles the callback for the fragment.
    // Implement it in the class that will use this fragment.
    public interface OnFragmentInteractionListener {
        void onRefresh(boolean first);

        boolean getReadOnly();

        boolean getFieldEditingEnabledOnSignedDocument();

        boolean getFieldEditingEnabled();

        boolean isInImageAreaMode();

        /**
         * Receives the fragment's single Status object, not a copy.
         */
        void onDocumentStatusChange(Status status);

        void onPageChanged(int page);

        void onPassword();

        void onPdfLoaded();

        /**
         * Decides whether a tap on the given signature field reaches onSignatureTapListener; the
         * field may be null when its name is not found.
         */
        boolean getSignatureFieldEnabled(PDFViewerFragment.SignatureField field);

        void onSignatureTapListener(PDFViewerFragment.SignatureField field);

        /**
         * Returns an Android color int used as the overlay stroke color for signed fields;
         * getSignatureFieldColor does the same for unsigned ones.
         */
        int getSignatureFieldSignedColor(PDFViewerFragment.SignatureField field);

        int getSignatureFieldColor(PDFViewerFragment.SignatureField field);

        void onAttachFragment();

        void onBefore();

        void onAfter();
    }

    /**
     * Values from one signature field, built only by getSignatureFieldByName; the coordinates are
     * in page space, as returned by the helper's field coordinates.
     */
    public class SignatureField {
        float left;

        public float getTop() {
            return top;
        }

        public float getRight() {
            return right;
        }

        public float getBottom() {
            return bottom;
        }

        public int getPage() {
            return page;
        }

        public String getDescription() {
            return description;
        }

        private SignatureField(float[] coords, int page, String name, String description, boolean required, boolean signed) {
            this.left = coords[0];
            this.top = coords[1];
            this.right = coords[2];
            this.bottom = coords[3];
            this.page = page;
            this.name = name;
            this.description = description;
            this.required = required;
            this.signed = signed;
        }

        float top;
        float right;
        float bottom;
        int page;
        String name;

        public float getLeft() {
            return left;
        }

        public String getName() {
            return name;
        }

        public boolean isRequired() {
            return required;
        }

        public boolean isSigned() {
            return signed;
        }

        String description;
        boolean required;
        boolean signed;

    }
}
