/*
 * A Logo subclass fixed at 70 by 70, with setters for the inherited transparency and text flags;
 * the two-argument form places it at 0,0 on page 1.
 */
package com.dalnedor.android.namirialds

class CustomLogo(x: Int, y: Int, page: Int, path: String, scaleType: LogoScaleType) : Logo(x, y, page, path, scaleType) {
  init {
    width = 70
    height = 70
  }

  constructor(path: String, scaleType: LogoScaleType) : this(0, 0, 1, path, scaleType)

  fun keepTransparency(keepTransparency: Boolean) {
    transparency = keepTransparency
  }

  fun showText(showText: Boolean) {
    addText = showText
  }
}
