package com.dalnedor.android.namirialpdf

import com.dalnedor.android.namirialpdf.exceptions.FCInvalidDocumentException
import com.dalnedor.android.namirialpdf.exceptions.InvalidPageNumberException
import com.dalnedor.android.namirialpdf.rotationutils.Rotation
import com.dalnedor.android.utils.api.DalnedorSdk
import com.pdftron.common.PDFNetException
import com.pdftron.filters.FilterReader
import com.pdftron.pdf.Annot
import com.pdftron.pdf.Element
import com.pdftron.pdf.ElementReader
import com.pdftron.pdf.Field
import com.pdftron.pdf.Font
import com.pdftron.pdf.PDFDoc
import com.pdftron.pdf.Page
import com.pdftron.pdf.PageSet
import com.pdftron.pdf.Rect
import com.pdftron.pdf.Stamper
import com.pdftron.pdf.annots.CheckBoxWidget
import com.pdftron.pdf.annots.Widget
import com.pdftron.pdf.utils.Utils
import com.pdftron.sdf.SDFDoc
import java.io.BufferedInputStream
import java.io.Closeable
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

class NamPdfHelper : Closeable {
    lateinit var pdfDocument: PDFDoc
        private set

    /**
     * Returns the path of PDF document, only if initiated using a PDF file.
     */
    var pdfPath : String = ""
        private set
    /**
     * Returns the password of PDF document (if encrypted).
     */
    lateinit var pdfPwd : String
        private set
    /**
     * Returns the input array, if the document is constructed using a pdf raw array (ByteArray).
     */
    var pdfBA = byteArrayOf()
    private var inputStream : InputStream? = null

    /**
     * This array contains all pdf fields (FieldData object) available in the document.
     */
    val acroFields = ArrayList<FieldData>()

    /**
     * Constructor used to parse/analyze/modify a PDF document.
     * @param[docFile] The PDF file to use
     * @param[docPassword] Password of the document (only if is encrypted)
     */
    constructor(docFile: File, docPassword: String) {
        pdfPath = docFile.absolutePath
        pdfPwd = docPassword
        pdfDocument = getPDFDoc(docFile, docPassword)
        loadFields(pdfDocument)
    }

    /**
     * Constructor used to parse/analyze/modify a PDF document.
     * @param[docStream] An input stream containing PDF document to use
     * @param[docPassword] Password of the document (only if is encrypted)
     */
    @JvmOverloads
    constructor(docStream: InputStream, docPassword: String = "") {
        pdfPwd = docPassword
        inputStream = docStream
        // Streams without mark support are wrapped so that mark and reset are always available.
        if (!docStream.markSupported()) inputStream = BufferedInputStream(docStream)
        // The mark lets getRawContent rewind to the start of the document. BufferedInputStream
        // keeps this mark only while no more than 100,000,000 bytes are read past it; beyond that,
        // reset() fails.
        inputStream!!.mark(100000000)
        pdfDocument = openPdfStream(inputStream!!, docPassword)
        loadFields(pdfDocument)
    }

    /**
     * Constructor used to parse/analyze/modify a PDF document.
     * @param[docPath] Path of the PDF document to use
     * @param[docPassword] Password of the document (only if is encrypted)
     */
    @JvmOverloads
    @Throws(FCInvalidDocumentException::class)
    constructor(docPath: String, docPassword: String = "") {
        pdfPath = docPath
        pdfPwd = docPassword
        pdfDocument = getPDFDoc(docPath, docPassword)
        loadFields(pdfDocument)
    }

    /**
     * Constructor used to parse/analyze/modify a PDF document.
     * @param[docContent] Array containing PDF document to use
     * @param[docPassword] Password of the document (only if is encrypted)
     */
    @JvmOverloads
    constructor(docContent: ByteArray, docPassword: String = "") {
        pdfBA = docContent
        pdfPwd = docPassword
        pdfDocument = getPDFDoc(docContent, docPassword)
        loadFields(pdfDocument)
    }

