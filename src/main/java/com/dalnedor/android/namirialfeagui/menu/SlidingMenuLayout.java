package com.dalnedor.android.namirialfeagui.menu;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.dalnedor.android.namirialfeagui.R;
import com.dalnedor.android.utils.Dimension;

import java.util.ArrayList;

/**
 * The menu container is added at child index 0 on the first addMenuItem call, and the content page
 * is expected at index 1.
 */
public class SlidingMenuLayout extends SlidingPaneLayout implements View.OnClickListener{

    //Menu width at 340 dp
    private final static int MENU_WIDTH_DP = 340;

    //Small menu width at 62 dp
    private final static int MENU_SMALL_WIDHT_DP = 62;

    /**
     * Internal sliding menu
     */
    private SlidingMenuContainer mMenu;

    /**
     * Toolbar
     */
    private Toolbar mToolBar;

    /**
     * Toolbar icon;
     */
    private Drawable mToolBarIcon;

    /**
     * Boolean for start closed menu
     */
    private boolean mStartClosed;

    /**
     * Called lazily from addMenuItem rather than from the constructors, so the menu is inserted at
     * index 0, in front of any children inflated from XML.
     */
    private void init(Context context){
        int maxMenuDimen = Dimension.getPixelFromDP(context, MENU_WIDTH_DP);

        //Initialization
        mMenu = new SlidingMenuContainer(context);

        //Creating layout params
        LinearLayout.LayoutParams menuLayoutParams = new LinearLayout.LayoutParams(maxMenuDimen, LinearLayout.LayoutParams.MATCH_PARENT);
        mMenu.setOrientation(LinearLayout.VERTICAL);

        //Setting mMenu
        mMenu.setSlidingMenuLayout(this);

        //Adding to SlidingPanel
        addView(mMenu, 0, menuLayoutParams);
    }

    /**
     * Constructor
     * @param context
     */
    public SlidingMenuLayout(Context context) {
        super(context);
    }

    /**
     * Constructor
     * @param context
     * @param attrs
     */
    public SlidingMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Constructor
     * @param context
     * @param attrs
     * @param defStyle
     */
    public SlidingMenuLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Add a menu item
     * @param image a new image bitmap
     * @param slidingMenuPage the new page
     */
    public void addMenuItem(int image, Class slidingMenuPage){
        addMenuItem(image, slidingMenuPage, null);
    }

    /**
     * Add MenuItem
     * @param image a new image bitmap
     * @param slidingMenuPage the new page
     * @param selectThis If true, after adding this element, it will selected
     */
    public void addMenuItem(int image, Class slidingMenuPage, boolean selectThis){
        addMenuItem(image, slidingMenuPage, null, selectThis);
    }

    /**
     * Add MenuItem
     * @param image a new image bitmap
     * @param slidingMenuPage the new page
     * @param pageArgs the page args
     */
    public void addMenuItem(int image, Class slidingMenuPage, Bundle pageArgs){
        addMenuItem(image, slidingMenuPage, pageArgs, false);
    }

    /**
     * Add MenuItem
     * @param image a new image bitmap
     * @param slidingMenuPage the new page
     * @param pageArgs the page args
     * @param selectThis If true, after adding this element, it will selected
     */
    public void addMenuItem(int image, Class slidingMenuPage, Bundle pageArgs, boolean selectThis){
        //Initialization
        if(mMenu == null){
            // mMenu stays null until the first item is added, so selectItem(int) before that
            // throws NullPointerException.
            init(getContext());
        }

        //Creating a new SlidingMenuItem
        SlidingMenuItem newSlidingMenuItem = new SlidingMenuItem(getContext());

        //Setting properties
        newSlidingMenuItem.setSlidingMenuPage(slidingMenuPage);
        newSlidingMenuItem.setImage(image);
        newSlidingMenuItem.setPageArgs(pageArgs);

        //Adding SlidingMenuItem
        mMenu.addSlidingMenuItem(newSlidingMenuItem);

        //Select item
        if(selectThis){
            // Selection happens only after the item is a child of the container, so its position
            // is already valid.
            mMenu.selectItem(newSlidingMenuItem);
        }
    }

    /**
     * Select item at Position <b>position</b>
     * @param position
     */
    public void selectItem(int position){
        ArrayList<SlidingMenuItem> items = mMenu.getSlidingMenuItems();

        // position must be within 0 to count-1, otherwise ArrayList throws
        // IndexOutOfBoundsException.
        SlidingMenuItem slidingMenuItem = items.get(position);

        mMenu.selectItem(slidingMenuItem);
    }

    /**
     * Remove all menu item
     */
    public void removeAllMenuItem(){
        if(mMenu != null){
            mMenu.removeAllSlidingMenuItem();
        }
    }

    /**
     * Refreh content of current SlidingMenuPage
     */
    public void refresh(){
        if(mMenu != null){
            mMenu.refreshCurrentItem();
        }
    }

    /**
     * Set the toolbar
     * @param toolBar
     */
    public void setToolbar(Toolbar toolBar){
        mToolBar = toolBar;
    }

