/*
 * Inflates view_base_title into itself and keeps its back image and title text for the setters. By
 * default the back button goes back in the hosting activity.
 */
package com.gartelix.galtetec.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.gartelix.galtetec.R;

/** A page's title bar (layout view_base_title): a back button, which closes the page, and a title. */
public class BaseTitleView extends FrameLayout {
    private final ImageView back;
    private final TextView title;

    /**
     * Only this two-argument constructor exists, so the view is built from XML or with an
     * attribute set.
     */
    public BaseTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_base_title, this);
        back = findViewById(R.id.iv_back);
        title = findViewById(R.id.title);
        setBackClick(v -> {
            // When the context is not an Activity, such as a wrapped context, the default click
            // does nothing; setBackClick replaces it.
            if (getContext() instanceof Activity) ((Activity) getContext()).onBackPressed();
        });
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setTitleColor(int color) {
        title.setTextColor(color);
    }

    public void setBackRes(int resId) {
        back.setImageResource(resId);
    }

    public void setBackClick(View.OnClickListener listener) {
        back.setOnClickListener(listener);
    }
}
