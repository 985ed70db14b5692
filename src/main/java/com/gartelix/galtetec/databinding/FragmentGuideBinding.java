/*
 * Looks up the views of a frame layout holding a SlideViewPager and two text labels, so callers
 * reach them as fields instead of searching by id. inflate and bind both end in the private
 * constructor, which reads each view once.
 */
package com.gartelix.galtetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.gartelix.galtetec.R;
import com.gartelix.galtetec.widget.SlideViewPager;

/** The view binding of layout/fragment_guide: its root and a field per view id. */
public final class FragmentGuideBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final SlideViewPager viewPager;
    public final TextView tvJump;
    public final TextView tvNext;

    private FragmentGuideBinding(View root) {
        // The root must be a FrameLayout, or the cast throws.
        rootView = (FrameLayout) root;
        viewPager = root.findViewById(R.id.viewPager);
        tvJump = root.findViewById(R.id.tvJump);
        tvNext = root.findViewById(R.id.tvNext);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentGuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the parent's layout params but leaves attaching
        // to the addView below.
        View root = inflater.inflate(R.layout.fragment_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentGuideBinding bind(View rootView) {
        return new FragmentGuideBinding(rootView);
    }
}