    /**
     * Close this instance, removing all data.
     */
    override fun close() {
        acroFields.clear()
        pdfDocument.close()
        pdfPwd = ""
        pdfPath = ""
        pdfBA = byteArrayOf()
    }

    /**
     * Updates all internal structures, from the in-memory version of document.
     */
    fun refresh() {
        loadFields(pdfDocument)
    }

    private fun loadFields(doc: PDFDoc) {
        // A document whose cross-reference table had to be repaired is rejected before any fields
        // are read.
        if (doc.hasRepairedXRef())
            throw FCInvalidDocumentException("This document has an invalid XRef, can't proceed!")

        acroFields.clear()
        var numFields: Int
        var canProcess = false
        try {
            // canProcess turns true only after the read lock is taken, so the finally block
            // unlocks only a lock that is actually held.
            doc.lockRead()
            canProcess = true
            val pageItr = doc.pageIterator
            while (pageItr.hasNext()) {
                val page = pageItr.next()
                if (page != null) {
                    numFields = page.numAnnots
                    // One FieldData is added per widget annotation, not per field. A radio group
                    // or a field with several widgets yields several entries with the same name.
                    for (i in 0 until numFields) {
                        val annot = page.getAnnot(i)

                        if (annot.isValid) {
                            // check if annot is subtype of widget
                            if (annot.type == Annot.e_Widget) {
                                val widget = Widget(annot)
                                val field = widget.field
                                val annotPageNumber = page.index
                                acroFields.add(FieldData(widget, field, annotPageNumber, page))
                            }
                        }
                    }
                }
            }
            // Signature fields are looked up by name (getSignatureField returns the first match),
            // so duplicate signature names make the document unusable here.
            if (hasSignatureFieldSameNames()) {
                throw FCInvalidDocumentException("Invalid PDF document, multiple signature fields with same name!")
            }
        } catch (e: PDFNetException) {
            e.printStackTrace()
            throw FCInvalidDocumentException("Error during doc parsing!")
        }
        finally {
            if (canProcess) Utils.unlockReadQuietly(doc)
        }
    }

    /**
     * Returns true if this PDF document can be saved (updated) in the local storage.
     * @return True if the pdf document can be saved using save or saveAndClose methods.
     */
    fun canWriteFile(): Boolean {
        // This reflects the file the PDFDoc was opened from. Documents opened from a stream or
        // array may have no writable file name.
        val outFileName = pdfDocument.fileName
        val outFile = File(outFileName)
        return outFile.canWrite()
    }

    /**
     * Returns the names (ArrayList<String>) of all field objects (empty, signed, checkbox, groups ...)
     * @return ArrayList containing names of all form fields.
     */
    fun getFieldNames(): ArrayList<String> {
        val fieldNames = ArrayList<String>()
        // Names can repeat, because acroFields holds one entry per widget.
        for (fieldDatum in acroFields) {
            fieldNames.add(fieldDatum.field.name)
        }
        return fieldNames
    }

    /**
     * Returns the names (ArrayList<String>) of all SIGNED signature fields.
     * @return ArrayList containing names of all the signed signature fields.
     */
    fun getSignedSignatureFieldNames(): ArrayList<String> {
        val fieldNames = ArrayList<String>()
        for (fieldDatum in getSignedSignatureFields()) {
            fieldNames.add(fieldDatum.field.name)
        }
        return fieldNames
    }

    /**
     * Returns the names (ArrayList<String>) of all UNSIGNED signature fields.
     * @return ArrayList containing names of all the unsigned signature fields.
     */
    fun getUnsignedSignatureFieldNames(): ArrayList<String> {
        val fieldNames = ArrayList<String>()
        for (fieldDatum in getUnsignedSignatureFields()) {
            fieldNames.add(fieldDatum.field.name)
        }
        return fieldNames
    }

