package com.dalnedor.android.namirialfeagui.informative

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle

import com.dalnedor.android.namirialfeagui.R
import com.dalnedor.android.namirialfeagui.interfaces.InformativeHelper
import com.dalnedor.android.namirialfeagui.interfaces.OnCreateInformativeAndSaveListener
import com.dalnedor.android.namirialpdf.ImageAspectRatio
import com.dalnedor.android.namirialpdf.PDFEditing
import com.dalnedor.android.namirialpdf.PDFEditingRect
import com.dalnedor.android.utils.Bitmaps
import com.dalnedor.android.utils.Dates
import com.dalnedor.android.utils.api.DalnedorSdk
import com.dalnedor.android.utils.di.UtilsDependencyHolder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implementazione interfaccia di servizio per il rilascio
 * del documento di informativa.
 */
class InformativeHelperImpl : InformativeHelper {

    /**
     * Metodo di servizio per il rilascio del documento di
     * informativa.
     *
     * @param uri Destinazione del file informativa generato
     * @param resultForm Risultato della schermata di F.E.A.
     * @param resultPhoto Risultato della schermata di acquisizione immagini
     * @param documentPhoto Indica se il documento con foto è stato acquisito
     * @return [Intent] da restituire al chiamante per comunicare l'esito della generazione documento,
     * null se la generazione non è riuscita
     */
    override suspend fun createInformativeAndSave(
        uri: Uri,
        resultForm: Bundle,
        resultPhoto: Bundle?,
        documentPhoto: Boolean
    ): Intent? {
        // The date is taken when the call runs, and all file and PDF work happens on the io
        // dispatcher.
        return withContext(UtilsDependencyHolder.getCoroutineDispatcherProvider().io) {
            //Generazione data
            val date = Dates.getStringFromDate(System.currentTimeMillis(), "dd/MM/yyyy")
            //Recupero mappa informazioni
            val fieldMap = getFieldsMap(resultForm, date)
            try {
                // Ricava stream dati pdf
                DalnedorSdk.context().resources.openRawResource(R.raw.informative_fea)
                    .use { srcInformativaStream ->
                        //Apre canale di scrittura del file destinazione
                        DalnedorSdk.context().contentResolver.openOutputStream(uri)
                            .use { destInformativeStream ->
                                //Senza canale di scrittura non viene generato alcun documento
                                if (destInformativeStream == null) {
                                    // Returning here exits the use blocks, so the raw resource
                                    // stream is closed before any PDFEditing instance exists.
                                    return@withContext null
                                }
                                //Istanzio libreria Dalnedor PDF
                                val dalnedorPDFEditing =
                                    PDFEditing.Builder(srcInformativaStream, "")
                                        .setOutputPdf(destInformativeStream)
                                        .build()
                                //Valorizzo campi interni al documento
                                setInformativeField(dalnedorPDFEditing, fieldMap)
                                //Flatta/Rasterizza il documento
                                dalnedorPDFEditing.flat(true)
                                //Aggiungo le foto al documento
                                addInformativePhoto(dalnedorPDFEditing, resultPhoto, documentPhoto)
                                //Salvo il documento
                                dalnedorPDFEditing.saveAndClose()
                                //Prepara l'oggetto intent da restituire al modulo chiamante
                                val intentToSend = Intent()
                                intentToSend.data = uri
                                // This adds "date" to the caller's own resultForm Bundle, so the
                                // same Bundle passed in also carries the date after a successful
                                // call.
                                resultForm.putString("date", date)
                                intentToSend.putExtra("resultForm", resultForm)
                                intentToSend.putExtra("resultPhoto", resultPhoto)
                                return@withContext intentToSend
                            }
                    }
            } catch (error: Throwable) {
                // Any failure lands here and yields null, including a photo path that cannot be
                // decoded, because decodeFile returns null and the following !! throws.
                return@withContext null
            }
        }
    }

