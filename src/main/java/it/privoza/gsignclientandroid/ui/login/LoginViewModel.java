/*
 * Validates the credential fields and runs the login, publishing both outcomes as LiveData that
 * LoginActivity observes. loginDataChanged posts a LoginFormState on every edit. login calls
 * LoginRepository.login synchronously and maps its Result into a LoginResult that holds either a
 * LoggedInUserView or the error message.
 */
package it.privoza.gsignclientandroid.ui.login;

import android.util.Patterns;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import it.privoza.gsignclientandroid.R;
import it.privoza.gsignclientandroid.data.LoginRepository;
import it.privoza.gsignclientandroid.data.Result;
import it.privoza.gsignclientandroid.data.model.login.UtenteLogged;

public class LoginViewModel extends ViewModel {

    private final MutableLiveData<LoginFormState> loginFormState = new MutableLiveData<>();
    private final MutableLiveData<LoginResult> loginResult = new MutableLiveData<>();
    private final LoginRepository loginRepository;

    LoginViewModel(LoginRepository loginRepository) {
        this.loginRepository = loginRepository;
    }

    //ritorna le variabili al VM
    LiveData<LoginFormState> getLoginFormState() {
        return loginFormState;
    }

    LiveData<LoginResult> getLoginResult() {
        return loginResult;
    }

    /**
     * installedVersion is passed to the repository unchanged; setValue must run on the main
     * thread, which holds when the button's click handler calls this.
     */
    public void login(String username, String password, long installedVersion) {
        // can be launched in a separate asynchronous job
        // i dati dell'utente loggato vengono passati alla view tramite LoginResult
        Result<UtenteLogged> result = loginRepository.login(username, password, installedVersion);

        if (result instanceof Result.Success) {
            UtenteLogged data = ((Result.Success<UtenteLogged>) result).getData();
            // The signer name is nome, a space, then cognome; a null part appears as the text null
            // through string concatenation.
            loginResult.setValue(new LoginResult(new LoggedInUserView(data.getUsername(), data.getDescStruttura(),data.getNome() +" "+ data.getCognome(),
                    data.getId_struttura(), data.getId(), data.getEmail(),
                    data.getLogoEnteUrl(), data.getLogoEnteDescrizione(),
                    data.getVersionCodeUpd(), data.getVersionNameUpd(),
                    data.getApkUrlUpd(), data.getReleaseNotesUpd())));
        } else {
            // Any result that is not a Success is cast to Result.Error, and only its exception
            // message reaches the toast.
            String errore = ((Result.Error) result).getError().getMessage();
            loginResult.setValue(new LoginResult(errore));
        }
    }

    public void loginDataChanged(String username, String password) { //eventi del text watcher
        // The order sets precedence: an invalid username hides any password error, and only when
        // both checks pass is the form marked valid.
        if (!isUserNameValid(username)) {
            loginFormState.setValue(new LoginFormState(R.string.invalid_username, null));
        } else if (!isPasswordValid(password)) {
            loginFormState.setValue(new LoginFormState(null, R.string.invalid_password));
        } else {
            loginFormState.setValue(new LoginFormState(true));
        }
    }

    // A placeholder username validation check
    private boolean isUserNameValid(String username) { //controllo di validità  sullo username!
        if (username == null) {
            return false;
        }
        // Example: text containing an at sign must be a full email address, so a value ending in
        // the at sign fails; without one, any non-blank text passes.
        if (username.contains("@")) {
            return Patterns.EMAIL_ADDRESS.matcher(username).matches();
        } else {
            return !username.trim().isEmpty();
        }
    }

    // A placeholder password validation check
    private boolean isPasswordValid(String password) {
        // The trimmed length must exceed 5: five characters are rejected, six are accepted, and
        // surrounding spaces do not count.
        return password != null && password.trim().length() > 5;
    }
}
