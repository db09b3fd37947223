// A stand-in for the PDF library (PDFTron PDFNet, com.pdftron.*), which can't be had. Only the
// members this project calls are here, and they hand on to pdfbox-android: open (with or without
// password), pages, AcroForm fields and widgets, flatten, images, text, full and incremental save,
// and signing through a SignatureHandler whose bytes pdfbox embeds in an incremental save.
package com.pdftron.pdf;

import com.pdftron.common.PDFNetException;
import com.pdftron.sdf.Obj;
import com.pdftron.sdf.SDFDoc;
import com.pdftron.sdf.SignatureHandler;
import com.tom_roush.pdfbox.cos.*;
import com.tom_roush.pdfbox.io.IOUtils;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDResources;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;
import com.tom_roush.pdfbox.pdmodel.interactive.digitalsignature.PDSignature;
import com.tom_roush.pdfbox.pdmodel.interactive.digitalsignature.SignatureOptions;
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDAcroForm;
import java.io.*;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class PDFDoc {
    public enum InsertBookmarkMode { NONE, INSERT, INSERT_GOTO }

    private PDDocument pd;
    private byte[] source;
    private String fileName = "";
    private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    private final List<SignatureHandler> handlers = new ArrayList<>();
    SignatureHandler pendingHandler;
    COSDictionary pendingSig;

    public PDFDoc() {
        PDFNet.ready();
        pd = new PDDocument();
    }

    public PDFDoc(String path) throws PDFNetException {
        this(read(path));
        fileName = path;
    }

    public PDFDoc(byte[] content) throws PDFNetException {
        PDFNet.ready();
        source = content;
        open("");
    }

    public PDFDoc(InputStream in) throws PDFNetException {
        this(read(in));
    }

    private static byte[] read(String path) throws PDFNetException {
        try { return Files.readAllBytes(new File(path).toPath()); } catch (IOException e) { throw new PDFNetException(e); }
    }

    private static byte[] read(InputStream in) throws PDFNetException {
        try { return IOUtils.toByteArray(in); } catch (IOException e) { throw new PDFNetException(e); }
    }

    /** Opens the source with this password; false if it is the wrong one. */
    private boolean open(String password) throws PDFNetException {
        try {
            pd = PDDocument.load(source, password);
            return true;
        } catch (InvalidPasswordException e) {
            return false;
        } catch (IOException e) {
            throw new PDFNetException(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T { throw (T) t; }

    /** The pdfbox document; a document still locked by its password fails like the library. */
    public PDDocument pd() {
        if (pd == null) throw sneaky(new PDFNetException("The document is encrypted: no valid password given"));
        return pd;
    }

    public boolean initSecurityHandler() { return pd != null; }

    public boolean initSecurityHandler(String password) throws PDFNetException { return initStdSecurityHandler(password); }

    public boolean initStdSecurityHandler(String password) throws PDFNetException {
        return pd != null && password.isEmpty() || open(password);
    }

    public boolean isEncrypted() { return pd == null || pd.isEncrypted(); }

    /**
     * Always false in this stub, unlike the library, which reports true when it had to rebuild a
     * damaged cross-reference table on opening.
     */
    public boolean hasRepairedXRef() { return false; }

    public String getFileName() { return fileName; }

    public void lock() { lock.writeLock().lock(); }
    public void unlock() { lock.writeLock().unlock(); }
    public void lockRead() { lock.readLock().lock(); }
    public void unlockRead() { lock.readLock().unlock(); }

    public SDFDoc getSDFDoc() { return new SDFDoc(pd(), this); }

    public Obj getRoot() { return new Obj(pd().getDocumentCatalog().getCOSObject(), getSDFDoc()); }

    public Obj createIndirectStream(byte[] data) throws PDFNetException {
        COSStream s = pd().getDocument().createCOSStream();
        try (OutputStream out = s.createOutputStream()) {
            out.write(data);
        } catch (IOException e) {
            throw new PDFNetException(e);
        }
        return new Obj(s, getSDFDoc());
    }

    // ---- pages

    public int getPageCount() throws PDFNetException { return pd().getNumberOfPages(); }

    public Page getPage(int number) throws PDFNetException {
        if (number < 1 || number > getPageCount()) throw new PDFNetException("Invalid page number " + number);
        return new Page(pd().getPage(number - 1), this);
    }

    public PageIterator getPageIterator() { return new PageIterator(this, 1); }

    public PageIterator getPageIterator(int number) { return new PageIterator(this, number); }

    public Page pageCreate(Rect mediaBox) { return new Page(new PDPage(mediaBox.pd()), this); }

    /** Inserts before the iterator's page, or at the end; a page already in this document is copied. */
    public void pageInsert(PageIterator where, Page page) {
        PDPage p = page.pd;
        if (p.getCOSObject().getItem(COSName.PARENT) != null) {
            COSDictionary copy = new COSDictionary(p.getCOSObject());
            copy.removeItem(COSName.ANNOTS);
            copy.setItem(COSName.RESOURCES, p.getResources());
            copy.setItem(COSName.MEDIA_BOX, p.getMediaBox());
            copy.setItem(COSName.CROP_BOX, p.getCropBox());
            copy.setInt(COSName.ROTATE, p.getRotation());
            p = new PDPage(copy);
        }
        if (where.pos > pd().getNumberOfPages()) pd().addPage(p);
        else pd().getPages().insertBefore(p, pd().getPage(where.pos - 1));
    }

    public void pagePushBack(Page page) { pageInsert(getPageIterator(pd().getNumberOfPages() + 1), page); }

    public void pageRemove(PageIterator where) { pd().removePage(where.pos - 1); }

    /**
     * mode and progress are ignored in this stub: no bookmarks are copied, unlike the library's
     * insert modes, and nothing is reported while pages go in.
     */
    public void insertPages(int at, PDFDoc src, int from, int to, InsertBookmarkMode mode, Object progress) throws PDFNetException {
        PDAcroForm srcForm = src.pd().getDocumentCatalog().getAcroForm();
        for (int i = from; i <= to; i++) {
            PDPage p = src.pd().getPage(i - 1);
            PDPage copy = new PDPage(new COSDictionary(p.getCOSObject()));
            copy.setResources(p.getResources());
            copy.setMediaBox(p.getMediaBox());
            copy.setCropBox(p.getCropBox());
            copy.setRotation(p.getRotation());
            if (at + i - from > getPageCount()) pd().addPage(copy);
            else pd().getPages().insertBefore(copy, pd().getPage(at + i - from - 1));
            COSArray annots = copy.getCOSObject().getCOSArray(COSName.ANNOTS);
            for (int a = 0; annots != null && a < annots.size(); a++)
                if (annots.getObject(a) instanceof COSDictionary) ((COSDictionary) annots.getObject(a)).setItem(COSName.P, copy.getCOSObject());
        }
        if (srcForm != null) {
            COSArray fields = acroForm().getCOSObject().getCOSArray(COSName.FIELDS);
            COSArray srcFields = srcForm.getCOSObject().getCOSArray(COSName.FIELDS);
            for (int i = 0; srcFields != null && i < srcFields.size(); i++) fields.add(srcFields.getObject(i));
        }
    }

    // ---- forms

    /** The AcroForm, made if missing, with Helvetica as /Helv in its default resources. */
    PDAcroForm acroForm() {
        PDAcroForm form = pd().getDocumentCatalog().getAcroForm();
        if (form == null) {
            form = new PDAcroForm(pd());
            pd().getDocumentCatalog().setAcroForm(form);
        }
        if (form.getCOSObject().getCOSArray(COSName.FIELDS) == null) form.getCOSObject().setItem(COSName.FIELDS, new COSArray());
        if (form.getDefaultResources() == null) form.setDefaultResources(new PDResources());
        if (form.getDefaultResources().getCOSObject().getCOSDictionary(COSName.FONT) == null
                || !form.getDefaultResources().getCOSObject().getCOSDictionary(COSName.FONT).containsKey("Helv"))
            form.getDefaultResources().put(COSName.getPDFName("Helv"), PDType1Font.HELVETICA);
        if (form.getDefaultAppearance().isEmpty()) form.setDefaultAppearance("/Helv 0 Tf 0 g");
        return form;
    }

    void addField(COSDictionary field) { acroForm().getCOSObject().getCOSArray(COSName.FIELDS).add(field); }

    public FieldIterator getFieldIterator() {
        List<Field> out = new ArrayList<>();
        PDAcroForm form = pd().getDocumentCatalog().getAcroForm();
        COSArray fields = form == null ? null : form.getCOSObject().getCOSArray(COSName.FIELDS);
        for (int i = 0; fields != null && i < fields.size(); i++) collect(fields.getObject(i), out);
        return new FieldIterator(out);
    }

    private void collect(COSBase b, List<Field> out) {
        if (!(b instanceof COSDictionary)) return;
        COSDictionary d = (COSDictionary) b;
        COSArray kids = d.getCOSArray(COSName.KIDS);
        boolean terminal = kids == null || kids.size() == 0 || !(kids.getObject(0) instanceof COSDictionary)
                || !((COSDictionary) kids.getObject(0)).containsKey(COSName.T);
        if (terminal) out.add(new Field(d, this));
        else for (int i = 0; i < kids.size(); i++) collect(kids.getObject(i), out);
    }

    public Field getField(String name) {
        for (FieldIterator it = getFieldIterator(); it.hasNext(); ) {
            Field f = it.next();
            if (f.getName().equals(name)) return f;
        }
        return null;
    }

    public Field fieldCreate(String name, int type) {
        COSDictionary d = new COSDictionary();
        d.setString(COSName.T, name);
        d.setName(COSName.FT, Field.FT[type]);
        if (type == Field.e_radio) d.setInt(COSName.FF, 1 << 15 | 1 << 14);
        if (type == Field.e_button) d.setInt(COSName.FF, 1 << 16);
        addField(d);
        return new Field(d, this);
    }

    public void refreshFieldAppearances() throws PDFNetException {
        for (FieldIterator it = getFieldIterator(); it.hasNext(); ) it.next().refreshAppearance();
    }

    /** Draws every annotation's appearance into its page and removes the annotations and form fields. */
    public void flattenAnnotations() throws PDFNetException {
        for (PDPage p : pd().getPages()) {
            Page page = new Page(p, this);
            while (page.getNumAnnots() > 0) page.getAnnot(0).flatten(page);
        }
        PDAcroForm form = pd().getDocumentCatalog().getAcroForm();
        if (form != null) form.getCOSObject().setItem(COSName.FIELDS, new COSArray());
    }

    // ---- signing and saving

    public long addSignatureHandler(SignatureHandler handler) {
        handlers.add(handler);
        return handlers.size() - 1;
    }

    SignatureHandler handler(long id) { return handlers.get((int) id); }

    public void save(String path, SDFDoc.SaveMode mode, Object progress) throws PDFNetException {
        byte[] bytes = save(mode, progress);
        try (OutputStream out = new FileOutputStream(path)) {
            out.write(bytes);
        } catch (IOException e) {
            throw new PDFNetException(e);
        }
    }

    /**
     * INCREMENTAL appends a revision after the bytes the document was opened from (they stay as
     * they are) and signs it when a field uses a signature handler; otherwise the whole file is
     * written anew. A document made in memory has no earlier bytes and is written whole.
     */
    public byte[] save(SDFDoc.SaveMode mode, Object progress) throws PDFNetException {
        // progress is ignored, and every mode but INCREMENTAL gives the same full rewrite, whereas
        // the library's other save modes change the output.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            if (mode == SDFDoc.SaveMode.INCREMENTAL && source != null) {
                if (pendingSig != null) sign();
                for (COSObject o : pd().getDocument().getObjects())
                    if (o.getObject() instanceof COSUpdateInfo) ((COSUpdateInfo) o.getObject()).setNeedToBeUpdated(true);
                pd().getDocumentCatalog().getCOSObject().setNeedToBeUpdated(true);
                pd().saveIncremental(out);
            } else {
                pd().save(out);
            }
        } catch (IOException | RuntimeException e) {
            throw new PDFNetException(e);
        }
        return out.toByteArray();
    }

    private void sign() throws IOException {
        SignatureHandler h = pendingHandler;
        // The handler is asked once with placeholder bytes, so the room it needs can be reserved.
        h.reset();
        h.appendData(new byte[]{4, 5, 6, 7, 8, 9, 10, 11});
        int size = h.createSignature().length;
        h.reset();
        SignatureOptions options = new SignatureOptions();
        options.setPreferredSignatureSize(Math.max(size, 0x2500) + 1024);
        COSDictionary widget = null;
        for (FieldIterator it = getFieldIterator(); it.hasNext(); ) {
            Field f = it.next();
            if (f.dict.getDictionaryObject(COSName.V) == pendingSig) {
                COSBase page = f.dict.getDictionaryObject(COSName.P);
                if (page instanceof COSDictionary) options.setPage(Math.max(0, pd().getPages().indexOf(new PDPage((COSDictionary) page))));
                COSArray kids = f.dict.getCOSArray(COSName.KIDS);
                widget = f.dict.containsKey(COSName.RECT) || kids == null || kids.size() == 0 ? f.dict : (COSDictionary) kids.getObject(0);
            }
        }
        // pdfbox makes a signature without its visual options invisible (empty rectangle and
        // appearance); the widget keeps the rectangle and appearance the caller gave it
        COSBase rect = widget == null ? null : widget.getItem(COSName.RECT);
        COSBase appearance = widget == null ? null : widget.getItem(COSName.AP);
        pd().addSignature(new PDSignature(pendingSig), content -> {
            h.reset();
            h.appendData(IOUtils.toByteArray(content));
            return h.createSignature();
        }, options);
        if (rect != null) widget.setItem(COSName.RECT, rect);
        if (appearance != null) widget.setItem(COSName.AP, appearance);
        pendingSig = null;
    }

    public void close() {
        try {
            if (pd != null) pd.close();
        } catch (IOException ignored) {
        }
    }
}
