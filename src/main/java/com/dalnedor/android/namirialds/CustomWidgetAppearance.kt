/*
 * Builds signature widget appearances in PDF documents. One path wraps a raw content stream as a
 * form XObject through a rubber stamp. The other path composes layers onto a scratch page: an
 * optional white background, the logo bitmap and an optional block of certificate text. It then
 * turns that page into a stamp annotation, imports the stamp's appearance into the target document
 * and rewrites it so the content is scaled, rotated for the page and centered inside the widget
 * rectangle. writeTextToPage runs twice for each text block, first to measure the text and then to
 * draw it on a page of the measured size.
 */
package com.dalnedor.android.namirialds

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Size

import com.pdftron.common.Matrix2D
import com.pdftron.common.PDFNetException
import com.pdftron.pdf.Annot
import com.pdftron.pdf.ElementBuilder
import com.pdftron.pdf.ElementReader
import com.pdftron.pdf.ElementWriter
import com.pdftron.pdf.Font
import com.pdftron.pdf.Image
import com.pdftron.pdf.PDFDoc
import com.pdftron.pdf.Page
import com.pdftron.pdf.PageSet
import com.pdftron.pdf.Rect
import com.pdftron.pdf.Stamper
import com.pdftron.pdf.annots.RubberStamp
import com.pdftron.pdf.annots.SignatureWidget
import com.pdftron.pdf.annots.Widget

import kotlin.math.ceil
import kotlin.math.min

object CustomWidgetAppearance {

    @Throws(PDFNetException::class)
    fun addAppearanceToSignatureWidget(pdfDoc: PDFDoc, fieldAnnot: Annot, annotPageNum: Int, appearance: ByteArray): Boolean {

        // The page is only read for its rotation inside addAppearanceToWidget.
        val page = pdfDoc.getPage(annotPageNum)

        val signatureW = SignatureWidget(fieldAnnot)

        // A fixed 70 by 70 box becomes the form's BBox whatever the widget's own rectangle is; the
        // method returns true or throws.
        val rect = Rect(0.0,0.0,70.0,70.0)

        addAppearanceToWidget(pdfDoc, page, signatureW, appearance, rect)

        return true
    }

    @Throws(PDFNetException::class)
    fun addAppearanceToWidget(doc: PDFDoc, page: Page, widget: Widget, appData: ByteArray, bbox: Rect) {
        // Create form XObject with the data as the content:
        val form = doc.createIndirectStream(appData)

        // Set the bounding box:
        form.putRect("BBox", bbox.x1, bbox.y1, bbox.x2, bbox.y2)

        // Create a rubber stamp for our appearance stream:
        val rs = RubberStamp.create(doc, Rect(0.0,0.0, bbox.width, bbox.height))
        rs.appearance = form
        // Handle page rotation:
        val pageRotation = Page.rotationToDegree(page.getRotation())
        // Rotating the stamp appearance by the page rotation in degrees keeps the content upright
        // on rotated pages; on unrotated pages the appearance is left as it is.
        if (pageRotation != 0)
            rs.rotateAppearance(pageRotation)

        // Set the appearance of the widget:
        widget.appearance = rs.appearance

        // make sure the form XObject has the required entries set:
        form.putName("Subtype", "Form")
        // Marks the content stream as a form XObject with a Resources dictionary, as PDF requires
        // of a form XObject.
        form.putName("Type", "XObject")
        form.putDict("Resources")
    }

    @Throws(PDFNetException::class)
    fun addAppearanceToSignatureWidget(pdfDoc: PDFDoc, signatureAnnot: Annot, logo: Logo) {
        addAppearanceToSignatureWidget(pdfDoc, SignatureWidget(signatureAnnot), logo)
    }

