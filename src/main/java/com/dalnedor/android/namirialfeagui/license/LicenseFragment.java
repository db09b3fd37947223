/*
 * A base page that inflates the shared fragment_license frame, puts the subclass's layout from
 * getLayoutId into its fragment_license_container, then calls setUpView with that child and the
 * saved state. Because onCreateView is final, subclasses supply only the layout id and the setup.
 */
package com.dalnedor.android.namirialfeagui.license;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dalnedor.android.namirialfeagui.R;

abstract class LicenseFragment extends Fragment
{
    //<editor-fold desc="onCreate">
    public LicenseFragment()
    {}
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }
    //</editor-fold>

    //<editor-fold desc="onCreateView">
    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState)
    {
        //Get container
        final ViewGroup mContainer = (ViewGroup) inflater.inflate(R.layout.fragment_license, container, false);
        final ViewGroup contentContainer = mContainer.findViewById(R.id.fragment_license_container);

        //Add child layout to container
        final View subContainer = inflater.inflate(getLayoutId(), contentContainer, false);
        // The child is inflated without attaching and then added by hand, so it gets layout params
        // from contentContainer.
        contentContainer.addView(subContainer);

        //SetUp child layout
        setUpView(subContainer, savedInstanceState);

        // The outer frame is returned, not the child passed to setUpView.
        return mContainer;
    }
    //</editor-fold>

    //<editor-fold desc="setUpView">
    protected abstract void setUpView(View view, @Nullable Bundle savedInstanceState);
    //</editor-fold>

    //<editor-fold desc="getLayoutId">
    @LayoutRes
    protected abstract int getLayoutId();
    //</editor-fold>
}
