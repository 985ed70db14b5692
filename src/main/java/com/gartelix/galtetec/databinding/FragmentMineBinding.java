/*
 * Declares the binding type for a layout with a FrameLayout and a text label, carrying a page
 * variable and a view-model variable held in mPage and mVm. inflate goes through DataBindingUtil,
 * which creates the concrete subclass for the layout, since this abstract class cannot be built
 * itself.
 */
package com.gartelix.galtetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galtetec.fragment.TabMineFragment;
import com.gartelix.galtetec.R;
import com.gartelix.galtetec.vm.TabMineVm;

/** The binding of layout/fragment_mine: the page (variable 30) and its view model (39). */
public abstract class FragmentMineBinding extends ViewDataBinding {
    public final FrameLayout nativeAdView;
    public final TextView tvVersionStatus;
    protected TabMineFragment mPage;
    protected TabMineVm mVm;

    /**
     * localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
     */
    protected FragmentMineBinding(DataBindingComponent component, View root, int localFieldCount, FrameLayout nativeAdView, TextView tvVersionStatus) {
        super(component, root, localFieldCount);
        this.nativeAdView = nativeAdView;
        this.tvVersionStatus = tvVersionStatus;
    }

    /**
     * Returns mPage, which stays null until something assigns it; getVm behaves the same way for
     * mVm.
     */
    public TabMineFragment getPage() {
        return mPage;
    }

    public abstract void setPage(TabMineFragment page);

    public TabMineVm getVm() {
        return mVm;
    }

    public abstract void setVm(TabMineVm vm);

    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is cast to FragmentMineBinding, so a layout bound to another class makes that
        // cast fail.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mine, root, attachToRoot);
    }
}