    @Throws(PDFNetException::class)
    fun addAppearanceToSignatureWidget(pdfDoc: PDFDoc, widget: SignatureWidget, logo: Logo) {

        // Scratch document whose single page, sized to the logo's final size, collects all stamped
        // layers before they are copied into pdfDoc.
        val originalDoc = PDFDoc()

        val output = logo.getFinalLogoSize()

        val page = originalDoc.pageCreate(Rect(0.0, 0.0, output.width.toDouble(), output.height.toDouble()))

        originalDoc.pageInsert(originalDoc.getPageIterator(1), page)

        val stamper = Stamper(1, 1.0, 1.0)
        // Background and logo are stamped centered; the text block switches to top-left alignment
        // and then back.
        stamper.setAlignment(Stamper.e_horizontal_center, Stamper.e_vertical_center)

        try {

            val img = logo.getBitmap()

            // RGB_565 has no alpha channel, so this white layer covers the whole page and
            // everything stamped after it lies on opaque white; it is drawn when the logo is not
            // transparent or text is to be added.
            if (!logo.transparency || logo.addText){
                val customBitmap = Bitmap.createBitmap(output.width, output.height, Bitmap.Config.RGB_565)
                customBitmap.eraseColor(Color.WHITE)
                stamper.stampImage(originalDoc, Image.create(originalDoc.getSDFDoc(), customBitmap),PageSet(1))
            }

            if (img != null){
                val bmpImage  = Image.create(originalDoc.getSDFDoc(), img)
                //if there is text add transparency
                if(logo.subjectSignatureInfos != null && logo is CustomLogo){
                    // The logo is faded only when certificate text is present and the logo is a
                    // CustomLogo; opacity is reset to 1.0 after the stamp so later stamps are not
                    // faded.
                    stamper.setOpacity(0.6)
                }
                stamper.stampImage(originalDoc, bmpImage, PageSet(1))
                stamper.setOpacity(1.0)
                // The bitmap is recycled once stamped and must not be used afterwards.
                img.recycle()
            }
        }

        catch(e: InterruptedException){
            // Only an InterruptedException is swallowed here; other exceptions propagate to the
            // caller.
            e.printStackTrace()
        }

        //add certificate and signature info
        if(logo.subjectSignatureInfos != null){
            val tempDoc = PDFDoc()

            // The 300 by 300 page only serves to measure the text, and its content is discarded.
            val tempPage = tempDoc.pageCreate(Rect(0.0,0.0,300.0,300.0))

            val font = Font.create(tempDoc, Font.e_helvetica)

            val size = writeTextToPage(logo, tempPage, font)

            // The second pass writes the same text onto a page exactly as large as the measured
            // size, so top-left alignment places the block in the top-left corner of the logo
            // page.
            val infoPage = tempDoc.pageCreate(Rect(0.0, 0.0, size.width.toDouble(), size.height.toDouble()))

            writeTextToPage(logo, infoPage, font)

            stamper.setAlignment(Stamper.e_horizontal_left, Stamper.e_vertical_top)
            // This stamp is made before setAsAnnotation, so the text becomes page content of the
            // scratch page, not a separate annotation.
            stamper.stampPage(originalDoc,infoPage,PageSet(1))
            tempDoc.close()
            stamper.setAlignment(Stamper.e_horizontal_center, Stamper.e_vertical_center)
        }

        var widgetFixed = false

        stamper.setAsAnnotation(true)

        // Stamping the page onto itself as an annotation merges all layers into one stamp
        // annotation; as the page's only annotation it is read at index 0.
        stamper.stampPage(originalDoc, originalDoc.getPage(1), PageSet(1))

        val channelAnnot = originalDoc.getPage(1).getAnnot(0)

        val annot = channelAnnot.getAppearance()

        // The deep import copies the appearance and what it refers to into pdfDoc, so originalDoc
        // can be closed at the end.
        val obj = pdfDoc.getSDFDoc().importObj(annot, true)

        val annotWriter: ElementWriter = ElementWriter()

        val annotBuilder = ElementBuilder()

        val reader = ElementReader()

        // The imported stream is read and rewritten in place, element by element.
        reader.begin(obj)

        annotWriter.begin(obj)

        var element = reader.next()

        while (element != null) {

            // Only the first element read gets the placement transform; later elements are written
            // unchanged.
            if (!widgetFixed) {
                widgetFixed = true

                val pageInSignedDoc = logo.page

                val annotWidth = channelAnnot.getRect().getWidth()

                val annotHeight = channelAnnot.getRect().getHeight()

                val widgetRect = widget.getRect()

                val containerWidth = widgetRect.width

                val containerHeight = widgetRect.height

                val rotationInNamPdf = pdfDoc.getPage(pageInSignedDoc).getRotation()

                val rotatedAnnotWidth: Double
                val rotatedAnnotHeight: Double

                // Rotation codes 1 and 3 are quarter turns, so width and height swap before
                // fitting.
                if (rotationInNamPdf == 1 || rotationInNamPdf == 3) {
                    rotatedAnnotWidth = annotHeight
                    rotatedAnnotHeight = annotWidth
                } else {
                    rotatedAnnotWidth = annotWidth
                    rotatedAnnotHeight = annotHeight
                }

                // This is the largest uniform scale that fits the rotated content in the widget;
                // for example, content of 70x70 in a 140x70 widget gives min(2, 1) = 1.
                val scaleFactor = min(containerWidth / rotatedAnnotWidth, containerHeight / rotatedAnnotHeight)

                // Centers the scaled content; in that example the offsets are (140-70)/2 = 35 and
                // 0.
                val centeringMatrix = Matrix2D(1.0,
                    0.0,
                    0.0,
                    1.0,
                    (containerWidth - (rotatedAnnotWidth*scaleFactor) )/2,
                    (containerHeight - (rotatedAnnotHeight*scaleFactor) )/2)

                // Each translation equals the scaled extent that the rotation moves into negative
                // coordinates, which keeps the rotated content in the positive quadrant; for
                // example, code 1 with content of 100x50 at scale 1 maps corner (100, 50) to (0,
                // 100).
                val rotationMatrix: Matrix2D =  when (rotationInNamPdf) {

                    1 -> Matrix2D(0.0, 1.0, -1.0, 0.0, annotHeight*scaleFactor, 0.0)

                    2 -> Matrix2D(-1.0, 0.0, 0.0, -1.0, annotWidth*scaleFactor, annotHeight*scaleFactor)

                    3 -> Matrix2D(0.0, -1.0, 1.0, 0.0, 0.0, annotWidth*scaleFactor)

                    else -> Matrix2D(1.0,0.0,0.0,1.0,0.0,0.0)

                }


                val scaleMatrix = Matrix2D(scaleFactor,0.0,0.0,scaleFactor,0.0,0.0)

                // One matrix scales, rotates and centers the content, and it is set on the
                // element's graphics state.
                val matrixToPlace = centeringMatrix.multiply(rotationMatrix.multiply(scaleMatrix))


                element.getGState().setTransform(matrixToPlace)


            }

            annotWriter.writePlacedElement(element)

            element = reader.next()
        }

        reader.end()
        annotWriter.end()


        // The BBox equals the widget size, which is the box the transform above fits the content
        // into.
        obj.putRect("BBox", 0.0, 0.0, widget.getRect().width, widget.getRect().height)
        obj.putName("Subtype", "Form")
        obj.putName("Type", "XObject")

        annotWriter.begin(pdfDoc)
        annotWriter.writePlacedElement(annotBuilder.createForm(obj))

        val signatureObj = annotWriter.end()
        signatureObj.putRect("BBox", 0.0, 0.0, widget.getRect().width, widget.getRect().height)
        signatureObj.putName("Subtype", "Form")
        signatureObj.putName("Type", "XObject")

        // The widget's appearance is the rewritten obj; originalDoc is closed only after the deep
        // import.
        widget.setAppearance(obj)
        originalDoc.close()
    }

