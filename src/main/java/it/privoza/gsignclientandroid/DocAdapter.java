/*
 * Shows a list of documents to sign in item_documenti_dafirmare rows, each with an open button and
 * a sign button whose clicks pass the document to the listener. The adapter keeps the caller's
 * list by reference, so the caller must notify after changing it. Each bind first sets the row to
 * its signable look. It then applies the per-document FEA rule, and last the license state. When
 * SigningLicensePolicy.canSign rejects the current state, every row's sign button is disabled and
 * shows the license message. The state starts as CHECKING, and setLicenseState rebinds all rows.
 */
package it.privoza.gsignclientandroid;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import it.privoza.gsignclientandroid.data.model.document.Document;
import it.privoza.gsignclientandroid.license.SigningLicensePolicy;
import it.privoza.gsignclientandroid.license.SigningLicenseUi;

import java.util.ArrayList;

public class DocAdapter extends RecyclerView.Adapter<DocAdapter.ViewDocHolder> {
    /**
     * Receives the open and sign requests from the row buttons.
     */
    private final OnDocDaFirmareClickListener listener;
    private final ArrayList<Document> documents;
    private final Context appContext;
    /**
     * Starts as CHECKING; SigningLicensePolicy.canSign decides whether signing is allowed in that
     * state.
     */
    private SigningLicensePolicy.State licenseState = SigningLicensePolicy.State.CHECKING;

    public interface OnDocDaFirmareClickListener {
        void apriPdf(Document document);
        void firmaPdf(Document document);
    }
    public DocAdapter(Context applicationContext, ArrayList<Document> documents, OnDocDaFirmareClickListener listener) {
        this.appContext = applicationContext;
        this.documents = documents;
        this.listener = listener;
    }

    /**
     * notifyDataSetChanged rebinds every visible row so each sign button reflects the new license
     * state.
     */
    public void setLicenseState(SigningLicensePolicy.State state) {
        this.licenseState = state;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewDocHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_documenti_dafirmare, parent, false);
        return new ViewDocHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewDocHolder holder, int position) {
        Document current = documents.get(position);
        holder.bindData(current);
    }

    @Override
    public int getItemCount() {
        return documents.size();
    }

    public class ViewDocHolder extends RecyclerView.ViewHolder {
        private final TextView descFile;
        private final TextView dateCreazione;
        private final TextView utenteCreazione;
        MaterialButton buttonApriPdf;
        MaterialButton buttonFirmaPdf;
        private final MaterialButton iconTipoPdfDaFirmare;
        private final TextView tvAlertNotFirmable;
        private final ColorStateList defaultTipoIconTint;

        public ViewDocHolder(@NonNull View view) {
            super(view);
            descFile = view.findViewById(R.id.tvDescFile);
            dateCreazione = view.findViewById(R.id.tvDtCreazioneFile);
            utenteCreazione = view.findViewById(R.id.tvUtCreazioneFile);
            buttonApriPdf = view.findViewById(R.id.btnVisualizzaPdf);
            buttonFirmaPdf = view.findViewById(R.id.btnFirmaPdf);
            iconTipoPdfDaFirmare = view.findViewById(R.id.btnFeaFes);
            defaultTipoIconTint = iconTipoPdfDaFirmare.getIconTint();
            tvAlertNotFirmable = view.findViewById(R.id.tvAlertNotFirmable);

            // The position is read at click time, so a row moved since binding still maps to the
            // right document; NO_POSITION means the row is being removed or laid out, and the
            // click is ignored.
            buttonApriPdf.setOnClickListener(v -> {
                int position = getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    Document doc = documents.get(position);
                    listener.apriPdf(doc);
                }
            });

            buttonFirmaPdf.setOnClickListener(v -> {
                int position = getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    Document doc = documents.get(position);
                    listener.firmaPdf(doc);
                }
            });
        }

        void bindData(Document currentDocument) {
            // Title is "id - description", e.g. "42 - Contratto".
            descFile.setText(currentDocument.getIdDocumento() + " - " + currentDocument.getDescrizione());
            dateCreazione.setText(currentDocument.getDataOraInsertS());
            utenteCreazione.setText(currentDocument.getUsername());
            // Holders are recycled, so every bind first restores the enabled button, green edit
            // icon, hidden alert and FES type icon. Without this, a disabled state from an earlier
            // non-signable row would carry over.
            buttonFirmaPdf.setEnabled(true);
            buttonFirmaPdf.setIconResource(R.drawable.ic_edit_24dp);
            buttonFirmaPdf.setIconTint(ColorStateList.valueOf(ContextCompat.getColor(
                    appContext, R.color.green_500)));
            tvAlertNotFirmable.setVisibility(View.GONE);
            iconTipoPdfDaFirmare.setIconResource(R.drawable.ic_fes_ok);
            iconTipoPdfDaFirmare.setIconTint(defaultTipoIconTint);
            // Comparing on the literal handles a null tipoFirma. A FEA document that is not
            // signable gets a disabled button and the alert_firma_FEA text.
            if ("FEA".equalsIgnoreCase(currentDocument.getTipoFirma())) {
                Drawable setIcon = ContextCompat.getDrawable(appContext, R.drawable.ic_fea_ok);
                iconTipoPdfDaFirmare.setIcon(setIcon);
                iconTipoPdfDaFirmare.setIconTint(ColorStateList.valueOf(ContextCompat.getColor(appContext, R.color.purple_500)));
                if (!currentDocument.isFirmabile()) {
                    Drawable icon = ContextCompat.getDrawable(appContext, R.drawable.ic_edit_off_24dp);
                    // The off icon, error tint and disabled state are applied only when the
                    // drawable loads.
                    if (icon != null) {
                        icon = DrawableCompat.wrap(icon);
                        buttonFirmaPdf.setIcon(icon);
                        buttonFirmaPdf.setIconTint(ColorStateList.valueOf(ContextCompat.getColor(appContext, R.color.md_theme_error)));
                        buttonFirmaPdf.setEnabled(false);
                    }
                    tvAlertNotFirmable.setVisibility(View.VISIBLE);
                    tvAlertNotFirmable.setText(R.string.alert_firma_FEA);
                    tvAlertNotFirmable.setTextColor(ContextCompat.getColor(appContext, R.color.md_theme_error));
                } else tvAlertNotFirmable.setVisibility(View.GONE);
            }

            // Runs last so it overrides the document rules: a signable FES row still gets a
            // disabled button, and a non-signable FEA row has its text replaced by
            // SigningLicenseUi.message.
            if (!SigningLicensePolicy.canSign(licenseState)) {
                buttonFirmaPdf.setEnabled(false);
                buttonFirmaPdf.setIconResource(R.drawable.ic_edit_off_24dp);
                tvAlertNotFirmable.setVisibility(View.VISIBLE);
                tvAlertNotFirmable.setText(SigningLicenseUi.message(licenseState));
                tvAlertNotFirmable.setTextColor(ContextCompat.getColor(appContext, R.color.md_theme_error));
            }
        }
    }
}
