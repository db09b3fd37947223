/*
 * Subclass of a PDF viewer activity that opens a document with the viewer's action button,
 * auto-save, demo-mode signing, finger menu and PDF menu all turned off. When it finishes, it
 * deletes the temporary PDF file whose path arrived in the "pdf" intent extra.
 */
package it.privoza.gsignclientandroid;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import com.dalnedor.android.namirialfeagui.pdf.PDFViewerActivity;

import java.io.File;

public class SignActivityGSign extends PDFViewerActivity {
    private String idDoc;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
            // Exceptions from the parent setup are caught and logged instead of rethrown, so the
            // activity keeps running even if the viewer failed to initialise.
            try{
                super.onCreate(savedInstanceState);
            }catch (Exception exception){
                Log.e("DALNEDOR", "error dalnedor INSTANSABLE" + exception.getMessage(),exception);
            }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @Override
    public void finish() {
        super.finish();
        Log.d("PDFViewerActivity", "CHIUSURA PDF VIEWER");
        // The document id comes from the "id_doc" extra and falls back to "0000" when that key is
        // absent.
        String idDocPass = getIntent().getExtras().getString("id_doc", "0000");
        idDoc = idDocPass;
        // Remove the temporary PDF copy the viewer was opened on ("pdf" extra): the fragments write
        // it under filesDir (to sign) or Downloads (signed).
        File filePDF2 = new File(getIntent().getExtras().getString("pdf", ""));
        // The file is deleted only if it exists, and the result of the delete call is not checked.
        if(filePDF2.exists()){
            filePDF2.delete();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * This override and the four after it each return false, which hides or disables one viewer
     * feature.
     */
    @Override
    protected boolean getActionVisible() {
        return false;
    }

    @Override
    protected boolean getAutoSaveModeEnabled() {
        return false;
    }

    @Override
    protected boolean canSignInDemoMode() {
        return false;
    }

    @Override
    protected boolean isFingerMenuVisible() {
        return false;
    }

    @Override
    protected boolean isPdfMenuVisible() {
        return false;
    }
}
