package com.dalnedor.android.namirialfeagui.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * A page of the sliding menu: inflates its layout, sets up its views and is refreshed with the
 * item's arguments when it is shown and whenever the menu is refreshed.
 */
public abstract class SlidingMenuPage extends Fragment
{
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(getLayoutID(), container, false);
        setUpView(v);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        refresh(getArguments());
    }

    protected abstract int getLayoutID();

    protected abstract void setUpView(View rootView);

    protected abstract String getTitle();

    protected abstract void refresh(Bundle args);
}
