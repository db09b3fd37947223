package it.privoza.gsignclientandroid.ui.login;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import it.privoza.gsignclientandroid.data.LoginRepository;
import it.privoza.gsignclientandroid.services.ServiceGSign;

/**
 * ViewModel provider factory to instantiate LoginViewModel.
 * Required given LoginViewModel has a non-empty constructor
 */
public class LoginViewModelFactory implements ViewModelProvider.Factory {


    @NonNull
    @Override

    //ritorna la classe T castata come il mio ViewModel
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Each new LoginViewModel gets a new ServiceGSign passed to LoginRepository.getInstance.
        // Any other requested class throws.
        if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            return (T) new LoginViewModel(LoginRepository.getInstance(new ServiceGSign()));
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
