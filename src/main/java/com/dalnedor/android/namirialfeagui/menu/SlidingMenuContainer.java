/*
 * Holds the sliding menu's item strip, inflated from a layout resource, and swaps the page
 * fragment shown when an item is chosen. A SlidingMenuLayout creates this container, passes itself
 * in through setSlidingMenuLayout and adds items with addSlidingMenuItem. Items report clicks back
 * through onSlidingMenuItemClick. The chosen item is kept in mCurrentItem, and its page replaces
 * the fragment tagged "PAGE_FRAGMENT", which refreshCurrentItem later finds by that same tag.
 */
package com.dalnedor.android.namirialfeagui.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.dalnedor.android.namirialfeagui.R;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

/**
 * SlidingmenuContainer
 */
public class SlidingMenuContainer extends LinearLayout {
    //Containter
    private ViewGroup mContainter;

    //ContainterItems
    private ViewGroup mSmallItemContainter;

    /**
     * Current Item
     */
    private SlidingMenuItem mCurrentItem = null;

    /**
     * SlidingLayout
     */
    private SlidingMenuLayout mSlidingMenuLayout;

    /**
     * Constructor
     * @param context
     * @param attrs
     * @param defStyleAttr
     */
    public SlidingMenuContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        // Each constructor ends in init, so the layout is inflated whichever constructor the
        // framework or caller uses.
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Constructor
     * @param context
     * @param attrs
     */
    public SlidingMenuContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Constructor
     * @param context
     */
    public SlidingMenuContainer(Context context) {
        super(context);
        init(context);
    }



    //********************************************************************************************************
    //Private part
    //********************************************************************************************************



    /**
     * Initialization
     * @param context
     */
    private void init(Context context){
        //Inflating layout
        mContainter = (ViewGroup)inflate(context, R.layout.com_dalnedor_android_namirialfeagui_menu_slidingmenucontainer,this);
    }



    //********************************************************************************************************
    //Package part
    //********************************************************************************************************


    /**
     * Add a new SlidingItem
     * @param slidingMenuItem a new SlidingMenuItem
     */
    void addSlidingMenuItem(SlidingMenuItem slidingMenuItem){
        // The strip is looked up here rather than in init, so mSmallItemContainter stays null
        // until the first item is added. The other item methods need at least one add to have run
        // first.
        mSmallItemContainter = mContainter.findViewById(R.id.com_dalnedor_android_namirialfeagui_slidingcontainer_smallitemscontainer);

        // Gives the item a reference back to this container.
        slidingMenuItem.setSlidingMenuContainer(this);

        mSmallItemContainter.addView(slidingMenuItem);
    }

    /**
     * Get all SlidingMenuItem added
     * @return
     */
    ArrayList<SlidingMenuItem> getSlidingMenuItems(){
        ArrayList<SlidingMenuItem> toRet = new ArrayList<SlidingMenuItem>();

        final int COUNT = mSmallItemContainter.getChildCount();
        SlidingMenuItem slidingMenuItem;
        for(int i=0; i<COUNT; i++){
            // The cast holds only while addSlidingMenuItem is the sole way children enter the
            // strip.
            slidingMenuItem = (SlidingMenuItem)mSmallItemContainter.getChildAt(i);
            toRet.add(slidingMenuItem);
        }

        return toRet;
    }

    /**
     * Remove all SlidingMenuItem
     */
    void removeAllSlidingMenuItem(){
        SlidingMenuItem slidingMenuItem;

        // Walks from the last index down so that each removal does not shift the indexes still to
        // visit. For example, with three children it removes index 2, then 1, then 0.
        for(int i= mSmallItemContainter.getChildCount()-1; i >=0; i--){
            slidingMenuItem = (SlidingMenuItem) mSmallItemContainter.getChildAt(i);

            mSmallItemContainter.removeView(slidingMenuItem);
        }
    }

