package com.dalnedor.android.namirialpdf

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.dalnedor.android.namirialpdf.dimension.Dimension
import com.dalnedor.android.namirialpdf.dimension.DimensionUtils
import com.dalnedor.android.namirialpdf.exceptions.ExistingSignatureFieldNameException
import com.dalnedor.android.namirialpdf.exceptions.FCInvalidDocumentException
import com.dalnedor.android.namirialpdf.exceptions.InvalidPageNumberException
import com.dalnedor.android.namirialpdf.exceptions.NoFieldException
import com.dalnedor.android.namirialpdf.exceptions.SignedDocumentException
import com.dalnedor.android.namirialpdf.exceptions.UnhandledFieldTypeException
import com.dalnedor.android.namirialpdf.rotationutils.Rotation
import com.dalnedor.android.utils.di.UtilsDependencyHolder
import com.pdftron.common.PDFNetException
import com.pdftron.pdf.Annot
import com.pdftron.pdf.ColorSpace
import com.pdftron.pdf.ContentReplacer
import com.pdftron.pdf.ElementBuilder
import com.pdftron.pdf.ElementWriter
import com.pdftron.pdf.Field
import com.pdftron.pdf.Highlights
import com.pdftron.pdf.Image
import com.pdftron.pdf.PDFDoc
import com.pdftron.pdf.PDFDraw
import com.pdftron.pdf.PDFNet
import com.pdftron.pdf.Page
import com.pdftron.pdf.Rect
import com.pdftron.pdf.TextSearch
import com.pdftron.pdf.annots.CheckBoxWidget
import com.pdftron.pdf.annots.FreeText
import com.pdftron.pdf.annots.RadioButtonGroup
import com.pdftron.pdf.annots.RadioButtonWidget
import com.pdftron.pdf.annots.SignatureWidget
import com.pdftron.pdf.annots.TextWidget
import com.pdftron.pdf.annots.Widget
import com.pdftron.sdf.Obj
import com.pdftron.sdf.ObjSet
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A class to provide basic PDF operations (on an existing PDF), such as writing texts and images, adding a blank page,
 * adding form fields, etc.
 * On any PDF operation it could be started using an existing PDF (using different kind of streams) or a ready-made PDF
 * (wrapped by a NamPdfHelper).
 */
