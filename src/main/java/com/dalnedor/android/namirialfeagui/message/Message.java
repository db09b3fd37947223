package com.dalnedor.android.namirialfeagui.message;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.dalnedor.android.namirialfeagui.R;
import com.dalnedor.android.utils.Dimension;

/**
 * Short messages shown to the person near a view of the screen: a snackbar coloured by the
 * message type, with the type's icon (a toast when the view is in no layout).
 */
public class Message
{
    // ##################################################
    //                     STATIC
    // ##################################################
    // The types are the message colours: holo red light (-48060), holo orange dark and holo blue
    // dark (-16737844). Any other value is used as the colour, with the info icon.
    public static final int TYPE_ERROR = 0xFFFF4444;
    public static final int TYPE_WARN = 0xFFFF8800;
    public static final int TYPE_INFO = 0xFF0099CC;

    private static final int ICON_PADDING_DP = 8;



    // ##################################################
    //                    CONSTRUCTORS
    // ##################################################

    private Message()
    {
    }

    /** A temporary message shown near anchor, of type info until changed; nothing shows until show(). */
    public static MessageDispatcher createTmp(View anchor, String text)
    {
        return new MessageDispatcher(anchor, text);
    }



    // ##################################################
    //                  MESSAGE DISPATCHER
    // ##################################################

    /**
     * One message waiting to be shown: its text and type can change until show().
     */
    public static class MessageDispatcher
    {
        private final View mAnchor;
        private String mText;
        private int mType = TYPE_INFO;

        private MessageDispatcher(View anchor, String text)
        {
            mAnchor = anchor;
            mText = text != null ? text : "";
        }

        public MessageDispatcher setMessage(String text)
        {
            mText = text != null ? text : "";
            return this;
        }

        public MessageDispatcher setType(int type)
        {
            mType = type;
            return this;
        }

        public void show()
        {
            if(mAnchor == null)
                return;

            Snackbar snackbar;
            try
            {
                snackbar = Snackbar.make(mAnchor, mText, Snackbar.LENGTH_LONG);
            }
            catch (IllegalArgumentException e)
            {
                // The anchor is in no layout a snackbar can be put in.
                Toast.makeText(mAnchor.getContext(), mText, Toast.LENGTH_LONG).show();
                return;
            }

            snackbar.setBackgroundTint(mType);

            TextView textView = findMessageView(snackbar.getView());
            if(textView != null)
            {
                textView.setCompoundDrawablesWithIntrinsicBounds(getIcon(mType), 0, 0, 0);
                textView.setCompoundDrawablePadding(Dimension.getPixelFromDP(mAnchor.getContext(), ICON_PADDING_DP));
            }

            snackbar.show();
        }
    }



    // ##################################################
    //                      VIEWS
    // ##################################################

    private static int getIcon(int type)
    {
        switch (type)
        {
            case TYPE_ERROR:
                return R.drawable.ic_namirialfeagui_message_error;
            case TYPE_WARN:
                return R.drawable.ic_namirialfeagui_message_warn;
            default:
                return R.drawable.ic_namirialfeagui_message_info;
        }
    }

    /** The snackbar's text: its first text view that is not the action button. */
    private static TextView findMessageView(View view)
    {
        if(view instanceof TextView && !(view instanceof Button))
            return (TextView) view;

        if(view instanceof ViewGroup)
        {
            ViewGroup group = (ViewGroup) view;
            for(int i = 0; i < group.getChildCount(); i++)
            {
                TextView found = findMessageView(group.getChildAt(i));
                if(found != null)
                    return found;
            }
        }

        return null;
    }
}
