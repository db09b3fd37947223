/*
 * Builds a text diagnostics report and shows it in a dialog where the user can refresh, copy or
 * share it. The report holds the app version, the AppDiagnostics identity, the Android release and
 * device, the license summary and the log from AppDiagnostics.read. onCreateDialog builds the
 * views. onStart wires the Copy and Share buttons, leaves them disabled and starts the first load.
 * aggiornaReport builds the header, and when its log callback arrives it fills the text and
 * enables both buttons. A request counter plus view and dialog identity checks make the callback
 * skip results from older refreshes or from a destroyed view.
 */
package it.privoza.gsignclientandroid;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import it.privoza.gsignclientandroid.license.SigningLicenseManager;
import it.privoza.gsignclientandroid.utils.AppDiagnostics;

import java.util.Date;

public class DiagnosticsDialog extends DialogFragment {
    /**
     * Null before onCreateDialog and after onDestroyView; aggiornaReport and its callback compare
     * against it to tell whether the view is still the same one.
     */
    private TextView content;
    /**
     * Last complete report text; Copy and Share do nothing while it is null.
     */
    private String report;
    /**
     * Incremented by every refresh; a log callback whose captured number no longer matches belongs
     * to an older refresh and is dropped.
     */
    private int reportRequest;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        content = new TextView(requireContext());
        content.setTextIsSelectable(true);
        content.setTextSize(13f);
        // Converts 16dp to pixels, e.g. 16 * 2.0 density = 32 px of padding on each side.
        int margin = (int) (16 * getResources().getDisplayMetrics().density);
        content.setPadding(margin, margin, margin, margin);
        content.setText("Caricamento registro...");
        ScrollView scrollView = new ScrollView(requireContext());
        scrollView.addView(content);
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        Button refresh = new Button(requireContext());
        refresh.setText("Aggiorna diagnostica");
        // Pressing refresh while a read is pending makes the earlier callback stale, so only the
        // latest result is shown.
        refresh.setOnClickListener(view -> aggiornaReport());
        layout.addView(refresh);
        layout.addView(scrollView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return new AlertDialog.Builder(requireContext())
                .setTitle("Diagnostica / Log applicazione")
                .setView(layout)
                .setPositiveButton("Copia", null)
                .setNeutralButton("Condividi", null)
                .setNegativeButton("Chiudi", null)
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        AlertDialog dialog = (AlertDialog) requireDialog();
        // Copy and Share stay disabled until the first report arrives.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setEnabled(false);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> {
            ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // Nothing is copied until a report exists or if no clipboard service is returned.
            if (report != null && clipboard != null) {
                clipboard.setPrimaryClip(ClipData.newPlainText("Diagnostica gSign", report));
                Toast.makeText(requireContext(), "Diagnostica copiata", Toast.LENGTH_SHORT).show();
            }
        });
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(view -> {
            if (report == null) return;
            Intent send = new Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, "Diagnostica gSign")
                    .putExtra(Intent.EXTRA_TEXT, report);
            try {
                // If no app can handle the chooser, the toast points the user to Copy instead.
                startActivity(Intent.createChooser(send, "Condividi diagnostica"));
            } catch (ActivityNotFoundException exception) {
                Toast.makeText(requireContext(),
                        "Usa Copia per esportare il registro", Toast.LENGTH_LONG).show();
            }
        });
        // Runs on every onStart, so returning to the dialog rebuilds the report.
        aggiornaReport();
    }

    private void aggiornaReport() {
        // Skips the refresh when the fragment is detached, the view is gone or the dialog is not
        // an AlertDialog.
        if (!isAdded() || content == null || !(getDialog() instanceof AlertDialog)) return;
        AlertDialog dialog = (AlertDialog) getDialog();
        final int request = ++reportRequest;
        final TextView visibleContent = content;
        String version;
        try {
            PackageInfo packageInfo = requireContext().getPackageManager()
                    .getPackageInfo(requireContext().getPackageName(), 0);
            // getLongVersionCode exists from API 28 (P); older devices use the int versionCode,
            // giving e.g. "1.4 (14)".
            long versionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                    ? packageInfo.getLongVersionCode()
                    : packageInfo.versionCode;
            version = packageInfo.versionName + " (" + versionCode + ")";
        } catch (PackageManager.NameNotFoundException exception) {
            version = "non disponibile";
        }
        // The header is built before the read starts, so its timestamp is the moment the refresh
        // was requested.
        final String header = "Diagnostica licenza v2 - report: " + new Date()
                + "\ngSign " + version + "\n" + AppDiagnostics.identity()
                + "\nAndroid " + Build.VERSION.RELEASE + " / API " + Build.VERSION.SDK_INT
                + "\nDispositivo: " + Build.MANUFACTURER + " " + Build.MODEL
                + "\n" + SigningLicenseManager.getInstance().getDiagnosticSummary()
                + "\n\nEventi registrati dopo l'aggiornamento:\n";
        AppDiagnostics.read(log -> {
            // Drops the result if a newer refresh started, the fragment detached, the view was
            // recreated, the dialog changed or it is no longer showing.
            if (request != reportRequest || !isAdded() || content != visibleContent
                    || getDialog() != dialog || !dialog.isShowing()) {
                return;
            }
            report = header + log;
            visibleContent.setText(report);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setEnabled(true);
        });
    }

    @Override
    public void onDestroyView() {
        // Nulling content makes any pending log callback fail its content != visibleContent check.
        content = null;
        report = null;
        super.onDestroyView();
    }
}
