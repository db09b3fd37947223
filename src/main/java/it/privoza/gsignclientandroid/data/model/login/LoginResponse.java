/*
 * Login reply: the inherited Response fields plus the UtenteLogged read from the "Dati" key,
 * returned by getUser.
 */
package it.privoza.gsignclientandroid.data.model.login;

import com.fasterxml.jackson.annotation.JsonProperty;

import it.privoza.gsignclientandroid.data.model.Response;

public class LoginResponse extends Response {
    @JsonProperty("Dati")
    private UtenteLogged user;

    public UtenteLogged getUser() {
        return user;
    }

    public void setUser(UtenteLogged user) {
        this.user = user;
    }
}
