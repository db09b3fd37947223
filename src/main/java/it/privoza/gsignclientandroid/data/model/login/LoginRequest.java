/*
 * Login request body pairing a UtenteLogin, serialized under the key "Dati", with a token string;
 * the dati field is also public, so callers can set it directly as well as through setDati.
 */
package it.privoza.gsignclientandroid.data.model.login;

import com.fasterxml.jackson.annotation.JsonProperty;

public class LoginRequest {
    @JsonProperty("Dati")
    public UtenteLogin dati;
    private String token;

    public UtenteLogin getDati() {
        return dati;
    }

    public void setDati(UtenteLogin dati) {
        this.dati = dati;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
