/*
 * Shows a dialog fragment with the current license. onCreateDialog inflates the layout and caches
 * its views. onResume hides the window behind a progress dialog and loads license data in a
 * coroutine on the main dispatcher. loadData fills the views, picks a state text and sets up the
 * negative button, and hideProgress then reveals the window. The host activity takes part through
 * CallbackRecovery and CallbackRequire, which decide whether the negative button exists and which
 * callback onClick runs. The companion's three decoders produce argument keys and a date pattern
 * at run time, each holding its shared state object's lock for the whole decode.
 */
package com.dalnedor.android.license.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.dalnedor.android.license.BaseLicenseImpl
import com.dalnedor.android.license.LicenseData
import com.dalnedor.android.license.LicenseModule
import com.dalnedor.android.license.R
import com.dalnedor.android.license.di.LicenseDependencyHolder
import com.dalnedor.android.namirialfea.license.BlockDecoderState
import com.dalnedor.android.namirialfea.license.ShiftDecoderState
import com.dalnedor.android.namirialfea.license.TableDecoderState
import com.dalnedor.android.utils.Android
import com.dalnedor.android.utils.di.UtilsDependencyHolder
import com.dalnedor.android.utils.ui.dialogs.ProgressDialog

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Dialog with information about license from [BaseLicenseImpl]
 */
