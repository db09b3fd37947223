/*
 * Shows the promo codes of a module's licenses in a single-choice list and tells the hosting
 * activity the outcome when the dialog closes. The list starts empty and is filled once the
 * licenses load in the fragment's lifecycle scope. The rows keep the order of licenses, so a
 * checked row index also indexes licenses. getInstance puts the module and the kind of list in the
 * arguments that onCreateDialog reads.
 */
package com.dalnedor.android.license.dialog.license

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.CheckBox

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope

import com.dalnedor.android.license.LicenseData
import com.dalnedor.android.license.LicenseModule
import com.dalnedor.android.license.R
import com.dalnedor.android.license.di.LicenseDependencyHolder

import kotlinx.coroutines.launch

/**
 * Lists the module's licences (only the selectable ones, or all) for the person to pick one; when
 * it closes, the hosting activity hears which licence was picked, if any, and whether only for this
 * session.
 */
class LicenseListDialog : DialogFragment() {

    interface OnLicenseListDismissListener {
        fun onLicenseListDismiss(licenseData: LicenseData?, selected: Boolean, licenseWillBeSelectedOnlyForCurrentSession: Boolean)
    }

    private var licenses: List<LicenseData> = emptyList()
    /**
     * -1 means that no row is checked.
     */
    private var checked = -1
    /**
     * Set by the OK button, and true only if a row is checked then. Cancel or back leave it false
     * even when a row was checked.
     */
    private var selected = false
    private lateinit var sessionOnly: CheckBox

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // Throws if the module argument is missing.
        val module = LicenseModule.valueOf(args.getString(KEY_MODULE)!!)
        sessionOnly = CheckBox(requireContext())
        sessionOnly.setText(R.string.license_selection_session_only)
        val items = android.widget.ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_single_choice)
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.license_selection)
            .setSingleChoiceItems(items, -1) { _, which -> checked = which }
            .setView(sessionOnly)
            .setPositiveButton(android.R.string.ok) { _, _ -> selected = checked >= 0 }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
        lifecycleScope.launch {
            val license = LicenseDependencyHolder.getBaseLicense()
            licenses = if (args.getBoolean(KEY_SELECTABLE)) license.getSelectableLicenseData(module)
                else license.getAllLicenseData(module)
            items.addAll(licenses.map { it.promoCode })
        }
        return dialog
    }

    /**
     * When no row is checked the data is null. An activity that does not implement the listener
     * hears nothing.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as? OnLicenseListDismissListener)?.onLicenseListDismiss(
            licenses.getOrNull(checked), selected, sessionOnly.isChecked)
    }

    companion object {
        private const val KEY_SELECTABLE = "selectable"
        private const val KEY_MODULE = "module"

        @JvmStatic
        fun getInstance(selectable: Boolean, licenseModule: LicenseModule): LicenseListDialog {
            val dialog = LicenseListDialog()
            dialog.arguments = Bundle().apply {
                putBoolean(KEY_SELECTABLE, selectable)
                putString(KEY_MODULE, licenseModule.name)
            }
            return dialog
        }
    }
}
