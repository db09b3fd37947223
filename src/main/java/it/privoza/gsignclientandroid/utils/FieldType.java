/*
 * Kinds of content a document field may hold, such as letters or dates.
 */
package it.privoza.gsignclientandroid.utils;

public enum FieldType {
    LETTERS_ONLY,
    DIGITS_ONLY,
    DATE,
    ENTE_PATENTE,
    CODICE_FISCALE
}
