/*
 * Holds a radio group's choices, its description and the chosen value.
 */
package com.dalnedor.android.namirialpdf

data class RadioGroupData(val possibleValues: List<String>, val description: String, val selectedValue: String)
