/*
 * Shows a list of signed documents in item_documenti rows, each with its id and description,
 * signature time and a signature-type icon. The row's one button passes the clicked document to
 * the listener. The list is held by reference, not copied. Each holder saves the icon and tint the
 * layout gave the type button, so a non-FEA row can restore them after the holder last showed a
 * FEA document.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import it.privoza.gsignclientandroid.data.model.document.DocumentiFirmati;

import java.util.ArrayList;

public class DocFirmatiAdapter extends RecyclerView.Adapter<DocFirmatiAdapter.ViewDocFirmatiHolder> {
    private final OnDocFirmatiClickListener listener;
    private final ArrayList<DocumentiFirmati> documents;
    private final Context appContext;
    LayoutInflater inflater;

    /**
     * Receives the document whose open button was pressed.
     */
    public interface OnDocFirmatiClickListener {
        void apriPdf(DocumentiFirmati document);
    }
    public DocFirmatiAdapter(Context applicationContext, ArrayList<DocumentiFirmati> documents, OnDocFirmatiClickListener listener) {
        this.appContext = applicationContext;
        this.documents = documents;
        this.listener = listener;
    }
    @NonNull
    @Override
    public DocFirmatiAdapter.ViewDocFirmatiHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_documenti, parent, false);
        return new DocFirmatiAdapter.ViewDocFirmatiHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull ViewDocFirmatiHolder holder, int position) {
        DocumentiFirmati doc = documents.get(position);
        holder.bindData(doc);
    }
    @Override
    public int getItemCount() {
        return documents.size();
    }


    public class ViewDocFirmatiHolder extends RecyclerView.ViewHolder {
        private final TextView descFile;
        private final TextView dateCreazione;
        private final TextView utenteCreazione;
        MaterialButton buttonApriPdf;
        private final MaterialButton iconTipoPdfDaFirmare;
        /**
         * Captured from the inflated layout before any bind, so they are the layout's own icon and
         * tint.
         */
        private final Drawable defaultIcon;
        private final ColorStateList defaultIconTint;

        public ViewDocFirmatiHolder(@NonNull View view) {
            super(view);
            descFile = view.findViewById(R.id.tvDescFile);
            dateCreazione = view.findViewById(R.id.tvDtCreazioneFile);
            utenteCreazione = view.findViewById(R.id.tvUtCreazioneFile);
            buttonApriPdf = view.findViewById(R.id.btnVisualizzaPdf);
            iconTipoPdfDaFirmare = view.findViewById(R.id.btnFeaFes);
            defaultIcon = iconTipoPdfDaFirmare.getIcon();
            defaultIconTint = iconTipoPdfDaFirmare.getIconTint();

            // The position is read at click time; NO_POSITION means the row is being removed or
            // laid out, and the click is ignored.
            buttonApriPdf.setOnClickListener(v -> {
                int position = getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    DocumentiFirmati doc = documents.get(position);
                    listener.apriPdf(doc);
                }
            });
        }

        void bindData(DocumentiFirmati currentDocument) {
            // Title is "id - description", e.g. "7 - Delibera"; the date shown is the signature
            // time.
            descFile.setText(currentDocument.getId() + " - " + currentDocument.getDescrizione());
            dateCreazione.setText(currentDocument.getDataOraFirmaS());
            // The creator field is blanked for signed documents rather than left with text from a
            // recycled row.
            utenteCreazione.setText("");
            // getTipoFirma is dereferenced, so it must be non-null. Only FEA changes the type
            // icon; other types restore the icon from the layout.
            if (currentDocument.getTipoFirma().equalsIgnoreCase("FEA")) {
                Drawable setIcon = ContextCompat.getDrawable(appContext, R.drawable.ic_fea_ok);
                iconTipoPdfDaFirmare.setIcon(setIcon);
                iconTipoPdfDaFirmare.setIconTint(ColorStateList.valueOf(ContextCompat.getColor(appContext, R.color.purple_500)));
            } else {
                iconTipoPdfDaFirmare.setIcon(defaultIcon);
                iconTipoPdfDaFirmare.setIconTint(defaultIconTint);
            }
        }
    }
}
