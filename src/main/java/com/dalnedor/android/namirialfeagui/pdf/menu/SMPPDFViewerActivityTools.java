/*
 * Builds the tools menu as three sections, signature, document and general, whose entries depend
 * on the visibility flags and on the current document state. init fills the section titles and the
 * three Tool arrays, and the section and tool accessors index into them, so init must run before
 * any accessor is used. Each Tool pairs a label, an icon, a click listener and an enabled flag,
 * and the listeners forward to the PDF viewer activity. Arrays are sized to the visible tools
 * only, so a section's count shrinks as its flags are cleared.
 */
package com.dalnedor.android.namirialfeagui.pdf.menu;

import android.view.View;

import com.dalnedor.android.namirialfeagui.R;
import com.dalnedor.android.namirialpdf.exceptions.SignedDocumentException;
import com.dalnedor.android.utils.Android;
import com.dalnedor.android.utils.Mime;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

public class SMPPDFViewerActivityTools extends SMPTools
{
    // ##################################################
    //                    ATTRIBUTES
    // ##################################################
    private String[] sections = null;

    /**
     * Each array holds only the tools whose visibility flag is on, in a fixed order; all stay null
     * until init runs.
     */
    private Tool[] toolsSignature = null;
    private Tool[] toolsDocument = null;
    private Tool[] toolsGeneral = null;



