package it.privoza.gsignclientandroid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import it.privoza.gsignclientandroid.data.Result;
import it.privoza.gsignclientandroid.data.model.soggetti.DettagliSoggettoResponse;
import it.privoza.gsignclientandroid.data.model.soggetti.Soggetti;
import it.privoza.gsignclientandroid.data.model.soggetti.SoggettiResponse;
import it.privoza.gsignclientandroid.services.ServiceGSign;
import it.privoza.gsignclientandroid.view.SoggettiViewModel;

import java.util.ArrayList;

public class FragmentAnaSoggetti extends Fragment {

    private Long idStruttura;

    SoggettiArrayAdapter soggettiAdapter;

    ArrayList<Soggetti> soggettiList;
    private SearchView searchView;

    private ServiceGSign serviceGSign;

    private SoggettiViewModel soggettoViewModel;

    public static FragmentAnaSoggetti newInstance(Long idStruttura) {
        FragmentAnaSoggetti fragment = new FragmentAnaSoggetti();
        Bundle args = new Bundle();
        // putLong takes a primitive, so a null idStruttura throws NullPointerException here rather
        // than storing an empty value.
        args.putLong("idStruttura", idStruttura);  // Long convertito automaticamente in long
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment is built through newInstance. A missing key
        // yields 0, which is then sent to the service as "0".
        idStruttura = getArguments().getLong("idStruttura");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_anagrafica, container, false);
        searchView = view.findViewById(R.id.actionSearch);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view model is scoped to the activity, so the detail dialog shown below can reach the
        // same subject instance.
        soggettoViewModel = new ViewModelProvider(requireActivity()).get(SoggettiViewModel.class);

        // Inizializza l'elenco con i dati da GSignAPI
        soggettiList = loadListSoggetti();

