/*
 * Lists the documents awaiting signature for one structure and lets the user view or sign each
 * one. Signing runs in stages: a license check, then a worker thread that downloads the PDF,
 * writes it to a private pending-signatures directory and finds its "#firma#" placeholders, then a
 * second license check on the UI thread, then the wizard launched through the registered result
 * launcher. The pending document id and temp file path link the launch to mCallback, and they are
 * kept in the saved-state bundle across recreation. The callback checks the result against them,
 * uploads the signed file on a worker thread, deletes it once archived and removes the row from
 * the list.
 */
package it.privoza.gsignclientandroid;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnedor.android.namirialfeagui.pdf.PDFUtils;
import com.dalnedor.android.namirialfeagui.pdf.Wizard;
import com.dalnedor.android.namirialfeagui.pdf.WizardX;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.text.TextPosition;

import it.privoza.gsignclientandroid.data.Result;
import it.privoza.gsignclientandroid.data.model.document.Document;
import it.privoza.gsignclientandroid.data.model.document.DocumentResponse;
import it.privoza.gsignclientandroid.data.model.signed.SignedDocumentResponse;
import it.privoza.gsignclientandroid.license.SigningLicenseManager;
import it.privoza.gsignclientandroid.license.SigningLicensePolicy;
import it.privoza.gsignclientandroid.services.ServiceGSign;
import it.privoza.gsignclientandroid.utils.PDFTextLocator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class FragmentDocDaFirmare extends Fragment {

    /**
     * Filled in onViewCreated. The adapter is built on this same list, so removing an archived row
     * here and calling notifyDataSetChanged updates the screen.
     */
    ArrayList<Document> documents;
    private ActivityResultLauncher<Intent> _activityResultLauncher;
    DocAdapter docAdapter;
    /**
     * Read from the arguments in onCreate and sent to the service as a string to choose which
     * documents are listed.
     */
    Long idStruttura;
    ServiceGSign serviceGSign;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment is built through newInstance; getLong returns 0
        // if the key is missing.
        idStruttura = getArguments().getLong("idStruttura");
        // The launcher is registered in onCreate, before the fragment starts. mCallback is a field
        // initialised at construction, so it is already set here.
        _activityResultLauncher = WizardX.registerWizardForResult(this , mCallback);
        // Restoring the pending attempt lets a wizard result that arrives after recreation still
        // match its document and find its temp file.
        if (savedInstanceState != null) {
            pendingDocumentId = savedInstanceState.getString("pending_document");
            pendingSignedPath = savedInstanceState.getString("pending_signed_path");
        }
    }

    public static FragmentDocDaFirmare newInstance(Long idStruttura) {
        FragmentDocDaFirmare fragment = new FragmentDocDaFirmare();
        Bundle args = new Bundle();
        args.putLong("idStruttura", idStruttura);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set while a signature is being prepared, so further taps in firmaPdf are ignored. It is
     * cleared on every exit from preparation and at the start of mCallback. It is not saved across
     * recreation.
     */
    private boolean preparingSignature;
    /**
     * Non-null only from the wizard launch until its result is handled or discarded. The result's
     * "id_doc" extra must equal it.
     */
    private String pendingDocumentId;
    /**
     * Absolute path of the temp PDF written in prepareSignature. The callback reads the signed PDF
     * from this same path, so the file is deleted on cancel, on an invalid result, or after
     * archiving.
     */
    private String pendingSignedPath;

    /**
     * The guard is cleared first so that a new signing can start whatever the outcome. The pending
     * fields are cleared on every path through this callback.
     */
    private final ActivityResultCallback<ActivityResult> mCallback = result -> {
        preparingSignature = false;
        if (!isAdded()) return;
        MainActivity activity = (MainActivity) requireActivity();
        Intent data = result.getData();
        if (result.getResultCode() != Activity.RESULT_OK) {
            // A non-OK result that carries the license-blocked flag shows the license warning
            // instead of the cancellation toast.
            if (data != null && data.getBooleanExtra("gsign_license_blocked", false)) {
                activity.showSigningLicenseWarning();
            } else {
                Toast.makeText(activity, R.string.sign_cancelled, Toast.LENGTH_LONG).show();
            }
            discardPendingAttempt();
            return;
        }

        // A result counts only if it is license-authorized and reports at least one new signature.
        // For example, RESULT_OK with newSignaturesCount 0 is treated as invalid and the temp file
        // is deleted.
        boolean populatedResult = data != null
                && data.getBooleanExtra("gsign_license_authorized_signed", false)
                && data.getIntExtra("newSignaturesCount", 0) > 0;
        String resultDocumentId = data == null ? null : data.getStringExtra("id_doc");
        // Also rejects a result for a different document, for example pending "42" with an
        // "id_doc" of "43", and any result that arrives when nothing is pending.
        if (!populatedResult || pendingDocumentId == null || pendingSignedPath == null
                || !pendingDocumentId.equals(resultDocumentId)) {
            Toast.makeText(activity, R.string.sign_result_invalid, Toast.LENGTH_LONG).show();
            discardPendingAttempt();
            return;
        }

        // The values are copied and the fields cleared before the upload starts, which frees the
        // state for the next attempt. The file is kept because the upload reads it.
        final String documentId = pendingDocumentId;
        final File signedFile = new File(pendingSignedPath);
        pendingDocumentId = null;
        pendingSignedPath = null;
        activity.showOverlayBlocker(true, getString(R.string.sign_archiving));
        // Reads the whole signed file into memory in 8 KB chunks, then uploads the bytes with the
        // current time.
        new Thread(() -> {
            boolean archived = false;
            try {
                // A missing or empty file goes to the catch block, so archived stays false and the
                // error toast is shown.
                if (!signedFile.isFile() || signedFile.length() == 0) {
                    throw new IOException("Missing signed PDF");
                }
                byte[] signedPdf;
                try (FileInputStream input = new FileInputStream(signedFile);
                     ByteArrayOutputStream output = new ByteArrayOutputStream()) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = input.read(buffer)) != -1) output.write(buffer, 0, read);
                    signedPdf = output.toByteArray();
                }
                Result<SignedDocumentResponse> saveResult =
                        getServiceGSign().saveSignedDocument(documentId, new Date(), signedPdf);
                // Archived only when the call succeeds with both a response and a document. Any
                // other result leaves the local file in place.
                archived = saveResult instanceof Result.Success
                        && ((Result.Success<SignedDocumentResponse>) saveResult).getData() != null
                        && ((Result.Success<SignedDocumentResponse>) saveResult).getData().getDocument() != null;
                if (archived && !signedFile.delete()) {
                    Log.w("SIGN", "Unable to remove archived local PDF");
                }
            } catch (Exception error) {
                Log.e("SIGN", "Signed document archival failed", error);
            }
            boolean completed = archived;
            // Posts through the activity captured before the thread started, not
            // requireActivity(), because the fragment may be detached by then.
            activity.runOnUiThread(() -> {
                if (activity.isFinishing() || activity.isDestroyed()) return;
                activity.showOverlayBlocker(false, null);
                Toast.makeText(activity, completed
                        ? activity.getString(R.string.sign_archived, documentId)
                        : activity.getString(R.string.sign_archive_error), Toast.LENGTH_LONG).show();
                // The row is removed only while the fragment still has a view. Ids are compared as
                // strings, because documentId came from String.valueOf.
                if (completed && isAdded() && getView() != null) {
                    documents.removeIf(document -> documentId.equals(String.valueOf(document.getIdDocumento())));
                    docAdapter.notifyDataSetChanged();
                }
            });
        }).start();
    };

    /**
     * Deletes the temp file if it exists; a failed delete is only logged. Then clears both pending
     * fields. It is used on cancel, on an invalid result and when the wizard fails to launch.
     */
    private void discardPendingAttempt() {
        if (pendingSignedPath != null) {
            File pendingFile = new File(pendingSignedPath);
            if (pendingFile.exists() && !pendingFile.delete()) {
                Log.w("SIGN", "Unable to remove cancelled signature attempt");
            }
        }
        pendingDocumentId = null;
        pendingSignedPath = null;
    }

    /**
     * Null fields are stored as null, so a fragment with nothing pending restores with nothing
     * pending.
     */
    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("pending_document", pendingDocumentId);
        outState.putString("pending_signed_path", pendingSignedPath);
    }

    @SuppressLint("MissingInflatedId")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Gonfia il layout del fragment
        View view = inflater.inflate(R.layout.fragment_doc_da_firmare, container, false);

        return view;
    }





    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The list is loaded as part of building the view. If the service call fails, an empty
        // list is shown and no error message appears.
        documents = loadDocumentiDaFirmare();

        docAdapter = new DocAdapter(requireContext(), documents, new DocAdapter.OnDocDaFirmareClickListener() {
            // Opens a document read-only. A worker thread fetches it by id; then, on the UI
            // thread, its bytes are written to "<id>_daFirmare.pdf" in the files directory and
            // SignActivityGSign is started with request code 1.
            @Override
            public void apriPdf(Document document) {
                MainActivity mainActivity = (MainActivity) requireActivity();
                mainActivity.showOverlayBlocker(true, "Apertura documento in corso ...");
                Thread t = new Thread(() -> {
                    // A null id is sent as the string "null".
                    Result<DocumentResponse> executeCall =  getServiceGSign().documentById(String.valueOf(document.getIdDocumento()));
                    mainActivity.runOnUiThread(() ->
                    {
                        // The screen may have been left while the call ran: the activity taken
                        // before it only loses the overlay, and the document is not opened.
                        if (!isAdded()) {
                            mainActivity.showOverlayBlocker(false, "Apertura documento in corso ...");
                            return;
                        }

                        if (executeCall instanceof Result.Success) {

                            DocumentResponse dr = ((Result.Success<DocumentResponse>) executeCall).getData();
                            Document doc = dr.getDocument();
                            Toast.makeText(getContext(), "Documento caricato correttamente: " + doc.getIdDocumento(), Toast.LENGTH_SHORT).show();
                            try {
                                PDFBoxResourceLoader.init(getContext());
                                PDFUtils.activateSDK("Example Pharma srl", "info@pharma.example", "YOUR_DALNEDOR_LICENSE_KEY");
                                String idDoc;
                                // When the id is null, the file is named "null_daFirmare.pdf" and
                                // the "id_doc" extra is null.
                                if(doc.getIdDocumento() != null)
                                {
                                    idDoc = doc.getIdDocumento().toString();
                                }
                                else
                                {
                                    idDoc = null;
                                   }
                                File path = requireContext().getFilesDir();
                                //Create a new file and name it
                                File file = new File(path + "/" + idDoc + "_daFirmare.pdf");
                                // createNewFile leaves an existing file alone, but the
                                // FileOutputStream below truncates it, so the bytes from an
                                // earlier open are replaced.
                                file.createNewFile();
                                //Write the document bytes to the file
                                FileOutputStream fos = new FileOutputStream(file);
                                fos.write(doc.getDocumento_base64());
                                fos.flush();
                                fos.close();

                                Intent intent = new Intent(getContext(), SignActivityGSign.class);
                                intent.putExtra("pdf",file.getAbsolutePath());
                                intent.putExtra("password", "");
                                intent.putExtra("readonly", true);
                                intent.putExtra("id_doc", idDoc);
                                intent.putExtra("file_origin", "_daFirmare");
                                ((MainActivity) requireActivity()).showOverlayBlocker(false, "Apertura documento in corso ...");
                                startActivityForResult(intent,1);

                            } catch (Exception e) {
                                Log.e("DALNEDOR", "ERRORE CHIAMATA WIZARD - START ACTIVITY ", e);
                                ((MainActivity) requireActivity()).showOverlayBlocker(false, "Apertura documento in corso ...");

                            }

                        } else {
                            ((MainActivity) requireActivity()).showOverlayBlocker(false, "Apertura documento in corso ...");
                            Toast.makeText(getContext(), "Errore durante il caricamento del documento", Toast.LENGTH_LONG).show();
                        }


                    });

                });
                t.start();
            }


            // Signing is ignored while another signing is being prepared or a wizard result is
            // pending. An FEA document that is not marked signable is skipped without any message.
            // The license callback checks again that the fragment is added, has a view and is
            // resumed; if not, it only clears the guard.
            @SuppressLint("WrongThread")
            @Override
            public void firmaPdf(Document document) {
                if (preparingSignature || pendingDocumentId != null) return;
                if ("FEA".equalsIgnoreCase(document.getTipoFirma()) && !document.isFirmabile()) {
                    return;
                }
                MainActivity activity = (MainActivity) requireActivity();
                preparingSignature = true;

                SigningLicenseManager.getInstance().check(state -> {
                    if (!isAdded() || getView() == null || !isResumed()) {
                        preparingSignature = false;
                        return;
                    }
                    if (!SigningLicensePolicy.canSign(state)) {
                        preparingSignature = false;
                        activity.showSigningLicenseWarning();
                        return;
                    }
                    prepareSignature(document, activity);
                });
            }




        });

        RecyclerView recyclerView = view.findViewById(R.id.listaDocItem);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(docAdapter);
        // License state changes are passed to the adapter only while this view is alive.
        SigningLicenseManager.getInstance().states().observe(getViewLifecycleOwner(),
                docAdapter::setLicenseState);

        ((MainActivity) requireActivity()).showOverlayBlocker(false, "Caricamento in corso ...");

    }

    /**
     * Stores the result in the documents field as well as returning it. A failed call gives a new
     * empty list.
     */
    private ArrayList<Document> loadDocumentiDaFirmare() {
        Result<ArrayList<Document>> executeCall =  getServiceGSign().documentiDaFirmare(String.valueOf(idStruttura));
        if (executeCall instanceof Result.Success) {
            documents = ((Result.Success<ArrayList<Document>>) executeCall).getData();
        } else {
            documents = new ArrayList<>();
        }

        return documents;
    }

    /**
     * Used only to mark the no-placeholder case, so the error path can show a specific message
     * instead of the generic one.
     */
    private static class MissingSignatureAreasException extends IOException {
        MissingSignatureAreasException() {
            super("No signature areas");
        }
    }

    /**
     * Runs the download and PDF work off the UI thread and reports back through the given
     * activity. Every path ends by hiding the overlay and clearing preparingSignature, or by
     * handing the pending state to the wizard.
     */
    private void prepareSignature(Document listedDocument, MainActivity activity) {
        activity.showOverlayBlocker(true, "Apertura documento in corso ...");
        new Thread(() -> {
            try {
                Result<DocumentResponse> documentResult =
                        getServiceGSign().documentById(String.valueOf(listedDocument.getIdDocumento()));
                if (!(documentResult instanceof Result.Success)) {
                    throw new IOException("Document download failed");
                }

                DocumentResponse response = ((Result.Success<DocumentResponse>) documentResult).getData();
                Document document = response == null ? null : response.getDocument();
                // The fresh copy must carry bytes and must be the tapped document; for example,
                // tapping id 7 and receiving id 8 is rejected.
                if (document == null || document.getIdDocumento() == null
                        || document.getDocumento_base64() == null
                        || !document.getIdDocumento().equals(listedDocument.getIdDocumento())) {
                    throw new IOException("Invalid document response");
                }
                // FEA eligibility is checked again on the server copy, because the listed copy may
                // be out of date.
                if ("FEA".equalsIgnoreCase(document.getTipoFirma()) && !document.isFirmabile()) {
                    throw new IOException("Document not eligible for FEA");
                }

                PDFBoxResourceLoader.init(activity.getApplicationContext());
                File privateDirectory = new File(activity.getFilesDir(), "pending-signatures");
                if (!privateDirectory.isDirectory() && !privateDirectory.mkdirs()) {
                    throw new IOException("Cannot create signature directory");
                }
                // The file name is unique, for example "document-7-" followed by random characters
                // and ".pdf", so repeated attempts for the same document do not overwrite each
                // other.
                File pdfFile = File.createTempFile(
                        "document-" + document.getIdDocumento() + "-", ".pdf", privateDirectory);
                try (FileOutputStream outputStream = new FileOutputStream(pdfFile)) {
                    outputStream.write(document.getDocumento_base64());
                }

                HashMap<Integer, List<TextPosition>> signaturePlaceholders;
                // Placeholder positions are grouped by page number. Try-with-resources closes the
                // PDFBox document before the wizard is given the same file.
                try (PDDocument pdfBox = PDDocument.load(pdfFile)) {
                    signaturePlaceholders = PDFTextLocator.getCoordiantes(pdfBox, "#firma#");
                }
                if (signaturePlaceholders == null || signaturePlaceholders.isEmpty()) {
                    throw new MissingSignatureAreasException();
                }

                // The PDF is opened with an empty password.
                Wizard wizard = createSignatureArea(Uri.fromFile(pdfFile), "", signaturePlaceholders);
                activity.runOnUiThread(() -> {
                    activity.showOverlayBlocker(false, null);
                    if (!isAdded() || getView() == null || !isResumed()) {
                        preparingSignature = false;
                        return;
                    }
                    // The license is checked again right before launch, because it may have
                    // changed during the download. The guard is cleared as soon as this check
                    // answers.
                    SigningLicenseManager.getInstance().check(state -> {
                        preparingSignature = false;
                        if (!isAdded() || getView() == null || !isResumed()) return;
                        if (!SigningLicensePolicy.canSign(state)) {
                            activity.showSigningLicenseWarning();
                            return;
                        }
                        // Pending state is set before the launch so that mCallback can match the
                        // result. If the launch throws, discardPendingAttempt deletes the file and
                        // clears the state again.
                        pendingDocumentId = String.valueOf(document.getIdDocumento());
                        pendingSignedPath = pdfFile.getAbsolutePath();
                        Bundle wizardExtras = new Bundle();
                        wizardExtras.putString("id_doc", pendingDocumentId);
                        try {
                            // The PDF SDK is activated on the UI thread right before the wizard
                            // starts.
                            activatePdfSdk();
                            WizardX.launchWizard(wizard, this, _activityResultLauncher, wizardExtras,
                                    SignActivityWizard.class);
                        } catch (Exception launchError) {
                            discardPendingAttempt();
                            Log.e("SIGN", "Unable to start signature wizard", launchError);
                            Toast.makeText(activity, R.string.sign_open_error, Toast.LENGTH_LONG).show();
                        }
                    });
                });
            } catch (Exception error) {
                Log.e("SIGN", "Unable to prepare signature", error);
                // The guard is cleared before checking whether the activity is finishing, so it is
                // reset even when no toast can be shown.
                activity.runOnUiThread(() -> {
                    preparingSignature = false;
                    if (activity.isFinishing() || activity.isDestroyed()) return;
                    activity.showOverlayBlocker(false, null);
                    // A PDF without placeholders gets a message that names the document id; every
                    // other failure gets the generic open error.
                    String message = error instanceof MissingSignatureAreasException
                            ? "Il documento " + listedDocument.getIdDocumento()
                            + " non contiene aree predisposte per la firma. Contattare l'assistenza."
                            : activity.getString(R.string.sign_open_error);
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                });
            }
        }).start();
    }


    /**
     * Builds a wizard for one PDF with one required signature area for each placeholder found. The
     * page keys are treated as 1-based.
     */
    private Wizard createSignatureArea(Uri clientDataFile, String password, HashMap<Integer,List<TextPosition>> coordiantes) {
        Wizard myWizard = new Wizard();
        // Create a WizardPDF object passing the URI of the content to be signed as first parameter
        Wizard.WizardPDF clientData = new Wizard.WizardPDF(clientDataFile, "");
        // Set handleSignatureFields as true to keep file size low (prevent Android OutOfMemoryException)
        clientData.setHandleSignatureFields(true);

        Set<Integer> pageNumbers = coordiantes.keySet();
        for (Integer pageNumber : pageNumbers) {
            List<TextPosition> signatures = coordiantes.get(pageNumber);
            // Converts the 1-based page key to the zero-based index the wizard uses, for example
            // page 1 becomes 0.
            int page = pageNumber-1;
            // The counter restarts on each page, so two pages with one placeholder each both get a
            // field named "Signature0".
            int fieldId = 0;
            for (TextPosition position : signatures) {
                float x = position.getXDirAdj();
                // Converts the y coordinate from top-origin to bottom-origin. For example, with a
                // page height of 842 and y 100, the area is placed at 742.
                float y = position.getPageHeight() - position.getYDirAdj();
                // Every area has the same fixed size, 266 by 100, whatever the size of the
                // placeholder text.
                float width = 100*2.66f;
                float height = 100;
                String fieldName = "Signature"+fieldId;

                Wizard.WizardSignatureArea signatureArea = new Wizard.WizardSignatureArea(" Inserire firma",
                        page,
                        x,
                        y,
                        width,
                        height,
                        true,
                        true,
                        fieldName);
                clientData.addSignatureArea(signatureArea);
                fieldId++;

            }
        }
        myWizard.addWizardPDF(clientData);
        return myWizard;
    }
    /**
     * Uses the same activation values as the read-only open path in apriPdf.
     */
    private void activatePdfSdk() {
        PDFUtils.activateSDK("Example Pharma srl", "info@pharma.example",
                "YOUR_DALNEDOR_LICENSE_KEY");
    }

    /**
     * Creates one ServiceGSign on first use and reuses it for every later call, from both the UI
     * thread and worker threads.
     */
    private ServiceGSign getServiceGSign() {
        if (serviceGSign == null) {
            serviceGSign = new ServiceGSign();
        }
        return serviceGSign;
    }
}
