/*
 * Builds the signature pad for one step of the wizard. newInstance packs the field, page and
 * drawing settings into the arguments. onCreateView uses the ink colour, field size, rotation and
 * aspect ratio to size a DalnedorFEASignatureView centred on a white frame. Finger input is on
 * only when the host activity implements OnFragmentInteractionListner and says so. The wizard
 * reaches the drawn signature through getDalnedorFEASignatureView.
 */
package com.dalnedor.android.namirialfeagui.pdf;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.dalnedor.android.namirialds.ADalnedorFEASignatureView;
import com.dalnedor.android.namirialds.DalnedorFEASignatureView;
import com.dalnedor.android.namirialpdf.rotationutils.Rotation;

/**
 * The capture step of the signing wizard: a signature pad with the shape of the field (or area) being
 * signed, turned with the page, in the wizard's ink colour; finger input as the activity says.
 */
public class SignFragment extends Fragment
{
    /**
     * Implemented by the host activity; any other host gets a pad without finger input.
     */
    public interface OnFragmentInteractionListner
    {
        boolean isFingerEnabled();
    }

    private static final String ARG_FILE = "fileName";
    private static final String ARG_PASSWORD = "password";
    private static final String ARG_PAGE = "page";
    private static final String ARG_X0 = "x0";
    private static final String ARG_Y0 = "y0";
    private static final String ARG_WIDTH = "width";
    private static final String ARG_HEIGHT = "height";
    private static final String ARG_ASPECT_RATIO = "aspectRatio";
    private static final String ARG_INK_COLOR = "inkColor";
    private static final String ARG_ROTATION = "rotation";
    private static final String ARG_PAGE_WIDTH = "pageWidth";
    private static final String ARG_PAGE_HEIGHT = "pageHeight";

    private ADalnedorFEASignatureView mSignatureView;

    public static SignFragment newInstance(String fileName, String password, int page, float x0, float y0,
                                           float width, float height, float aspectRatio, int inkColor,
                                           Rotation rotation, float pageWidth, float pageHeight)
    {
        Bundle args = new Bundle();
        args.putString(ARG_FILE, fileName);
        args.putString(ARG_PASSWORD, password);
        args.putInt(ARG_PAGE, page);
        args.putFloat(ARG_X0, x0);
        args.putFloat(ARG_Y0, y0);
        args.putFloat(ARG_WIDTH, width);
        args.putFloat(ARG_HEIGHT, height);
        args.putFloat(ARG_ASPECT_RATIO, aspectRatio);
        args.putInt(ARG_INK_COLOR, inkColor);
        // Only the degree value is stored, so onCreateView compares plain integers against 90 and
        // 270 rather than the Rotation itself.
        args.putInt(ARG_ROTATION, rotation.getRotationDegreeVal());
        args.putFloat(ARG_PAGE_WIDTH, pageWidth);
        args.putFloat(ARG_PAGE_HEIGHT, pageHeight);
        SignFragment fragment = new SignFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        Bundle args = requireArguments();
        boolean finger = getActivity() instanceof OnFragmentInteractionListner
                && ((OnFragmentInteractionListner) getActivity()).isFingerEnabled();

        // The white frame fills the container, while the pad keeps a fixed size in its centre.
        FrameLayout root = new FrameLayout(requireContext());
        root.setBackgroundColor(Color.WHITE);
        DalnedorFEASignatureView view = new DalnedorFEASignatureView(requireContext(), finger);
        view.setPenColor(args.getInt(ARG_INK_COLOR));

        // The pad takes the field's shape (a quarter turn swaps its sides) and fits the screen.
        float width = args.getFloat(ARG_WIDTH);
        float height = args.getFloat(ARG_HEIGHT);
        int degrees = args.getInt(ARG_ROTATION);
        // Example: a 200x50 field on a page turned 90 degrees becomes a 50x200 pad.
        if (degrees == 90 || degrees == 270) {
            float swap = width;
            width = height;
            height = swap;
        }
        // A field with no usable size falls back to the aspect ratio as width over a height of 1,
        // or to 2:1 when no positive ratio is given.
        if (width <= 0 || height <= 0) {
            width = args.getFloat(ARG_ASPECT_RATIO) > 0 ? args.getFloat(ARG_ASPECT_RATIO) : 2f;
            height = 1f;
        }
        // The longer side is scaled to 1000 px. A 200x50 field gives scale 5 and a 1000x250 pad;
        // the 2:1 fallback gives 1000x500.
        float scale = 1000f / Math.max(width, height);
        // The pad's own dimensions and its layout size use the same numbers, so the drawing area
        // matches the view on screen.
        view.setDimensions((int) (width * scale), (int) (height * scale), true);
        root.addView(view, new FrameLayout.LayoutParams((int) (width * scale), (int) (height * scale), Gravity.CENTER));
        mSignatureView = view;
        return root;
    }

    public ADalnedorFEASignatureView getDalnedorFEASignatureView()
    {
        // Null until onCreateView has run.
        return mSignatureView;
    }
}
