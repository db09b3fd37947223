/*
 * Hosts the screen for adding an external file. newInstance stores the structure id as a long
 * argument under "idStruttura", and the view, once created, tells the host activity to drop its
 * overlay blocker.
 */
package it.privoza.gsignclientandroid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Fragment that inflates fragment_add_file and, once shown, clears MainActivity's loading overlay.
 */
public class FragmentAddExternalFile extends Fragment {

    /**
     * The public no-argument constructor lets the framework recreate the fragment; arguments
     * travel through newInstance.
     */
    public FragmentAddExternalFile() {

    }

    /**
     * putLong takes a primitive, so a null idStruttura throws NullPointerException when it is
     * unboxed.
     */
    public static FragmentAddExternalFile newInstance(Long idStruttura) {
        FragmentAddExternalFile fragment = new FragmentAddExternalFile();
        Bundle args = new Bundle();
        args.putLong("idStruttura", idStruttura);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_add_file, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The next step casts the host to MainActivity, so this fragment must be shown inside
        // MainActivity or a ClassCastException follows.
        super.onViewCreated(view, savedInstanceState);
        ((MainActivity) requireActivity()).showOverlayBlocker(false, null);
    }
}