    /**
     * Set the toolbar icon;
     * @param drawable
     */
    public void setToolbarIcon(Drawable drawable){
        mToolBarIcon = drawable;
    }

    /**
     * Private method for set up Toolbar
     */
    private void setUpToolbar(){
        if(mToolBar != null){
            if(mToolBarIcon == null){
                mToolBar.setNavigationIcon(R.drawable.ic_view_list_white_24dp);
            }
            else{
                mToolBar.setNavigationIcon(mToolBarIcon);
            }

            // The navigation button toggles the pane through onClick below.
            mToolBar.setNavigationOnClickListener(this);
        }
    }

    /**
     * Get the setted toolbar
     * @return
     */
    public Toolbar getToolbar(){
        return mToolBar;
    }

    /**
     * Check if draw leftMenuIcon
     * @return
     */
    private boolean shouldDrawLeftIconMenu(){
        boolean toRet = true;

        // Phones in portrait get no small icon strip, so the page receives no left margin there.
        if(Dimension.isSmartphone(getContext()) && Dimension.isPortrait(getContext())){
            toRet = false;
        }

        return toRet;
    }

    /**
     * When setUpToolBar --> apply left margin
     */
    private void applySmallMenuLeftMargin(){
        // Index 1, because the menu container takes index 0.
        final int INDEX_SLIDING_MENU_PAGE = 1;
        View childPane = getChildAt(INDEX_SLIDING_MENU_PAGE);
        if(childPane != null){
            applySmallMenuLeftMargin((LayoutParams)childPane.getLayoutParams());
        }
    }

    /**
     * Apply the small menu width as left margin to the given layout params
     * @param layoutParams
     */
    private void applySmallMenuLeftMargin(LayoutParams layoutParams){
        int pixelMenuSmall = 0;

        if(shouldDrawLeftIconMenu()){
            pixelMenuSmall = Dimension.getPixelFromDP(getContext(), MENU_SMALL_WIDHT_DP);
            // The margin is only set when the strip is drawn; otherwise any existing left margin
            // is left as it was.
            layoutParams.setMargins(pixelMenuSmall, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
        }
    }

    /**
     * Util method
     * @return
     */
    private int smallestNonFittablePanelWidth() {
        // The page is sized to be one pixel too wide to fit beside the full menu, so the pane must
        // slide instead of showing both. For example, a 1080 px screen with 340 dp at density 3
        // (1020 px) gives 1080 - 1020 + 1 = 61 px. The width is taken from the whole display, not
        // from this view.
        return Resources.getSystem().getDisplayMetrics().widthPixels - Dimension.getPixelFromDP(getContext(), MENU_WIDTH_DP) + 1;
    }

    /**
     * Make a bigger sixe window
     */
    public void  increasePanelSizeAboveLimit(){
        View childPage;
        final int CHILD_TO_UPDATE = 1;
        childPage = getChildAt(CHILD_TO_UPDATE);
        if (null != childPage) {
            LayoutParams layoutParams = (LayoutParams) childPage.getLayoutParams();
            layoutParams.width = smallestNonFittablePanelWidth();
            applySmallMenuLeftMargin(layoutParams);
            childPage.setLayoutParams(layoutParams);
        }
    }

    /**
     * Set correct size disabled compaction
     */
    private void setCorrectPanelSizeAfterAnimation(){
        final int TIME_FOR_ANIMATION = 250;

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                final int CHILD_TO_UPDATE = 1;
                View childPage = getChildAt(CHILD_TO_UPDATE);
                LayoutParams slideableLayoutParams = (LayoutParams) childPage.getLayoutParams();
                slideableLayoutParams.width -= Dimension.getPixelFromDP(getContext(), MENU_WIDTH_DP);

                //Applicatin of leftMargin
                applySmallMenuLeftMargin(slideableLayoutParams);
                childPage.setLayoutParams(slideableLayoutParams);
            }
        }, TIME_FOR_ANIMATION);
    }

    /**
     * On click actionEvent on toolbar
     */
    @Override
    public void onClick(View view) {
        //Increasing SlideMenu size
        increasePanelSizeAboveLimit();

        // The size is widened before toggling, so the pane slides instead of laying the menu and
        // page side by side.
        if(isOpen()){
            closePane();
        }
        else{
            openPane();
        }
    }

    public void setStartMenuClosed(boolean startClosed){
        mStartClosed = startClosed;
    }

    /**
     * Set up completed
     */
    public void setUpCompleted(){
        //Setting up toolBar
        setUpToolbar();

        //Applying left margin
        applySmallMenuLeftMargin();

        //Start with the menu closed on tablets
        if(Dimension.isTablet(getContext())){
            // Honoured only on tablets, and only if setStartMenuClosed was called before
            // setUpCompleted.
            if(mStartClosed){
                increasePanelSizeAboveLimit();
            }
        }
    }

    /**
     * Get the selected menu Position
     */
    public int getSelectedMenuPosition(){
        int toRet = -1;

        if(mMenu != null){
            toRet  = mMenu.getCurrentMenuItemSelectedPosition();
        }

        return toRet;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepts touches from children, so drag gestures that start over child views are
        // not taken by the pane.
        return false;
    }
}
