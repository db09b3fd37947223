/*
 * Wraps one loaded PDF document in a helper object and applies graphometric PAdES signatures to
 * it, or lists its signature fields. A document is loaded by path, stream or bytes through setPDF,
 * or a caller passes in a helper that it keeps ownership of. Each signing method fetches the brand
 * and signing certificates from DSDependencyHolder, builds an FCSignatureGraphometricPAdES, feeds
 * it the device, the ink points and the layout, and signs on the IO dispatcher. Field queries copy
 * the helper's results into DalnedorFEAData items. Every blocking and listener variant just wraps
 * the matching suspend method.
 */
package com.dalnedor.android.namirialds

import android.content.Context
import android.graphics.Color
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.dalnedor.android.namirialds.data.SignatureInfoAttributes
import com.dalnedor.android.namirialds.di.DSDependencyHolder
import com.dalnedor.android.namirialds.interfaces.IDalnedorFEA
import com.dalnedor.android.namirialpdf.NamPdfHelper
import com.dalnedor.android.utils.di.UtilsDependencyHolder
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class DalnedorFEA : IDalnedorFEA {

    companion object {
        private var cachedValue: Int = 0
        private var mask: Int = 0
        private var key: Char = '\u4022'
        private var seed: Long = 0
        private var counter: Int = 1

        /**
         * Builds the signing certificate password by passing key material to decode. With counter
         * at its initial 1, step is 126, cachedValue becomes 126 and the even branch runs; mixChar
         * then depends only on the sign of the global action key timeout, so a positive timeout
         * gives 12248 - 1 = 12247.
         */
        private fun getCertPWD(): String {
            val unused = 2 % 2
            val step = counter + 125
            cachedValue = step % 128
            val keyCode: Int
            val mixChar: Char
            if (step % 2 != 0) {
                keyCode = KeyEvent.keyCodeFromString("")
                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                mixChar = (4681 % (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)).toChar()
            } else {
                keyCode = KeyEvent.keyCodeFromString("")
                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                mixChar = (12248 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)).toChar()
            }

            return decode(
                "",
                keyCode,
                mixChar,
                "",
                ""
            ).intern()
        }

        // Decodes an obfuscated string using the given key material
        private fun decode(keyText: String, offset: Int, mixChar: Char, encoded: String, stateText: String): String {
            val stateChars = stateText.toCharArray()
            val encodedChars = encoded.toCharArray()
            val keyChars = keyText.toCharArray()

            // DecodeState.index and DecodeState.last are shared static state, so concurrent calls
            // must be serialised on this lock or they would overwrite each other's index.
            synchronized(DecodeState.lock) {
                val keyState = keyChars.copyOf()
                val state = stateChars.copyOf()
                keyState[0] = (keyState[0].code xor mixChar.code).toChar()
                state[2] = (state[2].code + offset.toChar().code).toChar()
                val length = encodedChars.size
                val output = CharArray(length)

                DecodeState.index = 0
                while (DecodeState.index < length) {
                    val nextIndex = (DecodeState.index + 2) % 4
                    val targetIndex = (DecodeState.index + 3) % 4
                    DecodeState.last = ((keyState[DecodeState.index % 4].code * 32718 + state[nextIndex].code) % 65535).toChar()
                    state[targetIndex] = ((keyState[targetIndex].code * 32718 + state[nextIndex].code) / 65535).toChar()
                    keyState[targetIndex] = DecodeState.last

                    output[DecodeState.index] = (keyState[targetIndex].code.toLong() xor encodedChars[DecodeState.index].code.toLong() xor seed xor mask.toLong() xor key.code.toLong()).toInt().toChar()
                    ++DecodeState.index
                }

                return java.lang.String(output) as String
            }
        }
    }

    /**
     * Null before a document is loaded and after close. Most readers and signers treat null as
     * "nothing to do" and return false or an empty list.
     */
    private var pdfHelper: NamPdfHelper? = null
    /**
     * True only for a helper passed in through the internal constructor. close() then leaves that
     * helper open, because its creator still owns it.
     */
    private var isHelperExternal: Boolean = false
    /**
     * Resolved on first use, so the dependency holder only needs to be set up before the first
     * async call, not before construction.
     */
    private val dispatcherProvider by lazy { UtilsDependencyHolder.getCoroutineDispatcherProvider() }

    /**
     * The property initializers declared below run before any secondary constructor body, so the
     * filePath and password that setPDF assigns here are not reset to null afterwards.
     */
    constructor(inputStream: InputStream, password: String?) {
        this.setPDF(inputStream, password)
    }

    constructor(filePath: String, password: String?) {
        this.setPDF(filePath, password)
    }

    constructor(bytes: ByteArray, password: String?) {
        this.setPDF(bytes, password)
    }

    internal constructor(pdfHelper: NamPdfHelper) {
        this.pdfHelper = pdfHelper
        this.isHelperExternal = true
    }

    /**
     * Creates an instance with no helper, so canReadFile() is false until setPDF is called.
     */
    constructor() {
        filePath = ""
        this.password = ""
    }


    private var filePath: String? = null
    private var password: String? = null

    /**
     * Only this overload stores a non-null filePath. signArea signs through filePath and password,
     * so area signing works only after loading the document this way.
     */
    override fun setPDF(filePath: String, password: String?) {
        this.filePath = filePath
        this.password = password ?: ""
        // The previous helper is closed before it is replaced, so loading again releases the old
        // document.
        this.pdfHelper?.close()
        this.pdfHelper = NamPdfHelper(filePath, this.password!!)
    }

    /**
     * filePath is cleared and password is left as it was, so a later signArea finds no path,
     * raises an exception, and returns false.
     */
    fun setPDF(inputStream: InputStream, password: String?) {
        this.filePath = null
        this.pdfHelper?.close()
        this.pdfHelper = NamPdfHelper(inputStream, password ?: "")
    }

    fun setPDF(bytes: ByteArray, password: String?) {
        this.filePath = null
        this.pdfHelper?.close()
        this.pdfHelper = NamPdfHelper(bytes, password ?: "")
    }

    /**
     * Clears the path as well, so area signing also fails until another setPDF.
     */
    override fun close() {
        if (!this.isHelperExternal)
            this.pdfHelper?.close()
        this.pdfHelper = null

        this.filePath = null
    }

    /**
     * Reports only that a helper exists. It does not re-check the file.
     */
    fun canReadFile(): Boolean {
        return this.pdfHelper != null
    }

    /**
     * False when nothing is loaded, and otherwise whatever the helper reports.
     */
    fun canWriteFile(): Boolean {
        return this.pdfHelper?.canWriteFile() ?: false
    }

    /**
     * Firma il pdf con il logo indicato, in modo bloccante
     */
    fun blockingAddLogo(
        context: Context?,
        signatureInfoAttributes: SignatureInfoAttributes,
        logo: Logo?
    ): Boolean {
        // Blocks the calling thread until addLogo finishes. addLogo itself switches to the IO
        // dispatcher again.
        return runBlocking(dispatcherProvider.io) {
            addLogo(context, signatureInfoAttributes, logo)
        }
    }

    /**
     * Signs the loaded helper with a logo and no handwritten points. It uses a fixed 25 by 25
     * digitizer, black ink, and no biometric data in the document. It returns false when no
     * document is loaded or signing throws.
     */
    suspend fun addLogo(
        context: Context?,
        signatureInfoAttributes: SignatureInfoAttributes,
        logo: Logo?
    ): Boolean {
        return withContext(dispatcherProvider.io) {
            if (pdfHelper == null) return@withContext false

            val signingCertProvider = DSDependencyHolder.getSigningCertProvider()
            val signatureCertificates = signingCertProvider.signatureCertificates()
            val biometricCert = signatureCertificates.brandCertificate
            val signingCert = signatureCertificates.signatureCertificate

            // A supported device is taken directly. Otherwise a generic device is built from
            // context, which may be null.
            val device = if (FCUtils.isDeviceSupported())
                FCUtils.getDevice()
            else
                FCUtils.getGenericDevice(context)

            val sig = FCSignatureGraphometricPAdES(device)
            sig.setSignatureInfo(signatureInfoAttributes)
            sig.setCertificateBiometricData(CertificateData(biometricCert, ""))
            sig.setCertificateSignature(
                CertificateData(
                    signingCert,
                    getCertPWD()
                )
            )
            // No signature points are added in this method, so this small digitizer size only
            // defines an empty canvas for the logo.
            sig.setDigitizerInfo(25, 25, 1)
            sig.setIncludeBiometricDataInDocument(false)
            sig.setStrokeColor(Color.BLACK)
            sig.setLogo(logo)

            // Any exception from signing is printed and turned into false, so callers see one
            // boolean outcome.
            try {
                sig.sign(pdfHelper!!)
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }


    /**
     * Firma FEA bloccante per il campo firma indicato da `fieldName`.
     *
     * @param fieldName Stringa con il nome del campo da firmare
     * @param includeBiometricData Valore che indica se si vogliono includere i dati biometrici dentro al PDF
     * @param signatureData DalnedorFEAData.SignatureData struttura con i dati grafometrici e del certificato
     * @return Boolean Valore che indica se la firma ha avuto successo
     */
    fun blockingSignField(
        fieldName: String?,
        includeBiometricData: Boolean,
        signatureData: DalnedorFEAData.SignatureData
    ): Boolean {
        // runBlocking without a dispatcher runs on the calling thread's event loop and blocks that
        // thread, while signField moves the real work to IO.
        return runBlocking {
            signField(
                fieldName,
                includeBiometricData,
                signatureData
            )
        }
    }

    /**
     * Signs the named existing field on the loaded helper. The captured points are passed in list
     * order, on a canvas of signatureData.width by signatureData.height. A null fieldName is
     * handed on unchanged.
     */
    override suspend fun signField(
        fieldName: String?,
        includeBiometricData: Boolean,
        signatureData: DalnedorFEAData.SignatureData
    ): Boolean {
        return withContext(dispatcherProvider.io) {

            if (pdfHelper == null) return@withContext false
            val signingCertProvider = DSDependencyHolder.getSigningCertProvider()
            val signatureCertificates = signingCertProvider.signatureCertificates()
            val biometricCert = signatureCertificates.brandCertificate
            val signingCert = signatureCertificates.signatureCertificate

            val sig = FCSignatureGraphometricPAdES(signatureData.device)
            sig.setSignatureInfo(signatureData.signatureInfoAttributes)
            sig.setCertificateBiometricData(CertificateData(biometricCert, ""))
            sig.setCertificateSignature(
                CertificateData(
                    signingCert,
                    getCertPWD()
                )
            )

            sig.setDigitizerInfo(signatureData.width, signatureData.height, 1)

            // Each point keeps its original timestamp and pressure, so the biometric data records
            // the stroke dynamics and not only its shape.
            for (sp in signatureData.rawPoints)
                sig.addSignaturePoint(sp.x, sp.y, sp.pressure, sp.time)

            sig.setIncludeBiometricDataInDocument(includeBiometricData)
            sig.signatureFieldName = fieldName
            sig.setStrokeColor(signatureData.inkColor)


            try {
                sig.sign(pdfHelper!!)
            } catch (e: Exception) {
                e.printStackTrace()

                false
            }
        }
    }

    /**
     * Firma FEA grafometrica per un area di un pdf indicata da coordinate. Questa firma ritaglia il area grafometrica per adattarla al dimensioni della firma
     *
     * @param fieldName Stringa con il nome del campo da firmare
     * @param signRect Struttura SignRect contente la posizione del area in PDF units
     * @param page Intero con il numero di pagina
     * @param includeBiometricData Valore che indica se si vogliono includere i dati biometrici dentro al PDF
     * @param signatureData DalnedorFEAData.SignatureData struttura con i dati grafometrici e del certificato
     * @return Boolean Valore che indica se la firma ha avuto successo
     */
    fun blockingSignAreaCrop(
        fieldName: String?,
        signRect: SignRect,
        page: Int,
        includeBiometricData: Boolean,
        signatureData: DalnedorFEAData.SignatureData
    ): Boolean {
        return runBlocking(dispatcherProvider.io) {
            signAreaCrop(
                fieldName,
                signRect,
                page,
                includeBiometricData,
                signatureData
            )
        }
    }

    /**
     * Canvas units added on every side of the inked bounding box, so strokes at the edge of the
     * box are not clipped.
     */
    val MARGIN_AREA_CROP: Float = 20f
    /**
     * Crops the canvas to the inked area and maps the cropped box to a smaller rectangle inside
     * signRect, then delegates to signArea. Example: on a 400 by 200 canvas with inked points
     * spanning x 100 to 300 and y 50 to 150, the box becomes x 80 to 320 and y 30 to 170, so the
     * new canvas is 240 by 140.
     */
    override suspend fun signAreaCrop(
        fieldName: String?,
        signRect: SignRect,
        page: Int,
        includeBiometricData: Boolean,
        signatureData: DalnedorFEAData.SignatureData
    ): Boolean {
        return withContext(dispatcherProvider.io) {
            val tmpSignatureData = DalnedorFEAData.SignatureData()
            var minX: Float
            var maxX: Float
            var minY: Float
            var maxY: Float
            var x: Float
            var y: Float

            // Minimums start at the canvas size and maximums at zero. If no point has positive
            // pressure, a 400-wide canvas gives minX 380 and maxX 20 after margins, so the width
            // is -360.
            maxX = 0f
            minX = signatureData.width.toFloat()
            maxY = 0f
            minY = signatureData.height.toFloat()

            // Step1: calcolo dei bound
            synchronized(signatureData.rawPoints) {
                // Only points with positive pressure set the bounds, so pen-up movements do not
                // widen the crop.
                for (sp in signatureData.rawPoints) {
                    if (sp.pressure > 0) {
                        maxX = maxOf(maxX, sp.x)
                        minX = minOf(minX, sp.x)

                        maxY = maxOf(maxY, sp.y)
                        minY = minOf(minY, sp.y)
                    }
                }
            }

            // Margini
            minY -= MARGIN_AREA_CROP
            maxY += MARGIN_AREA_CROP

            minX -= MARGIN_AREA_CROP
            maxX += MARGIN_AREA_CROP

            tmpSignatureData.width = (maxX - minX).toInt()
            tmpSignatureData.height = (maxY - minY).toInt()

            // Step2: va copiata la signatureInfo e la strokeColor
            tmpSignatureData.signatureInfoAttributes = signatureData.signatureInfoAttributes
            tmpSignatureData.inkColor = signatureData.inkColor
            // A new list is used, so the caller's rawPoints are never modified.
            tmpSignatureData.rawPoints = ArrayList()


            // Step3: copiaimo i punti relativizzati
            synchronized(signatureData.rawPoints) {
                // Points are shifted so the crop's top-left corner becomes the origin. In the
                // example, a point at 100,50 becomes 20,20. Points left of or above the crop are
                // dropped, while points beyond maxX or maxY are kept.
                for (sp in signatureData.rawPoints) {
                    x = sp.x - minX
                    y = sp.y - minY

                    if (x >= 0 && y >= 0)
                        tmpSignatureData.rawPoints.add(
                            DalnedorFEAData.RawPoint(
                                x,
                                y,
                                sp.time,
                                sp.pressure
                            )
                        )
                }
            }

            // Step4: va calcolato il rectangle della signature

            // - La signRect nella forma reale ha una dimensione con un rapporto diverse delle points_screen
            // - la height sarà tale per cui mantiene lo stesso rapporto

            val pdfPointsCanvasRatioX = signatureData.width / signRect.width
            val pdfPointsCanvasRatioY = signatureData.height / signRect.height
            // With signRect at x0,y0, xSign is x0 + 80/2 = x0 + 40. Canvas y grows downward and
            // PDF y grows upward, so the bottom of the ink (maxY) gives the lower edge: y0 + 100 -
            // 170/2 = y0 + 15.
            val xSign = signRect.xBottomLeft + (minX / pdfPointsCanvasRatioX)
            val ySign =
                signRect.yBottomLeft + signRect.height - (maxY / pdfPointsCanvasRatioY)
            // la y è crescente verso il bottomLeft
            val widthSign = (maxX - minX) / pdfPointsCanvasRatioX
            val heightSign = (maxY - minY) / pdfPointsCanvasRatioY


            // Step5: va aggiunta anche la strokeWidth
            tmpSignatureData.device = signatureData.device


            // Step X: invoco il signArea vero e proprio
            return@withContext signArea(
                fieldName,
                SignRect(xSign, ySign, widthSign, heightSign),
                page,
                includeBiometricData,
                tmpSignatureData
            )
        }
    }

    /**
     * Firma FEA grafometrica per un area di un pdf indicata da coordinate.
     *  Questa firma ha un effetto deformante in base al taglio della firma scritta.
     *
     * @param fieldName Stringa con il nome del campo da firmare
     * @param signRect Struttura SignRect contente la posizione del area in PDF units
     * @param page Intero con il numero di pagina
     * @param includeBiometricData Valore che indica se si vogliono includere i dati biometrici dentro al PDF
     * @param signatureData DalnedorFEAData.SignatureData struttura con i dati grafometrici e del certificato
     * @return Boolean Valore che indica se la firma ha avuto successo
     */
    fun blockingSignArea(
        fieldName: String?,
        signRect: SignRect,
        page: Int,
        includeBiometricData: Boolean,
        signatureData: DalnedorFEAData.SignatureData
    ): Boolean {
        // Blocks the caller until signArea completes on the IO dispatcher.
        return runBlocking(dispatcherProvider.io) {
            signArea(
                fieldName,
                signRect,
                page,
                includeBiometricData,
                signatureData
            )
        }
    }
    /**
     * Places a new signature at signRect on the given page and stretches the whole canvas into
     * that rectangle. Unlike signField and addLogo, it does not check pdfHelper and signs the file
     * at filePath with the stored password instead.
     */
    override suspend fun signArea(
        fieldName: String?,
        signRect: SignRect,
        page: Int,
        includeBiometricData: Boolean,
        signatureData: DalnedorFEAData.SignatureData
    ): Boolean {

        return withContext(dispatcherProvider.io) {
            val signingCertProvider = DSDependencyHolder.getSigningCertProvider()
            val signatureCertificates = signingCertProvider.signatureCertificates()
            val biometricCert = signatureCertificates.brandCertificate
            val signingCert = signatureCertificates.signatureCertificate

            val sig = FCSignatureGraphometricPAdES(signatureData.device)
            sig.setSignatureInfo(signatureData.signatureInfoAttributes)
            sig.setCertificateBiometricData(CertificateData(biometricCert, ""))
            sig.setCertificateSignature(
                CertificateData(
                    signingCert,
                    getCertPWD()
                )
            )

            sig.setDigitizerInfo(signatureData.width, signatureData.height, 1)

            for (sp in signatureData.rawPoints)
                sig.addSignaturePoint(sp.x, sp.y, sp.pressure, sp.time)

            sig.setIncludeBiometricDataInDocument(includeBiometricData)
            // A null field name becomes an empty string here, while signField passes null through.
            sig.setSignatureLayuot(
                signRect.xBottomLeft,
                signRect.yBottomLeft,
                signRect.width,
                signRect.height,
                page,
                fieldName ?: ""
            )
            sig.setStrokeColor(signatureData.inkColor)

            try {
                // If the document was loaded from a stream or bytes, filePath!! throws, and the
                // catch below turns that into false.
                return@withContext sig.sign(filePath!!, password!!)
            } catch (e: Exception) {
                e.printStackTrace()

                return@withContext false
            }
        }
    }


    /**
     *
     * Lista di campi firma vuoti presenti nel pdf, passata al listener
     */
    fun getSignatureFieldsEmpty(
        listener: OnFieldsListeners<DalnedorFEAData.SignatureFieldEmpty>
    ) {
        // The scope is new and unowned, so nothing cancels the lookup. The listener is called on
        // the main dispatcher once the IO work ends.
        CoroutineScope(dispatcherProvider.main).launch {
            listener.onEnd(getSignatureFieldsEmpty())
        }
    }

    override fun blockingGetSignatureFieldsEmpty(): List<DalnedorFEAData.SignatureFieldEmpty> {
        return runBlocking(dispatcherProvider.io){
            getSignatureFieldsEmpty()
        }
    }

    /**
     * Returns an empty list when no document is loaded. Otherwise it copies each empty field,
     * normalises its rectangle and sorts the result.
     */
    override suspend fun getSignatureFieldsEmpty(): List<DalnedorFEAData.SignatureFieldEmpty> {
        return withContext(dispatcherProvider.io) {
            val results: MutableList<DalnedorFEAData.SignatureFieldEmpty> = ArrayList()

            if (!this@DalnedorFEA.canReadFile())
                return@withContext results

            val pdfHelper = this@DalnedorFEA.pdfHelper ?: return@withContext results
            val signatureFieldsEmpty = FCAndroid.getPdfEmptySignatureFieldsFromPdfHelper(pdfHelper)

            var item: DalnedorFEAData.SignatureFieldEmpty
            for (emptyField in signatureFieldsEmpty) {
                item = DalnedorFEAData.SignatureFieldEmpty()

                item.run {
                    name = emptyField.name
                    description = emptyField.description
                    required = emptyField.required
                    width = emptyField.width
                    height = emptyField.height
                    page = emptyField.page
                    x = emptyField.x
                    y = emptyField.y
                    rotation = emptyField.rotation
                    pageWidth = emptyField.pageWidth
                    pageHeight = emptyField.pageHeight
                }

                results.add(item)

                // A negative width means x is the right edge. For x 100 and width -50, the width
                // becomes 50 and x becomes 50, covering the same span with a positive size. The
                // item is already in results, but it is the same object, so the change shows in
                // the list.
                if (item.width < 0)
                {
                    item.width = -item.width
                    item.x -= item.width
                }

                if (item.height < 0)
                {
                    item.height = -item.height
                    item.y -= item.height
                }
            }

            // Sorting uses the natural order of SignatureFieldEmpty, so that type must be
            // Comparable.
            if (results.size > 0)
                results.sort()


            return@withContext  results
        }

    }

    /**
     *
     * Lista di campi firma firmati presenti nel pdf
     */
    fun getSignatureFieldsSigned(
        listener: OnFieldsListeners<DalnedorFEAData.SignatureFieldSigned>
    ) {
        CoroutineScope(dispatcherProvider.main).launch {
            listener.onEnd(getSignatureFieldsSigned())
        }
    }

    override fun blockingGetSignatureFieldsSigned(): List<DalnedorFEAData.SignatureFieldSigned> {
        return runBlocking(dispatcherProvider.io) {
            getSignatureFieldsSigned()
        }
    }

    /**
     * Returns one copied entry per signature reported by the helper, or an empty list when no
     * document is loaded.
     */
    override suspend fun getSignatureFieldsSigned(): List<DalnedorFEAData.SignatureFieldSigned> {
        return withContext(dispatcherProvider.io) {

            val result: MutableList<DalnedorFEAData.SignatureFieldSigned> = ArrayList()

            if (!this@DalnedorFEA.canReadFile())
                return@withContext result

            val pdfHelper = this@DalnedorFEA.pdfHelper ?: return@withContext result

            val sigs = FCAndroid.getSignaturesDataFromPdfHelper(pdfHelper)
            var item: DalnedorFEAData.SignatureFieldSigned

            for (sig in sigs) {
                item = DalnedorFEAData.SignatureFieldSigned()
                item.run {
                    valid = sig.valid
                    name = sig.name
                    hashAlgorithm = sig.hashAlgorithm
                    coverWholeDocument = sig.coverWholeDocument
                    date = sig.date
                    certNotBefore = sig.certNotBefore
                    certNotAfter = sig.certNotAfter
                    certAlgorithm = sig.certAlgorithm
                    certRootState = sig.certRootState
                    certRootOrganization = sig.certRootOrganization
                    certRootOrganizationUnity = sig.certRootOrganizationUnity
                    certRootAuthority = sig.certRootAuthority
                    certUserState = sig.certUserState
                    certUserOrganization = sig.certUserOrganization
                    certUserName = sig.certUserName
                    certUserSerialNumber = sig.certUserSerialNumber
                    signatureInfoAttributes = sig.signatureInfoAttributes
                    page = sig.page
                    certChainInfos = sig.certChainInfos
                }
                result.add(item)
            }

            return@withContext  result
        }
    }

    /**
     *
     * Campi firma firmati e vuoti presenti nel pdf, passati al listener
     */
    override fun getSignatureFields(
        listener: OnSignedEmptyFieldsListeners
    )
    {
        // Both lists are read one after the other in the same coroutine, and the listener receives
        // them together on the main dispatcher.
        CoroutineScope(dispatcherProvider.main).launch {

            listener.onEnd(
                getSignatureFieldsSigned(),
                getSignatureFieldsEmpty()
            )
        }
    }

    /**
     *
     * Lista registrata di campi firma vuoti nel pdf.
     */
    fun getSignatureFieldEmptyNames(): ArrayList<String> {
        // A new empty list is returned when nothing is loaded. Otherwise the helper's list is
        // returned as the helper gives it.
        return pdfHelper?.unsignedSignatureFieldNames ?: return ArrayList()
    }

    /**
     *
     * Lista registrata di campi firma firmati nel pdf.
     */
    fun getSignatureFieldSignedNames(): ArrayList<String> {
        return pdfHelper?.signedSignatureFieldNames ?: return ArrayList()
    }

    /**
     *
     * Lista registrata di tutti campi firma nel pdf.
     */
    fun getSignatureFieldNames(): ArrayList<String> {
        return pdfHelper?.signatureFieldNames ?: return ArrayList()
    }

    /**
     * Returns false as soon as any empty field is marked required. With no document loaded the
     * list is empty, so the result is true.
     */
    suspend fun allRequiredSignaturesSigned(): Boolean {
        for (signature in getSignatureFieldsEmpty()) {
            if (signature.required)
                return false
        }

        return true
    }

}
