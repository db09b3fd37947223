/*
 * Checks the PDF editing builder and the page helper against a one-page PDF showing the text
 * "Contract", which each test gets afresh in a temporary folder. Edits go through PDFEditing,
 * which works on the helper it exposes as pdfHelper. The flattening tests refresh that helper
 * after adding fields and before flattening. Results are read back either through a new helper on
 * the saved file or through PDFBox directly. The tests cover form fields, text search, page
 * insertion and removal, flattening, incremental saving and the unlicensed watermark.
 */
package com.dalnedor.android.namirialpdf

import android.graphics.Bitmap
import org.robolectric.RuntimeEnvironment
import com.dalnedor.android.namirialpdf.exceptions.InvalidPageNumberException
import com.dalnedor.android.utils.api.DalnedorSdk
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** PDFEditing and NamPdfHelper as a caller uses them, on a PDF the test makes. */
@RunWith(RobolectricTestRunner::class)
class PDFEditingTest {
    @get:Rule val tmp = TemporaryFolder()
    /**
     * Recreated in makePdf before every test, so no test sees another's edits.
     */
    private lateinit var pdf: File

    @Before
    fun makePdf() {
        // PDFBox's loader is initialised with the application context before the document is
        // built.
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication())
        pdf = tmp.newFile("in.pdf")
        PDDocument().use { doc ->
            val page = PDPage()
            doc.addPage(page)
            PDPageContentStream(doc, page).use {
                // Helvetica 12 pt at (72,700) from the lower-left page origin; later searches
                // expect to find this word exactly once.
                it.beginText(); it.setFont(PDType1Font.HELVETICA, 12f); it.newLineAtOffset(72f, 700f)
                it.showText("Contract"); it.endText()
            }
            doc.save(pdf)
        }
    }

    /**
     * Builds a field on page 1 from the values 72, top-40, 272 and top, so the default top gives
     * 72, 520, 272, 560. The fields within one test use different tops (560, 500 or 440) so their
     * boxes do not overlap.
     */
    private fun field(type: PdfEditingFieldType, name: String, value: String = "", top: Double = 560.0) =
        PDFEditingField(type, name, "", 1, 72.0, top - 40, 272.0, top, value, PDFEditingFont(), false, false, false)

    @Test
    fun editsFieldsTextImagesPagesAndSaves() {
        val out = File(tmp.root, "out.pdf")
        // saveAndClose writes to out.pdf, which the helper below opens for the checks.
        val editing = PDFEditing.Builder(pdf.path).setOutputPdf(out.path).build()
        editing.addField(field(PdfEditingFieldType.TEXT, "name"))
        editing.addField(field(PdfEditingFieldType.CHECKBOX, "agree", top = 500.0))
        editing.addField(field(PdfEditingFieldType.SIGNATURE, "Signature1", top = 440.0))
        editing.setFieldValue("name", "Mario Rossi")
        editing.writeText("Signed in Rome", 1, 72.0, 300.0)
        editing.writeTextBox("Box note", 1, PDFEditingRect(72.0, 200.0, 200.0, 40.0))
        val bitmap = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.RED) }
        // The 20 by 10 red bitmap has a 2:1 ratio, the same as the 100 by 50 target rectangle, so
        // keeping the ratio still fills the rectangle.
        editing.addImage(bitmap, 1, PDFEditingRect(300.0, 300.0, 100.0, 50.0), ImageAspectRatio.ASPECT_MAINTAIN_RATIO, 0f)
        // One blank page is inserted, taking the count from 1 to 2.
        editing.insertBlankPage()
        assertEquals(2, editing.pageCount)
        assertEquals("Mario Rossi", editing.getFieldValue("name"))
        editing.saveAndClose()

        val helper = NamPdfHelper(out.path)
        // Names come back in the order the fields were added. Of the three, only the signature
        // field counts as an unsigned signature field.
        assertEquals(listOf("name", "agree", "Signature1"), helper.getFieldNames())
        assertEquals(listOf("Signature1"), helper.getUnsignedSignatureFieldNames())
        assertEquals(2, helper.getPageCount())
        // A second builder is built from the helper rather than a path, and the value saved
        // earlier is read back through it.
        val reopened = PDFEditing.Builder(helper).setOutputPdf(out.path).build()
        assertEquals("Mario Rossi", reopened.getFieldValue("name"))
        // Each text, whether drawn by PDFBox, writeText or writeTextBox, is found exactly once in
        // the saved document.
        for (text in listOf("Contract", "Signed in Rome", "Box note")) assertEquals(text, 1, reopened.searchText(text).size)
    }

    @Test
    fun flattenKeepsValuesInThePageAndCanSpareEmptySignatures() {
        val editing = PDFEditing.Builder(pdf.path).build()
        editing.addField(field(PdfEditingFieldType.TEXT, "city", "Torino"))
        editing.addField(field(PdfEditingFieldType.SIGNATURE, "Signature1", top = 440.0))
        editing.pdfHelper.refresh()
        // With excludeEmptySignatureField set, the empty signature field survives while the text
        // field is flattened, and its value stays searchable as page content.
        editing.flatSync(excludeEmptySignatureField = true)
        editing.save()
        assertEquals(listOf("Signature1"), editing.pdfHelper.getFieldNames())
        assertEquals(1, editing.searchText("Torino").size)
        // A second flatten without the flag removes the remaining signature field as well.
        editing.flatSync()
        editing.save()
        assertTrue(editing.pdfHelper.getFieldNames().isEmpty())
    }

    @Test
    fun flatFieldFlattensTextFieldsWithAndWithoutValue() {
        val editing = PDFEditing.Builder(pdf.path).build()
        editing.addField(field(PdfEditingFieldType.TEXT, "city", "Torino"))
        editing.addField(field(PdfEditingFieldType.TEXT, "note", top = 440.0))
        editing.pdfHelper.refresh()
        // flatField works one name at a time, for a field with a value and for an empty one alike.
        editing.flatField("city")
        editing.flatField("note")
        editing.save()
        assertTrue(editing.pdfHelper.getFieldNames().isEmpty())
        assertEquals(1, editing.searchText("Torino").size)
    }

    @Test
    fun renderingARegionLeavesTheCropBoxOfTheSavedPage() {
        // Loads the input file afresh on each call and turns page 1's crop box into text, so the
        // values before and after the save can be compared.
        val cropBox = { PDDocument.load(pdf).use { it.getPage(0).cropBox.toString() } }
        val before = cropBox()
        val editing = PDFEditing.Builder(pdf.path).build()
        // Renders a 200 by 100 point region into a 200 by 100 pixel image; the saved page's crop
        // box must come out unchanged.
        editing.getImageFromPDF(1, PDFEditingRect(72f, 600f, 200f, 100f), 200, 100)
        editing.save()
        assertEquals(before, cropBox())
    }

    @Test
    fun pagesAreAddedAndRemovedWithinRange() {
        val helper = NamPdfHelper(pdf, "")
        // Pages count from 1: adding at 1 makes two pages, and cloning with (2, 3) makes a third.
        // Removing page 1 then leaves two.
        helper.addPage(1)
        helper.clonePage(2, 3)
        assertEquals(3, helper.getPageCount())
        helper.removePage(1)
        assertEquals(2, helper.getPageCount())
        for (bad in listOf({ helper.addPage(4) }, { helper.removePage(0) }, { helper.getPage(3) }))
            // runCatching turns each throw into a result, so all three cases are checked in one
            // loop. Each must fail with InvalidPageNumberException, not with another error or
            // none.
            assertTrue(runCatching(bad).exceptionOrNull() is InvalidPageNumberException)
    }

    @Test
    fun incrementalSaveKeepsTheEarlierBytes() {
        // A full save first; the helper's raw content after it is the baseline.
        val original = NamPdfHelper(pdf, "").apply { save(false) }.getRawContent()
        val editing = PDFEditing.Builder(pdf.path).build()
        editing.addField(field(PdfEditingFieldType.SIGNATURE, "Signature1"))
        // save(true) appends: the file grows, it starts with every baseline byte, and the new
        // signature field can be read from it.
        editing.pdfHelper.save(true)
        val saved = pdf.readBytes()
        assertTrue(saved.size > original.size)
        assertTrue(saved.copyOf(original.size).contentEquals(original))
        assertEquals(listOf("Signature1"), NamPdfHelper(pdf, "").getSignatureFieldNames())
    }

    @Test
    fun unlicensedLibraryWatermarksOnceAndActivationRefuses() {
        DalnedorSdk.initialize(RuntimeEnvironment.getApplication())
        // Activation with these details returns false, and a document opened by the helper already
        // carries the watermark text.
        assertFalse(NamPdfHelper.initializeLicense("Company", "mail@example.it", "SERIAL"))
        val helper = NamPdfHelper(pdf.path)
        assertTrue(NamPdfHelper.checkWatermarkTextInPDF(helper.pdfDocument))
        // Counts the XObject names in the resources of the saved file's page 1; the stamp is
        // expected among them.
        val stamps = { PDDocument.load(pdf).use { it.getPage(0).resources.xObjectNames.count() } }
        helper.save(false)
        val once = stamps()
        // A second full save through a new helper must not stamp again, so the count stays the
        // same as after the first save.
        NamPdfHelper(pdf.path).save(false)
        assertTrue(once > 0)
        assertEquals(once, stamps())
    }
}