    /**
     * Returns the names (ArrayList<String>) of all signature fields (signed or unsigned).
     * @return ArrayList containing names of all the signature fields (unsigned and signed together).
     */
    fun getSignatureFieldNames(): ArrayList<String> {
        val fieldNames = ArrayList<String>()
        for (fieldDatum in getSignatureFields()) {
            fieldNames.add(fieldDatum.field.name)
        }
        return fieldNames
    }


    // Kotlin callers read these as properties; the functions above stay for Java.
    @get:JvmName("signedSignatureFieldList") val signedSignatureFields get() = getSignedSignatureFields()
    @get:JvmName("unsignedSignatureFieldList") val unsignedSignatureFields get() = getUnsignedSignatureFields()
    @get:JvmName("signatureFieldList") val signatureFields get() = getSignatureFields()
    @get:JvmName("fieldNameList") val fieldNames get() = getFieldNames()
    @get:JvmName("signatureFieldNameList") val signatureFieldNames get() = getSignatureFieldNames()
    @get:JvmName("signedSignatureFieldNameList") val signedSignatureFieldNames get() = getSignedSignatureFieldNames()
    @get:JvmName("unsignedSignatureFieldNameList") val unsignedSignatureFieldNames get() = getUnsignedSignatureFieldNames()
    @get:JvmName("pageCountValue") val pageCount get() = getPageCount()

    /**
     * Returns the ArrayList<FieldData> of all signature fields (signed or unsigned).
     * @return ArrayList containing references of all the signature fields (signed or unsigned).
     */
    fun getSignatureFields(): ArrayList<FieldData> {
        val fields = ArrayList<FieldData>()
        for (fieldDatum in acroFields) {
            if (fieldDatum.field.isValid && fieldDatum.field.type == Field.e_signature) {
                fields.add(fieldDatum)
            }
        }
        return fields
    }

    /**
     * Returns the ArrayList<FieldData> of all signed signature fields.
     * @return ArrayList containing references of all the signed signature fields.
     */
    fun getSignedSignatureFields(): ArrayList<FieldData> {
        val fields = ArrayList<FieldData>()
        for (fieldDatum in acroFields) {
            if (fieldDatum.field.isValid && fieldDatum.field.type == Field.e_signature) {
                // A signature field counts as signed when it has a value. getFieldSigned applies
                // the same rule to a single field.
                if (fieldDatum.field.value != null) {
                    fields.add(fieldDatum)
                }
            }
        }
        return fields
    }

    /**
     * Returns the ArrayList<FieldData> of all unsigned signature fields.
     * @return ArrayList containing references of all the unsigned signature fields.
     */
    fun getUnsignedSignatureFields(): ArrayList<FieldData> {
        val fields = ArrayList<FieldData>()
        for (fieldDatum in acroFields) {
            if (fieldDatum.field.isValid && fieldDatum.field.type == Field.e_signature) {
                if (fieldDatum.field.value == null) {
                    fields.add(fieldDatum)
                }
            }
        }
        return fields
    }

    /**
     * Returns the number of pages in the PDF document.
     * @return The number of pages in the PDF document.
     */
    fun getPageCount(): Int {
        return pdfDocument.pageCount
    }

    /**
     * Returns true if the PDF contains more than 1 signature field with the same name.
     * @return Returns true if the PDF contains more than 1 signature field with the same name.
     */
    fun hasSignatureFieldSameNames(): Boolean {
        // For example, signature names [Sig1, Sig1, Sig2] give a set of size 2 against a list of
        // size 3, so this returns true.
        return getSignatureFieldNames().toSet().size != getSignatureFieldNames().size
    }


    /**
     * Returns the fields (ArrayList<FieldData>) list corresponding to given field name.
     * This is because also a radio button group contains 2 or more fields with same name
     * (this pattern is handled internally not exposed to developers).
     */
    fun getFields(fieldName: String): ArrayList<FieldData> {
        val fieldsFounded = ArrayList<FieldData>()
        for (fieldDatum in acroFields) {
            if (fieldDatum.field.name == fieldName)
                fieldsFounded.add(fieldDatum)
        }
        return fieldsFounded
    }