    // ##################################################
    View.OnClickListener onClickFlat = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            getPDFViewerActivity().flatPdf();
        }
    };

    View.OnClickListener onClickSignArea = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            getPDFViewerActivity().signArea();
        }
    };

    View.OnClickListener onClickSignField = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // page of the empty signature fields
            getPDFViewerActivity().selectPdfMenuPage(2);
        }
    };

    View.OnClickListener onClickVerifyField = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // page of the signed signature fields
            getPDFViewerActivity().selectPdfMenuPage(3);
        }
    };

    View.OnClickListener onClickSignInformartive = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            getPDFViewerActivity().signInformative();
        }
    };

    View.OnClickListener onClickViewInformartive = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            getPDFViewerActivity().viewInformative();
        }
    };

    View.OnClickListener onClickAddPhotos = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // Adding photos can fail with IOException or SignedDocumentException; the error is
            // only printed and the menu stays as it is.
            try {
                getPDFViewerActivity().addPhotosFromCamera(2, null);
            } catch (IOException | SignedDocumentException e) {
                e.printStackTrace();
            }
        }
    };

    View.OnClickListener onClickSharePdf = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // Sharing is skipped when getPDF returns null.
            File file = getPDF();
            if(file != null)
                Android.shareFile(getPDFViewerActivity(), file, Mime.TYPE.ALL, "");
        }
    };



    // ##################################################
    //                    OVERRIDED
    // ##################################################

    @Override
    protected String getTitle()
    {
        // The page title is empty; headings come from getSectionName instead.
        return "";
    }

    private void createSections()
    {
        // Indices 0, 1 and 2 must match the cases in getSectionTool and getSectionToolsCount.
        sections = new String[3];

        // Section names are uppercased with the device's default locale.
        sections[0] = getString(R.string.pdfvieweractivity_menu_tools_section_signature).toUpperCase(Locale.getDefault());
        sections[1] = getString(R.string.pdfvieweractivity_menu_tools_section_document).toUpperCase(Locale.getDefault());
        sections[2] = getString(R.string.pdfvieweractivity_menu_tools_section_general).toUpperCase(Locale.getDefault());
    }

    private void createToolsSignature()
    {
        PdfMenuToolsVisibility visibility = getPDFViewerActivity().getPdfMenuToolsVisibility();

        // Visible tools are counted first so the array is exactly sized; for example area and
        // verify on with field off gives n = 2, placing area at index 0 and verify at 1.
        int n = 0;
        if(visibility.sign.area) n++;
        if(visibility.sign.field) n++;
        if(visibility.sign.verify) n++;

        toolsSignature = new Tool[n];

        if(n > 0)
        {
            int i = 0;
            if(visibility.sign.area)
            {
                // Sign area is always enabled whenever it is shown.
                toolsSignature[i++] = new Tool(getString(R.string.pdfvieweractivity_menu_tools_signature_area), R.drawable.ic_menu_tools_signarea, onClickSignArea, true);
            }

            if(visibility.sign.field)
            {
                // Field signing is enabled only if the document has an empty signature field, and
                // verifying only if it has a signed one.
                boolean enabled = getPDFViewerActivity().hasEmptySignature();
                toolsSignature[i++] = new Tool(getString(R.string.pdfvieweractivity_menu_tools_signature_field), R.drawable.ic_menu_tools_signfield, onClickSignField, enabled);
            }

            if(visibility.sign.verify)
            {
                boolean enabled = getPDFViewerActivity().hasSignedSignature();
                toolsSignature[i++] = new Tool(getString(R.string.pdfvieweractivity_menu_tools_signature_verify), R.drawable.ic_menu_tools_verifiy, onClickVerifyField, enabled);
            }
        }
    }

    private void createToolsDocument()
    {
        PdfMenuToolsVisibility visibility = getPDFViewerActivity().getPdfMenuToolsVisibility();

        int n = 0;
        if(visibility.document.signInformative) n++;
        if(visibility.document.viewInformative) n++;
        if(visibility.document.flat) n++;
        if(visibility.document.addPhotos) n++;
        toolsDocument = new Tool[n];

        if(n > 0)
        {
            int i = 0;
            // Sign-informative is enabled until the informative is signed and view-informative
            // only after, so when both are shown exactly one of them is enabled.
            boolean informative_signed = getPDFViewerActivity().isInformativeSigned();

            if(visibility.document.signInformative)
                toolsDocument[i++] = new Tool(getString(R.string.pdfvieweractivity_menu_tools_informative_sign), R.drawable.ic_menu_tools_informative, onClickSignInformartive, !informative_signed);

            if(visibility.document.viewInformative)
                toolsDocument[i++] = new Tool(getString(R.string.pdfvieweractivity_menu_tools_informative_view), R.drawable.ic_menu_tools_informative, onClickViewInformartive, informative_signed);

            if(visibility.document.flat)
                toolsDocument[i++] = new Tool(getString(R.string.pdfvieweractivity_menu_tools_flat), R.drawable.ic_menu_tools_flat, onClickFlat, true);

            // Adding photos is disabled once the document has any signed signature.
            if(visibility.document.addPhotos)
                toolsDocument[i++] = new Tool(getString(R.string.pdfvieweractivity_menu_tools_add_photos), R.drawable.ic_camera_viewer, onClickAddPhotos, !getPDFViewerActivity().hasSignedSignature());
        }
    }

    private void createToolsGeneral()
    {
        PdfMenuToolsVisibility visibility = getPDFViewerActivity().getPdfMenuToolsVisibility();

        int n = 0;
        if(visibility.general.share) n++;
        toolsGeneral = new Tool[n];

        if(n > 0)
        {
            int i = 0;
            if(visibility.general.share)
            {
                // Share stays enabled when there is no viewer activity; otherwise it depends on
                // whether the file at getPDFPath can be shared.
                boolean enabled = true;

                if(getPDFViewerActivity() != null)
                    enabled = Android.isFileShareable(new File(getPDFViewerActivity().getPDFPath()));

                toolsGeneral[i++] = new Tool(getString(R.string.pdfvieweractivity_menu_tools_share), R.drawable.ic_menu_tools_share, onClickSharePdf, enabled);
            }
        }
    }

    @Override
    public String getSectionName(int position)
    {
        // A position outside 0 to 2 throws ArrayIndexOutOfBoundsException.
        return sections[position];
    }

    @Override
    public Tool getSectionTool(int section, int position)
    {
        // An unknown section returns null, while a position past the end of a known section's
        // array throws.
        switch (section)
        {
            case 0:
                return toolsSignature[position];
            case 1:
                return toolsDocument[position];
            case 2:
                return toolsGeneral[position];
        }

        return null;
    }

    @Override
    public int getSectionCount()
    {
        return sections.length;
    }

    @Override
    public int getSectionToolsCount(int section)
    {
        // Unknown sections report zero tools, which keeps getSectionTool from being asked for
        // them.
        int count = 0;

        switch (section)
        {
            case 0:
                count = toolsSignature.length;
                break;
            case 1:
                count = toolsDocument.length;
                break;
            case 2:
                count = toolsGeneral.length;
                break;
        }

        return count;
    }

    @Override
    public void init()
    {
        // Section names come first, then the three tool arrays; each create method rereads the
        // visibility flags and document state, so calling init again rebuilds the menu from the
        // current state.
        createSections();
        createToolsSignature();
        createToolsDocument();
        createToolsGeneral();
    }
}
