/*
 * Holds OTP descriptor fields and copies each one to and from a Bundle under keys matching the
 * property names.
 */
package com.dalnedor.android.namirialds.digitalsign

import android.os.Bundle
import com.dalnedor.android.namirialds.OpenForTesting
import com.dalnedor.android.namirialds.SavableObject

@OpenForTesting
class VirtualOTP(
    var categoria: String?, var descrizione: String?,
    var fornitore: String?, var idOTP: Int,
    var idTipo: Int, var prodotto: String?, var seriale: String?
) : SavableObject() {

    override fun setFromBundle(bundle: Bundle) {
        categoria = bundle.getString("categoria")
        descrizione = bundle.getString("descrizione")
        fornitore = bundle.getString("fornitore")
        // getInt yields 0 for a missing key, so absent ids read back as 0, while absent strings
        // read back as null.
        idOTP = bundle.getInt("idOTP")
        idTipo = bundle.getInt("idTipo")
        prodotto = bundle.getString("prodotto")
        seriale = bundle.getString("seriale")
    }

    /**
     * Keys written here must match those read in setFromBundle, or a round trip loses values.
     */
    override fun saveToBundle(bundle: Bundle) {
        bundle.putString("categoria", categoria)
        bundle.putString("descrizione", descrizione)
        bundle.putString("fornitore", fornitore)
        bundle.putInt("idOTP", idOTP)
        bundle.putInt("idTipo", idTipo)
        bundle.putString("prodotto", prodotto)
        bundle.putString("seriale", seriale)
    }
}
