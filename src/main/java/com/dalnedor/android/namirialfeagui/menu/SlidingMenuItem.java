/*
 * A menu strip icon that holds a page class and a Bundle of page arguments. The container
 * registers itself through setSlidingMenuContainer, and each click is forwarded to its
 * onSlidingMenuItemClick. getSlidingMenuPage builds a new page from the class on every call.
 * setSelected marks the chosen icon with a light grey background.
 */
package com.dalnedor.android.namirialfeagui.menu;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import java.lang.reflect.InvocationTargetException;

/**
 * An icon of the sliding menu's strip: it names the page class it opens and the arguments the page
 * gets; a click selects it in its container.
 */
public class SlidingMenuItem extends AppCompatImageView implements View.OnClickListener
{
    /**
     * Must name a SlidingMenuPage subclass with a public no-argument constructor, or
     * getSlidingMenuPage throws.
     */
    private Class mSlidingMenuPage;
    private Bundle mPageArgs;
    private SlidingMenuContainer mSlidingMenuContainer;

    public SlidingMenuItem(Context context)
    {
        super(context);
        // 12 dp converted to pixels, truncated by the cast: density 2.0 gives 24 px on each side,
        // density 1.5 gives 18.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setOnClickListener(this);
    }

    void setSlidingMenuContainer(SlidingMenuContainer slidingMenuContainer)
    {
        mSlidingMenuContainer = slidingMenuContainer;
    }

    public void setSlidingMenuPage(Class slidingMenuPage)
    {
        mSlidingMenuPage = slidingMenuPage;
    }

    /** A new instance of the page class, with the item's arguments. */
    public SlidingMenuPage getSlidingMenuPage() throws NoSuchMethodException, IllegalAccessException,
            InvocationTargetException, InstantiationException
    {
        // A class that does not extend SlidingMenuPage fails here with a ClassCastException, and
        // an unset class with a NullPointerException.
        SlidingMenuPage page = (SlidingMenuPage) mSlidingMenuPage.getConstructor().newInstance();
        page.setArguments(mPageArgs);
        return page;
    }

    public void setImage(int image)
    {
        setImageResource(image);
    }

    public void setPageArgs(Bundle pageArgs)
    {
        mPageArgs = pageArgs;
    }

    public Bundle getPageArgs()
    {
        return mPageArgs;
    }

    @Override
    public void setSelected(boolean selected)
    {
        super.setSelected(selected);
        setBackgroundColor(selected ? Color.LTGRAY : Color.TRANSPARENT);
    }

    @Override
    public void onClick(View v)
    {
        // Clicks before a container is set do nothing.
        if (mSlidingMenuContainer != null)
            mSlidingMenuContainer.onSlidingMenuItemClick(this);
    }
}
