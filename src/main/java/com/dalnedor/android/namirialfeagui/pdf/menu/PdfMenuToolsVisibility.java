/*
 * Holds on/off flags for the PDF menu tools, grouped into signature, document and general
 * sections, with every flag starting true so all tools show until a caller clears them. Each
 * section's isAllDisabled is true only when all its own flags are false.
 */
package com.dalnedor.android.namirialfeagui.pdf.menu;

public class PdfMenuToolsVisibility extends BeDisabled
{
    public Sign sign = new Sign();
    public Document document = new Document();
    public General general = new General();

    @Override
    public boolean isAllDisabled()
    {
        // True only when all three sections are all-disabled; for example, clearing share alone
        // makes general all-disabled, but this stays false while any sign or document flag is
        // still true.
        return sign.isAllDisabled() && document.isAllDisabled() && general.isAllDisabled();
    }

    public class Sign extends BeDisabled
    {
        public boolean area = true;
        public boolean field = true;
        public boolean verify = true;

        @Override
        public boolean isAllDisabled() {
            return !area && !field && !verify;
        }
    }

    public class Document extends BeDisabled
    {
        public boolean signInformative = true;
        public boolean viewInformative = true;
        public boolean flat = true;
        public boolean addPhotos = true;

        @Override
        public boolean isAllDisabled()
        {
            return !signInformative && !viewInformative && !flat && !addPhotos;
        }
    }

    public class General extends BeDisabled
    {
        public boolean share = true;

        @Override
        public boolean isAllDisabled()
        {
            return !share;
        }
    }
}
