/*
 * Gives typed references to fifty views of the fragment_ricerca_testo layout and to its
 * RelativeLayout root, so callers can reach them without repeated lookups. Data moves in one
 * direction: inflate builds the view tree from the layout and hands it to bind. bind looks up each
 * required child by id and passes all of them, with the root, to the private constructor. Use
 * inflate for a fresh tree and bind for a tree that already exists. If any view is absent, bind
 * throws before an instance exists, so every public field of a returned binding is non-null and
 * never changes.
 */
package it.privoza.gsignclientandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.privoza.gsignclientandroid.R;

/**
 * Implements ViewBinding so that getRoot can hand the top-level view to whatever hosts it.
 * Instances come only from the static bind method, because the constructor is private and both
 * inflate overloads end in bind.
 */
public final class FragmentRicercaTestoBinding implements ViewBinding {
    /**
     * Top of the inflated tree, kept private and exposed through getRoot. bind casts the view it
     * receives to RelativeLayout, so a layout whose root is any other type fails there with
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found under the root by R.id.azioniAcquisizione. Like every public field here, it is
     * assigned once in the constructor and cannot be replaced afterwards.
     */
    @NonNull
    public final LinearLayout azioniAcquisizione;

    /**
     * First of eleven ImageButton fields tied to btn_edit_* ids. Each is looked up on its own, so
     * removing or renaming any one of these ids in the layout makes bind throw with that id's
     * name.
     */
    @NonNull
    public final ImageButton btnEditAutoritaRilascio;

    @NonNull
    public final ImageButton btnEditCf;

    @NonNull
    public final ImageButton btnEditCognome;

    @NonNull
    public final ImageButton btnEditDataNascita;

    @NonNull
    public final ImageButton btnEditDataRilascio;

    @NonNull
    public final ImageButton btnEditDataScadenza;

    @NonNull
    public final ImageButton btnEditEmail;

    @NonNull
    public final ImageButton btnEditLuogoNascita;

    @NonNull
    public final ImageButton btnEditNome;

    @NonNull
    public final ImageButton btnEditNumDocumento;

    @NonNull
    public final ImageButton btnEditTel;

    /**
     * The six MaterialButton fields start here. The layout views with these ids must be
     * MaterialButton or a subclass, because the value returned by findChildViewById is cast to the
     * declared type when it is assigned in bind.
     */
    @NonNull
    public final MaterialButton btnUploadBack;

    @NonNull
    public final MaterialButton btnUploadFront;

    @NonNull
    public final MaterialButton buttonConferma;

    @NonNull
    public final MaterialButton caricaDaDocIdentita;

    @NonNull
    public final MaterialButton caricaDaFotocameraPG;

    @NonNull
    public final MaterialButton caricaImmagineTS;

    /**
     * The eleven TextInputEditText fields start here. Their order matches the order of the lookups
     * in bind and of the constructor parameters, which must stay aligned when a field is added or
     * removed.
     */
    @NonNull
    public final TextInputEditText editAutorita;

    @NonNull
    public final TextInputEditText editCodiceFiscale;

    @NonNull
    public final TextInputEditText editCognome;

    @NonNull
    public final TextInputEditText editDataNascita;

    @NonNull
    public final TextInputEditText editDataRilascio;

    @NonNull
    public final TextInputEditText editDataScadenza;

    @NonNull
    public final TextInputEditText editEmail;

    @NonNull
    public final TextInputEditText editLuogoNascita;

    @NonNull
    public final TextInputEditText editNome;

    @NonNull
    public final TextInputEditText editNumeroDocumento;

    @NonNull
    public final TextInputEditText editTel;

    /**
     * Bound like any other view. The binding holds only this FrameLayout, not anything that is
     * placed inside it at run time.
     */
    @NonNull
    public final FrameLayout fragmentFotocamera;

    /**
     * Seven Guideline fields follow. Guideline is a View subclass, which is why findChildViewById
     * can return it just like the visible widgets.
     */
    @NonNull
    public final Guideline glHMed1;

