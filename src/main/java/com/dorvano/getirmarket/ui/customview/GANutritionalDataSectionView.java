/*
 * Shows a ConstraintLayout tab strip for nutritional data, built from TabItem values, with an
 * indicator view that moves to the selected tab through an animated transition. setTabs removes
 * all children and then builds either a lone tab or two tabs with an indicator and a frame view;
 * any other count leaves the view empty. A click on an unselected tab goes through
 * tabClickHandler, which calls selectTab and then notifies the TabClickListener. selectTabFromItem
 * selects by simulating that click. selectTab changes nothing while the view is not visible.
 */
package com.dorvano.getirmarket.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.dorvano.R;

import g.v.s;

import java.util.ArrayList;

public class GANutritionalDataSectionView extends ConstraintLayout {

    /**
     * Optional; it is told only about clicks on tabs that were not already selected.
     */
    private TabClickListener tabClickListener;

    private View.OnClickListener tabClickHandler = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            NutritionalTabView tab = (NutritionalTabView) view;
            // Clicking the selected tab again does nothing, so the listener only hears about real
            // changes.
            if (!tab.isSelected()) {
                selectTab(tab);
                if (tabClickListener != null) {
                    tabClickListener.onTabClicked(tab.getTabId());
                }
            }
        }
    };

    public GANutritionalDataSectionView(Context context, AttributeSet _attrs) {
        super(context, _attrs);
    }

    private void clearTabs() {
        removeAllViews();
    }

    /**
     * Works only when a child with R.id.indicatorView exists, which setTabs creates only for two
     * tabs. The steps pass that id with the given tab's START and END edges, the parent's TOP and
     * BOTTOM, and zero margins. The transition carries an OvershootInterpolator and a 300 ms
     * duration.
     */
    private void animateIndicator(NutritionalTabView tab) {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.n(this);
        constraintSet.r(R.id.indicatorView, ConstraintSet.START, tab.getId(), ConstraintSet.START, 0);
        constraintSet.r(R.id.indicatorView, ConstraintSet.END, tab.getId(), ConstraintSet.END, 0);
        constraintSet.r(R.id.indicatorView, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
        constraintSet.r(R.id.indicatorView, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
        constraintSet.x(R.id.indicatorView, 0);
        constraintSet.t(R.id.indicatorView, 0);

        s.b(this, new g.v.c()
                .setInterpolator(new OvershootInterpolator())
                .setDuration(300L));
        constraintSet.i(this);
    }

    public void selectTab(NutritionalTabView tabView) {
        // While hidden the call is ignored entirely: no selection state changes and no indicator
        // animation.
        if (getVisibility() == View.VISIBLE) {
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) instanceof NutritionalTabView) {
                    NutritionalTabView tab = (NutritionalTabView) getChildAt(i);
                    // Tabs are told apart by their generated view ids; only the matching tab is
                    // selected and has the indicator animated to it.
                    if (tabView.getId() != tab.getId()) {
                        tab.setSelected(false);
                    } else {
                        tab.setSelected(true);
                        animateIndicator(tab);
                    }
                }
            }
        }
    }

    /**
     * When visible, clicks the tab whose tabId matches; if none matches, nothing happens. When
     * hidden, it clicks the first tab whatever tabId is, and since selectTab ignores hidden views
     * only the listener is notified then.
     */
    public void selectTabFromItem(TabItem tabItem) {
        int tabId = tabItem.tabId;
        if (getVisibility() == View.VISIBLE) {
            int actualTabCount = 0;
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) instanceof NutritionalTabView) {
                    actualTabCount++;
                }
            }
            // When there are extra children, the indicator view comes first
            int firstActualTabIndex = 0;
            // In the two-tab layout the children are indicator, tab1, tab2 and frame, which is
            // four children and two tabs, so the scan starts at 1. The instanceof check still
            // skips the frame.
            if (getChildCount() > actualTabCount) {
                firstActualTabIndex = 1;
            }
            for (int i = firstActualTabIndex; i < getChildCount(); i++) {
                if (getChildAt(i) instanceof NutritionalTabView) {
                    NutritionalTabView tab = (NutritionalTabView) getChildAt(i);
                    if (tab.getTabId() == tabId) {
                        tab.performClick();
                        break;
                    }
                }
            }
        } else {
            int actualTabCount = 0;
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) instanceof NutritionalTabView) {
                    actualTabCount++;
                }
            }
            if (actualTabCount > 0) {
                int firstActualTabIndex = 0;
                if (getChildCount() > actualTabCount) {
                    firstActualTabIndex = 1;
                }
                // In the two-tab layout index 1 is tab1; a single tab has no extra children, so
                // index 0 is that tab.
                NutritionalTabView tab = (NutritionalTabView) getChildAt(firstActualTabIndex);
                tab.performClick();
            }
        }

    }

    /**
     * TabItem is an inner class, so creating one needs an instance of this view; this method
     * supplies it.
     */
    public TabItem createTabItem(int _tabId, String _tabTitle) {
        return new TabItem(_tabId, _tabTitle);
    }

    public void setTabs(ArrayList<TabItem> tabItems) {
        clearTabs();
        ConstraintSet constraintSet = new ConstraintSet();
        int tabCount = tabItems.size();
        switch (tabCount) {
            case 1:
                // The single tab gets no indicator, no applyTabStyle and no constraints, and the
                // view's visibility is left as it was.
                NutritionalTabView soleTabView = new NutritionalTabView(getContext());
                soleTabView.setId(View.generateViewId());
                soleTabView.setTab(tabItems.get(0));
                soleTabView.setOnClickListener(tabClickHandler);
                addView(soleTabView);
                break;
            case 2:
                NutritionalTabView tab1 = new NutritionalTabView(getContext());
                tab1.setId(View.generateViewId());
                tab1.setTab(tabItems.get(0));
                tab1.setOnClickListener(tabClickHandler);
                tab1.applyTabStyle();

                NutritionalTabView tab2 = new NutritionalTabView(getContext());
                tab2.setId(View.generateViewId());
                tab2.setTab(tabItems.get(1));
                tab2.setOnClickListener(tabClickHandler);
                tab2.applyTabStyle();

                // The indicator uses the fixed id R.id.indicatorView, which is the id
                // animateIndicator looks up.
                View indicatorView = new View(getContext());
                indicatorView.setId(R.id.indicatorView);
                indicatorView.setBackgroundResource(R.drawable.ga_nutritional_data_section_background_pressed);
                View frameView = new View(getContext());
                frameView.setId(View.generateViewId());
                // The indicator is added first, so it is drawn beneath the tabs and is child 0, as
                // selectTabFromItem expects.
                addView(indicatorView);
                addView(tab1);
                addView(tab2);
                addView(frameView);

                constraintSet.n(this);

                constraintSet.r(tab1.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
                constraintSet.r(tab1.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
                constraintSet.r(tab1.getId(), ConstraintSet.END, tab2.getId(), ConstraintSet.START, 0);
                constraintSet.r(tab1.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
                constraintSet.x(tab1.getId(), 0);
                constraintSet.t(tab1.getId(), 0);

                constraintSet.r(tab2.getId(), ConstraintSet.START, tab1.getId(), ConstraintSet.END, 0);
                constraintSet.r(tab2.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
                constraintSet.r(tab2.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
                constraintSet.r(tab2.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
                constraintSet.x(tab2.getId(), 0);
                constraintSet.t(tab2.getId(), 0);

                // The indicator starts aligned with tab1, which is where it sits before any
                // selection.
                constraintSet.r(indicatorView.getId(), ConstraintSet.START, tab1.getId(), ConstraintSet.START, 0);
                constraintSet.r(indicatorView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
                constraintSet.r(indicatorView.getId(), ConstraintSet.END, tab1.getId(), ConstraintSet.END, 0);
                constraintSet.r(indicatorView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
                constraintSet.x(indicatorView.getId(), 0);
                constraintSet.t(indicatorView.getId(), 0);

                constraintSet.r(frameView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
                constraintSet.r(frameView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
                constraintSet.r(frameView.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
                constraintSet.r(frameView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
                constraintSet.x(frameView.getId(), 0);
                constraintSet.t(frameView.getId(), 0);

                constraintSet.z(ConstraintSet.PARENT_ID, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT,
                        new int[]{tab1.getId(), tab2.getId()}, null, ConstraintSet.CHAIN_PACKED);

                constraintSet.i(this);
                // Only the two-tab branch makes the view visible; this matters because selectTab
                // does nothing while hidden.
                setVisibility(View.VISIBLE);
                break;

        }
    }

    public void setTabClickListener(TabClickListener clickListener) {
        tabClickListener = clickListener;
    }

    /**
     * tabId is what selectTabFromItem matches and what the listener receives; the whole item is
     * handed to NutritionalTabView.setTab.
     */
    public class TabItem {
        int tabId;
        String tabTitle;

        public TabItem(int _tabId, String _tabTitle) {
            this.tabId = _tabId;
            this.tabTitle = _tabTitle;
        }
    }

    /**
     * Receives the tabId of the tab that just became selected.
     */
    public interface TabClickListener {
        public void onTabClicked(int tabId);
    }
}