        soggettiAdapter = new SoggettiArrayAdapter(requireContext(), soggettiList, new SoggettiArrayAdapter.OnSoggettoClickListener() {
            // The API call runs off the main thread. The activity is taken before it starts, so
            // the reply still reaches it and hides the blocker when the fragment has been left in
            // the meantime; the rest of the reply is then dropped.
            @Override
            public void onDettaglioClick(Soggetti soggetti) {
                MainActivity activity = (MainActivity) requireActivity();
                // Mostra il blocker con spinner e messaggio
                activity.showOverlayBlocker(true, "Caricamento soggetto in corso ...");

                // Avvia caricamento in background
                new Thread(() -> {
                    // Esegui la chiamata API in background
                    Result caricaDettaglioSoggetto = loadDettaglioSoggetto(soggetti.getId());

                    // Quando la chiamata è completata, esegui sul thread principale
                    activity.runOnUiThread(() -> {
                        // Nasconde il blocker
                        activity.showOverlayBlocker(false, "Caricamento soggetto in corso ...");
                        if (!isAdded()) return;

                        // A successful result is assumed to carry a DettagliSoggettoResponse; any
                        // other payload type fails with ClassCastException.
                        if (caricaDettaglioSoggetto instanceof Result.Success) {
                            Soggetti soggetto = ((DettagliSoggettoResponse) ((Result.Success<?>) caricaDettaglioSoggetto).getData()).getSoggetto();
                            if (soggetto != null) {
                                soggettoViewModel.setSoggetto(soggetto);
                                mostraBottomSheetDettaglio(soggetto);
                            } else {
                                Toast.makeText(requireContext(), "Dati soggetto non disponibili",
                                        Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(requireContext(), "Errore nel caricamento dei dettagli del soggetto - Contattare l'assistenza",
                                    Toast.LENGTH_SHORT).show();
                        }
                    });
                }).start();
            }
        });

        RecyclerView listaSoggettiCensiti = view.findViewById(R.id.listaSoggettiCensiti);
        listaSoggettiCensiti.setLayoutManager(new LinearLayoutManager(getContext()));
        listaSoggettiCensiti.setAdapter(soggettiAdapter);

        // The listener is bound to the view lifecycle and receives results from child fragments
        // such as the detail dialog. A bundle without idSoggetto is ignored.
        getChildFragmentManager().setFragmentResultListener(
                "documentoSoggettoSalvato",
                getViewLifecycleOwner(),
                (requestKey, bundle) -> {
                    String idSoggetto = bundle.getString("idSoggetto");
                    if (idSoggetto == null) {
                        return;
                    }
                    // This updates the full list, not the filtered copy. The filtered list holds
                    // the same objects, so both flags survive later filter changes. Only the first
                    // matching id is updated.
                    for (Soggetti soggetto : soggettiList) {
                        if (idSoggetto.equals(soggetto.getId())) {
                            soggetto.setFlDocPresente("S");
                            soggetto.setFlImmPresente("S");
                            break;
                        }
                    }
                    soggettiAdapter.aggiornaStatoDocumento(idSoggetto);
                }
        );

        // Aggiungi il listener alla SearchView
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Non fare nulla qui, la ricerca si basa sull'input mentre cambia
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filtra la lista in base al testo inserito
                filter(newText);
                return false;
            }
        });

        ((MainActivity) requireActivity()).showOverlayBlocker(false, "Caricamento in corso ...");
    }


    // Metodo per filtrare l'elenco per cognome, nome o codice fiscale
    private void filter(String text) {
        // An empty query matches every item, since contains("") is true, which restores the full
        // list. Cognome, nome and cf must all be non-null. When nothing matches, the adapter keeps
        // its previous contents and only the toast appears.
        ArrayList<Soggetti> filteredList = new ArrayList<>();
        // Itera sulla lista dei soggetti
        for (Soggetti item : soggettiList) {
            // Se cognome, nome o codice fiscale contengono il testo di ricerca (ignorando maiuscole/minuscole), aggiungilo alla lista filtrata
            if (item.getCognome().toLowerCase().contains(text.toLowerCase()) ||
                    item.getNome().toLowerCase().contains(text.toLowerCase()) ||
                    item.getCf().toLowerCase().contains(text.toLowerCase())) {
                filteredList.add(item);
            }
        }
        // Se la lista filtrata è vuota, mostra un messaggio "No Data Found.."
        if (filteredList.isEmpty()) {
            Toast.makeText(getContext(), "No Data Found..", Toast.LENGTH_SHORT).show();
        } else {
            // Altrimenti, aggiorna l'adapter con la lista filtrata
            soggettiAdapter.filterList(filteredList);
        }
    }

    /**
     * This never returns null: a failed call or a missing list both give an empty list. It also
     * overwrites the soggettiList field.
     */
    private ArrayList<Soggetti> loadListSoggetti() {
        Result caricaInfoStruttura = getServiceGSign().loadListaSoggetti(String.valueOf(idStruttura));
        if (caricaInfoStruttura instanceof Result.Success) {
            soggettiList = ((SoggettiResponse) ((Result.Success<?>) caricaInfoStruttura).getData()).getSoggetti();
            if (soggettiList == null) {
                soggettiList = new ArrayList<>();
            }
        }
        else {
            soggettiList = new ArrayList<>();
        }

        return soggettiList;
    }

    private Result loadDettaglioSoggetto(String idSoggetto) {
        return getServiceGSign().dettaglioSoggetto(String.valueOf(idStruttura), idSoggetto);
    }

    /**
     * The service is created lazily, once per fragment. The first use is in onViewCreated on the
     * main thread, so later background calls find it already set.
     */
    private ServiceGSign getServiceGSign() {
        if(serviceGSign == null) {
            serviceGSign = new ServiceGSign();
        }
        return serviceGSign;
    }

    /**
     * The dialog is created without arguments and receives the subject only through the shared
     * view model, so setSoggetto must run before show.
     */
    private void mostraBottomSheetDettaglio(Soggetti soggetti) {
        soggettoViewModel.setSoggetto(soggetti);
        DialogDettaglioSoggetto dialog = new DialogDettaglioSoggetto();
        dialog.show(getChildFragmentManager(), "DialogDettaglioSoggetto");
    }

}
