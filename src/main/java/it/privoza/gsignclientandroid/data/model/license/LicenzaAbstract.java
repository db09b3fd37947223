/*
 * Wraps a single Licenza under the JSON key "Licenza" and ignores any other keys in that object;
 * LicenzaResponse carries it as its "Dati" payload.
 */
package it.privoza.gsignclientandroid.data.model.license;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LicenzaAbstract {
    @JsonProperty("Licenza")
    private Licenza licenza;

    public Licenza getLicenza() {
        return licenza;
    }

    public void setLicenza(Licenza licenza) {
        this.licenza = licenza;
    }
}