class PDFEditing private constructor(
    helper: NamPdfHelper?,
    inputPdfPath: String?,
    outputPdfPath: String?,
    inputPdfStream: InputStream?,
    outputPdfStream: OutputStream?,
    inputPdfPassword: String,
    incrementalSaveMode: Boolean,
) {
    val pdfHelper: NamPdfHelper
    private var outputPath: String? = null
    private var outputStream: OutputStream? = null
    private var incrementalSave = false

    init {
        outputPath = outputPdfPath
        outputStream = outputPdfStream
        incrementalSave = incrementalSaveMode
        if (helper == null && outputPdfPath == null && outputPdfStream == null) {
            throw FCInvalidDocumentException("Invalid output document")
        }
        pdfHelper = when {
            helper != null -> helper
            inputPdfPath != null -> NamPdfHelper(inputPdfPath, inputPdfPassword)
            inputPdfStream != null -> NamPdfHelper(inputPdfStream, inputPdfPassword)
            else -> throw FCInvalidDocumentException("Invalid input document!")
        }
        if (pdfHelper.signedSignatureFields.size > 0) {
            incrementalSave = true
        }
        PDFNet.getSystemFontList()
    }

    /**
     * This method adds acrofields (AcroForms) to the document.
     * It finds all the occurences of a "Tag" (a string to search for) in a PDF document and adds all the form fields specified
     * inside the Tag itself.
     * The Tag can contain the specification (separated by |) of the field to add: type, name, description, position, size,
     * value, font, required and checked state.
     *
     * @param tagToFind             the Tag to search for inside the document
     * @param delimiter             the Tag leading delimiter, searched right after the Tag; if not used use a blank
     * string ("")
     * @param removeTagAfterParsing if true, the tag will be removed from the document
     */
    fun addAcrofieldsForTag(
        tagToFind: String,
        delimiter: String = "",
        removeTagAfterParsing: Boolean = false,
    ) {
        if (removeTagAfterParsing && pdfHelper.signedSignatureFields.size > 0) {
            throw SignedDocumentException("Removing TAG on a signed PDF will corrupt the signature!")
        }
        val existingFields: MutableList<String> = ArrayList()
        //group and add the radiogroups
        val radiogroupsToAdd: MutableList<PDFEditingRadioGroup> = ArrayList()
        val fieldIt = pdfHelper.pdfDocument.fieldIterator
        while (fieldIt.hasNext()) {
            val f = fieldIt.next()
            when (f.type) {
                Field.e_radio -> {
                    if (!existingFields.contains(f.name)) {
                        existingFields.add(f.name)
                    }
                }
                Field.e_check, Field.e_text, Field.e_signature -> {
                    existingFields.add(f.name)
                }
            }
        }
        val searchtag = tagToFind + delimiter
        val textResults = searchText(searchtag)
        for (textResult in textResults) {
            var top = textResult.top
            var bottom = textResult.bottom
            var left = textResult.left
            var right = textResult.right
            val text = textResult.text
            val pagenum = textResult.pagenum
            val pg = pdfHelper.pdfDocument.getPage(pagenum)

            //calculated fields
            var width = top - bottom
            var height = right - left
            val centerWidth = left + height / 2.0
            val centerHeight = top - width / 2.0
            var fields = listOf<String>()
            var tempResult = text.replace(tagToFind, "")
            val matches = Regex(searchtag, RegexOption.IGNORE_CASE).findAll(text)
            if (matches.count() > 0) {
                //we found a line with our tag
                if (tempResult.isNotEmpty()) {
                    if (delimiter.isNotEmpty()) {
                        tempResult = tempResult.replace(delimiter, "")
                    }
                    tempResult = tempResult.replace("[", "").replace("]", "")
                        .replace(" ", "")
                    fields = tempResult.split("|")
                }

                //defaults parameters
                var des = ""
                var positionKey: KeySearchPoint = KeySearchPoint.default_()
                var req = false
                var sizew = 0.0
                var sizeh = 0.0
                var posx = 0.0
                var posy = 0.0
                var dpi = 96.0
                var name = "signature"
                var content = ""
                var checked = false
                var fieldType: ParsingFieldType = ParsingFieldType.default_()
                var fontType: ParsingFontType = ParsingFontType.default_()
                var fontSize: ParsingFontSize = ParsingFontSize.default_()

                if (fields.isNotEmpty()) {
                    for (field in fields) {
                        //name
                        if (field.containsIgnoreCase("")) {
                            name = field.replaceIgnoreCase("", "").removeSpaces()
                        }
                        //description
                        if (field.containsIgnoreCase("des=")) {
                            des =
                                field.replaceIgnoreCase("des=", "").removeSpaces()
                                    .replace("::", " ")
                        }
                        //required
                        if (field.containsIgnoreCase("req=")) {
                            val TMP = field.replaceIgnoreCase("req=", "")
                            if (!TMP.isEmpty() && TMP == "1") req = true
                        }
                        //dpi
                        if (field.containsIgnoreCase("")) {
                            val TMP = field.replaceIgnoreCase("", "")
                            if (!TMP.isEmpty()) dpi = TMP.toDouble()
                        }
                        //resize width (in pixel)
                        if (field.containsIgnoreCase("")) {
                            val TMP =
                                field.replaceIgnoreCase("", "").removeSpaces()
                            if (!TMP.isEmpty()) sizew =
                                pixelsToPoints(TMP.toDouble(), dpi).roundToInteger()
                        }
                        //resize height (in pixel)
                        if (field.containsIgnoreCase("")) {
                            val TMP =
                                field.replaceIgnoreCase("", "").removeSpaces()
                            if (!TMP.isEmpty()) sizeh =
                                pixelsToPoints(TMP.toDouble(), dpi).roundToInteger()
                        }
                        //position key
                        if (field.containsIgnoreCase("")) {
                            val TMP = field.replaceIgnoreCase("", "")
                            if (!TMP.isEmpty()) positionKey = KeySearchPoint.getPositionKey(TMP)!!
                        }
                        //position x (in pixel - related to the key position)
                        if (field.containsIgnoreCase("")) {
                            val TMP = field.replaceIgnoreCase("", "")
                            if (!TMP.isEmpty()) posx =
                                pixelsToPoints(TMP.toDouble(), dpi).roundToInteger()
                        }
                        //position y (in pixel - related to the key position)
                        if (field.containsIgnoreCase("")) {
                            val TMP = field.replaceIgnoreCase("", "")
                            if (!TMP.isEmpty()) posy =
                                pixelsToPoints(TMP.toDouble(), dpi).roundToInteger()
                        }

                        //field type
                        if (field.containsIgnoreCase("")) {
                            val TMP = field.replaceIgnoreCase("", "")
                            if (!TMP.isEmpty()) fieldType = ParsingFieldType.getFieldType(TMP)
                        }
                        //checked
                        if (field.containsIgnoreCase("")) {
                            val TMP = field.replaceIgnoreCase("", "")
                            when (fieldType) {
                                ParsingFieldType.CHECKBOX -> if (!TMP.isEmpty() && TMP == "1") checked =
                                    true
                                ParsingFieldType.RADIOBUTTON -> if (!TMP.isEmpty() && TMP == "1") checked =
                                    true
                                ParsingFieldType.TEXTFIELD, ParsingFieldType.SIGNATURE -> {
                                }
                            }
                        }

                        //value
                        if (field.containsIgnoreCase("val=")) {
                            val TMP =
                                field.replaceIgnoreCase("val=", "").removeSpaces()
                            when (fieldType) {
                                ParsingFieldType.CHECKBOX, ParsingFieldType.TEXTFIELD -> content =
                                    TMP.replace(
                                        "::",
                                        " "
                                    )
                                ParsingFieldType.RADIOBUTTON -> content =
                                    TMP.replace("::", " ")
                                ParsingFieldType.SIGNATURE -> {
                                }
                            }
                        }

                        //field font type
                        if (field.containsIgnoreCase("")) {
                            val TMP = field.replaceIgnoreCase("", "")
                            when (fieldType) {
                                ParsingFieldType.TEXTFIELD -> if (!TMP.isEmpty()) {
                                    fontType = ParsingFontType.getFontType(TMP)
                                }
                                ParsingFieldType.CHECKBOX, ParsingFieldType.RADIOBUTTON, ParsingFieldType.SIGNATURE -> {
                                }
                            }
                        }
                        //field font size
                        if (field.containsIgnoreCase("")) {
                            val TMP = field.replaceIgnoreCase("", "")
                            when (fieldType) {
                                ParsingFieldType.TEXTFIELD -> if (!TMP.isEmpty()) {
                                    fontSize = ParsingFontSize.getFontSize(TMP)
                                }
                                ParsingFieldType.CHECKBOX, ParsingFieldType.RADIOBUTTON, ParsingFieldType.SIGNATURE -> {
                                }
                            }
                        }
                    }
                }

                //replace the size of the search result with the requested one (if greater than 0)
                if (sizew > 0) height = sizew
                if (sizeh > 0) width = sizeh

                //change the position depending on the position key
                when (positionKey) {
                    KeySearchPoint.TOP_LEFT -> {
                        bottom = top - width
                    }
                    KeySearchPoint.BOTTOM_LEFT -> {
                        bottom = bottom
                    }
                    KeySearchPoint.BOTTOM_CENTER -> {
                        left = centerWidth - height / 2.0
                        bottom = bottom
                    }
                    KeySearchPoint.BOTTOM_RIGHT -> {
                        left = right - height
                        bottom = bottom
                    }
                    KeySearchPoint.MIDDLE_RIGHT -> {
                        left = right - height
                        bottom = centerHeight - width / 2.0
                    }
                    KeySearchPoint.TOP_RIGHT -> {
                        left = right - height
                        bottom = top - width
                    }
                    KeySearchPoint.TOP_CENTER -> {
                        left = centerWidth - height / 2.0
                        bottom = top - width
                    }
                    KeySearchPoint.MIDDLE_CENTER -> {
                        left = centerWidth - height / 2.0
                        bottom = centerHeight - width / 2.0
                    }
                    KeySearchPoint.MIDDLE_LEFT -> {
                        bottom = centerHeight - width / 2.0
                    }
                    KeySearchPoint.ABSOLUTE -> {
                        bottom = pg.pageHeight - (posy + width)
                        left = posx
                    }
                }

                //here we re-set the rect
                if (positionKey != KeySearchPoint.ABSOLUTE) {
                    if (posx != 0.0) left = left + posx
                    if (posy != 0.0) bottom = bottom - posy
                }
                val rect = Rect(left, bottom, left + height, bottom + width)

                when (fieldType) {
                    ParsingFieldType.CHECKBOX -> addField(
                        PDFEditingField(
                            fieldType.toPDFEditingType(),
                            name,
                            des,
                            pagenum,
                            rect.x1,
                            rect.y1,
                            rect.x2,
                            rect.y2,
                            content,
                            PDFEditingFont(
                                fontType.toPdfEditingFontType(),
                                fontSize.value
                            ),
                            req,
                            false,
                            checked
                        )
                    )
                    ParsingFieldType.SIGNATURE -> addField(
                        PDFEditingField(
                            fieldType.toPDFEditingType(),
                            name,
                            des,
                            pagenum,
                            rect.x1,
                            rect.y1,
                            rect.x2,
                            rect.y2,
                            content,
                            PDFEditingFont(
                                fontType.toPdfEditingFontType(),
                                fontSize.value
                            ),
                            req,
                            false,
                            checked
                        )
                    )
                    ParsingFieldType.RADIOBUTTON -> {
                        //group and add radiogroups
                        var radiogroup = radiogroupsToAdd.firstOrNull { it.name == name }
                        //not existing creates a new one
                        if (radiogroup == null) {
                            radiogroup =
                                PDFEditingRadioGroup(name, des)
                            radiogroupsToAdd.add(radiogroup)
                        }
                        //adds a button to the group
                        radiogroup.addButton(
                            PDFEditingRadioButton(
                                pagenum,
                                rect.x1,
                                rect.y1,
                                rect.x2,
                                rect.y2,
                                checked,
                                content
                            )
                        )
                    }
                    ParsingFieldType.TEXTFIELD -> addField(
                        PDFEditingField(
                            fieldType.toPDFEditingType(),
                            name,
                            des,
                            pagenum,
                            rect.x1,
                            rect.y1,
                            rect.x2,
                            rect.y2,
                            content,
                            PDFEditingFont(
                                fontType.toPdfEditingFontType(),
                                fontSize.value
                            ),
                            req,
                            false,
                            checked
                        )
                    )
                }
            }
        }
        //adds the radiogroups
        for (radio in radiogroupsToAdd) {
            addRadioGroup(radio)
        }

        //search and deletes the tag
        if (removeTagAfterParsing) {
            removeText(searchtag)
        }
        pdfHelper.pdfDocument.refreshFieldAppearances()
    }

    fun addAcrofieldsForTag(
        tagToFind: String,
        delimiter: String,
    ) {
        addAcrofieldsForTag(tagToFind, delimiter, false)
    }

    fun addAcrofieldsForTag(tagToFind: String) {
        addAcrofieldsForTag(tagToFind, "", false)
    }

    /**
     * Flattens and saves and closes the document in a coroutine launch
     *
     * @param excludeEmptySignatureField - if true, the empty (unsigned) signature fields will not be flatted
     * (they will remain editable) while all the other fields will be flatted.
     * If false (default), all annotations will be flatted converting all elements in the document completely static.
     * @param listener     - the listener that will be invoked after the operation
     */
    fun flatAndSaveAndClose(
        excludeEmptySignatureField: Boolean = false,
        listener: OnFlatListener,
    ) {
        CoroutineScope(UtilsDependencyHolder.getCoroutineDispatcherProvider().main).launch {
            runCatching {
                flat(excludeEmptySignatureField)
                saveAndClose()
            }.onSuccess {
                listener.onSuccess()
            }.onFailure { e ->
                listener.onError(e)
            }
        }
    }

    /**
     * Flattens the document.
     *
     * @param excludeEmptySignatureField - if true, the empty (unsigned) signature fields will not be flatted
     * (they will remain editable) while all the other fields will be flatted.
     * If false (default), all annotations will be flatted converting all elements in the document completely static.
     */
    suspend fun flat(excludeEmptySignatureField: Boolean = false) {
        withContext(UtilsDependencyHolder.getCoroutineDispatcherProvider().io) {
            flatSync(excludeEmptySignatureField)
        }
    }

    /**
     * Flattens the document.
     *
     * @param excludeEmptySignatureField - if true, the empty (unsigned) signature fields will not be flatted
     * (they will remain editable) while all the other fields will be flatted.
     * If false (default), all annotations will be flatted converting all elements in the document completely static.
     */
    fun flatSync(excludeEmptySignatureField: Boolean = false) {
        incrementalSave = false
        //erase any signature signed biometric data
        for (sf in pdfHelper.signedSignatureFields) {
            val sigObj = sf.field.sdfObj.findObj(NamDSPDFConstants.pdfNameV)
            sigObj.erase(NamDSPDFConstants.pdfNameBiometricData)
        }
        if (!excludeEmptySignatureField) {
            pdfHelper.pdfDocument.flattenAnnotations()
        } else {
            val fields: MutableList<FieldData> = ArrayList() //fields to flat
            for (f in pdfHelper.acroFields) {
                if (!pdfHelper.unsignedSignatureFields.contains(f) || !excludeEmptySignatureField) {
                    fields.add(f)
                }
            }
            //if we have all the fields, we just flat the entire document
            if (fields.size == pdfHelper.acroFields.size) {
                pdfHelper.pdfDocument.flattenAnnotations()
            } else {
                //we have to flat each field
                for (f in fields) {
                    f.field.flatten(pdfHelper.pdfDocument.getPage(f.pageNo))
                }
            }
        }
    }

    /**
     * Flattens only the specific field inside the document
     *
     * @param fieldName the field name to flat
     */
    fun flatField(fieldName: String) {
        //sums in case there are multiple fields with the same name (like a radiogroup, they have all the same name)
        val destField = pdfHelper.getFields(fieldName)

        //check if signature is involved
        if (pdfHelper.signedSignatureFields.size > 0) {
            //we can flat signature, but only of the one we sign (signed)
            if (pdfHelper.signedSignatureFields != destField) {
                throw SignedDocumentException("Flattening $fieldName will corrupt the signature!")
            }
        }
        incrementalSave = false
        for (f in destField) {
            //erase any signature signed biometric data
            val sigObj = f.field.sdfObj.findObj(NamDSPDFConstants.pdfNameV)
            if (sigObj != null && sigObj.isDict) sigObj.erase(NamDSPDFConstants.pdfNameBiometricData)
            f.field.flatten(pdfHelper.pdfDocument.getPage(f.pageNo))
        }
    }

    val pageCount: Int
        /**
         * Get the total page count of the document
         *
         * @return the total document's page count
         */
        get() = pdfHelper.pageCount

    val fields: ArrayList<PDFEditingField>
        /**
         * Get all the existing fields in the document
         *
         * @return an array of PDFEditingField
         */
        get() {
            val fields = ArrayList<PDFEditingField>()
            for (f in pdfHelper.acroFields) {
                val fieldpdftron = f.field
                val coordinates = NamPdfHelper.getFieldCoordinates(f)
                fields.add(
                    PDFEditingField(
                        fieldTypeOf(fieldpdftron),
                        fieldpdftron.name,
                        NamPdfHelper.getFieldDescription(fieldpdftron),
                        f.pageNo,
                        coordinates.left,
                        coordinates.bottom,
                        coordinates.right,
                        coordinates.top,
                        getFieldValue(fieldpdftron.name),
                        PDFEditingFont(
                            TypeFace.fromPdfTronFont(f.widget.font),
                            f.widget.fontSize
                        ),
                        NamPdfHelper.getFieldRequired(fieldpdftron),
                        NamPdfHelper.getFieldReadOnly(fieldpdftron),
                        NamPdfHelper.getCheckboxChecked(fieldpdftron)
                    )
                )
            }
            return fields
        }

    /**
     * Set the value of a widget.
     * If more than one element exists, the first will be considered only
     *
     * @param fieldName the field name
     * @param value     the value to set
     */
    @Throws(NoFieldException::class)
    fun setFieldValue(fieldName: String, value: String) {
        //sums in case there are multiple fields with the same name (like a radiogroup, they have all the same name)
        val destField = pdfHelper.getFields(fieldName)
        if (destField.isNotEmpty()) {
            destField[0].field.setValue(value)
            destField[0].field.refreshAppearance()
        } else {
            throw NoFieldException("Field $fieldName unavailable!")
        }
    }

    /**
     * Use this method to set the checked radiobutton in a radiogroup.
     *
     * @param radioFieldName the field name of the radiogroup
     * @param value          the value of the radiobutton to be checked (when found this value make the radiobutton checked)
     */
    @Throws(NoFieldException::class)
    fun setRadiogroupValue(
        radioFieldName: String,
        value: String,
    ) {
        val destField = pdfHelper.getFields(radioFieldName)
        if (destField.isNotEmpty()) {
            for (f in destField) {
                if (fieldTypeOf(f.field) != PdfEditingFieldType.RADIOBUTTON) {
                    throw NoFieldException("Field $radioFieldName is not a radiobutton!")
                }
            }
            for (f in destField) {
                val fRbwd: RadioButtonWidget =
                    RadioButtonWidget(NamPdfHelper.getAnnotFromField(f.field))
                val it = fRbwd.sdfObj.findObj("").findObj("").dictIterator
                var tmpV = ""
                while (it.hasNext()) {
                    val name = it.key().name
                    if (!name.equals("Off", ignoreCase = true)) {
                        tmpV = name
                    }
                    it.next()
                }
                if (!tmpV.isEmpty() && tmpV == value) {
                    fRbwd.enableButton()
                }
            }
            for (f in destField) {
                f.field.refreshAppearance()
            }
        } else {
            throw NoFieldException("Field $radioFieldName unavailable!")
        }
    }

    /**
     * Get the value of a widget to string.
     * If more than one element exists, the first will be considered only
     *
     * @param fieldName the field name
     * @return the value (a NoFieldException is thrown if the field is not found)
     */
    @Throws(NoFieldException::class)
    fun getFieldValue(fieldName: String): String {
        //sums in case there are multiple fields with the same name (like a radiogroup, they have all the same name)
        val destField = pdfHelper.getFields(fieldName)
        if (destField.isNotEmpty()) {
            return destField[0].field.valueAsString
        } else {
            throw NoFieldException("Field $fieldName unavailable!")
        }
    }

    /**
     * Get a radiogroup data
     *
     * @param fieldName the radiogroup name
     * @return the radiogroup data (a NoFieldException is thrown if the field is not found or is not a radio group)
     */
    @Throws(NoFieldException::class)
    fun getRadiogroupData(fieldName: String): RadioGroupData {
        val destField = pdfHelper.getFields(fieldName)
        if (destField.isNotEmpty()) {
            for (f in destField) {
                if (fieldTypeOf(f.field) != PdfEditingFieldType.RADIOBUTTON) {
                    throw NoFieldException("Field $fieldName is not a radiobutton!")
                }
            }
            var exportValues = ArrayList<String>()
            var checkedValue = ""
            var name = ""
            for (f in destField) {
                val fRbwd: RadioButtonWidget =
                    RadioButtonWidget(NamPdfHelper.getAnnotFromField(f.field))
                val parent = fRbwd.group.field.sdfObj.findObj("")
                name = parent?.asPDFText ?: ""
                if (fRbwd.isEnabled) {
                    checkedValue = fRbwd.group.field.valueAsString
                }
                val it = fRbwd.sdfObj.findObj("").findObj("").dictIterator
                while (it.hasNext()) {
                    val tmpV = it.key().name
                    if (!tmpV.equals("Off", ignoreCase = true)) {
                        exportValues.add(tmpV)
                    }
                    it.next()
                }
            }
            return RadioGroupData(exportValues, name, checkedValue)
        } else {
            throw NoFieldException("Field $fieldName unavailable!")
        }
    }

    /**
     * Inserts a blank page at a certain page number.
     *
     * @param pageNumber the page number where the page will be inserted
     */
    fun insertBlankPage(pageNumber: Int) {
        if (pdfHelper.signedSignatureFields.size > 0) {
            throw SignedDocumentException("Adding page on a signed PDF may corrupt the signature!")
        }
        incrementalSave = false
        pdfHelper.addPage(pageNumber)
    }

    /**
     * Inserts a blank page at the end of the document
     */
    fun insertBlankPage() {
        try {
            insertBlankPage(pageCount + 1)
        } catch (ignored: InvalidPageNumberException) {
        }
    }

    /**
     * Remove a page
     *
     * @param pageNumber the page number to be removed
     */
    fun removePage(pageNumber: Int) {
        if (pdfHelper.signedSignatureFields.size > 0) {
            throw SignedDocumentException("Adding page on a signed PDF may corrupt the signature!")
        }
        incrementalSave = false
        pdfHelper.removePage(pageNumber)
    }

    /**
     * Get the width of a certain page
     *
     * @param pageNumber the page number
     * @return the page width
     */
    fun getPageWidth(pageNumber: Int): Float {
        return if (pageNumber > 0 && pageNumber <= pdfHelper.pageCount) {
            pdfHelper.getPageWidth(pageNumber)
        } else {
            throw InvalidPageNumberException("Page number should be >0 and <=" + pdfHelper.pageCount)
        }
    }

    /**
     * Get the height of a certain page
     *
     * @param pageNumber the page number
     * @return the page height
     */
    fun getPageHeight(pageNumber: Int): Float {
        return if (pageNumber > 0 && pageNumber <= pdfHelper.pageCount) {
            pdfHelper.getPageHeight(pageNumber)
        } else {
            throw InvalidPageNumberException("Page number should be >0 and <=" + pdfHelper.pageCount)
        }
    }

    /**
     * This method adds a text box (annotation) to the page and flattens it.
     *
     * @param text                    the text to be added
     * @param pageNumber              the page number where to place the box
     * @param rect                    the box coordinates and size
     * @param horizontalTextAlignment the horizontal alignment of the text (left, center or right)
     * @param font                    the font to be used
     */
    fun writeTextBox(
        text: String,
        pageNumber: Int,
        rect: PDFEditingRect<Double>,
        horizontalTextAlignment: TextAlignment = TextAlignment.ALIGN_LEFT,
        font: PDFEditingFont = PDFEditingFont(),
    ) {
        if (pdfHelper.signedSignatureFields.size > 0) {
            throw SignedDocumentException("Writing text on a signed PDF will corrupt the signature!")
        }
        val textWidget = FreeText.create(pdfHelper.pdfDocument, rect.toRect())
        textWidget.contents = text
        textWidget.borderStyle = Annot.BorderStyle(Annot.BorderStyle.e_solid, 0.0, 10.0, 20.0)

        //set the horizontal alignment
        val alignment = when (horizontalTextAlignment) {
            TextAlignment.ALIGN_CENTER -> 1
            TextAlignment.ALIGN_RIGHT -> 2
            else -> 0
        }
        textWidget.setQuaddingFormat(alignment)
        val textwidgetfont = font.toPdfTronFont(pdfHelper.pdfDocument, true, text.isUnicode())

        //set font and color
        val sdfObj = textWidget.sdfObj
        sdfObj.putDict("").putDict("Font").put("", textwidgetfont.GetSDFObj())
        textWidget.sdfObj.putString("", "")
        textWidget.setTextColor(
            font.color.toPDFTronColorPt(),
            3
        ) //3 color components (RGB)

        //set the size of the font
        textWidget.setFontSize(font.size)
        textWidget.refreshAppearance()
        val pg = pdfHelper.getPage(pageNumber)
        pg.annotPushBack(textWidget)
        textWidget.refreshAppearance()
        textWidget.flatten(pg)
    }

    /**
     * Write the text on the choosen coordinates
     *
     * @param text       the text to be added
     * @param pageNumber the page number
     * @param x          the x coordinate (bottom-left of the text)
     * @param y          the y coordinate (bottom-left of the text)
     * @param font       the font to be used
     */
    fun writeText(
        text: String,
        pageNumber: Int,
        x: Double,
        y: Double,
        font: PDFEditingFont = PDFEditingFont(),
    ) {
        writeTextLines(text, pageNumber, x, y, font) { line ->
            if (line.isRtl()) line.reversed() else line
        }
    }

    /**
     * Writes text starting from the specified coordinates with the specified direction.
     * The direction will apply to each line separately.
     * The content should already be in the right order inside the PDF, so this method automatically reverses
     * the text based on the given direction.
     *
     * @param text       the text to be added
     * @param pageNumber the page number
     * @param x          the x coordinate (bottom-left of the text)
     * @param y          the y coordinate (bottom-left of the text)
     * @param font       the font to be used
     * @param direction  the direction to be applied to the text (RTL or LTR)
     */
    fun writeTextWithDirection(
        text: String,
        pageNumber: Int,
        x: Double,
        y: Double,
        font: PDFEditingFont = PDFEditingFont(),
        direction: TextDirection = TextDirection.LTR,
    ) {
        writeTextLines(text, pageNumber, x, y, font) { line ->
            when (direction) {
                TextDirection.LTR -> line
                TextDirection.RTL -> line.reversed()
            }
        }
    }

    private fun writeTextLines(
        text: String,
        pageNumber: Int,
        x: Double,
        y: Double,
        font: PDFEditingFont,
        resolveDirection: (String) -> String,
    ) {
        if (pdfHelper.signedSignatureFields.size > 0) {
            throw SignedDocumentException("Writing text on a signed PDF will corrupt the signature!")
        }
        val builder = ElementBuilder()
        val writer = ElementWriter()
        writer.begin(pdfHelper.getPage(pageNumber))
        val unicode = text.isUnicode()
        val textBegin = builder.createTextBegin(
            font.toPdfTronFont(pdfHelper.pdfDocument, true, unicode),
            font.size
        )
        textBegin.setTextMatrix(
            1.0, 0.0, 0.0, 1.0, x, y
        )
        writer.writeElement(textBegin)
        for (line in text.split(*charArrayOf())) {
            val resolvedLine = resolveDirection(line)
            val element = if (unicode) builder.createUnicodeTextRun(resolvedLine) else builder.createTextRun(resolvedLine)
            val gs = element.gState
            gs.setFillColorSpace(ColorSpace.createDeviceRGB())
            gs.setFillColor(font.color.toPDFTronColorPt())
            gs.setLeading(font.size)
            writer.writeElement(element)
            writer.writeElement(builder.createTextNewLine())
        }
        writer.writeElement(builder.createTextEnd())
        writer.end()
    }

    /**
     * Search a string in a page (passed as pagenum).
     * If pagenum is not passed, the search starts from the first page of the PDF.
     * To search a word you can also use TAGs, this is really useful when you don't know where a word appears in a document.
     * Keep Attention to errors, replace line breaks with a space to ensure to not miss an occurrence
     *
     * @param pattern string to search inside the document
     * @param pagenum (optional) if set, the search only in that page, otherwise the search starts from the begin of the document (page 1)
     * @return a FoundTextResult array containing all the occurrences found
     */
    fun searchText(pattern: String, pagenum: Int = -1): ArrayList<FoundTextResult> {
        val textSearchResults = ArrayList<FoundTextResult>()
        //reverse the search string if it contains RTL characters
        var tmpSearch = if (pattern.isRtl()) {
            //opposite of the string
            pattern.reversed()
        } else {
            pattern
        }

        //search mode flags
        val mode = 37
        val txtSearch = TextSearch()
        val testStr = tmpSearch
        txtSearch.begin(pdfHelper.pdfDocument, testStr, mode, pagenum, pagenum)
        var code = TextSearch.e_found
        while (code == TextSearch.e_found) {
            val tmpResult = txtSearch.run()
            code = tmpResult.code
            if (code == TextSearch.e_found) {
                val text = tmpResult.resultStr
                val hl: Highlights = tmpResult.highlights

                //each quad holds 8 values (4 x/y points): the result is the bounding box of all the quads
                var resultLeft = 0.0
                var resultTop = 0.0
                var resultRight = 0.0
                var resultBottom = 0.0
                hl.begin(pdfHelper.pdfDocument)
                val pgnum = hl.currentPageNumber
                while (hl.hasNext()) {
                    val q = hl.currentQuads
                    val quadCount = q.size / 8
                    for (i in 0 until quadCount) {
                        val offset = i * 8
                        val minX = min(min(min(q[offset], q[offset + 2]), q[offset + 4]), q[offset + 6])
                        val maxX = max(max(max(q[offset], q[offset + 2]), q[offset + 4]), q[offset + 6])
                        val minY = min(min(min(q[offset + 1], q[offset + 3]), q[offset + 5]), q[offset + 7])
                        val maxY = max(max(max(q[offset + 1], q[offset + 3]), q[offset + 5]), q[offset + 7])
                        val left = min(minX, maxX)
                        val right = max(minX, maxX)
                        val lowY = min(minY, maxY)
                        val highY = max(minY, maxY)

                        if (resultLeft > 0) {
                            resultLeft = min(left, resultLeft)
                            resultBottom = max(highY, resultBottom)
                            resultRight = max(right, resultRight)
                            resultTop = min(lowY, resultTop)
                        } else {
                            //initializes
                            resultTop = lowY
                            resultLeft = left
                            resultRight = right
                            resultBottom = highY
                        }
                    }
                    hl.next()
                }
                val result = FoundTextResult(text, resultLeft, resultTop, resultRight, resultBottom, pgnum)
                textSearchResults.add(result)
            }
        }
        return textSearchResults
    }

    /**
     * Remove all the occurences of a string
     *
     * @param searchString the string to be removed
     * @param pageNumber   the page to search in, if not passed all the pages are searched
     * @return the removed texts
     */
    fun removeText(searchString: String, pageNumber: Int = -1): ArrayList<String> {
        if (pdfHelper.signedSignatureFields.size > 0) {
            throw SignedDocumentException("Removing text on a signed PDF will corrupt the signature!")
        }
        incrementalSave = false
        val searches = ArrayList<String>()
        var from = 1
        var to = pageCount
        if (pageNumber != -1) {
            from = pageNumber
            to = pageNumber
        }
        for (i in from..to) {
            val replacer = ContentReplacer()
            val foundStrings = searchText(searchString, i)
            for (found in foundStrings) {
                replacer.addText(
                    Rect(found.left, found.bottom, found.right, found.top),
                    ""
                ) //empty means delete
                searches.add(found.text)
            }
            replacer.process(pdfHelper.getPage(i))
        }
        return searches
    }

    /**
     * Add an image from file to a page in a position
     *
     * @param imageFile   the image to be added to the page
     * @param pageNumber  the page that host the image
     * @param rect        the rectangle (position and size) that hosts the image
     * @param aspectRatio how to make the image fit in the rectangle
     * @param margin      the margin inside the rectangle (to be use as inner space for the image inside the frame)
     */
    fun addImage(
        imageFile: File,
        pageNumber: Int,
        rect: PDFEditingRect<Double>,
        aspectRatio: ImageAspectRatio,
        margin: Float,
    ) {
        if (pdfHelper.signedSignatureFields.size > 0) {
            throw SignedDocumentException("Adding images on a signed PDF will corrupt the signature!")
        }
        val image = Image.create(pdfHelper.pdfDocument.sdfDoc, imageFile.absolutePath)
        placeImage(image, pageNumber, rect, aspectRatio, margin)
    }

    /**
     * Add an image (bitmap) to a page in a position
     *
     * @param bitmapImage    the bitmap to be added to the page
     * @param compressFormat the algorithm to be used to compress (not recommended: JPG does not support transparency)
     * @param quality        from 0 (max loss) to 100 (no loss)
     * @param pageNumber     the page that host the image
     * @param rect           the rectangle (position and size) that hosts the image
     * @param aspectRatio    how to make the image fit in the rectangle
     * @param margin         the margin inside the rectangle (to be use as inner space for the image inside the frame)
     */
    fun addImage(
        bitmapImage: Bitmap,
        compressFormat: Bitmap.CompressFormat,
        quality: Int,
        pageNumber: Int,
        rect: PDFEditingRect<Double>,
        aspectRatio: ImageAspectRatio,
        margin: Float,
    ) {
        if (pdfHelper.signedSignatureFields.size > 0) {
            throw SignedDocumentException("Adding images on a signed PDF will corrupt the signature!")
        }
        val baos = ByteArrayOutputStream()
        //use the compression format of your choice
        bitmapImage.compress(compressFormat, quality, baos)
        val b = baos.toByteArray()
        baos.flush()
        baos.close()
        val image = Image.create(
            pdfHelper.pdfDocument.sdfDoc,
            b
        )
        placeImage(image, pageNumber, rect, aspectRatio, margin)
    }

    /**
     * Add an image (bitmap) to a page in a position
     *
     * @param bitmapImage the bitmap to be added to the page
     * @param pageNumber  the page that host the image
     * @param rect        the rectangle (position and size) that hosts the image
     * @param aspectRatio how to make the image fit in the rectangle
     * @param margin      the margin inside the rectangle (to be use as inner space for the image inside the frame)
     */
    fun addImage(
        bitmapImage: Bitmap,
        pageNumber: Int,
        rect: PDFEditingRect<Double>,
        aspectRatio: ImageAspectRatio,
        margin: Float,
    ) {
        if (pdfHelper.signedSignatureFields.size > 0) {
            throw SignedDocumentException("Adding images on a signed PDF will corrupt the signature!")
        }
        val image = Image.create(
            pdfHelper.pdfDocument.sdfDoc,
            bitmapImage
        )
        placeImage(image, pageNumber, rect, aspectRatio, margin)
    }

    /**
     * Add an image (byte array) to a page in a position
     *
     * @param imageBA     the image to be added to the page (byte array)
     * @param pageNumber  the page that host the image
     * @param rect        the rectangle (position and size) that hosts the image
     * @param aspectRatio how to make the image fit in the rectangle
     * @param margin      the margin inside the rectangle (to be use as inner space for the image inside the frame)
     */
    fun addImage(
        imageBA: ByteArray,
        pageNumber: Int,
        rect: PDFEditingRect<Double>,
        aspectRatio: ImageAspectRatio,
        margin: Float,
    ) {
        if (pdfHelper.signedSignatureFields.size > 0) {
            throw SignedDocumentException("Adding images on a signed PDF will corrupt the signature!")
        }
        val image = Image.create(
            pdfHelper.pdfDocument.sdfDoc,
            imageBA
        )
        placeImage(image, pageNumber, rect, aspectRatio, margin)
    }

    /**
     * Add an image to a page at a certain position
     *
     * @param image          the Image object of the pdf tron file to be added to the page
     * @param pageNumber     the page that host the image
     * @param rect           the rectangle (position and size) that hosts the image
     * @param ratio          how to make the image fit in the rectangle
     * @param marginInPoints the margin inside the rectangle (to be use as inner space for the image inside the frame)
     */
    private fun placeImage(
        image: Image,
        pageNumber: Int,
        rect: PDFEditingRect<Double>,
        ratio: ImageAspectRatio,
        marginInPoints: Float,
    ) {
        if (pdfHelper.signedSignatureFields.size > 0) {
            throw SignedDocumentException("Adding images on a signed PDF will corrupt the signature!")
        }
        var width = 0.0
        var height = 0.0
        if (pageNumber <= 0 || pageNumber > pdfHelper.pageCount) {
            throw InvalidPageNumberException("Invalid page number $pageNumber")
        }
        var xStart = rect.xBottomLeft + marginInPoints / 2.0
        var yStart = rect.yBottomLeft + marginInPoints / 2.0
        var rectwidth = rect.width - marginInPoints
        var rectheight = rect.height - marginInPoints
        when (ratio) {
            ImageAspectRatio.ASPECT_MAINTAIN_RATIO -> {
                //calculate the image size and position to make it fit in the rectangle keeping the aspect ratio
                val imageDimen = Dimension(image.imageWidth.toDouble(), image.imageHeight.toDouble())
                val newImageDimen = DimensionUtils.getScaledDimesionKeepAspect(
                    imageDimen,
                    Dimension(rectwidth, rectheight)
                )
                width = newImageDimen.width
                height = newImageDimen.height
                xStart =
                    xStart + (rectwidth - width) / 2.0
                yStart =
                    yStart + (rectheight - height) / 2.0
                rectwidth = width
            }
            ImageAspectRatio.ASPECT_STRETCH -> height = rectheight
            else -> {
                rectwidth = 0.0
                height = 0.0
            }
        }
        val builder = ElementBuilder()
        val writer = ElementWriter()
        writer.begin(pdfHelper.pdfDocument.getPage(pageNumber))
        val image_element = builder.createImage(image, xStart, yStart, rectwidth, height)
        writer.writePlacedElement(image_element)
        writer.end()
    }

    /**
     * Adds as many pages as needed and inserts the images passed in the array.
     *
     * @param pathList         the array containing the images (the images must contain the absolute path in storage)
     * @param numImagesPerPage the number of images per page
     */
    fun addImagesOnNewPages(pathList: ArrayList<String>, numImagesPerPage: Int) {
        if (pathList.isEmpty()) return
        if (pdfHelper.signedSignatureFields.size > 0) {
            throw SignedDocumentException("Adding images on a signed PDF will corrupt the signature!")
        }
        var totalPagesCount = pageCount
        //calculate the number of needed pages to add
        var totalNeededAdditionalPages = pathList.size / numImagesPerPage
        if (pathList.size % numImagesPerPage > 0) {
            totalNeededAdditionalPages++
        }
        //add the needed page for all the images
        for (i in 0 until totalNeededAdditionalPages) {
            insertBlankPage()
        }
        val pageHeight = getPageHeight(pageCount)
        val pageWidth = getPageWidth(pageCount)
        val imageHeight = (pageHeight / numImagesPerPage).toDouble()
        val imageWidth = pageWidth.toDouble()
        val pagesBuffer = pathList.size
        for (i in 0 until pagesBuffer) {
            var imageIndex = i % numImagesPerPage
            if (imageIndex == 0) {
                totalPagesCount++
            }
            imageIndex += 1
            val yPos = pageHeight - imageIndex * imageHeight
            addImage(
                File(pathList[i]),
                totalPagesCount,
                PDFEditingRect(0.0, yPos, imageWidth, imageHeight),
                ImageAspectRatio.ASPECT_MAINTAIN_RATIO,
                10f
            )
        }
    }

    /**
     * Add a field (signature, text, checkbox) to the document
     *
     * @param editingField the field to be added
     */
    fun addField(editingField: PDFEditingField) {
        if (this.pdfHelper.signedSignatureFields.size > 0 && editingField.type !== PdfEditingFieldType.SIGNATURE) {
            throw SignedDocumentException("Adding a non-signature field on a signed PDF will corrupt the signature!")
        }
        pdfHelper.refresh()
        val fieldnames = pdfHelper.fieldNames
        val rect = Rect(
            editingField.left,
            editingField.bottom,
            editingField.right,
            editingField.top
        )
        val pg = pdfHelper.pdfDocument.getPage(editingField.pageNumber)
        val widget: Widget
        when (editingField.type) {
            PdfEditingFieldType.TEXT -> {
                val filledTextName = uniqueFieldName(editingField.name, fieldnames)
                val textWidget = TextWidget.create(
                    pdfHelper.pdfDocument, rect, filledTextName
                )
                widget = textWidget
                //set the font
                textWidget.setText(editingField.value)
                textWidget.setTextColor(
                    editingField.font.color.toPDFTronColorPt(),
                    3
                )
                textWidget.setFontSize(editingField.font.size)
                textWidget.setFont(editingField.font.toPdfTronFont(pdfHelper.pdfDocument, true, false))
            }
            PdfEditingFieldType.CHECKBOX -> {
                val filledCBName = uniqueFieldName(editingField.name, fieldnames)
                val checkBoxWidget = CheckBoxWidget.create(
                    pdfHelper.pdfDocument, rect, filledCBName
                )
                widget = checkBoxWidget
                checkBoxWidget.setChecked(editingField.checked)
            }
            PdfEditingFieldType.SIGNATURE -> {
                val filledSignName = uniqueFieldName(editingField.name, fieldnames)
                widget = SignatureWidget.create(
                    pdfHelper.pdfDocument, rect, filledSignName
                )
            }
            PdfEditingFieldType.RADIOBUTTON -> throw UnhandledFieldTypeException(
                "You can't add RadioGroup using addField, you have to use addRadioGroup!"
            )
            else -> throw UnhandledFieldTypeException(
                editingField.type.name + " field cannot be added at the moment!"
            )
        }

        //if a description is provided, sets it
        if (editingField.description.isNotEmpty()) {
            widget.sdfObj.putText("", editingField.description)
        }

        //sets flag and common options
        widget.setFlag(Annot.e_print, true) //set to print when printing
        widget.field.setFlag(Field.e_required, editingField.required)
        widget.setPage(pg)
        widget.refreshAppearance()
        pg.annotPushBack(widget)
        pdfHelper.pdfDocument.refreshFieldAppearances()
    }

    /**
     * Add a radiogroup to the document
     *
     * @param editingRadioGroup the radio group to be added
     */
    fun addRadioGroup(editingRadioGroup: PDFEditingRadioGroup) {
        if (pdfHelper.signedSignatureFields.size > 0) {
            throw SignedDocumentException("Adding a RadioGroup field on a signed PDF will corrupt the signature!")
        }
        pdfHelper.refresh()
        val fieldnames = pdfHelper.fieldNames
        val radioName = uniqueFieldName(editingRadioGroup.name, fieldnames)

        //creates the radio button group with name
        val group = RadioButtonGroup.create(pdfHelper.pdfDocument, radioName)
        var selected = false

        //adds the radio buttons
        for (button in editingRadioGroup.buttons) {
            val pg = pdfHelper.pdfDocument.getPage(button.pageNumber)
            val rect =
                Rect(
                    button.left,
                    button.bottom,
                    button.right,
                    button.top
                )
            group.field.sdfObj.putString("", editingRadioGroup.description)
            val rbwidget: Widget
            if (button.onState.isNotEmpty()) {
                rbwidget = group.add(rect, button.onState)
            } else {
                rbwidget = group.add(rect)
            }
            var rbwd: RadioButtonWidget
            if (button.checked) {
                rbwd = rbwidget as RadioButtonWidget
                rbwd.enableButton()
                selected = true
            }

            //sets flag and common options
            rbwidget.setFlag(Annot.e_print, true) //set to print when printing

            rbwd = rbwidget as RadioButtonWidget
            rbwd.field.setFlag(Field.e_required, false)
            rbwd.setPage(pg)
            rbwidget.refreshAppearance()
            pg.annotPushBack(rbwidget)
            pdfHelper.pdfDocument.refreshFieldAppearances()
        }

        //sets an empty value when no button is checked
        if (!selected) {
            group.field.setValue("")
        }
    }

    /**
     * Removes a field from the document
     *
     * @param fieldName the field name
     */
    @Throws(NoFieldException::class)
    fun removeField(fieldName: String) {
        val destField = pdfHelper.getFields(fieldName)
        if (pdfHelper.signedSignatureFields.size > 0) {
            throw SignedDocumentException("Removing field on a signed PDF will corrupt the signature!")
        }
        if (destField.isNotEmpty()) {
            for (f in destField) {
                val annot = NamPdfHelper.getAnnotFromField(f.field)
                f.page.annotRemove(annot)
            }
        } else {
            throw NoFieldException("Field $fieldName unavailable!")
        }
    }

    /**
     * Get an image containing the selected portion of the pdf
     * The coordinate reference system is the PDF itself (crop region).
     * The image generated will be a bitmap.
     *
     * @param pageNumberLeading1 the page number to be used (starting from 1)
     * @param rect               the panel coordinates to crop (starting bottom left for pdf tron / pdf specification)
     * @param fitToWidth         do not generate an image bigger than the width
     * @param fitToHeight        do not generate an image bigger than the height
     * @param quality            the quality of the image in output, using a low setting a compression will be applied
     *                           (default is standard)
     */
    fun getImageFromPDF(
        pageNumberLeading1: Int,
        rect: PDFEditingRect<Float>,
        fitToWidth: Int,
        fitToHeight: Int,
        quality: ImageQuality = ImageQuality.QUALITY_STANDARD,
    ): Bitmap? {
        var docWidth: Double
        var docHeight: Double
        val page2Render: Page
        var rotation: Rotation
        var imageWidth = fitToWidth.toFloat()
        var imageHeight = fitToHeight.toFloat()

        //first: check the requested rect is not 0 in both dimensions
        if (rect.width == 0f || rect.height == 0f) return null

        //gets the pages
        if (pageNumberLeading1 <= 0 || pageNumberLeading1 > pdfHelper.pageCount) {
            throw InvalidPageNumberException("Invalid page number $pageNumberLeading1")
        }
        val imageScale = quality.scalingFactor
        imageWidth *= imageScale //improves the resolution of the image
        imageHeight *= imageScale

        //fits the rect inside the requested size keeping its aspect ratio
        var zoom = imageWidth / rect.width
        val scaledHeight = rect.height * zoom
        if (scaledHeight > imageHeight) {
            zoom = imageHeight / rect.height
            imageWidth = rect.width * zoom
        } else {
            imageHeight = scaledHeight
        }
        try {
            page2Render = pdfHelper.pdfDocument.getPage(pageNumberLeading1)
                ?: throw FCInvalidDocumentException("Unable to read page $pageNumberLeading1")
            rotation = NamPdfHelper.getPageRotation(page2Render) //gets the rotation
            if (rotation == Rotation.R_90 || rotation == Rotation.R_270) {
                // get width and height of cropbox swapped
                docWidth = page2Render.pageHeight
                docHeight = page2Render.pageWidth
            } else {
                // get width and height of cropbox
                docWidth = page2Render.pageWidth
                docHeight = page2Render.pageHeight
            }
        } catch (e: PDFNetException) {
            e.printStackTrace()
            return null
        }
        val bigRectX = rect.xBottomLeft + rect.width
        val bigRectY = rect.yBottomLeft + rect.height
        val sigCutLeft = rect.xBottomLeft < 0 || bigRectX < 0
        val sigCutRight = rect.xBottomLeft > docWidth || bigRectX > docWidth
        val sigCutTop = rect.yBottomLeft > docHeight || bigRectY > docHeight
        val sigCutBottom = rect.yBottomLeft < 0 || bigRectY < 0
        val sigCutOutOfBound = sigCutLeft || sigCutRight || sigCutTop || sigCutBottom
        val config = if (quality == ImageQuality.QUALITY_STANDARD) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
        var image: Bitmap? = null
        try {
            //calculates dpi based on the zoom
            val imageDPI = zoom * 72f
            val draw = PDFDraw()
            draw.setDPI(imageDPI.toDouble())

            val cropBox = page2Render.cropBox
            page2Render.cropBox = Rect(
                rect.xBottomLeft.toDouble(), rect.yBottomLeft.toDouble(),
                (rect.xBottomLeft + rect.width).toDouble(), (rect.yBottomLeft + rect.height).toDouble()
            )
            draw.setPageBox(Page.e_crop)
            try {
                image = draw.getBitmap(page2Render, config)
            } finally {
                page2Render.cropBox = cropBox
            }

            //case: the rect not fits completely the pdf and we have to create a bitmap containing an 'empty' space more buyond the rect circumstances
            if (image == null) return null
            if (!sigCutOutOfBound) return image

            //correction for the image size if this is tilted at 90 / 270 degrees
            val conversionHeight: Float
            val conversionWidth: Float
            if (rotation == Rotation.R_90 || rotation == Rotation.R_270) {
                conversionHeight = imageWidth
                conversionWidth = imageHeight
            } else {
                conversionHeight = imageHeight
                conversionWidth = imageWidth
            }
            val sigBmP = Bitmap.createBitmap(
                conversionWidth.roundToInt(),
                conversionHeight.roundToInt(), config
            )
            sigBmP.eraseColor(Color.WHITE)
            val compoeImage = Canvas(sigBmP)
            if (rotation == Rotation.R_0) {
                if (sigCutBottom || sigCutRight) {
                    compoeImage.drawBitmap(image, 0f, 0f, null)
                } else if (sigCutTop) {
                    compoeImage.drawBitmap(image, 0f, conversionHeight - image.height, null)
                } else if (sigCutLeft) {
                    compoeImage.drawBitmap(image, conversionWidth - image.width, 0f, null)
                }
            } else if (rotation == Rotation.R_90) {
                if (sigCutBottom) {
                    compoeImage.drawBitmap(image, conversionWidth - image.width, 0f, null)
                } else if (sigCutTop || sigCutRight) {
                    compoeImage.drawBitmap(image, 0f, 0f, null)
                } else if (sigCutLeft) {
                    compoeImage.drawBitmap(image, 0f, conversionHeight - image.height, null)
                }
            } else if (rotation == Rotation.R_180) {
                if (sigCutTop || sigCutLeft) {
                    compoeImage.drawBitmap(image, 0f, 0f, null)
                } else if (sigCutBottom) {
                    compoeImage.drawBitmap(image, 0f, conversionHeight - image.height, null)
                } else if (sigCutRight) {
                    compoeImage.drawBitmap(image, conversionWidth - image.width, 0f, null)
                }
            } else if (rotation == Rotation.R_270) {
                if (sigCutTop) {
                    compoeImage.drawBitmap(image, conversionWidth - image.width, 0f, null)
                } else if (sigCutBottom || sigCutLeft) {
                    compoeImage.drawBitmap(image, 0f, 0f, null)
                } else if (sigCutRight) {
                    compoeImage.drawBitmap(image, 0f, conversionHeight - image.height, null)
                }
            }
            image.recycle()
            image = sigBmP
        } catch (e: PDFNetException) {
            e.printStackTrace()
        }
        return image
    }

    /**
     * Get an image containing the selected portion of the pdf
     * The coordinate reference system is the PDF itself (crop region)
     * The image generated will be a bitmap
     *
     * @param pageNumber  the page number to be used
     * @param rect        the panel coordinates to crop (starting bottom left for pdf tron / pdf specification)
     * @param fitToWidth  do not generate an image bigger than the width
     * @param fitToHeight do not generate an image bigger than the height
     */
    fun getImageFromPDF(
        pageNumber: Int,
        rect: PDFEditingRect<Float>,
        fitToWidth: Int,
        fitToHeight: Int,
    ): Bitmap? {
        return getImageFromPDF(pageNumber, rect, fitToWidth, fitToHeight, ImageQuality.QUALITY_STANDARD)
    }

    /**
     * Get the image for a signature (the image of a signature) contained in a PDF
     *
     * @param signatureName the signature field name
     * @param fitToWidth    do not generate an image bigger than the width
     * @param fitToHeight   do not generate an image bigger than the height
     * @return a Bitmap with the signature image, null if not found
     */
    @Throws(InvalidPageNumberException::class)
    fun getSignatureImageFromPDF(
        signatureName: String,
        fitToWidth: Int,
        fitToHeight: Int,
    ): Bitmap? {
        val sigField = pdfHelper.getSignatureField(signatureName)
        return if (sigField != null) {
            val coords = NamPdfHelper.getFieldCoordinates(sigField)
            getImageFromPDF(
                sigField.pageNo, PDFEditingRect(
                    coords.left.toFloat(),
                    coords.bottom.toFloat(), coords.width.toFloat(), coords.height.toFloat()
                ), fitToWidth, fitToHeight, ImageQuality.QUALITY_LOW
            )
        } else null
    }

    /**
     * Joins the current and the passed PDF (this method doesn't save, you have to do it with saveAndClose)
     *
     * @param newPdfPath     the disk path of the PDF to join
     * @param newPdfPassword the password of the PDF to join (if no password leave "")
     */
    fun addPDF(newPdfPath: String, newPdfPassword: String) {
        val newHelper = NamPdfHelper(
            newPdfPath,
            newPdfPassword
        )
        if (pdfHelper.signedSignatureFields.size > 0 ||
            newHelper.signedSignatureFields.size > 0) {
            throw SignedDocumentException("Mergin signed documents will corrupt the signature!")
        }
        incrementalSave = false

        //if there are repeated fields needs to rename them because duplicated are not allowed
        val totFields = newHelper.acroFields.size
        for (f in 0 until totFields) {
            val destFData = newHelper.acroFields[f]
            if (pdfHelper.getFields(destFData.field.name).isNotEmpty()) {
                //a field with that name is existing in this document already, so rename to avoid conflicting
                //the field names are reloaded every time
                val existingFields = pdfHelper.fieldNames + newHelper.fieldNames
                val uniqueName = uniqueFieldName(destFData.field.name, existingFields)
                destFData.field.rename(uniqueName)
                newHelper.refresh()
            }
        }

        //insert the pages of the file to join
        pdfHelper.pdfDocument.insertPages(
            pdfHelper.pageCount + 1,
            newHelper.pdfDocument,
            1,
            newHelper.pdfDocument.pageCount,
            PDFDoc.InsertBookmarkMode.NONE,
            null
        )
    }

    /**
     * Rename a form field
     *
     * @param currentName current name
     * @param newName     new name for the field
     */
    fun renameField(currentName: String, newName: String) {
        //here I check that the new name is not the same of an existing signature
        if (pdfHelper.signedSignatureFields.size > 0) {
            throw SignedDocumentException("Renaming a field not allowed on signed doc, it will corrupts the signature!")
        } else if (pdfHelper.signatureFieldNames.contains(newName)) {
            throw ExistingSignatureFieldNameException(
                "Unable to rename a signature field using an existing name ($newName)!"
            )
        }
        incrementalSave = false

        val destField = pdfHelper.getFields(currentName)
        if (destField.isNotEmpty()) {
            for (f in destField) {
                f.field.rename(newName)
            }
        } else {
            throw NoFieldException("Unavailable field $currentName")
        }
    }

    /**
     * Generates a jpg file for the first page of the input pdf
     *
     * @param jpgDestFile name of file to be generated
     */
    fun generateThumbnailFile(jpgDestFile: File) {
        val page: Page = pdfHelper.pdfDocument.getPage(1)
        val doc = PDFDraw()
        doc.setDPI(72.0) //adjusts the max size of export
        val options: Obj = ObjSet().createDict()
        options.putNumber("Quality", 80.0)
        doc.export(page, jpgDestFile.absolutePath, "JPEG", options)
    }

    /**
     * Save and close the document
     */
    fun saveAndClose() {
        outputPath?.let { out ->
            pdfHelper.saveAndClose(incrementalSave, out)
            return
        }
        outputStream?.let { out ->
            pdfHelper.saveAndClose(incrementalSave, out)
        } ?: run { throw FCInvalidDocumentException("Invalid output doc!") }
    }

    /**
     * Save the document
     */
    fun save() {
        outputPath?.let { out ->
            pdfHelper.save(incrementalSave, out)
            return
        }
        outputStream?.let { out ->
            pdfHelper.save(incrementalSave, out)
        } ?: run { throw FCInvalidDocumentException("Invalid output doc!") }
    }

    /**
     * Close the document WITHOUT SAVING CHANGES
     */
    fun close() {
        pdfHelper.close()
    }

    /**
     * Get the width of a text based on the font
     *
     * @param text the text whose width need to be calculated
     * @param font the PDFEditingFont whose size needs to be used to calculate the width of the text
     * @return the width of the text in points
     */
    fun getTextWidth(
        text: String,
        font: PDFEditingFont,
    ): Double {
        val unicode = text.isUnicode()
        val embedTtf = font.typeface === TypeFace.EXTERNAL_PATH
        val builder = ElementBuilder()
        builder.createTextBegin(font.toPdfTronFont(pdfHelper.pdfDocument, embedTtf, unicode), font.size)
        var maxWidth = 0.0
        for (line in text.split(*charArrayOf())) {
            val element = if (unicode) builder.createUnicodeTextRun(line) else builder.createTextRun(line)
            val bbox = element.bBox
            if (bbox != null && bbox.width > maxWidth) {
                maxWidth = bbox.width
            }
        }
        builder.createTextEnd()
        return maxWidth
    }

    /**
     * Get the height of a text based on the font
     *
     * @param text the text whose height need to be calculated
     * @param font the PDFEditingFont whose size needs to be used to calculate the height of the text
     * @return the height of the text in points
     */
    fun getTextHeight(
        text: String,
        font: PDFEditingFont,
    ): Double {
        val unicode = text.isUnicode()
        val embedTtf = font.typeface === TypeFace.EXTERNAL_PATH
        val builder = ElementBuilder()
        builder.createTextBegin(font.toPdfTronFont(pdfHelper.pdfDocument, embedTtf, unicode), font.size)
        var maxHeight = 0.0
        for (line in text.split(*charArrayOf())) {
            val element = if (unicode) builder.createUnicodeTextRun(line) else builder.createTextRun(line)
            val bbox = element.bBox
            if (bbox != null && bbox.height > maxHeight) {
                maxHeight = bbox.height
            }
        }
        builder.createTextEnd()
        return maxHeight
    }

    /**
     * Copy a page and place it at the destination page number
     *
     * @param pageToClone  the page number to be copied
     * @param insertAtPage the destination page number
     *
     * @throws InvalidPageNumberException if page number are not valid
     */
    fun clonePage(pageToClone: Int, insertAtPage: Int) {
        pdfHelper.clonePage(pageToClone, insertAtPage)
    }

    /**
     * Copy a page and place it at the end of the documento
     *
     * @param pageToClone the page number to be copied
     *
     * @throws InvalidPageNumberException if page number are not valid
     */
    fun clonePageAndAppend(pageToClone: Int) {
        pdfHelper.clonePage(pageToClone, pageCount + 1)
    }

    /**
     * This method adds a text box (annotation) to the page and flattens it.
     *
     * @param text                    the text to be added
     * @param pageNumber              the page number where to place the box
     * @param rect                    the box coordinates and size
     */
    fun writeTextBox(
        text: String,
        pageNumber: Int,
        rect: PDFEditingRect<Double>,
    ) {
        writeTextBox(text, pageNumber, rect, TextAlignment.ALIGN_LEFT, PDFEditingFont())
    }

    /**
     * This method adds a text box (annotation) to the page and flattens it.
     *
     * @param text                    the text to be added
     * @param pageNumber              the page number where to place the box
     * @param rect                    the box coordinates and size
     * @param horizontalTextAlignment the horizontal alignment of the text (left, center or right)
     */
    fun writeTextBox(
        text: String,
        pageNumber: Int,
        rect: PDFEditingRect<Double>,
        horizontalTextAlignment: TextAlignment,
    ) {
        writeTextBox(text, pageNumber, rect, horizontalTextAlignment, PDFEditingFont())
    }

    /**
     * Write the text on the choosen coordinates
     *
     * @param text       the text to be added
     * @param pageNumber the page number
     * @param x          the x coordinate (bottom-left of the text)
     * @param y          the y coordinate (bottom-left of the text)
     */
    fun writeText(
        text: String,
        pageNumber: Int,
        x: Double,
        y: Double,
    ) {
        writeText(
            text,
            pageNumber,
            x,
            y,
            PDFEditingFont()
        )
    }

    /**
     * Writes text starting from the specified coordinates with the specified direction.
     * The direction will apply to each line separately.
     * The content should already be in the right order inside the PDF, so this method automatically reverses
     * the text based on the given direction.
     *
     * @param text       the text to be added
     * @param pageNumber the page number
     * @param x          the x coordinate (bottom-left of the text)
     * @param y          the y coordinate (bottom-left of the text)
     */
    fun writeTextWithDirection(
        text: String,
        pageNumber: Int,
        x: Double,
        y: Double,
    ) {
        writeTextWithDirection(
            text,
            pageNumber,
            x,
            y,
            PDFEditingFont(),
            TextDirection.LTR
        )
    }

    /**
     * Writes text starting from the specified coordinates with the specified direction.
     * The direction will apply to each line separately.
     * The content should already be in the right order inside the PDF, so this method automatically reverses
     * the text based on the given direction.
     *
     * @param text       the text to be added
     * @param pageNumber the page number
     * @param x          the x coordinate (bottom-left of the text)
     * @param y          the y coordinate (bottom-left of the text)
     * @param font       the font to be used
     */
    fun writeTextWithDirection(
        text: String,
        pageNumber: Int,
        x: Double,
        y: Double,
        font: PDFEditingFont,
    ) {
        writeTextWithDirection(
            text,
            pageNumber,
            x,
            y,
            font,
            TextDirection.LTR
        )
    }

    /**
     * Remove all the occurences of a string in all the pages
     *
     * @param searchString the string to be removed
     */
    fun removeText(searchString: String): ArrayList<String> {
        return removeText(searchString, -1)
    }

    /**
     * Search a string in all the pages of the PDF.
     * To search a word you can also use TAGs, this is really useful when you don't know where a word appears in a document
     *
     * @param pattern string to search inside the document
     * @return a FoundTextResult array containing all the occurrences found
     */
    fun searchText(pattern: String): ArrayList<FoundTextResult> {
        return searchText(pattern, -1)
    }

    companion object {
        private fun pixelsToPoints(
            pixels: Double,
            dpi: Double,
        ): Double {
            return pixels * 72.0 / dpi
        }

        private fun fieldTypeOf(field: Field): PdfEditingFieldType =
            when (field.type) {
                Field.e_button -> PdfEditingFieldType.PUSHBUTTON       // 0
                Field.e_check -> PdfEditingFieldType.CHECKBOX       // 1
                Field.e_radio -> PdfEditingFieldType.RADIOBUTTON    // 2
                Field.e_text -> PdfEditingFieldType.TEXT           // 3
                Field.e_choice -> PdfEditingFieldType.LIST           // 4
                Field.e_signature -> PdfEditingFieldType.SIGNATURE      // 5
                14 -> PdfEditingFieldType.COMBO
                else -> PdfEditingFieldType.NONE
            }

        private fun uniqueFieldName(base: String, existing: List<String>): String {
            if (existing.isEmpty()) return base
            var name = base
            var i = 1
            while (name in existing) {
                name = "${base}_$i"
                i++
            }
            return name
        }
    }

    /**
     * Class used to build a PDFEditing object
     */
    class Builder {
        private val inputStream: InputStream?
        private val inputPath: String?
        private val inputPassword: String
        private val pdfHelper: NamPdfHelper?
        private var outputPath: String? = null
        private var outputStream: OutputStream? = null

        /**
         * Builder to initialize the editing using a PDF inside a stream
         *
         * @param inputPdfStream a stream that contains a PDF
         */
        constructor(inputPdfStream: InputStream) : this(inputPdfStream, "")

        /**
         * Builder to initialize the editing using a PDF inside a path on the disk
         *
         * @param inputPdfPath the full path of the input PDF
         */
        constructor(inputPdfPath: String) : this(inputPdfPath, "")

        /**
         * Builder to initialize the editing using a PDF on the disk and a password (if required)
         *
         * @param inputPdfPath     the full path of the input PDF
         * @param inputPdfPassword the password of the input PDF
         */
        constructor(inputPdfPath: String, inputPdfPassword: String) {
            this.inputPath = inputPdfPath
            this.outputPath = inputPdfPath
            this.inputPassword = inputPdfPassword
            inputStream = null
            pdfHelper = null
        }

        /**
         * Builder to initialize the editing using a PDF inside a stream and a password (if required)
         *
         * @param inputPdfStream a stream that contains the PDF
         * @param inputPdfPassword the password of the stream pdf
         */
        constructor(inputPdfStream: InputStream, inputPdfPassword: String) {
            inputStream = inputPdfStream
            inputPath = null
            inputPassword = inputPdfPassword
            pdfHelper = null
            outputPath = null
        }

        /**
         * Builder to initialize the editing using a ready-made NamPdfHelper
         *
         * @param pdfHelper the NamPdfHelper that contains the PDF
         */
        constructor(pdfHelper: NamPdfHelper) {
            inputStream = null
            inputPath = null
            inputPassword = ""
            this.pdfHelper = pdfHelper
            outputPath = null
        }

        /**
         * Set the output path (input path of the PDF will be used if not set, otherwise it will be overwritten)
         * After this call the output stream (if set) will be discarded
         *
         * @param savePath the output path where the PDF will be saved to
         */
        fun setOutputPdf(savePath: String): Builder {
            this.outputPath = savePath
            this.outputStream = null
            return this
        }

        /**
         * Set the output stream
         * After this call the output path (if set) will be discarded
         *
         * @param outStream the output stream
         */
        fun setOutputPdf(outStream: OutputStream): Builder {
            this.outputStream = outStream
            this.outputPath = null
            return this
        }

        /**
         * Builds the PDFEditing object
         *
         * @return the PDFEditng used to do the PDF editings
         */
        @Throws(FCInvalidDocumentException::class)
        fun build(): PDFEditing {
            return PDFEditing(
                pdfHelper,
                inputPath, outputPath, inputStream,
                outputStream, inputPassword, false
            )
        }
    }
}
