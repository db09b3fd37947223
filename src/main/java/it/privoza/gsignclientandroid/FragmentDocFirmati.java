/*
 * Shows the signed documents of one structure, whose id arrives through the fragment arguments,
 * and opens any of them in the signing screen. When the view is created, the list is fetched
 * through the service and bound to a RecyclerView adapter. Tapping an item fetches that document
 * on a worker thread. Back on the UI thread, its bytes are written to a PDF in the public
 * Downloads folder and SignActivityGSign is started read-only on that file. The MainActivity
 * overlay blocker stays up during the call, and each outcome of the call lowers it again.
 */
package it.privoza.gsignclientandroid;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnedor.android.namirialfeagui.pdf.PDFUtils;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;

import it.privoza.gsignclientandroid.data.Result;
import it.privoza.gsignclientandroid.data.model.document.Document;
import it.privoza.gsignclientandroid.data.model.document.DocumentResponse;
import it.privoza.gsignclientandroid.data.model.document.DocumentiFirmati;
import it.privoza.gsignclientandroid.services.ServiceGSign;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class FragmentDocFirmati extends Fragment {
    /**
     * Structure id read in onCreate and sent as a string to the list query.
     */
    Long idStruttura;
    DocFirmatiAdapter docAdapter;
    /**
     * Set by loadDocumentiFirmati, so it is never null once the view exists; the same list
     * instance is handed to the adapter.
     */
    ArrayList<DocumentiFirmati> documentiFirmati;
    ServiceGSign serviceGSign;

    public FragmentDocFirmati() {
    }


    /**
     * putLong unboxes idStruttura, so passing a null Long throws a NullPointerException here
     * rather than later.
     */
    public static FragmentDocFirmati newInstance(Long idStruttura) {
        FragmentDocFirmati fragment = new FragmentDocFirmati();
        Bundle args = new Bundle();
        args.putLong("idStruttura", idStruttura);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the fragment having been built through newInstance, since getArguments() is
        // not null-checked; if the key is absent, getLong gives 0.
        idStruttura = getArguments().getLong("idStruttura");
    }

    /**
     * Lazily creates one service and reuses it for both the list call and the per-document call.
     */
    public ServiceGSign getServiceGSign(){
        if(this.serviceGSign == null){
            this.serviceGSign = new ServiceGSign();
        }
        return this.serviceGSign;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_doc_firmati, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list is loaded before the adapter is built, so the adapter starts with the full (or
        // empty) list on the thread running onViewCreated.
        documentiFirmati = loadDocumentiFirmati();
        docAdapter = new DocFirmatiAdapter(requireContext(), documentiFirmati, new DocFirmatiAdapter.OnDocFirmatiClickListener() {
            @Override
            public void apriPdf(DocumentiFirmati firmati) {
                // The activity is captured before the thread starts, so the callback can still
                // lower the overlay after the fragment detaches.
                MainActivity activity = (MainActivity) requireActivity();
                activity.showOverlayBlocker(true, "Apertura documento in corso ...");

                // ESEGUI IN BACKGROUND LA CHIAMATA
                new Thread(() -> {
                    // Runs off the UI thread; the item id is passed as a string.
                    Result<DocumentResponse> result = getServiceGSign().documentFirmatoById(String.valueOf(firmati.getId()));

                    // AGGIORNA LA UI SUL THREAD PRINCIPALE
                    activity.runOnUiThread(() -> {
                        // The screen may have been left while the call ran: the activity taken
                        // before it only loses the overlay, and the document is not opened.
                        if (!isAdded()) {
                            activity.showOverlayBlocker(false, "Apertura documento in corso ...");
                            return;
                        }
                        if (result instanceof Result.Success) {
                            Document doc = ((Result.Success<DocumentResponse>) result).getData().getDocument();

                            Toast.makeText(getContext(),
                                    "Documento caricato correttamente: " + doc.getIdDocumento(),
                                    Toast.LENGTH_SHORT).show();
                            try {
                                // The PDFBox loader is initialized and the signing SDK activated
                                // before each opening, so the launched activity finds both ready.
                                PDFBoxResourceLoader.init(getContext());
                                PDFUtils.activateSDK("Example Company",
                                        "contact@company.example",
                                        "YOUR_LICENSE_KEY");

                                String idDoc = doc.getIdDocumento().toString();
                                File pdfFile;

                                File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                                // The name is the document id plus "_firmato.pdf", e.g. id 42
                                // gives Downloads/42_firmato.pdf. Reopening the same document
                                // reuses that name, and FileOutputStream truncates the old
                                // content.
                                pdfFile = new File(downloadsDir+"/"+ idDoc + "_firmato.pdf");

                                if(!pdfFile.exists()){
                                    pdfFile.createNewFile();
                                }
                                FileOutputStream fos = new FileOutputStream(pdfFile);
                                // The bytes returned by getDocumento_base64 are written as they
                                // are, with no decoding step here.
                                fos.write(doc.getDocumento_base64());
                                fos.flush();
                                fos.close();
                                Intent intent = new Intent(getContext(), SignActivityGSign.class);
                                intent.putExtra("pdf", pdfFile.getAbsolutePath());
                                intent.putExtra("password", "");
                                // Opens the file read-only, and the "_firmato" origin matches the
                                // suffix used in the file name.
                                intent.putExtra("readonly", true);
                                intent.putExtra("id_doc", idDoc);
                                intent.putExtra("file_origin", "_firmato");

                                ((MainActivity) requireActivity()).showOverlayBlocker(false, "Apertura documento in corso ...");
                                // The overlay is lowered just before launch, and request code 1
                                // tags the result for onActivityResult.
                                startActivityForResult(intent, 1);
                            }catch (Exception e){
                                // Failures in SDK setup, file writing or launch all land here;
                                // they are only logged and the overlay lowered, with no toast to
                                // the user.
                                Log.e("DALNEDOR", "ERRORE CHIAMATA WIZARD - START ACTIVITY ", e);
                                ((MainActivity) requireActivity()).showOverlayBlocker(false, "Apertura documento in corso ...");
                            }
                        } else {
                            ((MainActivity) requireActivity()).showOverlayBlocker(false, "Apertura documento in corso ...");
                            // The message shows the list item's id, because a failed result
                            // carries no document.
                            Toast.makeText(getContext(),
                                    "Errore nel caricare il documento: " + firmati.getId(),
                                    Toast.LENGTH_SHORT).show();
                        }
                    });
                }).start();
            }
        });
        // Imposta recyclerView
        RecyclerView recyclerView = view.findViewById(R.id.listaDocItem);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        recyclerView.setAdapter(docAdapter);

        ((MainActivity) requireActivity()).showOverlayBlocker(false, "Caricamento in corso ...");
    }

    /**
     * Any result that is not Result.Success, including errors, becomes an empty list, so the
     * caller always gets a non-null list. The field is updated as well as returned.
     */
    private ArrayList<DocumentiFirmati> loadDocumentiFirmati() {
        Result<ArrayList<DocumentiFirmati>> result = getServiceGSign().documentiFirmati(String.valueOf(this.idStruttura));

        if (result instanceof Result.Success) {
            this.documentiFirmati = ((Result.Success<ArrayList<DocumentiFirmati>>) result).getData();

        } else {
            this.documentiFirmati = new ArrayList<>();
        }
        return this.documentiFirmati;
    }
}
