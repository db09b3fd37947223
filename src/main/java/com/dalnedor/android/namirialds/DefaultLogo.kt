/*
 * Logo preset to an opaque 70 by 70 box with signer text shown; the two setters switch
 * transparency and text on or off.
 */
package com.dalnedor.android.namirialds

class DefaultLogo (x: Int = 0, y: Int = 0, page: Int = 1): Logo(x, y, page, null, LogoScaleType.KeepAspect){

    init {
        this.width = 70
        this.height = 70
        this.transparency = false
        this.addText = true
    }

    fun keepTransparency(keepTransparency: Boolean) {
        this.transparency = keepTransparency
    }

    fun showText(showText: Boolean) {
        this.addText = showText
    }


}
