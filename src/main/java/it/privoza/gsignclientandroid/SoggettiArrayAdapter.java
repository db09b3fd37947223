/*
 * Shows a list of Soggetti entries in a RecyclerView, one inflated item_anagrafica row per entry,
 * and passes detail-button taps to the caller's OnSoggettoClickListener. The adapter holds the
 * current list. filterList swaps in a whole new list, and aggiornaStatoDocumento changes one entry
 * in place and refreshes only that row. Each holder shows name and surname and the tax code or a
 * fallback text. It also tints two status icons by the document and image flags, with tooltips
 * from API 26. Clicks read the list when the tap happens, so they always act on whichever list is
 * current.
 */
package it.privoza.gsignclientandroid;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import it.privoza.gsignclientandroid.data.model.soggetti.Soggetti;

import java.util.ArrayList;

public class SoggettiArrayAdapter extends RecyclerView.Adapter<SoggettiArrayAdapter.ViewSoggettiHolder> {

    /**
     * Holds the reference passed in, not a copy, so the flag changes made by
     * aggiornaStatoDocumento land on the caller's Soggetti objects too; not final because
     * filterList replaces it.
     */
    private ArrayList<Soggetti> soggettiList;
    /**
     * Needed only to resolve the two tint colours in bindData.
     */
    private final Context context;
    private final OnSoggettoClickListener listener;

    /**
     * Listener for clicks on the detail button of a subject.
     */
    public interface OnSoggettoClickListener {
        void onDettaglioClick(Soggetti soggetto);
    }

    /**
     * Nothing here checks for null: a null list makes getItemCount throw, and a null listener
     * makes the first detail click throw.
     */
    public SoggettiArrayAdapter(Context context, ArrayList<Soggetti> soggettiList, OnSoggettoClickListener listener) {
        this.context = context;
        this.soggettiList = soggettiList;
        this.listener = listener;
    }

    /**
     * Redraws every row with notifyDataSetChanged and no diffing; from here on, clicks and
     * aggiornaStatoDocumento work on the new list.
     */
    public void filterList(ArrayList<Soggetti> soggetti) {
        this.soggettiList = soggetti;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewSoggettiHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing parent lets the row's layout params apply, while false leaves attaching the row
        // to RecyclerView itself.
        View view = inflater.inflate(R.layout.item_anagrafica, parent, false);
        return new ViewSoggettiHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SoggettiArrayAdapter.ViewSoggettiHolder holder, int position) {
        // The position is within range because getItemCount reports the size of this same list.
        Soggetti soggetti = soggettiList.get(position);
        holder.bindData(soggetti);
    }

    @Override
    public int getItemCount() {
        return soggettiList.size();
    }

    public class ViewSoggettiHolder extends RecyclerView.ViewHolder {

        private final TextView datiSoggetto;
        private final TextView datiAndCF;
        private final MaterialButton iconDocumentoPresente;
        private final MaterialButton iconImmaginiPresenti;
        MaterialButton btnDettaglio;
        private ImageView dettailSoggetti;

        public ViewSoggettiHolder(@NonNull View itemView) {
            super(itemView);

            datiSoggetto = itemView.findViewById(R.id.tvNomeCognome);
            datiAndCF = itemView.findViewById(R.id.tvDatiAndCF);
            iconDocumentoPresente = itemView.findViewById(R.id.iconDocumentoPresente);
            iconImmaginiPresenti = itemView.findViewById(R.id.iconImmaginiPresenti);
            btnDettaglio = itemView.findViewById(R.id.btnDettaglio);

            // The listener is set once per holder rather than on each bind; the position is read
            // at click time, so a recycled holder reports the entry it shows now.
            btnDettaglio.setOnClickListener(v -> {
                int position = getBindingAdapterPosition();
                // NO_POSITION (-1) comes back while the holder is being removed or the data
                // changed before the next layout; skipping it avoids get(-1).
                if (position != RecyclerView.NO_POSITION) {
                    Soggetti soggetti = soggettiList.get(position);
                    listener.onDettaglioClick(soggetti);
                }
            });
        }

        void bindData(Soggetti soggetti) {
            datiSoggetto.setText(fillDatiSoggetto(soggetti));
            datiAndCF.setText(fillDatiAndCF(soggetti));

            // Green marks a present item and the theme error colour a missing one; both are looked
            // up again on every bind.
            int gratedColorId = ContextCompat.getColor(context, R.color.green_200);
            int errorColorId = ContextCompat.getColor(context, R.color.md_theme_error);


            // icona documento
            iconDocumentoPresente.setIconTint(ColorStateList.valueOf(
                    soggetti.isFlDocPresente() ? gratedColorId : errorColorId
            ));

            // setTooltipText exists only from API 26, so older devices get the tint with no
            // tooltip.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                iconDocumentoPresente.setTooltipText(
                        soggetti.isFlDocPresente() ? "Documento presente" : "Documento non presente"
                );
            }


            // icona immagini
            iconImmaginiPresenti.setIconTint(ColorStateList.valueOf(
                    soggetti.isFlImgPresente() ? gratedColorId : errorColorId
            ));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                iconImmaginiPresenti.setTooltipText(
                        soggetti.isFlImgPresente() ? "Immagini presenti" : "Immagini mancanti"
                );
            }
        }

        /**
         * Gives "" for a null subject; for example, Nome "Mario" and Cognome "Rossi" give "Mario -
         * Rossi", and a null part prints as "null".
         */
        private String fillDatiSoggetto(Soggetti soggetti) {
            String carstr = "";
            if (soggetti != null) {
                carstr = soggetti.getNome() + " - " + soggetti.getCognome();
            }
            return carstr;
        }

        /**
         * A null subject gives "", and a subject with a null tax code gives the fixed fallback
         * text instead.
         */
        private String fillDatiAndCF(Soggetti soggetti) {
            String carstr = "";
            if (soggetti != null) {
                if (soggetti.getCf() != null) {
                    carstr = soggetti.getCf();
                } else {
                    carstr = "Codice fiscale non presente";
                }
            }
            return carstr;
        }

    }

    /**
     * Searches the list in order for the id, sets both presence flags to "S" on the first match
     * and refreshes only that row; a null id or no match changes nothing.
     */
    public void aggiornaStatoDocumento(String userId) {
        if (userId == null) return;
        for (int i = 0; i < soggettiList.size(); i++) {
            Soggetti s = soggettiList.get(i);
            // Calling equals on userId, already checked non-null, tolerates entries whose id is
            // null.
            if (userId.equals(s.getId())) {
                s.setFlDocPresente("S");
                s.setFlImmPresente("S");
                notifyItemChanged(i);
                break; // usciamo dopo la prima corrispondenza
            }
        }
    }


}