class LicenseDialog : DialogFragment(),
    DialogInterface.OnClickListener {

    companion object {
        // Tables used to decode the obfuscated string constants
        private val charTable = charArrayOf()
        /**
         * Subtracted from every char that decodeTable picks from charTable.
         */
        private val tableShift = 151
        /**
         * Chooses the source decodeTable reads: bytes are checked first, then chars, and codes are
         * used only when both flags are false.
         */
        private val decodeFromBytes = true
        private val decodeFromChars = true
        /**
         * Source characters for decodeShifted; each call copies out the slice that its layout
         * describes.
         */
        private val shiftTable = charArrayOf()
        /**
         * Key for decodeBlocks; each call works on a clone, so the reordering done during a decode
         * leaves this array unchanged.
         */
        private val blockKey = intArrayOf()

        /**
         * Static method to get new instance of [LicenseDialog]
         *
         * @param forSelection - if need selection of license
         * @param promoCode - selected promo code
         * @return new instance of [LicenseDialog]
         */
        @JvmStatic
        @JvmOverloads
        fun getInstance(
            promoCode: String? = null,
            forSelection: Boolean = false
        ): LicenseDialog {
             // @JvmOverloads lets Java callers omit trailing arguments, so getInstance() and
             // getInstance(code) both work.
             val dialog = LicenseDialog()
             // Both values go into the fragment arguments under keys that decodeBlocks computes at
             // call time and that are then interned.
             val args = Bundle().also { bundle ->
                 bundle.putString(decodeBlocks(intArrayOf(), 9 - View.resolveSizeAndState(0, 0, 0)).intern(), promoCode)
                 bundle.putBoolean(decodeBlocks(intArrayOf(), (ViewConfiguration.getScrollBarSize() shr 8) + 12).intern(), forSelection)
             }

            // Setting arguments before the fragment is shown keeps the values across recreation;
            // onCreateDialog reads them back.
            dialog.arguments = args
            return dialog
        }

        // Decodes a string by looking its reversed codes up in the char table
        private fun decodeTable(bytesSource: String?, codes: IntArray?, charsSource: String?, offset: Int): String {
            // Only the source chosen by the flags is dereferenced, so the other sources may be
            // null.
            val chars = charsSource?.toCharArray()
            val bytes = bytesSource?.toByteArray(charset(""))

            // TableDecoderState's index and length are shared fields, so the whole decode holds
            // its lock; without it, two threads decoding at once would overwrite each other's
            // counters.
            synchronized(TableDecoderState.lock) {
                val table = charTable
                val shift = tableShift

                if (decodeFromBytes) {
                    TableDecoderState.length = bytes!!.size
                    val result = CharArray(TableDecoderState.length)
                    TableDecoderState.index = 0
                    // Reads the source from its last element. For length 3, result[0] comes from
                    // bytes[2] and result[2] from bytes[0]. Each byte plus offset indexes the
                    // table, and shift is subtracted from the char found there.
                    while (TableDecoderState.index < TableDecoderState.length) {
                        result[TableDecoderState.index] =
                            table[bytes[TableDecoderState.length - 1 - TableDecoderState.index] + offset] - shift
                        TableDecoderState.index++
                    }
                    return String(result)
                }

                if (decodeFromChars) {
                    TableDecoderState.length = chars!!.size
                    val result = CharArray(TableDecoderState.length)
                    TableDecoderState.index = 0
                    while (TableDecoderState.index < TableDecoderState.length) {
                        // Same reversed walk, but here offset is subtracted from the char code
                        // before the table lookup.
                        result[TableDecoderState.index] =
                            table[chars[TableDecoderState.length - 1 - TableDecoderState.index].code - offset] - shift
                        TableDecoderState.index++
                    }
                    return String(result)
                }

                // Reached only when both flags are false; codes must then be non-null.
                TableDecoderState.length = codes!!.size
                val result = CharArray(TableDecoderState.length)
                TableDecoderState.index = 0
                while (TableDecoderState.index < TableDecoderState.length) {
                    result[TableDecoderState.index] =
                        table[codes[TableDecoderState.length - 1 - TableDecoderState.index] - offset] - shift
                    TableDecoderState.index++
                }
                return String(result)
            }
        }

        // Decodes a string from a slice of the shift table: bit expansion, rotation, reversal and offset
        private fun decodeShifted(bytesSource: String?, layout: IntArray, reverse: Boolean): String {
            // When present, bytes supplies one flag per output char, so it needs at least
            // layout[1] elements.
            val bytes = bytesSource?.toByteArray(charset(""))

            synchronized(ShiftDecoderState.lock) {
                // layout holds start, length, subtract amount and rotation, in that order; start
                // plus length must fit inside shiftTable.
                val start = layout[0]
                val length = layout[1]
                val subtract = layout[2]
                val rotation = layout[3]

                var chars = CharArray(length)
                System.arraycopy(shiftTable, start, chars, 0, length)

                if (bytes != null) {
                    val decoded = CharArray(length)
                    ShiftDecoderState.index = 0
                    var previous = '\u0000'
                    // Each output char is twice the source char, plus one when its flag byte is 1,
                    // minus the previous output char. For example, source 65 with flag 1 after a
                    // previous 0 gives 131, and the next char then subtracts 131.
                    while (ShiftDecoderState.index < length) {
                        if (bytes[ShiftDecoderState.index].toInt() == 1) {
                            decoded[ShiftDecoderState.index] =
                                ((chars[ShiftDecoderState.index].code shl 1) + 1 - previous.code).toChar()
                        } else {
                            decoded[ShiftDecoderState.index] =
                                ((chars[ShiftDecoderState.index].code shl 1) - previous.code).toChar()
                        }
                        previous = decoded[ShiftDecoderState.index]
                        ShiftDecoderState.index++
                    }
                    chars = decoded
                }

                // Rotates left by rotation. With length 5 and rotation 2, split is 3, so
                // copy[0..1] move to positions 3..4 and copy[2..4] move to 0..2, turning abcde
                // into cdeab. rotation must not exceed length.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }

                // Reversal runs after rotation, so the two steps do not commute; swapping their
                // order gives a different string.
                if (reverse) {
                    val reversed = CharArray(length)
                    ShiftDecoderState.index = 0
                    while (ShiftDecoderState.index < length) {
                        reversed[ShiftDecoderState.index] = chars[length - ShiftDecoderState.index - 1]
                        ShiftDecoderState.index++
                    }
                    chars = reversed
                }

                // Runs last, after any bit expansion, rotation and reversal, lowering every char
                // by the same amount.
                if (subtract > 0) {
                    ShiftDecoderState.index = 0
                    while (ShiftDecoderState.index < length) {
                        chars[ShiftDecoderState.index] = chars[ShiftDecoderState.index] - layout[2]
                        ShiftDecoderState.index++
                    }
                }

                return String(chars)
            }
        }

        // Decodes a string stored as 32-bit blocks with a 16-round Feistel cipher
        private fun decodeBlocks(data: IntArray, size: Int): String {
            // data must hold an even number of ints, because each step reads data[index] and
            // data[index + 1]. size must not exceed twice data.size.
            synchronized(BlockDecoderState.lock) {
                val block = CharArray(4)
                val result = CharArray(data.size shl 1)
                val key = blockKey.clone()

                BlockDecoderState.index = 0
                while (BlockDecoderState.index < data.size) {
                    // Each int is split into its high and low 16 bits, and these are then rejoined
                    // into the 32-bit halves left and right.
                    block[0] = (data[BlockDecoderState.index] shr 16).toChar()
                    block[1] = data[BlockDecoderState.index].toChar()
                    block[2] = (data[BlockDecoderState.index + 1] shr 16).toChar()
                    block[3] = data[BlockDecoderState.index + 1].toChar()
                    BlockDecoderState.left = (block[0].code shl 16) + block[1].code
                    BlockDecoderState.right = (block[2].code shl 16) + block[3].code
                    // The same cloned key is reordered before and after every block, so the order
                    // it ends with carries into the next pair of ints.
                    BlockDecoderState.reorderKey(key)

                    // Each round mixes left with the next key word, combines roundFunction(left)
                    // into right, and swaps the halves.
                    for (round in 0 until 16) {
                        BlockDecoderState.left = BlockDecoderState.left xor key[round]
                        BlockDecoderState.right =
                            BlockDecoderState.roundFunction(BlockDecoderState.left) xor BlockDecoderState.right
                        val swap = BlockDecoderState.left
                        BlockDecoderState.left = BlockDecoderState.right
                        BlockDecoderState.right = swap
                    }

                    // Undoes the last round's swap, then mixes key[16] into right and key[17] into
                    // left.
                    val swap = BlockDecoderState.left
                    BlockDecoderState.left = BlockDecoderState.right
                    BlockDecoderState.right = swap
                    BlockDecoderState.right = swap xor key[16]
                    BlockDecoderState.left = BlockDecoderState.left xor key[17]

                    block[0] = (BlockDecoderState.left ushr 16).toChar()
                    block[1] = BlockDecoderState.left.toChar()
                    block[2] = (BlockDecoderState.right ushr 16).toChar()
                    block[3] = BlockDecoderState.right.toChar()
                    BlockDecoderState.reorderKey(key)

                    // Writes four chars per pair of ints: the pair at index 2 fills result[4..7].
                    result[BlockDecoderState.index shl 1] = block[0]
                    result[(BlockDecoderState.index shl 1) + 1] = block[1]
                    result[(BlockDecoderState.index shl 1) + 2] = block[2]
                    result[(BlockDecoderState.index shl 1) + 3] = block[3]
                    BlockDecoderState.index += 2
                }

                // result holds data.size * 2 chars, and only the first size of them become the
                // string, which drops padding in the last block.
                return String(result, 0, size)
            }
        }
    }

    /**
     * Implemented by the host activity; onRecovery is called from the negative button when a
     * license is loaded.
     */
    interface CallbackRecovery {
        fun onRecovery()
    }

    /**
     * Implemented by the host activity; onRequire is called from the negative button when no
     * license is loaded.
     */
    interface CallbackRequire {
        fun onRequire()
    }

    /**
     * The views are cached in onCreateDialog and written only by loadData.
     */
    private var moduleView: TextView? = null
    /**
     * Must be assigned in onCreateDialog before loadData runs, or accessing it throws.
     */
    private lateinit var selectedLicenseView: TextView
    private var serialView: TextView? = null
    private var stateView: TextView? = null
    private var machineIdView: TextView? = null
    private var expireView: TextView? = null
    private var userNoteView: TextView? = null
    private var userNoteLayout: LinearLayout? = null
    private var nameView: TextView? = null
    private var contentView: View? = null

    /**
     * Read from the arguments; when null, onResume fetches license data by module only.
     */
    private var promoCode: String? = null
    private var showSelectedLicense = false

    /**
     * Set in onResume when the license data is empty but selectable licenses exist; loadData then
     * shows the no-selection state.
     */
    private var needLicenseSelection = false
    /**
     * Replaced in loadData; onClick uses it to choose between onRequire and onRecovery.
     */
    private var licenseEmpty = true

    /**
     * Becomes true only after the coroutine has loaded data and revealed the dialog; nothing here
     * resets it.
     */
    var completed: Boolean = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        arguments?.let { args ->
            promoCode = args.getString(decodeTable("", null, null, Color.rgb(0, 0, 0) + 16777343).intern(), null)
            showSelectedLicense = args.getBoolean(decodeShifted("", intArrayOf(), true).intern(), false)
        }

        // Inflated with no parent because the AlertDialog hosts the view through setView.
        val inflater = requireActivity().layoutInflater
        val v = inflater.inflate(R.layout.dialog_license, null)

        selectedLicenseView = v.findViewById(R.id.license_selected)

        nameView = v.findViewById(R.id.licence_name)
        moduleView = v.findViewById(R.id.licence_module)
        expireView = v.findViewById(R.id.licence_licence_expire)
        stateView = v.findViewById(R.id.licence_state)
        machineIdView = v.findViewById(R.id.licence_machineid)
        serialView = v.findViewById(R.id.licence_serial)
        userNoteView = v.findViewById(R.id.licence_usernote)
        userNoteLayout = v.findViewById(R.id.license_usernote_layout)

        val builder = AlertDialog.Builder(requireActivity())
        val a = activity

        builder.setView(v)
        // The positive button only dismisses and never reaches onClick.
        builder.setPositiveButton(R.string.about_ok) { dialogInterface, _ -> dialogInterface.dismiss() }
        // The negative button gets an empty label here, and loadData later sets its text and
        // visibility. A host with neither callback gets no negative button, and loadData skips it
        // too.
        if (a is CallbackRecovery || a is CallbackRequire) {
            builder.setNegativeButton("", this)
        }

        val dialog = builder.create()

        contentView = v
        return dialog
    }

    override fun onResume() {
        super.onResume()

        // While loading, the window is hidden, its content gone and the dialog not cancelable, so
        // only the progress dialog shows; hideProgress reverses each step.
        Android.hideWindow(dialog)
        contentView!!.visibility = View.GONE
        isCancelable = false

        ProgressDialog.getInstance(activity).show()
        // Runs on the main dispatcher, so loadData can touch views directly.
        CoroutineScope(UtilsDependencyHolder.getCoroutineDispatcherProvider().main).launch {
            val impl = BaseLicenseImpl.getInstance()

            val code = promoCode
            // A null code is passed as an empty string for the module lookup, but the data is then
            // fetched through the overload without a code.
            val module = LicenseDependencyHolder.licenseUtils.getLicenseModuleByPromocode(code ?: "")

            val data = if (code != null) impl.getLicenseData(code, module) else impl.getLicenseData(module)

            if (!data.isEmpty) {
                loadData(data)

                hideProgress()
                completed = true
            } else {
                // For empty data, a non-empty selectable list only changes the state text; the
                // empty data is still loaded.
                val list = impl.getSelectableLicenseData(module)
                if (!list.isEmpty()) {
                    needLicenseSelection = true
                }

                loadData(data)

                hideProgress()
                completed = true
            }
        }
    }

    private fun loadData(data: LicenseData) {
        // The first assignment is overwritten at once by data.isEmpty.
        licenseEmpty = true
        licenseEmpty = data.isEmpty

        val expDate = data.expireDate
        // For empty data, the expiry and module fields stay blank.
        val exp = if (licenseEmpty) {
            ""
        } else {
            SimpleDateFormat(decodeTable("", null, null, 127 - Gravity.getAbsoluteGravity(0, 0)).intern(), Locale.getDefault()).format(expDate)
        }
        val user = data.userName
        val module = if (!licenseEmpty) {
            when(data.licenseModule) {
                LicenseModule.FEA -> LicenseModule.FEA.toString()
                LicenseModule.MRTD -> LicenseModule.MRTD.toString()
            }
        } else ""
        val machineid = data.machineID
        val serial = data.licenseCode
        val userNote = data.userNote
        // The checks are ordered: a pending selection comes first, then a non-demo license counts
        // as valid before emptiness, freeze, certificate expiry or license expiry are tested. For
        // example, a demo license that is both frozen and expired shows the frozen text.
        val state = if (needLicenseSelection) {
            getString(R.string.no_license_selected)
        } else if (!data.isDemo) {
            getString(R.string.license_valid)
        } else if (licenseEmpty) {
            getString(R.string.license_empty)
        } else if (data.isFrozen) {
            getString(R.string.license_frozen)
        } else if (data.isSigningCertificateExpired) {
            getString(R.string.signing_cert_expired)
        } else if (data.isExpired) {
            getString(R.string.license_expired)
        } else {
            getString(R.string.unexpeted)
        }

        // showSelectedLicense comes from the arguments, so it is the forSelection flag passed to
        // getInstance.
        if (showSelectedLicense) {
            selectedLicenseView.visibility = View.VISIBLE
            selectedLicenseView.text = String.format(getString(R.string.selected_license), data.licenseCode)
        } else {
            selectedLicenseView.visibility = View.GONE
        }

        nameView!!.text = user
        moduleView!!.text = module
        expireView!!.text = exp
        stateView!!.text = state
        machineIdView!!.text = machineid
        serialView!!.text = serial

        // An empty note hides its whole row rather than leaving a blank label.
        if (userNote != "") {
            userNoteView!!.text = userNote
            userNoteLayout!!.visibility = View.VISIBLE
        } else {
            userNoteLayout!!.visibility = View.GONE
        }

        val activity = activity

        // dialog must already be the AlertDialog built in onCreateDialog; the same callback test
        // there decides whether a negative button was added.
        if (activity is LicenseDialog.CallbackRecovery || activity is LicenseDialog.CallbackRequire) {
            val d = (dialog as AlertDialog?)!!
            val negBtn = d.getButton(AlertDialog.BUTTON_NEGATIVE)

            // An empty license with a CallbackRequire host shows the require button, and a loaded
            // license with a CallbackRecovery host shows recovery. Any other combination hides the
            // button, for example an empty license when the host implements only CallbackRecovery.
            if (licenseEmpty && activity is LicenseDialog.CallbackRequire) {
                negBtn.text = getString(R.string.license_require)
                negBtn.visibility = View.VISIBLE
            } else if (!licenseEmpty && activity is LicenseDialog.CallbackRecovery) {
                negBtn.text = getString(R.string.license_recovery)
                negBtn.visibility = View.VISIBLE
            } else {
                negBtn.visibility = View.GONE
            }
        }
    }

    /**
     * Called from the coroutine after loadData, undoing each step that onResume took before
     * loading.
     */
    private fun hideProgress() {
        isCancelable = true
        ProgressDialog.getInstance(activity).hide()
        contentView!!.visibility = View.VISIBLE
        Android.showWindow(dialog)
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        val a = activity

        // Only the negative button reports here. CallbackRecovery is tested first, so a host
        // implementing both lands in that branch, where an empty license calls onRequire and a
        // loaded one calls onRecovery. A host implementing only CallbackRequire is called only
        // when the license is empty.
        when(a) {
            is CallbackRecovery -> {
                if (licenseEmpty && a is CallbackRequire) {
                    a.onRequire()
                } else if (!licenseEmpty) {
                    a.onRecovery()
                }
            }
            is CallbackRequire -> {
                if (licenseEmpty && a is CallbackRequire) {
                    a.onRequire()
                }
            }
        }

        // The dialog closes after every click, whether or not a callback ran.
        dialog.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