    /**
     * @return the size occupied by the text
     */
    @Throws(PDFNetException::class)
    fun writeTextToPage(logo: Logo, textPage: Page, font: Font): Size{
        // The result stays 0x0 when the logo has no subject info.
        val signInfos = logo.subjectSignatureInfos
        var maxWidth = 0.0
        var height = 0.0

        if (signInfos != null){
            var cn : String? = null
            // The first entry whose OID maps to CN supplies the top line; without one, that line
            // is empty text.
            for(info in signInfos){
                val oidPair = Logo.mapOidToName(info.first)
                if(oidPair == "CN"){
                    cn = info.second
                    break
                }
            }
            val signerGivenName = cn ?: ""
            val fontSize = 9.0
            val builder = ElementBuilder()
            val writer = ElementWriter()
            writer.begin(textPage)
            writer.writeElement(builder.createTextBegin())

            var element = builder.createTextRun(signerGivenName, font, fontSize)
            element.setTextMatrix(1.0, 0.0, 0.0, 1.0, 0.0, textPage.pageHeight - (9.0 - 2))
            element.gState.leading = 9.0
            if(element.bBox.width > 0.0) maxWidth = element.bBox.width
            writer.writeElement(element)
            writer.writeElement(builder.createTextNewLine())
            // Width tracks the widest run's bounding box and each line adds 9 to height, so n info
            // entries (at most 4) give 5 + n lines; four entries give 81 units.
            height += fontSize

            element = builder.createTextRun("  ${logo.getSigningTime()}", font, 5.0)
            if(element.bBox.width > maxWidth) maxWidth = element.bBox.width
            writer.writeElement(element)
            writer.writeElement(builder.createTextNewLine())
            height += fontSize

            element = builder.createTextRun("Signer:", font, 7.0)
            if(element.bBox.width > maxWidth) maxWidth = element.bBox.width
            writer.writeElement(element)
            writer.writeElement(builder.createTextNewLine())
            height += 9.0

            // Only the first four entries are listed, each as key=value in 5-point text.
            for(indx in signInfos.take(4)){
                val key = Logo.mapOidToName(indx.first)
                val value = indx.second
                element = builder.createTextRun(" $key=$value", font, 5.0)
                height += 9.0
                if(element.bBox.width > maxWidth)
                    maxWidth = element.bBox.width
                writer.writeElement(element)
                writer.writeElement(builder.createTextNewLine())
            }
            element = builder.createTextRun("Public Key:", font, 7.0)
            height += 9.0
            if(element.bBox.width > maxWidth) maxWidth = element.bBox.width
            writer.writeElement(element)
            writer.writeElement(builder.createTextNewLine())

            element = builder.createTextRun(" ${logo.pubKeyLength}", font, 5.0)
            height += 9.0
            if(element.bBox.width > maxWidth) maxWidth = element.bBox.width
            writer.writeElement(element)
            writer.writeElement(builder.createTextNewLine())

            writer.writeElement(builder.createTextEnd())
            writer.end()
        }

        // Both sizes are rounded up to whole units.
        return Size(ceil(maxWidth).toInt(), ceil(height).toInt())
    }
}
