package it.privoza.gsignclientandroid.form;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Errori dei campi di un form: li cancella tutti prima di una nuova validazione, o ciascuno
 * appena l'utente modifica il campo.
 */
public final class FormErrorHelper {

    private FormErrorHelper() {
    }

    /** Toglie l'errore da ogni campo (EditText e TextInputLayout) sotto root. */
    public static void clearErrors(View root) {
        if (root instanceof TextInputLayout) {
            ((TextInputLayout) root).setError(null);
        } else if (root instanceof EditText) {
            ((EditText) root).setError(null);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                clearErrors(((ViewGroup) root).getChildAt(i));
            }
        }
    }

    /** Ogni campo sotto root perde il suo errore (e quello del suo TextInputLayout) quando cambia. */
    public static void clearErrorsOnChange(View root) {
        if (root instanceof EditText) {
            EditText field = (EditText) root;
            field.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    field.setError(null);
                    for (ViewParent parent = field.getParent(); parent != null; parent = parent.getParent()) {
                        if (parent instanceof TextInputLayout) {
                            ((TextInputLayout) parent).setError(null);
                            break;
                        }
                    }
                }
            });
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                clearErrorsOnChange(((ViewGroup) root).getChildAt(i));
            }
        }
    }
}
