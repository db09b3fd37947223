/*
 * Names the document fields that the app reads or fills in.
 */
package it.privoza.gsignclientandroid.utils;

public enum FieldKey {
    cognome,
    nome,
    dataNascita,
    codice_fiscale,
    enteRilascio,
    numero_tessera_sanitaria,
    dataScadenza,
    dataRilascio,
    numeroDocumento,
    comuneNascita
}
