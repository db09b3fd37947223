/*
 * Pairs a CustomRelativeLayout with a border width and a border color value.
 */
package com.dalnedor.android.namirialfeagui.pdf

import com.pdftron.pdf.tools.CustomRelativeLayout

data class BorderOverlayData (val layout: CustomRelativeLayout, val borderWidth: Int, val borderColor: Int)