    /**
     * Metodo di servizio per aggiungere le foto al documento
     * informativa.
     *
     * @param dalnedorPDFEditing [PDFEditing] documento informativa generato
     * @param resultPhoto Foto acquisita
     * @param documentPhoto Indica l'avvenuta acquisizione del documento
     */
    private fun addInformativePhoto(
        dalnedorPDFEditing: PDFEditing,
        resultPhoto: Bundle?,
        documentPhoto: Boolean
    ) {
        // The photo fields are dropped unless a photo Bundle exists and documentPhoto is true.
        // Both images are needed otherwise, since a single missing image aborts the whole
        // document.
        if (resultPhoto == null || !documentPhoto) {
            dalnedorPDFEditing.removeField("photo_front")
            dalnedorPDFEditing.removeField("photo_rear")
        } else {
            //Recupero percorso file con foto frontale
            val frontPath = resultPhoto.getString("frontPath", "")
            //Recupero percorso file con foto retro
            val rearPath = resultPhoto.getString("rearPath", "")
            //Carico in memoria i file della foto
            val immagineFronte = BitmapFactory.decodeFile(frontPath)
            val immagineRetro = BitmapFactory.decodeFile(rearPath)
            //Ottiene larghezza della pagina pdf che ospita le foto
            val pageWidth = dalnedorPDFEditing.getPageWidth(3)
            //Calcolo riquadro delle immagini
            val insetHeightOffset = 0.0
            // Both offsets are zero, so the images fill the page from its origin at full page
            // width.
            val insetWidthOffset = 0.0
            // The whole height of page 3 is split into two equal slots. The rear image fills the
            // slot starting at offset 0, and the front image fills the one starting at half
            // height.
            val insetHeight = dalnedorPDFEditing.getPageHeight(3).toDouble()
            //Calcolo offset proporzione
            //Immagine Fronte
            var ratio = immagineFronte!!.width / immagineFronte.height.toFloat()
            // The ratio is width over height, computed as a float to avoid integer division. Each
            // image is scaled to half the page height. For example, with a page height of 842 and
            // a 4000x3000 photo, the ratio is 1.333 and the bitmap becomes 561x421.
            var imageWidth = (insetHeight / 2 * ratio).toInt()
            val frontalBitmap = Bitmaps.scaleBitmap(immagineFronte, imageWidth, (insetHeight / 2).toInt())
            //Immagine Retro
            ratio = immagineRetro!!.width / immagineRetro.height.toFloat()
            // The rear image uses the same half-height rule, with its own ratio, so front and rear
            // can differ in width.
            imageWidth = (insetHeight / 2 * ratio).toInt()
            val rearBitmap = Bitmaps.scaleBitmap(immagineRetro, imageWidth, (insetHeight / 2).toInt())
            //Inserisce le immagini acquisite
            //Immagine Retro
            dalnedorPDFEditing.addImage(
                rearBitmap!!,                     //Bitmap immagine acquisita
                Bitmap.CompressFormat.JPEG,     //Formato di rastering fissato JPEG
                75,               //Qualità di compressione
                3,            //Numero della pagina del file pdf dove inserire l'immagine
                PDFEditingRect(
                    insetWidthOffset,
                    insetHeightOffset,
                    pageWidth.toDouble(),
                    insetHeight / 2
                ),                                 //Riquadro in cui inserire l'immagine
                ImageAspectRatio.ASPECT_MAINTAIN_RATIO,               //Indica se mantenere o stirare l'immagine
                120f             //valore DPI immagine
            )
            //Immagine Fronte
            dalnedorPDFEditing.addImage(
                frontalBitmap!!,                     //Bitmap immagine acquisita
                Bitmap.CompressFormat.JPEG,     //Formato di rastering fissato JPEG
                75,               //Qualità di compressione
                3,            //Numero della pagina del file pdf dove inserire l'immagine
                PDFEditingRect(
                    insetWidthOffset,
                    insetHeightOffset.plus((insetHeight / 2)),
                    pageWidth.toDouble(),
                    insetHeight / 2
                ),                                 //Riquadro in cui inserire l'immagine
                ImageAspectRatio.ASPECT_MAINTAIN_RATIO,               //Indica se mantenere o stirare l'immagine
                120f             //valore DPI immagine
            )
            //Distrugge le bitmap
            frontalBitmap.recycle()
            // The bitmaps are recycled only after both addImage calls, because they must not be
            // touched once recycled.
            rearBitmap.recycle()
            // The decoded originals are released as well, since only the scaled copies were passed
            // to the PDF.
            immagineFronte.recycle()
            immagineRetro.recycle()
        }
    }

