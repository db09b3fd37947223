package it.privoza.gsignclientandroid.data;

import it.privoza.gsignclientandroid.data.model.login.UtenteLogged;
import it.privoza.gsignclientandroid.services.ServiceGSign;

/**
 * Class that requests authentication and user information from the remote data source and
 * maintains an in-memory cache of login status and user credentials information.
 */
public class LoginRepository {

    private static volatile LoginRepository instance;

    private final ServiceGSign dataSource;

    private UtenteLogged user = null;

    // private constructor : singleton access
    private LoginRepository(ServiceGSign dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * The data source is used only on the first call. Later calls return the existing instance and
     * ignore their argument.
     */
    public static LoginRepository getInstance(ServiceGSign dataSource) {
        if (instance == null) {
            instance = new LoginRepository(dataSource);
        }
        return instance;
    }

    /**
     * Reflects only the user cached in this instance by a successful login.
     */
    public boolean isLoggedIn() {
        return user != null;
    }

    /**
     * The cached user is cleared before the data source logout runs.
     */
    public void logout() {
        user = null;
        dataSource.logout();
    }

    private void setLoggedInUser(UtenteLogged user) {
        this.user = user;
    }

    /**
     * Only a Success result replaces the cached user. A failed login leaves any earlier user in
     * place.
     */
    public Result<UtenteLogged> login(String username, String password, long licen) {
        // handle login
        Result<UtenteLogged> result = dataSource.login(username, password, licen);
        if (result instanceof Result.Success) {
            setLoggedInUser(((Result.Success<UtenteLogged>) result).getData());
        }
        return result;
    }
}