    /**
     * Set the SLidingMenuLayout
     * @param slidingMenuLayout the SlidingMenuLayout
     */
    void setSlidingMenuLayout(SlidingMenuLayout slidingMenuLayout){
        mSlidingMenuLayout = slidingMenuLayout;
    }

    /**
     * Deselect all MenuItem
     */
    void deselectAll(){
        SlidingMenuItem slidingMenuItem;

        final int COUNT = mSmallItemContainter.getChildCount();
        for(int i=0; i<COUNT; i++){
            slidingMenuItem = (SlidingMenuItem)mSmallItemContainter.getChildAt(i);

            slidingMenuItem.setSelected(false);
        }

        // Clearing the selection lets the next selectItem call pass its early return even for the
        // item that was selected before.
        mCurrentItem = null;
    }

    /**
     * Get current selected Position or -1
     * @return
     */
    int getCurrentMenuItemSelectedPosition(){
        int toRet = -1;

        final int COUNT = mSmallItemContainter.getChildCount();
        SlidingMenuItem slidingMenuItem;
        for(int i=0; i<COUNT; i++){
            slidingMenuItem = (SlidingMenuItem)mSmallItemContainter.getChildAt(i);

            // With no break, the last matching child wins. The result stays -1 when nothing
            // matches, for example after deselectAll.
            if(slidingMenuItem.equals(mCurrentItem)){
                toRet = i;
            }
        }

        return toRet;
    }

    /**
     * Refresh current SlidingMenuPage
     */
    void refreshCurrentItem(){
        SlidingMenuPage slidingMenuPage;
        // The layout's context must be a FragmentActivity, and the tag must match the one used in
        // selectItem.
        slidingMenuPage = (SlidingMenuPage)((FragmentActivity)mSlidingMenuLayout.getContext()).getSupportFragmentManager().findFragmentByTag("PAGE_FRAGMENT");
        if(slidingMenuPage != null){
            slidingMenuPage.refresh(mCurrentItem.getPageArgs());
        }
    }

    /**
     * Select a SlidingMenuItem
     * @param currentItem
     */
    void selectItem(SlidingMenuItem currentItem){
        // Choosing the already selected item leaves the current page fragment in place instead of
        // replacing it.
        if(mCurrentItem != null && mCurrentItem.equals(currentItem)){
            return;
        }

        // This runs before the try block. If building the page throws, every item stays deselected
        // and mCurrentItem stays null.
        deselectAll();
        try{
            //Getting SlidingMenuPage
            SlidingMenuPage slidingMenuPage = currentItem.getSlidingMenuPage();

            //Changing page
            ((FragmentActivity)mSlidingMenuLayout.getContext()).getSupportFragmentManager().beginTransaction().replace(R.id.com_dalnedor_android_namirialfeagui_slidingcontainer_fragmentcontainer, slidingMenuPage, "PAGE_FRAGMENT").commitAllowingStateLoss();

            //Select item
            currentItem.setSelected(true);

            //Saving
            mCurrentItem = currentItem;
        } catch (NoSuchMethodException e) {
            // These exceptions come from getSlidingMenuPage. Each one only prints its stack trace
            // and leaves nothing selected.
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
    }

    /**
     * On a click event happened on one SlidingMenuItem
     * @param clickedItem
     */
    void onSlidingMenuItemClick(SlidingMenuItem clickedItem){
        // Clicks are ignored until setSlidingMenuLayout has been called.
        if(mSlidingMenuLayout == null){
            return;
        }

        //Increasing slidingMenu width and open it
        mSlidingMenuLayout.increasePanelSizeAboveLimit();
        if(!mSlidingMenuLayout.isOpen()){
            mSlidingMenuLayout.openPane();
        }
        else{
            // When the pane is already open, a click on the selected item closes it, and the
            // selectItem call below then returns early. A click on another item leaves the pane
            // open and switches the page.
            if(clickedItem.equals(mCurrentItem)){
                mSlidingMenuLayout.closePane();
            }
        }

        //Change menu item
        selectItem(clickedItem);
    }
}