    /**
     * Metodo di servizio per inserire le
     * informazioni dell'operatore all'interno
     * della documento di informativa.
     *
     * @param pdfEditing Istanza di [PDFEditing] contenitore documento
     * @param fieldsMap Informazioni da inserire all'interno del pdf
     */
    private fun setInformativeField(
        pdfEditing: PDFEditing,
        fieldsMap: HashMap<String, String>
    ) {
        //Imposta i campi
        for (field in fieldsMap.keys) {
            //Recupera valore da inserire
            val value = fieldsMap[field] ?: continue
            //Valorizzo il campo
            pdfEditing.setFieldValue(field, value)
        }
    }

    /**
     * Metodo di servizio di generazione della
     * mappa informazioni che vengono inserite
     * all'interno del documento di informativa.
     *
     * @param resultForm Dati risultato schermata F.E.A.
     * @param date Data del documento generato
     * @return [HashMap] contenitore informazioni da inserire all'interno del pdf
     */
    private fun getFieldsMap(resultForm: Bundle, date: String): HashMap<String, String> {
        //Crea mappa informazioni del documento
        val values = HashMap<String, String>()
        //Recupera dati form per la mappa
        val deviceOwner = resultForm.getString("deviceOwner", "")
        // getString with a default returns "" both for an absent key and for an explicit null, so
        // every map value is a non-null string.
        val deviceOwnerShort = resultForm.getString("deviceOwnerShort", "")
        val deviceOwnerEmail = resultForm.getString("deviceOwnerEmail", "")
        val deviceOwnerWeb = resultForm.getString("deviceOwnerWeb", "")
        val socialNumber = resultForm.getString("socialNumber", "")
        val surnameName = resultForm.getString("surnameName", "")
        val birthPlace = resultForm.getString("birthPlace", "")
        val birthDate = resultForm.getString("birthDate", "")
        //Inserisce i dati del form nella mappa
        values["device_owner"] = deviceOwner
        // A missing key produces empty parts. For example, "Owner" with "OW" gives "Owner (OW)",
        // while both missing gives " ()".
        values["device_owner_long_short"] = String.format("%s (%s)", deviceOwner, deviceOwnerShort)
        values["device_owner_short"] = deviceOwnerShort
        values["device_owner_email"] = deviceOwnerEmail
        values["device_owner_web"] = deviceOwnerWeb
        //Inserisce la codice operatore
        values["social_number"] = socialNumber
        //Inserisce le generalità operatore
        values["surname_name"] = surnameName
        values["birth_place"] = birthPlace
        values["birth_date"] = birthDate
        //Inserisce la data attuale nella mappa
        values["date"] = date
        //Blocco immagine documento operatore
        values["photo_front"] = ""
        // The photo fields start out empty. They are later either removed or left empty under the
        // images added on page 3.
        values["photo_rear"] = ""
        return values
    }

    /**
     * Metodo asincrono di servizio che genera ed esporta
     * il documento di informativa FEA nella destinazione scelta.
     *
     * @param uri Destinazione del file informativa generato
     * @param resultForm Risultato della schermata di F.E.A.
     * @param resultPhoto Risultato della schermata di acquisizione immagini
     * @param documentPhoto Indica se il documento con foto è stato acquisito
     * @param listener Ascoltatore di fine salvataggio documento
     */
    override fun createInformativeAndSave(
        uri: Uri,
        resultForm: Bundle,
        resultPhoto: Bundle?,
        documentPhoto: Boolean,
        listener: OnCreateInformativeAndSaveListener
    ) {
        // The work is delegated to the suspend overload. onEnd runs on the main dispatcher and
        // receives null when nothing was generated.
        CoroutineScope(UtilsDependencyHolder.getCoroutineDispatcherProvider().main).launch {
            val createInfo = createInformativeAndSave(
                uri,
                resultForm,
                resultPhoto,
                documentPhoto
            )
            listener.onEnd(createInfo)
        }
    }

}
