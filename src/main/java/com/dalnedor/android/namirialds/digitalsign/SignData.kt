/*
 * Holds the inputs for a digital signature (credentials, logo, virtual device and OTP lists with
 * their current selections, CAdES output path, signature attributes and type) and saves and
 * restores them through an Android Bundle. saveToBundle and setFromBundle share the same string
 * keys, so a key renamed in one must be renamed in the other. Each VirtualDevice and VirtualOTP is
 * written as its own nested Bundle and read back into a newly built instance. Builder gathers
 * values and build copies them into a fresh SignData, defaulting to PADES and empty attributes.
 */
package com.dalnedor.android.namirialds.digitalsign

import android.os.Bundle
import com.dalnedor.android.namirialds.Logo
import com.dalnedor.android.namirialds.SavableObject
import com.dalnedor.android.namirialds.data.SignatureInfoAttributes

class SignData(): SavableObject() {
    var username:String? = null
    var pin:String? = null
    var otp:String? = null
    var logo: Logo? = null
    /**
     * Null until set, but after a round trip from a bundle saved with a null list it comes back as
     * an empty list, because saveToBundle always writes the key; virtualOTPs behaves the same way.
     */
    var virtualDevices: ArrayList<VirtualDevice>? = null
    var virtualOTPs: ArrayList<VirtualOTP>? = null
    /**
     * Saved under its own key, apart from virtualDevices, so a restore yields a separate instance
     * rather than a reference to an element of the restored list; selectedVirtualOTP works
     * likewise.
     */
    var selectedVirtualDevice: VirtualDevice? = null
    var selectedVirtualOTP: VirtualOTP? = null
    var cadesOutPath: String? = null
    var signatureInfoAttributes: SignatureInfoAttributes = SignatureInfoAttributes()
    var type: DigitalSignType = DigitalSignType.PADES

    override fun setFromBundle(bundle: Bundle) {
        // Both casts require the key to be present: getSerializable returns null for a missing
        // key, and casting null to a non-null type throws, so only bundles carrying these keys can
        // be restored.
        signatureInfoAttributes = bundle.getSerializable("signatureInfo") as SignatureInfoAttributes
        type = bundle.getSerializable("type") as DigitalSignType
        username = bundle.getString("username")
        pin = bundle.getString("pin")
        otp = bundle.getString("otp")
        cadesOutPath = bundle.getString("cadesOutPath")
        logo = bundle.getParcelable("logo")

        // Only when the key exists is the list replaced; each nested bundle becomes a new
        // VirtualDevice built with empty arguments and then populated by its own setFromBundle.
        val listVirtualDevice = bundle.getParcelableArrayList<Bundle>("virtualDevices")
        listVirtualDevice?.run {
            virtualDevices = arrayListOf()
            for (virtualDeviceBundle in this) {
                val virtualDevice = VirtualDevice("", null, null)
                virtualDevice.setFromBundle(virtualDeviceBundle)
                virtualDevices?.add(virtualDevice)
            }
        }

        // If the key is absent the current selection is left as it was, not cleared.
        bundle.getBundle("virtualDevice")?.let {
            selectedVirtualDevice = VirtualDevice("", null, null)
            selectedVirtualDevice?.setFromBundle(it)
        }


        // Same pattern as the device list, with each VirtualOTP created from empty strings and -1
        // numbers before its nested bundle fills it.
        val listVirtualOTPs = bundle.getParcelableArrayList<Bundle>("virtualOTPs")
        listVirtualOTPs?.run {
            virtualOTPs = arrayListOf()
            for (virtualOTPBundle in this) {
                val virtualOTP = VirtualOTP("", "", "", -1, -1, "", "")
                virtualOTP.setFromBundle(virtualOTPBundle)
                virtualOTPs?.add(virtualOTP)
            }
        }

        // An absent key leaves the current OTP selection untouched.
        bundle.getBundle("virtualOTP")?.let {
            selectedVirtualOTP = VirtualOTP("", "", "", -1, -1, "", "")
            selectedVirtualOTP?.setFromBundle(it)
        }
    }