    @NonNull
    public final Guideline glHbuttom;

    @NonNull
    public final Guideline glHtop;

    @NonNull
    public final Guideline glHtopBody;

    @NonNull
    public final Guideline glLEnd;

    @NonNull
    public final Guideline glLMed1;

    @NonNull
    public final Guideline glLStart;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ProgressBar loadingSpinner;

    /**
     * A ConstraintLayout below the root, not the root itself. The root is cast to RelativeLayout
     * and ConstraintLayout does not extend it, so getRoot can never return this object.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final MaterialCardView materialCardView;

    @NonNull
    public final MaterialRadioButton radioDocumentoIdentita;

    /**
     * The group and its three MaterialRadioButton fields are held as separate references. The
     * binding does not record which button is checked; that state lives in the views.
     */
    @NonNull
    public final RadioGroup radioGroupTipoDocumento;

    @NonNull
    public final MaterialRadioButton radioPatente;

    @NonNull
    public final MaterialRadioButton radioTs;

    /**
     * This is a NestedScrollView, while scrollViewTextView below is a plain ScrollView. Because
     * the two types differ, swapping their ids in the layout would make bind throw
     * ClassCastException instead of silently mixing them up.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ScrollView scrollViewTextView;

    @NonNull
    public final TextView textView;

    /**
     * Only two TextInputLayout containers are bound, tiLayoutCF and tiLayoutDS, each looked up by
     * its own id like the other views.
     */
    @NonNull
    public final TextInputLayout tiLayoutCF;

    @NonNull
    public final TextInputLayout tiLayoutDS;

