package com.dalnedor.android.namirialpdf

import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import java.io.ByteArrayOutputStream

/** Resources the SDK carries in its code. */
internal object DalnedorEmbeddedResources {
    /** The one-page PDF stamped on documents while the PDF library is unlicensed: a grey frame. */
    fun namWatermarkPDFPageByteArray(): ByteArray = PDDocument().use { doc ->
        val page = PDPage(PDRectangle(200f, 100f))
        doc.addPage(page)
        PDPageContentStream(doc, page).use {
            it.setStrokingColor(0.6f, 0.6f, 0.6f)
            it.setLineWidth(4f)
            it.addRect(4f, 4f, 192f, 92f)
            it.stroke()
        }
        ByteArrayOutputStream().also { doc.save(it) }.toByteArray()
    }
}
