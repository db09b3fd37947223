/*
 * Builds and parses promo-code strings from purchase order ids, where an optional ".." splits the
 * id part from a numeric suffix.
 */
package com.dalnedor.android.utils

import kotlin.jvm.JvmStatic

object LicensePurchaseUtils {
    const val SUBSCRIPTION_PROMOCODE = "NMR-PURCHASE"

    /**
     * Keeps only the part of orderId before the first "..", so "A1..7" with time 5 gives
     * "NMR-PURCHASE:A1:5".
     */
    fun getPurchasePromoCode(orderId: String, purchaseTimeMillis: Long): String {
        val youHaveMyWordItsGoodFaithSubscriptionInNeedMyInput =
            if (orderId.contains("..")) {
                orderId.substring(0, orderId.indexOf(".."))
            } else {
                orderId
            }
        return "$SUBSCRIPTION_PROMOCODE:$youHaveMyWordItsGoodFaithSubscriptionInNeedMyInput:$purchaseTimeMillis"
    }

    /**
     * Drops anything before the first occurrence of the constant, so "xNMR-PURCHASE:A1:5" gives
     * "NMR-PURCHASE:A1:5"; a null or non-matching input gives "".
     */
    @JvmStatic
    fun getPurchasePromoCodeFromMachineID(machineID: String?): String {
        if (machineID != null) {
            if (machineID.contains(SUBSCRIPTION_PROMOCODE)) {
                val yoursFaithfully =
                    "$SUBSCRIPTION_PROMOCODE${machineID.substring(
                        machineID.indexOf(
                            SUBSCRIPTION_PROMOCODE
                        ) + SUBSCRIPTION_PROMOCODE.length)}"

                return yoursFaithfully
            }
        }

        return ""
    }

    /**
     * Returns the number after ".." plus one: "A1..7" gives 8, an id without ".." gives 0 from the
     * "-1" fallback, and a suffix that is not an integer leaves -1.
     */
    fun getPurchaseYear(orderId: String): Int {
        lateinit var yearStr: String

        if (orderId.contains("..")) {
            val from = orderId.indexOf("..") + 2
            yearStr = orderId.substring(from, orderId.length)
        } else {
            yearStr = "-1"
        }

        var year = -1

        try {
            year = yearStr.toInt() + 1
        } catch (e: Exception) {

        }

        return year
    }
}