    override fun saveToBundle(bundle: Bundle) {
        bundle.apply {
            putSerializable("signatureInfo", signatureInfoAttributes)
            putSerializable("type", type)
            putString("username", username)
            putString("pin", pin)
            putString("otp", otp)
            putString("cadesOutPath", cadesOutPath)
            putParcelable("logo", logo)

            // The list key is always written, empty when virtualDevices is null, so setFromBundle
            // never sees it missing after this save.
            val listVirtualDeviceBundles = arrayListOf<Bundle>()
            virtualDevices?.forEach {
                val virtualDeviceBundle = Bundle()
                it.saveToBundle(virtualDeviceBundle)
                listVirtualDeviceBundles.add(virtualDeviceBundle)
            }
            putParcelableArrayList("virtualDevices", listVirtualDeviceBundles)

            // The selection is written only when set, so a restore from this bundle leaves the
            // target's existing selection in place when none was saved.
            selectedVirtualDevice?.let {
                val virtualDeviceBundle = Bundle()
                it.saveToBundle(virtualDeviceBundle)
                putBundle("virtualDevice", virtualDeviceBundle)
            }

            val listVirtualOTPsBundles = arrayListOf<Bundle>()
            virtualOTPs?.forEach {
                val virtualOTPBundle = Bundle()
                it.saveToBundle(virtualOTPBundle)
                listVirtualOTPsBundles.add(virtualOTPBundle)
            }
            putParcelableArrayList("virtualOTPs", listVirtualOTPsBundles)

            selectedVirtualOTP?.let {
                val virtualOTPBundle = Bundle()
                it.saveToBundle(virtualOTPBundle)
                putBundle("virtualOTP", virtualOTPBundle)
            }
        }
    }

    /**
     * Each setter returns the builder for chaining; fields never set stay null, except
     * signatureInfoAttributes and type, which start with the same defaults as SignData.
     */
    class Builder {
        private var username:String? = null
        private var pin:String? = null
        private var otp:String? = null
        private var logo: Logo? = null
        private var virtualDevices: ArrayList<VirtualDevice>? = null
        private var selectedVirtualDevice: VirtualDevice? = null
        private var virtualOTPs: ArrayList<VirtualOTP>? = null
        private var selectedVirtualOTP: VirtualOTP? = null
        private var cadesOutPath: String? = null

        private var signatureInfoAttributes: SignatureInfoAttributes = SignatureInfoAttributes()
        private var type: DigitalSignType = DigitalSignType.PADES

        fun setSignatureInfoAttributes(signatureInfoAttributes: SignatureInfoAttributes) = apply {
            this.signatureInfoAttributes = signatureInfoAttributes
        }

        fun setUsername(username: String) = apply {  this.username = username }
        fun setPin(pin: String) = apply {  this.pin = pin }
        fun setOtp(otp: String) = apply {  this.otp = otp }
        fun setLogo(logo: Logo) = apply {  this.logo = logo }
        fun setVirtualDevices(virtualDevices: ArrayList<VirtualDevice>) = apply {  this.virtualDevices = virtualDevices  }
        fun setSelectedVirtualDevice(selectedVirtualDevice: VirtualDevice) = apply {  this.selectedVirtualDevice = selectedVirtualDevice  }
        fun setVirtualOTPs(virtualOTPs: ArrayList<VirtualOTP>) = apply {  this.virtualOTPs = virtualOTPs  }
        fun setSelectedVirtualOTP(selectedVirtualOTP: VirtualOTP) = apply {  this.selectedVirtualOTP = selectedVirtualOTP  }
        fun setType(type: DigitalSignType) = apply { this.type = type }
        fun setCadesOutPath(cadesOutPath: String) = apply { this.cadesOutPath = cadesOutPath }

        /**
         * Assigns the builder's references directly, so the lists passed to setVirtualDevices and
         * setVirtualOTPs are shared with the result; each call returns a new SignData.
         */
        fun build(): SignData {
            val signData = SignData()
            signData.run {
                this.signatureInfoAttributes = this@Builder.signatureInfoAttributes
                this.username = this@Builder.username
                this.pin = this@Builder.pin
                this.otp = this@Builder.otp
                this.logo = this@Builder.logo
                this.virtualDevices = this@Builder.virtualDevices
                this.selectedVirtualDevice = this@Builder.selectedVirtualDevice
                this.virtualOTPs = this@Builder.virtualOTPs
                this.selectedVirtualOTP = this@Builder.selectedVirtualOTP
                this.type = this@Builder.type
                this.cadesOutPath = this@Builder.cadesOutPath
            }
            return signData
        }
    }
}
