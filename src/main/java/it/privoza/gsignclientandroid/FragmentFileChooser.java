/*
 * Inflates the file-chooser layout and keeps a structure id and a Soggetti user taken from its
 * arguments. newInstance packs both into a Bundle, and onCreate reads them back under the same
 * keys.
 */
package it.privoza.gsignclientandroid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import it.privoza.gsignclientandroid.data.model.soggetti.Soggetti;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link FragmentFileChooser#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FragmentFileChooser extends Fragment {
    private Spinner docType;

    Long idStruttura;
    Soggetti utente;

    public FragmentFileChooser(){
    }

    public static FragmentFileChooser newInstance(Long idStruttura, Soggetti utente) {
        FragmentFileChooser fragment = new FragmentFileChooser();
        Bundle args = new Bundle();
        args.putLong("idStruttura", idStruttura);
        // Stored as Serializable, so Soggetti must implement Serializable; onCreate casts it back.
        args.putSerializable("utente", utente);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An instance made with the bare constructor has no arguments, so both fields stay null.
        if (getArguments() != null) {
            idStruttura = getArguments().getLong("idStruttura");
            utente = (Soggetti) getArguments().getSerializable("utente");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view; the
        // container only supplies layout params.
        return inflater.inflate(R.layout.fragment_file_chooser, container, false);
    }
}
