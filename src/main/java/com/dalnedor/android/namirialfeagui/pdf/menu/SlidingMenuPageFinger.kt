/*
 * Keeps one switch in this sliding menu page in step with the viewer's finger-mode flag: setUpView
 * copies the flag into the switch, and each later toggle writes the switch state back to
 * pdfViewerActivity.
 */
package com.dalnedor.android.namirialfeagui.pdf.menu

import android.os.Bundle
import android.view.View
import android.widget.Switch

import com.dalnedor.android.namirialfeagui.R

/**
 * Sliding menu panel for toggling finger mode on/off
 */

class SlidingMenuPageFinger : SMPPDFViewerActivity() {

    /**
     * Members
     */
    private lateinit var switchFinger: Switch

    /**
     * Overrides
     */
    override fun setUpView(rootView: View?) {
        rootView?.let {
            // Setup finger switch
            switchFinger = it.findViewById(R.id.namirialfeagui_switch_finger)
            // The initial state is set before the listener is attached, so loading it does not
            // write back to the activity.
            switchFinger.isChecked = pdfViewerActivity.isFingerEnabled
            switchFinger.setOnCheckedChangeListener { _, _ ->
                pdfViewerActivity.isFingerEnabled = switchFinger.isChecked
            }
        }
    }

    override fun getTitle(): String = getString(R.string.pdfvieweractivity_menu_finger_title)

    override fun getLayoutID(): Int = R.layout.slidingmenucontainer_finger

    override fun refresh(args: Bundle?) {
        // Nothing to do
    }

    companion object {
        @JvmStatic
        val TAG_SLIDING_MENU_PAGE_FINGER_ENABLED = "isFingerEnabled"
    }
}