    /**
     * Returns the signature field corresponding to given field name, or null if not found.
     */
    fun getSignatureField(fieldName: String): FieldData? {
        val fieldsFounded = getSignatureFields()
        for (fieldDatum in fieldsFounded) {
            if (fieldDatum.field.name == fieldName)
                return fieldDatum
        }
        return null
    }

    /**
     * Adds new empty page to existing PDF document, by default at the end of the PDF.
     * This doesn't write the modification to file.
     * @param[pageNumber] The position (number) where to add the new empty page. Must be between 1 and pageCount + 1
     * @throws InvalidPageNumberException if the page number is out of range.
     */
    fun addPage(pageNumber: Int = getPageCount() + 1) {
        if (pageNumber <= 0 || pageNumber > getPageCount() + 1) {
            throw InvalidPageNumberException("Page number should be >0 and <=${getPageCount() + 1}")
        }
        // The new page is 595 x 842 points, A4 at 72 points per inch.
        val page = pdfDocument.pageCreate(Rect(0.0, 0.0, 595.0, 842.0))
        // The page is inserted before the page at pageNumber, so pageNumber = pageCount + 1
        // appends it at the end.
        val pageItr = pdfDocument.getPageIterator(pageNumber)
        pdfDocument.pageInsert(pageItr, page)
    }

    /**
     * Removes given page number from the pdf document
     * This doesn't write the modification to file.
     * @param[pageNumber] The page number to be removed. Must be between 1 and pageCount
     * @throws InvalidPageNumberException if the page number is out of range.
     */
    fun removePage(pageNumber: Int) {
        if (pageNumber <= 0 || pageNumber > getPageCount()) {
            throw InvalidPageNumberException("Page number should be >0 and <=${getPageCount()}")
        }
        val pageItr = pdfDocument.getPageIterator(pageNumber)
        pdfDocument.pageRemove(pageItr)
    }


    /**
     * Returns the Page object given the page number.
     * This function is particularly useful to extract the page dictionary (SDFObj)
     * @param[pageNumber] The number of the page to be retrieved
     */
    fun getPage(pageNumber: Int): Page {
        if (pageNumber <= 0 || pageNumber > getPageCount()) {
            throw InvalidPageNumberException("Page number should be >0 and <=${getPageCount()}")
        }
        try {
            return pdfDocument.getPage(pageNumber)
        } catch (e: Exception) {
            // Any failure from the library is reported as an invalid page number.
            throw InvalidPageNumberException("Invalid page")
        }
    }

    /**
     * Returns the page width of the given page number, considering its rotation.
     * @return Return the page width of the given page number, considering its rotation.
     */
    fun getPageWidth(pageNumber: Int): Float {
        return getPage(pageNumber).pageWidth.toFloat()
    }

    /**
     * Returns the page height of the given page number, considering its rotation.
     * @return Return the page height of the given page number, considering its rotation.
     */
    fun getPageHeight(pageNumber: Int): Float {
        return getPage(pageNumber).pageHeight.toFloat()
    }


    /**
     * Return the raw (no matter if modified, not saved etc) content of PDF, as byte array.
     * @return The pdf array.
     */
    fun getRawContent(): ByteArray {
        // This returns the bytes the document was opened from, not the in-memory changes. A file
        // path takes precedence over a stream, and a stream over the array.
        if (pdfPath.isNotEmpty()) {
            val file = File(pdfPath)
            return file.readBytes()
        }
        if (inputStream != null) {
            if (inputStream!!.markSupported()) {
                // Rewinds to the mark set in the stream constructor, so repeated calls return the
                // same bytes.
                inputStream!!.reset()
                return inputStream!!.readBytes()
            }
            throw FCInvalidDocumentException("InputStream document doesn't support reset() !")
        }
        return pdfBA
    }

