/*
 * Login screen that admits the user to MainActivity only after credential validation and a
 * mandatory update check. Typing feeds LoginViewModel.loginDataChanged, whose LoginFormState
 * enables the button. The button calls LoginViewModel.login with the installed version code, and
 * the resulting LoginResult either shows an error toast or goes to ApkUpdateController. The
 * activity starts MainActivity, sets RESULT_OK and finishes only when the controller reports no
 * required update; otherwise the button stays disabled and the controller's dialogs take over.
 * onResume, onPause and onDestroy are forwarded to the controller so its polling and dialogs
 * follow the lifecycle.
 */
package it.privoza.gsignclientandroid.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.pm.PackageInfoCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import it.privoza.gsignclientandroid.MainActivity;
import it.privoza.gsignclientandroid.R;
import it.privoza.gsignclientandroid.databinding.ActivityLoginBinding;
import it.privoza.gsignclientandroid.license.SigningLicenseManager;
import it.privoza.gsignclientandroid.update.ApkUpdateController;

public class LoginActivity extends AppCompatActivity {
    private LoginViewModel loginViewModel;
    private ActivityLoginBinding binding;
    /**
     * Long version code of this installation, read in onCreate; it is sent with the login request
     * and is the baseline ApkUpdateController requires an update to exceed.
     */
    private long installedVersion;
    private ApkUpdateController updater;
    /**
     * Set from each successful login result by ApkUpdateController.handle; while true, the
     * form-state observer cannot re-enable the login button, even for valid input.
     */
    private boolean updateRequired;
    private String versionName;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the SigningLicenseManager singleton gets a
        // null structure each time this screen comes back to the foreground.
        SigningLicenseManager.getInstance().setStructure(null);

        if (updater != null) {
            updater.onResume();
        }
    }

    @Override
    protected void onPause() {
        if (updater != null) {
            updater.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (updater != null) {
            updater.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loginViewModel = new ViewModelProvider(this, new LoginViewModelFactory()).get(LoginViewModel.class);

        final EditText usernameEditText       = binding.username;
        final EditText passwordEditText      = binding.password;
        final Button loginButton          = binding.login;
        final ProgressBar loadingProgressBar  = binding.loading;

        try {
            // versionName is only displayed; the long version code read next is what
            // ApkUpdateController compares with versionCodeUpd.
            versionName = getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0).versionName;
            // fa in modo di individuare la mia versione
            installedVersion = PackageInfoCompat.getLongVersionCode(getPackageManager().getPackageInfo(getPackageName(), 0));
            binding.txVersionLayout.setText("vers: " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // Looking up this app's own package is not expected to fail, so the checked exception
            // is rethrown unchecked instead of handled.
            throw new RuntimeException(e);
        }
        // Created after installedVersion is known because the controller keeps it as its fixed
        // baseline; the result observer and the lifecycle callbacks share this instance.
        updater = new ApkUpdateController(this, installedVersion);
        // otiene la validità del form di login
        // Ascoltare una variabile che può osservare è associata alla mia view
        loginViewModel.getLoginFormState().observe(this, new Observer<LoginFormState>() {
            @Override
            public void onChanged(@Nullable LoginFormState loginFormState) {
                if (loginFormState == null) {
                    return;
                }
                //lascia abilitato il bottone se inserisco credenziali corrette!
                loginButton.setEnabled(!updateRequired && loginFormState.isDataValid());
                // At most one field carries an error at a time, because LoginViewModel checks the
                // username before the password.
                if (loginFormState.getUsernameError() != null) {
                    usernameEditText.setError(getString(loginFormState.getUsernameError()));
                }
                if (loginFormState.getPasswordError() != null) {
                    passwordEditText.setError(getString(loginFormState.getPasswordError()));
                }
            }
        });

        loginViewModel.getLoginResult().observe(this, new Observer<LoginResult>() {
            @Override
            public void onChanged(@Nullable LoginResult loginResult) {
                if (loginResult == null) {
                    return;
                }
                // The spinner shown by the click handler is hidden for any result, success or
                // error.
                loadingProgressBar.setVisibility(View.GONE);
                if (loginResult.getError() != null) {
                    showLoginFailed(loginResult.getError());
                }
                if (loginResult.getSuccess() != null) {
                    LoggedInUserView loginSuccess = loginResult.getSuccess();
                    // handle returns true both when an update must be installed and when the
                    // update metadata is unusable, so either case blocks entry.
                    updateRequired = updater.handle(
                            loginSuccess.getVersionCodeUpd(),
                            loginSuccess.getVersionNameUpd(),
                            loginSuccess.getApkUrlUpd(),
                            loginSuccess.getReleaseNotesUpd()
                    );
                    // Example: installed code 10 with versionCodeUpd blank or 10 gives false and
                    // the user proceeds; versionCodeUpd 11 gives true and a download dialog
                    // instead.
                    if (!updateRequired){
                        updateUiWithUser(loginResult.getSuccess());
                        setResult(Activity.RESULT_OK);
                        finish();
                    } else {
                        // Disabled here because the form-state observer may not fire again; if it
                        // does, it also reads updateRequired and keeps the button off.
                        loginButton.setEnabled(false);
                    }
                }

            }
        });

        // gestisce i text watcher
        TextWatcher afterTextChangedListener = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
                // ignore
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // ignore
            }

            @Override
            public void afterTextChanged(Editable s) {
                loginViewModel.loginDataChanged(usernameEditText.getText().toString(),
                        passwordEditText.getText().toString());
            }
        };
        usernameEditText.addTextChangedListener(afterTextChangedListener);
        passwordEditText.addTextChangedListener(afterTextChangedListener);

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingProgressBar.setVisibility(View.VISIBLE);
                // login calls the repository directly from this click handler; its outcome arrives
                // through the LoginResult observer above.
                loginViewModel.login(usernameEditText.getText().toString(),
                        passwordEditText.getText().toString(),
                        installedVersion
                );
            }
        });
    }

    /**
     * Starts MainActivity with the user's identity and logo values as extras; the welcome toast
     * uses the application context because this activity finishes right after this call.
     */
    private void updateUiWithUser(LoggedInUserView model) {
        //passo i dati dell'utente loggato all'MainActivity
        String welcome = getString(R.string.welcome) + " " + model.getUtenteFirmatario();

        Intent chooseActivity =new Intent(this, MainActivity.class);

        chooseActivity.putExtra("user", model.getUtenteFirmatario());
        chooseActivity.putExtra("txtViewStruttura", model.getStruttura());
        // idStruttura is a boxed Long, so this resolves to the Serializable overload of putExtra
        // and a null value is carried as null.
        chooseActivity.putExtra("idStruttura",model.getIdStruttura());
        chooseActivity.putExtra("email",model.getEmail());
        chooseActivity.putExtra("username",model.getUsername());
        chooseActivity.putExtra("logoEnteUrl", model.getLogoEnteUrl());
        chooseActivity.putExtra("logoEnteDescrizione", model.getLogoEnteDescrizione());

        startActivity(chooseActivity);
        Toast.makeText(getApplicationContext(), welcome, Toast.LENGTH_LONG).show();
    }

    private void showLoginFailed(String errorString) {
        Toast.makeText(getApplicationContext(), errorString, Toast.LENGTH_LONG).show();
    }
}
