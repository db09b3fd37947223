package com.dalnedor.android.namirialds

/**
 * A 70x70 logo with an opaque white background and signer text shown by default.
 */
class DefaultLogo (x: Int = 0, y: Int = 0, page: Int = 1): Logo(x, y, page, null, LogoScaleType.KeepAspect){

    init {
        this.setWidth(70)
        this.setHeight(70)
        this.setTransparency(false)
        this.setAddText(true)
    }

    fun keepTransparency(keepTransparency: Boolean) {
        this.setTransparency(keepTransparency)
    }

    fun showText(showText: Boolean) {
        this.setAddText(showText)
    }


}