    private fun saveToFile(incrementalFlag: Boolean, path: String): ByteArray {
        // Helpers built from a stream or array have an empty pdfPath, so the default destPath
        // fails here unless a path is passed.
        if(path.isEmpty()) {
            throw FCInvalidDocumentException("Invalid output path.\n" +
                    "If you initialize NamPdfHelper using array or stream you " +
                    "have to set a valid path for output in save command!")
        }
        val ba = saveToBytes(incrementalFlag)
        File(path).writeBytes(ba)
        return ba
    }
    fun _savePrivToStream(incrementalSaveMode: Boolean, outStream: OutputStream): ByteArray {
        val ba = saveToBytes(incrementalSaveMode)
        outStream.write(ba)
        return ba
    }

    private fun saveToBytes(incrementalFlag: Boolean): ByteArray {
        // INCREMENTAL appends changes after the existing bytes and leaves earlier revisions
        // intact, which existing signatures need. NO_FLAGS rewrites the whole file.
        val saveOptions = if (incrementalFlag) {
            SDFDoc.SaveMode.INCREMENTAL
        } else {
            SDFDoc.SaveMode.NO_FLAGS
        }
        return pdfDocument.save(saveOptions, null)
    }

    /**
     * Saves the pdf document (with all in-memory modified PDF elements) after fill all fields,
     * and closes this pdf (and all elements).
     * @param[incrementalSaveMode] True to save in incremental mode (to support an already existing signature)
     * @param[destPath] Path where to save the document (optional, if the pdf is used from file you can skip this parameter).
     */
    @JvmOverloads
    fun saveAndClose(incrementalSaveMode: Boolean, destPath: String = pdfPath) {
        saveToFile(incrementalSaveMode, destPath)
        close()
    }


    /**
     * Saves the pdf document (with all in-memory modified PDF elements) after fill all fields, and reloads it from the saved content.
     * @param[incrementalSaveMode] True to save in incremental mode (to support an already existing signature)
     * @param[destPath] Path where to save the document (optional, if the pdf is used from file you can skip this parameter).
     */
    @JvmOverloads
    fun save(incrementalSaveMode: Boolean, destPath: String = pdfPath) {
        val saveRet = saveToFile(incrementalSaveMode, destPath)
        // Later default saves and getRawContent use the new destination.
        pdfPath = destPath
        // The document is reopened from the saved bytes, and acroFields is rebuilt from it.
        // FieldData obtained before saving belongs to the closed document and must be fetched
        // again.
        pdfDocument.close()
        // Reopening goes through getPDFDoc, so the license and watermark check runs again on the
        // saved content.
        pdfDocument = getPDFDoc(saveRet, pdfPwd)
        loadFields(pdfDocument)
    }


    /**
     * Saves the pdf document (with all in-memory modified PDF elements) after fill all fields, and then reload the pdf.
     * @param[incrementalSaveMode] True to save in incremental mode (to support an already existing signature)
     * @param[outStream] Output stream where to save the document.
     */
    fun save(incrementalSaveMode: Boolean, outStream: OutputStream) {
        val saveRet = _savePrivToStream(incrementalSaveMode, outStream)
        pdfDocument.close()
        pdfDocument = getPDFDoc(saveRet, pdfPwd)
        loadFields(pdfDocument)
    }



    /**
     * Saves the pdf document (with all in-memory modified PDF elements) after fill all fields, dispose it and release all loaded elements.
     * @param[incrementalSaveMode] True to save in incremental mode (to support an already existing signature)
     * @param[outStream] Output stream where to save the document.
     */
    fun saveAndClose(incrementalSaveMode: Boolean, outStream: OutputStream) {
        _savePrivToStream(incrementalSaveMode, outStream)
        close()
    }

    /**
     * Clones a page, inserting it at the given position.
     * @param[pageNumberToClone] number of page to be cloned and must be > 0 and <= page count.
     * @param[insertAtPage] position the page to be inserted and must be greater than 0 and smaller or equal page count + 1. For example in case intendent to add at the beginning of doc assign 1.
     * @throws InvalidPageNumberException if the page number is out of range.
     */

