/*
 * Gives typed access to the views of the item_documenti_dafirmare layout, whose root must be a
 * MaterialCardView. The inflate overloads create the view tree and pass it to bind. Bind looks up
 * eight required children by id and builds the instance through the private constructor, so every
 * instance holds all of them non-null. A missing child stops the lookup at the first absent id and
 * raises a NullPointerException naming that id.
 */
package it.privoza.gsignclientandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import it.privoza.gsignclientandroid.R;

/**
 * A view binding class for the 'item_documenti_dafirmare' layout file.
 */
public final class ItemDocumentiDafirmareBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as MaterialCardView.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialButton btnFeaFes;

    @NonNull
    public final MaterialButton btnFirmaPdf;

    @NonNull
    public final MaterialButton btnVisualizzaPdf;

    @NonNull
    public final LinearLayout lstDocuments;

    @NonNull
    public final TextView tvAlertNotFirmable;

    @NonNull
    public final TextView tvDescFile;

    @NonNull
    public final TextView tvDtCreazioneFile;

    @NonNull
    public final TextView tvUtCreazioneFile;

    /**
     * Construtor.
     * 
     * @param rootView Root view.
     */
    private ItemDocumentiDafirmareBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialButton btnFeaFes,
            @NonNull MaterialButton btnFirmaPdf,
            @NonNull MaterialButton btnVisualizzaPdf,
            @NonNull LinearLayout lstDocuments,
            @NonNull TextView tvAlertNotFirmable,
            @NonNull TextView tvDescFile, @NonNull TextView tvDtCreazioneFile,
            @NonNull TextView tvUtCreazioneFile) {
        this.rootView = rootView;
        this.btnFeaFes = btnFeaFes;
        this.btnFirmaPdf = btnFirmaPdf;
        this.btnVisualizzaPdf = btnVisualizzaPdf;
        this.lstDocuments = lstDocuments;
        this.tvAlertNotFirmable = tvAlertNotFirmable;
        this.tvDescFile = tvDescFile;
        this.tvDtCreazioneFile = tvDtCreazioneFile;
        this.tvUtCreazioneFile = tvUtCreazioneFile;
    }

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDocumentiDafirmareBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDocumentiDafirmareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, but passing parent still lets the inflater
        // build layout parameters for it. Attaching is then done by addView, which requires a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_documenti_dafirmare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDocumentiDafirmareBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step writes the id it is about to look up into id before searching, so a break out
        // of this labeled block leaves id naming the absent view. For example, if tvDescFile is
        // missing, the first five lookups succeed, id holds R.id.tvDescFile, and the error below
        // reports that view's resource name.
        missingId: {
            id = R.id.btnFeaFes;
            MaterialButton btnFeaFes = ViewBindings.findChildViewById(rootView, id);
            if (btnFeaFes == null) {
                break missingId;
            }

            id = R.id.btnFirmaPdf;
            MaterialButton btnFirmaPdf = ViewBindings.findChildViewById(rootView, id);
            if (btnFirmaPdf == null) {
                break missingId;
            }

            id = R.id.btnVisualizzaPdf;
            MaterialButton btnVisualizzaPdf = ViewBindings.findChildViewById(rootView, id);
            if (btnVisualizzaPdf == null) {
                break missingId;
            }

            id = R.id.lstDocuments;
            LinearLayout lstDocuments = ViewBindings.findChildViewById(rootView, id);
            if (lstDocuments == null) {
                break missingId;
            }

            id = R.id.tvAlertNotFirmable;
            TextView tvAlertNotFirmable = ViewBindings.findChildViewById(rootView, id);
            if (tvAlertNotFirmable == null) {
                break missingId;
            }

            id = R.id.tvDescFile;
            TextView tvDescFile = ViewBindings.findChildViewById(rootView, id);
            if (tvDescFile == null) {
                break missingId;
            }

            id = R.id.tvDtCreazioneFile;
            TextView tvDtCreazioneFile = ViewBindings.findChildViewById(rootView, id);
            if (tvDtCreazioneFile == null) {
                break missingId;
            }

            id = R.id.tvUtCreazioneFile;
            TextView tvUtCreazioneFile = ViewBindings.findChildViewById(rootView, id);
            if (tvUtCreazioneFile == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded. The cast throws ClassCastException if
            // the given root is not a MaterialCardView.
            return new ItemDocumentiDafirmareBinding((MaterialCardView) rootView, btnFeaFes,
                    btnFirmaPdf, btnVisualizzaPdf, lstDocuments, tvAlertNotFirmable, tvDescFile,
                    tvDtCreazioneFile, tvUtCreazioneFile);
        }
        // Turns the numeric id into its resource name so the exception message says which view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
