/*
 * Ties a TabHost to a FragmentManager. setup prepares the views and stores the manager and
 * container, onAttachedToWindow rebinds each TabInfo to any fragment already in the manager, and
 * every tab change runs showTab inside one transaction. showTab hides the previous fragment,
 * capped at STARTED, and adds or shows the new one, which may reach RESUMED. mLastTab is the only
 * state carried between calls and marks the tab whose fragment is on screen.
 */
package com.welsalia.base.widget.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import java.util.ArrayList;

/**
 * A tab host whose tabs are fragments in the container mContainerId. Leaving a tab hides its
 * fragment instead of destroying it, so each tab keeps its state; only the shown tab resumes. The
 * caller records each tab's TabInfo in mTabs before adding its TabSpec.
 */
public class StableFragmentTabHost extends TabHost implements TabHost.OnTabChangeListener {
    /**
     * showTab looks tabs up by tag here; with duplicate tags the last entry wins.
     */
    public final ArrayList<TabInfo> mTabs = new ArrayList<>();
    public Context mContext;
    public FragmentManager mFragmentManager;
    public int mContainerId;
    /**
     * True between attach and detach. Tab changes before attach only reach the listener, and
     * onAttachedToWindow then shows the current tab.
     */
    public boolean mAttached;
    /**
     * The caller's listener, kept apart because this host registers itself with TabHost.
     */
    private TabHost.OnTabChangeListener mOnTabChangeListener;
    private TabInfo mLastTab;

    public static final class TabInfo {
        public final String tag;
        public final Class<?> clss;
        public Fragment fragment;

        public TabInfo(String tag, Class<?> clss) {
            this.tag = tag;
            this.clss = clss;
        }
    }

    /** Content of every TabSpec: the fragments, not the specs, fill the container. */
    public static class DummyTabFactory implements TabHost.TabContentFactory {
        private final Context mContext;

        public DummyTabFactory(Context context) {
            mContext = context;
        }

        @Override
        public View createTabContent(String tag) {
            return new View(mContext);
        }
    }

    public StableFragmentTabHost(Context context) {
        this(context, null);
    }

    public StableFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The superclass listener must stay this host, so the override below never replaces it.
        super.setOnTabChangedListener(this);
    }

    public void setup(Context context, FragmentManager manager, int containerId) {
        // The tab widget and the (unused) tab content that TabHost needs, unless the layout has them
        if (findViewById(android.R.id.tabs) == null) {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            addView(layout, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            FrameLayout content = new FrameLayout(context);
            content.setId(android.R.id.tabcontent);
            // Sized 0 by 0 so it takes no room; the fragments fill the container instead.
            layout.addView(content, new LinearLayout.LayoutParams(0, 0));
            TabWidget tabs = new TabWidget(context);
            tabs.setId(android.R.id.tabs);
            layout.addView(tabs, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        super.setup();
        mContext = context;
        mFragmentManager = manager;
        mContainerId = containerId;
    }

    @Override
    public void setOnTabChangedListener(TabHost.OnTabChangeListener listener) {
        mOnTabChangeListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAttached = true;
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        // Fragments restored for other tabs stay hidden until their tab is chosen
        for (TabInfo tab : mTabs) {
            tab.fragment = mFragmentManager.findFragmentByTag(tab.tag);
            if (tab.fragment != null && !tab.tag.equals(getCurrentTabTag())) transaction.hide(tab.fragment).setMaxLifecycle(tab.fragment, Lifecycle.State.STARTED);
        }
        // Clearing mLastTab makes showTab treat the current tab as new, even if it was shown
        // before detach.
        mLastTab = null;
        showTab(getCurrentTabTag(), transaction);
        // commitNow applies the state at once, while later tab changes use an ordinary commit.
        transaction.commitNow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mAttached = false;
    }

    @Override
    public void onTabChanged(String tabId) {
        if (mAttached) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            showTab(tabId, transaction);
            transaction.commit();
        }
        // The caller's listener runs whether or not the host is attached.
        if (mOnTabChangeListener != null) mOnTabChangeListener.onTabChanged(tabId);
    }

    private void showTab(String tag, FragmentTransaction transaction) {
        TabInfo tab = null;
        for (TabInfo info : mTabs) if (info.tag.equals(tag)) tab = info;
        // An unknown tag, or the tab already shown, leaves the transaction untouched.
        if (tab == null || tab == mLastTab) return;
        // Hiding keeps the fragment and its views, and the STARTED cap stops it from staying
        // resumed while hidden.
        if (mLastTab != null && mLastTab.fragment != null) transaction.hide(mLastTab.fragment).setMaxLifecycle(mLastTab.fragment, Lifecycle.State.STARTED);
        if (tab.fragment == null) {
            // On the first visit the fragment is created by class name and added under the tab's
            // tag, which later lookups by tag rely on.
            tab.fragment = mFragmentManager.getFragmentFactory().instantiate(mContext.getClassLoader(), tab.clss.getName());
            transaction.add(mContainerId, tab.fragment, tab.tag);
        } else {
            // A detached fragment is reattached before it is shown and allowed back to RESUMED.
            if (tab.fragment.isDetached()) transaction.attach(tab.fragment);
            transaction.show(tab.fragment).setMaxLifecycle(tab.fragment, Lifecycle.State.RESUMED);
        }
        mLastTab = tab;
    }
}