    fun clonePage(pageNumberToClone: Int, insertAtPage: Int) {
        // check for inputs validation
        if (pageNumberToClone <= 0 || pageNumberToClone > getPageCount()) {
            throw InvalidPageNumberException("Page number should be > 0 and <=${getPageCount()}")
        }

        if ((insertAtPage <= 0) || (insertAtPage > getPageCount() + 1)) {
            throw InvalidPageNumberException("Page number should be > 0 and <=${getPageCount() + 1}")
        }

        val pdfPageToClone = pdfDocument.getPage(pageNumberToClone)
        // The page is inserted before insertAtPage, so pageCount + 1 places it at the end.
        val pdfPageItr = pdfDocument.getPageIterator(insertAtPage)

        pdfDocument.pageInsert(pdfPageItr, pdfPageToClone)

    }

    companion object {

        /**
         * This flag is process-wide. Documents opened before a successful initializeLicense are
         * watermarked.
         */
        private var licenseValid = false

        /**
         * Activates the library license.
         * @param[company] The company name as provided at purchase
         * @param[email] The email address as provided at purchase
         * @param[license] The license serial number provided at purchase
         * @return True if the license is valid, false in all other cases.
         */
        fun initializeLicense(company: String, email: String, license: String): Boolean {
            licenseValid = NamPdfNative.activate(DalnedorSdk.context(), company, email, license)
            return licenseValid
        }

        internal fun isValidLicense(): Boolean {
            return licenseValid
        }

        /**
         * isWatermarkElement splits this text on line breaks and requires every line in a stamped
         * XObject. Changing it means documents stamped earlier are no longer recognised and get
         * stamped again.
         */
        internal fun getWatermarkText(): String {
            return """ACMEPDF
DEMO MODE"""
        }

        fun getPDFDoc(path: String, password: String): PDFDoc {
            try {
                val doc = PDFDoc(path)
                return getPDFDoc(doc, password)
            } catch (e: PDFNetException) {
                // Library parse errors are rethrown as FCInvalidDocumentException, keeping the
                // library message.
                throw FCInvalidDocumentException(e.message)
            }
        }

        @JvmStatic
        fun getPDFDoc(file: File, password: String): PDFDoc {
            if (!file.exists()) throw FCInvalidDocumentException("File $file doesn't exist")
            val path = file.absolutePath
            return getPDFDoc(path, password)
        }

        @JvmStatic
        fun getPDFDoc(docContent: ByteArray, password: String): PDFDoc {
            val sampledoc = PDFDoc(docContent)
            return getPDFDoc(sampledoc, password)
        }

        @JvmStatic
        fun getPDFDoc(pdfDocument: PDFDoc, password: String): PDFDoc {
            try {
                // An empty password uses the default security handler; otherwise the standard
                // handler is initialised with the password.
                if (password.isEmpty()) {
                    pdfDocument.initSecurityHandler()
                } else {
                    pdfDocument.initStdSecurityHandler(password)
                }
                if (!isValidLicense()) {
                    // The stamp is added only when not every page already carries it. This avoids
                    // stacking watermarks when a saved document is reopened.
                    if(!checkWatermarkTextInPDF(pdfDocument)) {
                        addWatermarkFromPDFPage(pdfDocument)
                    }
                }
                return pdfDocument
            } catch (e: PDFNetException) {
                throw FCInvalidDocumentException(e.message ?: "")
            }
        }

        @JvmStatic
        fun isValid(file: File, pwd: String): Boolean {
            return try {
                // Runs the full open path, including the XRef and duplicate-signature checks. Any
                // exception, of any type, means false.
                NamPdfHelper(file, pwd).close()
                true
            } catch (e: Exception) {
                false
            }
        }

        private fun openPdfStream(inputDocument: InputStream, docPassword: String): PDFDoc {
            try {
                val doc = PDFDoc(inputDocument)
                if (docPassword.isEmpty()) {
                    doc.initSecurityHandler()
                } else {
                    doc.initStdSecurityHandler(docPassword)
                }
                return doc
            } catch (e: PDFNetException) {
                throw FCInvalidDocumentException(e.message ?: "")
            }
        }

        @JvmStatic
        fun isEncrypted(filePath: String): Boolean {
            val doc = try {
                PDFDoc(filePath)
            } catch (e: Exception) {
                // A file that cannot be opened is reported as not encrypted.
                return false
            }
            var canProcess = false
            var encrypted = false
            try {
                doc.lock()
                canProcess = true
                // The document is encrypted only when both the default handler and the standard
                // handler with an empty password fail.
                encrypted = if (!doc.initSecurityHandler()) {
                    if (!doc.initStdSecurityHandler("")) {
                        true
                    } else {
                        false
                    }
                } else
                    false

            } catch (e: Exception) {
                // On an error inside the lock, the value set so far is returned, which is false
                // unless the handlers already ran.
                return encrypted
            }
            finally {
                if (canProcess)
                    Utils.unlockQuietly(doc)
                doc.close()
            }
            return encrypted
        }

        @JvmStatic
        fun getFieldName(field: Field): String {
            try {
                return field.name
            } catch (e: PDFNetException) {
                return ""
            }
        }

        @JvmStatic
        fun getFieldDescription(field: Field): String {
            var currentField = field
            // For radio buttons, the description is read from the group's field rather than from
            // this widget.
            if (field.type == Field.e_radio) {
                val radioGroup = com.pdftron.pdf.annots.RadioButtonGroup(field)
                currentField = (radioGroup.getField())
            }
            // TU is the PDF key for a field's alternate, user-facing name. When it is absent, the
            // result is an empty string.
            var tu_sdf = currentField.sdfObj.findObj("TU")
            return if (tu_sdf != null) tu_sdf.asPDFText else ""
        }

        @JvmStatic
        fun getFieldHidden(field: Field): Boolean {
            // Reads the hidden flag by treating the field dictionary as an annotation dictionary,
            // which works when field and widget share one dictionary.
            val annot = Annot(field.sdfObj)
            return annot.getFlag(Annot.e_hidden)
        }

        @JvmStatic
        fun getFieldRequired(field: Field): Boolean {
            return field.getFlag(Field.e_required)
        }

        @JvmStatic
        fun getFieldReadOnly(field: Field): Boolean {
            return field.getFlag(Field.e_read_only)
        }

        @JvmStatic
        fun getFieldSigned(field: Field): Boolean {
            if (field.isValid && (field.type == Field.e_signature)) {
                return field.value != null
            }
            return false
        }

        @JvmStatic
        fun getFieldCoordinates(currentFieldData: FieldData) : FieldCoordinates {
            // Radio widgets use their own annotation rect. Other fields use the field's update
            // rect.
            val rect: Rect = if (currentFieldData.field.type == Field.e_radio) {
                getAnnotFromField(currentFieldData.field).rect
            } else {
                currentFieldData.field.updateRect
            }
            val pageCropBox = currentFieldData.page.cropBox
            // Coordinates become relative to the crop box origin. For example, crop box (10, 20,
            // ...) and rect (110, 220, 210, 270) give (100, 200, 200, 250), width 100 and height
            // 50.
            rect.x1 = rect.x1 - pageCropBox.x1
            rect.y1 = rect.y1 - pageCropBox.y1
            rect.x2 = rect.x2 - pageCropBox.x1
            rect.y2 = rect.y2 - pageCropBox.y1
            return FieldCoordinates(rect.x1,rect.y1,rect.x2,rect.y2,rect.width,rect.height)
        }

        @JvmStatic
        fun getAnnotFromField(field: Field): Annot {
            return Annot(field.sdfObj)
        }

        @JvmStatic
        fun getPageRotation(page: Page) : Rotation {
            val pRot = page.rotation
            return when (pRot) {
                Page.e_0 -> {
                    Rotation.R_0
                }
                Page.e_90 -> {
                    Rotation.R_90
                }
                Page.e_180 -> {
                    Rotation.R_180
                }
                Page.e_270 -> {
                    Rotation.R_270
                } else -> {
                    Rotation.R_0
                }
            }
        }

        private fun addWatermarkFromPDFPage(doc: PDFDoc) {
            // Covers every page from 1 to the page count.
            val customPageSet = PageSet(1,doc.pageCount, PageSet.e_all)
            val pdfDocWatermarkRef = PDFDoc(DalnedorEmbeddedResources.namWatermarkPDFPageByteArray())
            val imageStamper = Stamper(1, 0.07, 0.07)
            imageStamper.setSize(1, 0.5, 0.5)
            imageStamper.setAlignment(0, 0)
            // The first page of the embedded watermark PDF is stamped as an image on each page.
            // The text stamp follows below.
            imageStamper.stampPage(doc, pdfDocWatermarkRef.getPage(1), customPageSet)

            val textStamper = Stamper(3, 60.0, 1.05)
            textStamper.setPosition(0.0, 0.0)
            textStamper.setFontColor(Utils.color2ColorPt(0))
            textStamper.setFont(Font.create(doc, 4))
            textStamper.setOpacity(0.4)
            textStamper.setRotation(-30.0)
            textStamper.setTextAlignment(0)

            textStamper.stampText(doc, getWatermarkText(), customPageSet)
        }

        @JvmStatic
        fun checkWatermarkTextInPDF(pdfDocument: PDFDoc): Boolean {
            // A document with no pages counts as not watermarked.
            var isPDFWatermarked = pdfDocument.pageCount != 0
            val pageItr = pdfDocument.pageIterator
            while (pageItr.hasNext()) {
                val page = pageItr.next() ?: continue
                // The result stays true only if every non-null page carries the watermark. One
                // unmarked page makes it false for good.
                if (isPDFWatermarked && checkWatermarkTextInPDFPage(page)) {
                    isPDFWatermarked = true
                } else
                {
                    isPDFWatermarked = false
                }
            }
            return isPDFWatermarked
        }

        @JvmStatic
        internal fun checkWatermarkTextInPDFPage(page: Page): Boolean {
            var isPDFPageWatermarked = false
            val reader = ElementReader()
            reader.begin(page)
            var element = reader.next()
            while (element != null) {
                if (element.type == Element.e_form) {
                    // Once any form XObject on the page is a watermark, the page stays marked.
                    if (isPDFPageWatermarked || isWatermarkElement(element)) {
                        isPDFPageWatermarked = true
                    } else {
                        isPDFPageWatermarked = false
                    }
                }
                element = reader.next()
            }
            reader.end()
            return isPDFPageWatermarked
        }

        private fun isWatermarkElement(element: Element) : Boolean {
            var result = false
            val xobject = element.xObject
            val pieceInfo = xobject.findObj("PieceInfo")
            val pdftron = pieceInfo?.findObj("PDFTRON")
            val privateObj = pdftron?.findObj("Private")
            // The stamped XObject carries a PieceInfo/PDFTRON/Private entry named Watermark. This
            // is the first of two checks.
            if (privateObj != null && privateObj.isName && privateObj.name == "Watermark") {
                result = true
                //second check
                val decodedXObject = xobject.decodedStream
                val filterReader = FilterReader(decodedXObject)
                val xObjectBufferArray = ByteArray(decodedXObject.size().toInt())
                filterReader.read(xObjectBufferArray)
                // The bytes are decoded with the platform default charset.
                val content = String(xObjectBufferArray)
                val words : List<String> = getWatermarkText().split("\n")
                for (w in words) {
                    if (!(result && content.contains(w))) {
                        result = false
                        break
                    }
                }
            }
            return result
        }

        @JvmStatic
        fun getCheckboxChecked(field: Field): Boolean {
            // Fields that are not checkboxes always report false.
            if (field.type == Field.e_check) {
                return (CheckBoxWidget(getAnnotFromField(field)).isChecked)
            }
            return false
        }


    }
}