    private FragmentRicercaTestoBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout azioniAcquisizione,
            @NonNull ImageButton btnEditAutoritaRilascio, @NonNull ImageButton btnEditCf,
            @NonNull ImageButton btnEditCognome, @NonNull ImageButton btnEditDataNascita,
            @NonNull ImageButton btnEditDataRilascio, @NonNull ImageButton btnEditDataScadenza,
            @NonNull ImageButton btnEditEmail, @NonNull ImageButton btnEditLuogoNascita,
            @NonNull ImageButton btnEditNome, @NonNull ImageButton btnEditNumDocumento,
            @NonNull ImageButton btnEditTel, @NonNull MaterialButton btnUploadBack,
            @NonNull MaterialButton btnUploadFront, @NonNull MaterialButton buttonConferma,
            @NonNull MaterialButton caricaDaDocIdentita, @NonNull MaterialButton caricaDaFotocameraPG,
            @NonNull MaterialButton caricaImmagineTS, @NonNull TextInputEditText editAutorita,
            @NonNull TextInputEditText editCodiceFiscale, @NonNull TextInputEditText editCognome,
            @NonNull TextInputEditText editDataNascita, @NonNull TextInputEditText editDataRilascio,
            @NonNull TextInputEditText editDataScadenza, @NonNull TextInputEditText editEmail,
            @NonNull TextInputEditText editLuogoNascita, @NonNull TextInputEditText editNome,
            @NonNull TextInputEditText editNumeroDocumento, @NonNull TextInputEditText editTel,
            @NonNull FrameLayout fragmentFotocamera, @NonNull Guideline glHMed1, @NonNull Guideline glHbuttom,
            @NonNull Guideline glHtop, @NonNull Guideline glHtopBody, @NonNull Guideline glLEnd,
            @NonNull Guideline glLMed1, @NonNull Guideline glLStart, @NonNull ImageView imageView,
            @NonNull ProgressBar loadingSpinner, @NonNull ConstraintLayout main,
            @NonNull MaterialCardView materialCardView, @NonNull MaterialRadioButton radioDocumentoIdentita,
            @NonNull RadioGroup radioGroupTipoDocumento, @NonNull MaterialRadioButton radioPatente,
            @NonNull MaterialRadioButton radioTs, @NonNull NestedScrollView scrollView,
            @NonNull ScrollView scrollViewTextView, @NonNull TextView textView,
            @NonNull TextInputLayout tiLayoutCF, @NonNull TextInputLayout tiLayoutDS) {
        // Plain assignments with no validation. A null argument would be stored as it is, which is
        // why construction goes only through bind.
        this.rootView = rootView;
        this.azioniAcquisizione = azioniAcquisizione;
        this.btnEditAutoritaRilascio = btnEditAutoritaRilascio;
        this.btnEditCf = btnEditCf;
        this.btnEditCognome = btnEditCognome;
        this.btnEditDataNascita = btnEditDataNascita;
        this.btnEditDataRilascio = btnEditDataRilascio;
        this.btnEditDataScadenza = btnEditDataScadenza;
        this.btnEditEmail = btnEditEmail;
        this.btnEditLuogoNascita = btnEditLuogoNascita;
        this.btnEditNome = btnEditNome;
        this.btnEditNumDocumento = btnEditNumDocumento;
        this.btnEditTel = btnEditTel;
        this.btnUploadBack = btnUploadBack;
        this.btnUploadFront = btnUploadFront;
        this.buttonConferma = buttonConferma;
        this.caricaDaDocIdentita = caricaDaDocIdentita;
        this.caricaDaFotocameraPG = caricaDaFotocameraPG;
        this.caricaImmagineTS = caricaImmagineTS;
        this.editAutorita = editAutorita;
        this.editCodiceFiscale = editCodiceFiscale;
        this.editCognome = editCognome;
        this.editDataNascita = editDataNascita;
        this.editDataRilascio = editDataRilascio;
        this.editDataScadenza = editDataScadenza;
        this.editEmail = editEmail;
        this.editLuogoNascita = editLuogoNascita;
        this.editNome = editNome;
        this.editNumeroDocumento = editNumeroDocumento;
        this.editTel = editTel;
        this.fragmentFotocamera = fragmentFotocamera;
        this.glHMed1 = glHMed1;
        this.glHbuttom = glHbuttom;
        this.glHtop = glHtop;
        this.glHtopBody = glHtopBody;
        this.glLEnd = glLEnd;
        this.glLMed1 = glLMed1;
        this.glLStart = glLStart;
        this.imageView = imageView;
        this.loadingSpinner = loadingSpinner;
        this.main = main;
        this.materialCardView = materialCardView;
        this.radioDocumentoIdentita = radioDocumentoIdentita;
        this.radioGroupTipoDocumento = radioGroupTipoDocumento;
        this.radioPatente = radioPatente;
        this.radioTs = radioTs;
        this.scrollView = scrollView;
        this.scrollViewTextView = scrollViewTextView;
        this.textView = textView;
        this.tiLayoutCF = tiLayoutCF;
        this.tiLayoutDS = tiLayoutDS;
    }

    /**
     * Returns the same RelativeLayout that bind received, so the host can attach or return it
     * while the public fields stay tied to that tree.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false). The tree is built with no parent, so the
     * root's layout parameters from the layout file are not resolved against any container, and
     * the caller must add getRoot() to a parent itself.
     */
    @NonNull
    public static FragmentRicercaTestoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Builds the tree from R.layout.fragment_ricerca_testo and binds it. When attachToParent is
     * true, parent must be non-null, because addView is then called on it directly.
     */
    @NonNull
    public static FragmentRicercaTestoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes parent but always false for attaching. LayoutInflater can then use parent to
        // build the root's layout parameters while still returning the inflated root. With true it
        // would return parent instead, and bind would look for the ids under the wrong view.
        View root = inflater.inflate(R.layout.fragment_ricerca_testo, parent, false);
        if (attachToParent) {
            // Attaching is done here, after inflation, so the root joins parent as its last child,
            // carrying the layout parameters set during inflation.
            parent.addView(root);
        }
        // Binding runs after any attach. If an id is missing, the exception is thrown when the
        // root is already inside parent.
        return bind(root);
    }

    /**
     * Works on any existing tree as well as on one from inflate. Each required view is looked up
     * in a fixed order, and the first one not found stops the remaining lookups.
     */
    @NonNull
    public static FragmentRicercaTestoBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // lookup that failed.
        int id;
        // The labeled block gives failures a single exit: every null check breaks out to the throw
        // at the end, while success returns from inside. Example: if the layout lacked
        // btn_edit_cf, the lookups for azioniAcquisizione and btn_edit_autorita_rilascio succeed,
        // id becomes R.id.btn_edit_cf, that lookup returns null, and control jumps to the error
        // with that id.
        missingId: {
            // Every step sets id before looking the view up. That order is what makes the error
            // message name the view that was actually missing.
            id = R.id.azioniAcquisizione;
            // findChildViewById searches the children of rootView and returns null when no view
            // carries the id. Its generic result is cast to LinearLayout at this assignment, so a
            // view of an unrelated type with this id throws ClassCastException here.
            LinearLayout azioniAcquisizione = ViewBindings.findChildViewById(rootView, id);
            // A null here means the tree has no view with this id. Breaking leaves id set to
            // R.id.azioniAcquisizione for the message.
            if (azioniAcquisizione == null) {
                break missingId;
            }

            id = R.id.btn_edit_autorita_rilascio;
            ImageButton btnEditAutoritaRilascio = ViewBindings.findChildViewById(rootView, id);
            if (btnEditAutoritaRilascio == null) {
                break missingId;
            }

            id = R.id.btn_edit_cf;
            ImageButton btnEditCf = ViewBindings.findChildViewById(rootView, id);
            if (btnEditCf == null) {
                break missingId;
            }

            id = R.id.btn_edit_cognome;
            ImageButton btnEditCognome = ViewBindings.findChildViewById(rootView, id);
            if (btnEditCognome == null) {
                break missingId;
            }

            id = R.id.btn_edit_data_nascita;
            ImageButton btnEditDataNascita = ViewBindings.findChildViewById(rootView, id);
            if (btnEditDataNascita == null) {
                break missingId;
            }

            id = R.id.btn_edit_data_rilascio;
            ImageButton btnEditDataRilascio = ViewBindings.findChildViewById(rootView, id);
            if (btnEditDataRilascio == null) {
                break missingId;
            }

            id = R.id.btn_edit_data_scadenza;
            ImageButton btnEditDataScadenza = ViewBindings.findChildViewById(rootView, id);
            if (btnEditDataScadenza == null) {
                break missingId;
            }

            id = R.id.btn_edit_email;
            ImageButton btnEditEmail = ViewBindings.findChildViewById(rootView, id);
            if (btnEditEmail == null) {
                break missingId;
            }

            id = R.id.btn_edit_luogo_nascita;
            ImageButton btnEditLuogoNascita = ViewBindings.findChildViewById(rootView, id);
            if (btnEditLuogoNascita == null) {
                break missingId;
            }

            id = R.id.btn_edit_nome;
            ImageButton btnEditNome = ViewBindings.findChildViewById(rootView, id);
            if (btnEditNome == null) {
                break missingId;
            }

            id = R.id.btn_edit_num_documento;
            ImageButton btnEditNumDocumento = ViewBindings.findChildViewById(rootView, id);
            if (btnEditNumDocumento == null) {
                break missingId;
            }

            id = R.id.btn_edit_tel;
            ImageButton btnEditTel = ViewBindings.findChildViewById(rootView, id);
            if (btnEditTel == null) {
                break missingId;
            }

            id = R.id.btn_upload_back;
            MaterialButton btnUploadBack = ViewBindings.findChildViewById(rootView, id);
            if (btnUploadBack == null) {
                break missingId;
            }

            id = R.id.btn_upload_front;
            MaterialButton btnUploadFront = ViewBindings.findChildViewById(rootView, id);
            if (btnUploadFront == null) {
                break missingId;
            }

            id = R.id.button_conferma;
            MaterialButton buttonConferma = ViewBindings.findChildViewById(rootView, id);
            if (buttonConferma == null) {
                break missingId;
            }

            id = R.id.caricaDaDocIdentita;
            MaterialButton caricaDaDocIdentita = ViewBindings.findChildViewById(rootView, id);
            if (caricaDaDocIdentita == null) {
                break missingId;
            }

            id = R.id.caricaDaFotocameraPG;
            MaterialButton caricaDaFotocameraPG = ViewBindings.findChildViewById(rootView, id);
            if (caricaDaFotocameraPG == null) {
                break missingId;
            }

            id = R.id.caricaImmagineTS;
            MaterialButton caricaImmagineTS = ViewBindings.findChildViewById(rootView, id);
            if (caricaImmagineTS == null) {
                break missingId;
            }

            // The field is editAutorita, but the id is edit_autorita, and its button is
            // btn_edit_autorita_rilascio. Renaming must follow the ids used here, not the field
            // names.
            id = R.id.edit_autorita;
            TextInputEditText editAutorita = ViewBindings.findChildViewById(rootView, id);
            if (editAutorita == null) {
                break missingId;
            }

            id = R.id.edit_codice_fiscale;
            TextInputEditText editCodiceFiscale = ViewBindings.findChildViewById(rootView, id);
            if (editCodiceFiscale == null) {
                break missingId;
            }

            id = R.id.edit_cognome;
            TextInputEditText editCognome = ViewBindings.findChildViewById(rootView, id);
            if (editCognome == null) {
                break missingId;
            }

            id = R.id.edit_data_nascita;
            TextInputEditText editDataNascita = ViewBindings.findChildViewById(rootView, id);
            if (editDataNascita == null) {
                break missingId;
            }

            id = R.id.edit_data_rilascio;
            TextInputEditText editDataRilascio = ViewBindings.findChildViewById(rootView, id);
            if (editDataRilascio == null) {
                break missingId;
            }

            id = R.id.edit_data_scadenza;
            TextInputEditText editDataScadenza = ViewBindings.findChildViewById(rootView, id);
            if (editDataScadenza == null) {
                break missingId;
            }

            id = R.id.edit_email;
            TextInputEditText editEmail = ViewBindings.findChildViewById(rootView, id);
            if (editEmail == null) {
                break missingId;
            }

            id = R.id.edit_luogo_nascita;
            TextInputEditText editLuogoNascita = ViewBindings.findChildViewById(rootView, id);
            if (editLuogoNascita == null) {
                break missingId;
            }

            id = R.id.edit_nome;
            TextInputEditText editNome = ViewBindings.findChildViewById(rootView, id);
            if (editNome == null) {
                break missingId;
            }

            id = R.id.edit_numero_documento;
            TextInputEditText editNumeroDocumento = ViewBindings.findChildViewById(rootView, id);
            if (editNumeroDocumento == null) {
                break missingId;
            }

            id = R.id.edit_tel;
            TextInputEditText editTel = ViewBindings.findChildViewById(rootView, id);
            if (editTel == null) {
                break missingId;
            }

            // Only the container is required to exist. The lookup does not care whether it
            // currently holds any child.
            id = R.id.fragment_fotocamera;
            FrameLayout fragmentFotocamera = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFotocamera == null) {
                break missingId;
            }

            // Guidelines carry no content, but they are still required: a layout without glHMed1
            // makes bind throw just as a missing button would.
            id = R.id.glHMed1;
            Guideline glHMed1 = ViewBindings.findChildViewById(rootView, id);
            if (glHMed1 == null) {
                break missingId;
            }

            id = R.id.glHbuttom;
            Guideline glHbuttom = ViewBindings.findChildViewById(rootView, id);
            if (glHbuttom == null) {
                break missingId;
            }

            id = R.id.glHtop;
            Guideline glHtop = ViewBindings.findChildViewById(rootView, id);
            if (glHtop == null) {
                break missingId;
            }

            id = R.id.glHtopBody;
            Guideline glHtopBody = ViewBindings.findChildViewById(rootView, id);
            if (glHtopBody == null) {
                break missingId;
            }

            id = R.id.glLEnd;
            Guideline glLEnd = ViewBindings.findChildViewById(rootView, id);
            if (glLEnd == null) {
                break missingId;
            }

            id = R.id.glLMed1;
            Guideline glLMed1 = ViewBindings.findChildViewById(rootView, id);
            if (glLMed1 == null) {
                break missingId;
            }

            id = R.id.glLStart;
            Guideline glLStart = ViewBindings.findChildViewById(rootView, id);
            if (glLStart == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.loading_spinner;
            ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
            if (loadingSpinner == null) {
                break missingId;
            }

            // Looked up by id like the others, even though it may hold many of the views found
            // above, because each lookup starts from rootView.
            id = R.id.main;
            ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
            if (main == null) {
                break missingId;
            }

            id = R.id.materialCardView;
            MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
            if (materialCardView == null) {
                break missingId;
            }

            // The radio buttons are searched from rootView, not from inside
            // radioGroupTipoDocumento, so finding them does not depend on the group being found
            // first.
            id = R.id.radio_documento_identita;
            MaterialRadioButton radioDocumentoIdentita = ViewBindings.findChildViewById(rootView, id);
            if (radioDocumentoIdentita == null) {
                break missingId;
            }

            id = R.id.radioGroup_tipo_documento;
            RadioGroup radioGroupTipoDocumento = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupTipoDocumento == null) {
                break missingId;
            }

            id = R.id.radio_patente;
            MaterialRadioButton radioPatente = ViewBindings.findChildViewById(rootView, id);
            if (radioPatente == null) {
                break missingId;
            }

            id = R.id.radio_ts;
            MaterialRadioButton radioTs = ViewBindings.findChildViewById(rootView, id);
            if (radioTs == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.scrollViewTextView;
            ScrollView scrollViewTextView = ViewBindings.findChildViewById(rootView, id);
            if (scrollViewTextView == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tiLayoutCF;
            TextInputLayout tiLayoutCF = ViewBindings.findChildViewById(rootView, id);
            if (tiLayoutCF == null) {
                break missingId;
            }

            // Last required view. Reaching the return below means all fifty lookups found a view
            // of the expected type.
            id = R.id.tiLayoutDS;
            TextInputLayout tiLayoutDS = ViewBindings.findChildViewById(rootView, id);
            if (tiLayoutDS == null) {
                break missingId;
            }

            // Reachable only when no check broke out. The cast of rootView to RelativeLayout
            // happens here, after every lookup, so a root of another type throws
            // ClassCastException only once all children have been found.
            return new FragmentRicercaTestoBinding((RelativeLayout) rootView, azioniAcquisizione,
                    btnEditAutoritaRilascio, btnEditCf, btnEditCognome, btnEditDataNascita, btnEditDataRilascio,
                    btnEditDataScadenza, btnEditEmail, btnEditLuogoNascita, btnEditNome, btnEditNumDocumento,
                    btnEditTel, btnUploadBack, btnUploadFront, buttonConferma, caricaDaDocIdentita,
                    caricaDaFotocameraPG, caricaImmagineTS, editAutorita, editCodiceFiscale, editCognome,
                    editDataNascita, editDataRilascio, editDataScadenza, editEmail, editLuogoNascita, editNome,
                    editNumeroDocumento, editTel, fragmentFotocamera, glHMed1, glHbuttom, glHtop, glHtopBody, glLEnd,
                    glLMed1, glLStart, imageView, loadingSpinner, main, materialCardView, radioDocumentoIdentita,
                    radioGroupTipoDocumento, radioPatente, radioTs, scrollView, scrollViewTextView, textView,
                    tiLayoutCF, tiLayoutDS);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry form; for a missing edit_tel, the name ends in id/edit_tel, which is
        // more readable than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means no binding is returned with a null field. The message is the fixed
        // prefix joined with the resource name, for example "Missing required view with ID: "
        // followed by the name ending in id/edit_tel.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
