/*
 * Lays out GACampaignTab views from parallel lists of ids and titles, keeps one tab selected and
 * reports taps through TabClickListener. setTabs chooses a layout by count. One tab is added as a
 * plain child. Two or three tabs are chained across this ConstraintLayout, with a shared indicator
 * view drawn behind them. Four or more go into a HorizontalScrollView that holds a LinearLayout.
 * Every tab uses tabClickHandler, which calls selectTab and then the listener. The scrollable
 * flag, together with scrollView and tabContainer, decides which path selectTab and clickTabById
 * take.
 */
package com.dorvano.common.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.transition.ChangeBounds;
import androidx.transition.TransitionManager;

import com.dorvano.R;
import com.dorvano.common.util.helper.impl.CommonHelperImpl;

import java.util.ArrayList;

@Deprecated
public class GACampaignTabView extends ConstraintLayout {
    /**
     * Optional. When it is null, taps still move the selection, but no callback runs.
     */
    public TabClickListener tabClickListener;

    /**
     * Set to true only by the four-or-more branch of setTabs. When it is true, selectTab and
     * clickTabById search tabContainer instead of this layout's direct children.
     */
    public boolean scrollable;
    public HorizontalScrollView scrollView;
    public LinearLayout tabContainer;

    public interface TabClickListener {
        void onTabClick(String tabId);
    }

    public GACampaignTabView(Context context) {
        super(context);
    }

    public GACampaignTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GACampaignTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTabClickListener(TabClickListener listener) {
        this.tabClickListener = listener;
    }

    /**
     * clearTabs replaces this list instead of emptying it. That is why setTabs can copy from the
     * caller's list even when the caller passes this very field.
     */
    public ArrayList<String> tabs = new ArrayList<>();

    /**
     * titles must have at least as many entries as tabs, matched by index. For example, three ids
     * with two titles fail in addThreeTabs at titles.get(2) with IndexOutOfBoundsException.
     */
    public void setTabs(ArrayList<String> tabs, ArrayList<String> titles) {
        // Drops every earlier child, including any indicator or scroll view, before the new layout
        // is built.
        this.clearTabs();
        this.tabs.addAll(tabs);
        ConstraintSet constraintSet = new ConstraintSet();

        switch (tabs.size()) {
            // With no tabs, nothing is added and visibility is left as it was.
            case 0:
                break;
            case 1:
                // A single tab gets no constraints and no indicator, and this branch does not
                // change visibility.
                GACampaignTab tab = new GACampaignTab(getContext());
                tab.setId(View.generateViewId());
                tab.setTab(tabs.get(0), titles.get(0));
                tab.setOnClickListener(tabClickHandler);
                this.addView(tab);
                break;
            case 2:
                this.addTwoTabs(tabs, titles);
                break;
            case 3:
                this.addThreeTabs(tabs, titles);
                break;
            default:
                // Four or more tabs switch to the scrolling layout.
                scrollable = true;
                // The same value serves as the scroll view's start padding and as each tab's top,
                // end and bottom margin.
                int padding = CommonHelperImpl.getPixelValueOfDp(8);
                scrollView = new HorizontalScrollView(getContext());
                scrollView.setId(View.generateViewId());
                scrollView.setPadding(padding, 0, 0, 0);
                // With padding clipping off, tabs stay drawn inside the start padding while the
                // row scrolls.
                scrollView.setClipToPadding(false);
                scrollView.setClipChildren(false);
                scrollView.setHorizontalScrollBarEnabled(false);
                tabContainer = new LinearLayout(getContext());
                // FrameLayout params are used because HorizontalScrollView is a FrameLayout. The
                // WRAP_CONTENT width lets the row grow wider than this view, which is what makes
                // it scrollable.
                tabContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
                tabContainer.setGravity(Gravity.CENTER_VERTICAL);
                tabContainer.setOrientation(LinearLayout.HORIZONTAL);
                // The scroll view is added before clone, because clone copies constraints only for
                // children that are already present.
                this.addView(scrollView);
                scrollView.addView(tabContainer);
                constraintSet.clone(this);
                constraintSet.connect(scrollView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
                constraintSet.connect(scrollView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
                constraintSet.connect(scrollView.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
                constraintSet.connect(scrollView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
                // With all four edges tied to the parent and both sizes MATCH_CONSTRAINT, the
                // scroll view fills this layout.
                constraintSet.constrainWidth(scrollView.getId(), ConstraintSet.MATCH_CONSTRAINT);
                constraintSet.constrainHeight(scrollView.getId(), ConstraintSet.MATCH_CONSTRAINT);
                constraintSet.applyTo(this);
                for (int i = 0; i < tabs.size(); i++) {
                    tab = new GACampaignTab(getContext());
                    tab.setTab(tabs.get(i), titles.get(i));
                    // The fixed layouts use the same handler, so selection and callbacks behave
                    // the same way here.
                    tab.setOnClickListener(tabClickHandler);
                    tab.setId(View.generateViewId());
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    // There is no start margin, so the gap before the first tab comes from the
                    // scroll view's start padding.
                    params.setMargins(0, padding, padding, padding);
                    tab.setLayoutParams(params);
                    tabContainer.addView(tab);
                }
                this.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Clones the current constraints and ties the indicator's start and end to the given tab's
     * edges, with its top and bottom kept on the parent. ConstraintSet margins are raw pixels, so
     * 8 here means 8 px. A child with id indicatorView is needed, and only addTwoTabs and
     * addThreeTabs create one.
     */
    public final void moveIndicatorTo(GACampaignTab view) {
        ConstraintSet moveIndicator = new ConstraintSet();
        moveIndicator.clone(this);
        moveIndicator.connect(R.id.indicatorView, ConstraintSet.START, view.getId(), ConstraintSet.START, 8);
        moveIndicator.connect(R.id.indicatorView, ConstraintSet.END, view.getId(), ConstraintSet.END, 8);
        moveIndicator.connect(R.id.indicatorView, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 8);
        moveIndicator.connect(R.id.indicatorView, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 8);
        moveIndicator.constrainWidth(R.id.indicatorView, ConstraintSet.MATCH_CONSTRAINT);
        moveIndicator.constrainHeight(R.id.indicatorView, ConstraintSet.MATCH_CONSTRAINT);

        // beginDelayedTransition has to run before applyTo, so it can record the old bounds.
        // ChangeBounds then animates the indicator over 300 ms, and the overshoot interpolator
        // makes it pass the target briefly before settling.
        TransitionManager.beginDelayedTransition(this, new ChangeBounds()
                .setInterpolator(new OvershootInterpolator())
                .setDuration(300));

        moveIndicator.applyTo(this);
    }

    /**
     * Turns taps on or off by setting either tabClickHandler or null on each direct GACampaignTab
     * child. In the scrollable layout the tabs sit inside tabContainer rather than directly in
     * this view, so this loop does not reach them.
     */
    public void setTabsEnabled(boolean tabsEnabled) {
        OnClickListener clickListener = null;
        if (tabsEnabled) {
            clickListener = tabClickHandler;
        }
        for (int i = 0; i < this.getChildCount(); i++) {
            View temp = this.getChildAt(i);
            if (temp instanceof GACampaignTab) {
                temp.setOnClickListener(clickListener);
            }
        }
    }

    public void clearTabs() {
        if (tabContainer != null) {
            // Inner tabs are detached from tabContainer before the outer scroll view is dropped
            // with the other children.
            tabContainer.removeAllViews();
        }
        this.removeAllViews();
        this.tabs = new ArrayList<>();
    }

    /**
     * Marks the tab whose view id matches as selected and clears every other tab. Because ids come
     * from generateViewId, at most one tab matches, and a view from elsewhere leaves none
     * selected. The fixed layouts are updated only while this view is VISIBLE.
     */
    public void selectTab(GACampaignTab maybeTabView) {
        if (scrollable) {
            for (int i = 0; i < tabContainer.getChildCount(); i++) {
                GACampaignTab view = (GACampaignTab) tabContainer.getChildAt(i);
                if (maybeTabView.getId() != view.getId()) {
                    view.setSelected(false);
                } else {
                    view.setSelected(true);
                }
            }
            // getLeft is measured inside tabContainer, so this scroll puts the chosen tab at the
            // scroll view's start. Before the first layout, getLeft is 0 and the scroll goes to
            // the beginning.
            scrollView.scrollTo(maybeTabView.getLeft(), 0);
        } else if (this.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < this.getChildCount(); i++) {
                // The instanceof check skips the indicator view and any other child that is not a
                // tab.
                if (this.getChildAt(i) instanceof GACampaignTab) {
                    GACampaignTab view = (GACampaignTab) this.getChildAt(i);
                    if (maybeTabView.getId() != view.getId()) {
                        view.setSelected(false);
                    } else {
                        view.setSelected(true);
                        // Only the matching tab moves the indicator, so the animation runs once
                        // per call.
                        moveIndicatorTo(view);
                    }
                }
            }
        }
    }

    /**
     * Selects a tab by its id string through performClick, so the same path runs as for a user
     * tap, including the listener. A tab that is already selected stays as it is.
     */
    public void clickTabById(String tabId) {
        if (scrollable) {
            for (int i = 0; i < tabContainer.getChildCount(); i++) {
                GACampaignTab temp = (GACampaignTab) tabContainer.getChildAt(i);
                // Stops at the first match. A tab created with a null id throws here, because
                // equals is called on the tab's own id.
                if (temp.getTabId().equals(tabId)) {
                    temp.performClick();
                    break;
                }
            }
        } else {
            if (this.getVisibility() == VISIBLE) {
                // Counts the tab children so the indicator can be told apart. Two tabs plus the
                // indicator give 3 children and a count of 2, so the scan starts at 1. A single
                // tab gives 1 child and a count of 1, so it starts at 0.
                int locationPinList = 0;
                for (int i = 0; i < this.getChildCount(); i++) {
                    if (this.getChildAt(i) instanceof GACampaignTab) {
                        locationPinList++;
                    }
                }
                // skip the indicator view when it is the first child
                int index = this.getChildCount() > locationPinList ? 1 : 0;
                for (int i = index; i < this.getChildCount(); i++) {
                    if (this.getChildAt(i) instanceof GACampaignTab) {
                        GACampaignTab temp = (GACampaignTab) this.getChildAt(i);
                        if (temp.getTabId().equals(tabId)) {
                            temp.performClick();
                            break;
                        }
                    }
                }
            } else {
                // While this view is hidden, tabId is not compared. The first tab child is clicked
                // instead, and when there are no tabs nothing is clicked.
                int locationPinList = 0;
                for (int i = 0; i < this.getChildCount(); i++) {
                    if (this.getChildAt(i) instanceof GACampaignTab) {
                        locationPinList++;
                    }
                }
                if (locationPinList > 0) {
                    // skip the indicator view when it is the first child
                    int index = this.getChildCount() > locationPinList ? 1 : 0;
                    ((GACampaignTab) this.getChildAt(index)).performClick();
                }
            }
        }
    }

    /**
     * Builds the two-tab layout. Both tabs lose their own background, an indicator view with the
     * pressed background starts under tab1, and constraints set the tabs side by side with 16 px
     * outer and 8 px inner margins.
     */
    public final void addTwoTabs(ArrayList<String> tabs, ArrayList<String> titles) {
        ConstraintSet constraintSet = new ConstraintSet();
        int[] viewIds = new int[2];
        GACampaignTab tab1 = new GACampaignTab(getContext());
        tab1.setId(View.generateViewId());
        tab1.setTab(tabs.get(0), titles.get(0));
        tab1.setOnClickListener(tabClickHandler);
        tab1.clearBackground();

        GACampaignTab tab2 = new GACampaignTab(getContext());
        tab2.setId(View.generateViewId());
        tab2.setTab(tabs.get(1), titles.get(1));
        tab2.setOnClickListener(tabClickHandler);
        tab2.clearBackground();

        View indicatorView = new View(getContext());
        indicatorView.setId(R.id.indicatorView);
        indicatorView.setBackgroundResource(R.drawable.ga_campaigntab_background_pressed);

        // The indicator is added first, so it draws beneath the tabs and stays at child index 0,
        // which clickTabById relies on when it skips it.
        this.addView(indicatorView);
        this.addView(tab1);
        this.addView(tab2);

        // Cloned after all three views are added, so the set has an entry for each of them.
        constraintSet.clone(this);

        constraintSet.connect(tab1.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 16);
        constraintSet.connect(tab1.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 8);
        constraintSet.connect(tab1.getId(), ConstraintSet.END, tab2.getId(), ConstraintSet.START, 8);
        constraintSet.connect(tab1.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 8);
        // A MATCH_CONSTRAINT width lets the edge constraints, not the text, decide how wide each
        // tab is.
        constraintSet.constrainWidth(tab1.getId(), ConstraintSet.MATCH_CONSTRAINT);
        constraintSet.constrainHeight(tab1.getId(), ConstraintSet.MATCH_CONSTRAINT);

        constraintSet.connect(tab2.getId(), ConstraintSet.START, tab1.getId(), ConstraintSet.END, 8);
        constraintSet.connect(tab2.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 8);
        constraintSet.connect(tab2.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 16);
        constraintSet.connect(tab2.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 8);
        constraintSet.constrainWidth(tab2.getId(), ConstraintSet.MATCH_CONSTRAINT);
        constraintSet.constrainHeight(tab2.getId(), ConstraintSet.MATCH_CONSTRAINT);

        // The indicator starts under the first tab, and moveIndicatorTo later rewires these same
        // four edges.
        constraintSet.connect(indicatorView.getId(), ConstraintSet.START, tab1.getId(), ConstraintSet.START, 8);
        constraintSet.connect(indicatorView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 8);
        constraintSet.connect(indicatorView.getId(), ConstraintSet.END, tab1.getId(), ConstraintSet.END, 8);
        constraintSet.connect(indicatorView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 8);
        constraintSet.constrainWidth(indicatorView.getId(), ConstraintSet.MATCH_CONSTRAINT);
        constraintSet.constrainHeight(indicatorView.getId(), ConstraintSet.MATCH_CONSTRAINT);

        viewIds[0] = tab1.getId();
        viewIds[1] = tab2.getId();

        // viewIds lists the tabs in order. The chain packs them between the parent's left and
        // right edges, and null passes no weights.
        constraintSet.createHorizontalChain(ConstraintSet.PARENT_ID, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, viewIds, null, ConstraintSet.CHAIN_PACKED);

        constraintSet.applyTo(this);
        // Unlike the single-tab branch, this layout makes the view visible.
        this.setVisibility(View.VISIBLE);
    }

    /**
     * Follows the pattern of addTwoTabs with one more tab. The indicator is again child 0 and
     * starts under tab1.
     */
    public final void addThreeTabs(ArrayList<String> tabs, ArrayList<String> titles) {
        ConstraintSet constraintSet = new ConstraintSet();

        int[] viewIds = new int[3];
        GACampaignTab tab1 = new GACampaignTab(getContext());
        tab1.setId(View.generateViewId());
        tab1.setTab(tabs.get(0), titles.get(0));
        tab1.setOnClickListener(tabClickHandler);
        tab1.clearBackground();

        GACampaignTab tab2 = new GACampaignTab(getContext());
        tab2.setId(View.generateViewId());
        tab2.setTab(tabs.get(1), titles.get(1));
        tab2.setOnClickListener(tabClickHandler);
        tab2.clearBackground();

        GACampaignTab tab3 = new GACampaignTab(getContext());
        tab3.setId(View.generateViewId());
        tab3.setTab(tabs.get(2), titles.get(2));
        tab3.setOnClickListener(tabClickHandler);
        tab3.clearBackground();

        View indicatorView = new View(getContext());
        indicatorView.setId(R.id.indicatorView);
        indicatorView.setBackgroundResource(R.drawable.ga_campaigntab_background_pressed);

        this.addView(indicatorView);
        this.addView(tab1);
        this.addView(tab2);
        this.addView(tab3);

        constraintSet.clone(this);

        constraintSet.connect(tab1.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 16);
        constraintSet.connect(tab1.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 8);
        constraintSet.connect(tab1.getId(), ConstraintSet.END, tab2.getId(), ConstraintSet.START, 8);
        constraintSet.connect(tab1.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 8);
        constraintSet.constrainWidth(tab1.getId(), ConstraintSet.MATCH_CONSTRAINT);
        constraintSet.constrainHeight(tab1.getId(), ConstraintSet.MATCH_CONSTRAINT);

        constraintSet.connect(tab2.getId(), ConstraintSet.START, tab1.getId(), ConstraintSet.END, 8);
        constraintSet.connect(tab2.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 8);
        // tab2 sits between its two neighbours, 8 px from each.
        constraintSet.connect(tab2.getId(), ConstraintSet.END, tab3.getId(), ConstraintSet.START, 8);
        constraintSet.connect(tab2.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 8);
        constraintSet.constrainWidth(tab2.getId(), ConstraintSet.MATCH_CONSTRAINT);
        constraintSet.constrainHeight(tab2.getId(), ConstraintSet.MATCH_CONSTRAINT);

        constraintSet.connect(tab3.getId(), ConstraintSet.START, tab2.getId(), ConstraintSet.END, 8);
        constraintSet.connect(tab3.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 8);
        constraintSet.connect(tab3.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 16);
        constraintSet.connect(tab3.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 8);
        constraintSet.constrainWidth(tab3.getId(), ConstraintSet.MATCH_CONSTRAINT);
        constraintSet.constrainHeight(tab3.getId(), ConstraintSet.MATCH_CONSTRAINT);

        constraintSet.connect(indicatorView.getId(), ConstraintSet.START, tab1.getId(), ConstraintSet.START, 8);
        constraintSet.connect(indicatorView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 8);
        constraintSet.connect(indicatorView.getId(), ConstraintSet.END, tab1.getId(), ConstraintSet.END, 8);
        constraintSet.connect(indicatorView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 8);
        constraintSet.constrainWidth(indicatorView.getId(), ConstraintSet.MATCH_CONSTRAINT);
        constraintSet.constrainHeight(indicatorView.getId(), ConstraintSet.MATCH_CONSTRAINT);

        viewIds[0] = tab1.getId();
        viewIds[1] = tab2.getId();
        viewIds[2] = tab3.getId();

        // The three ids in order form one packed chain across the parent.
        constraintSet.createHorizontalChain(ConstraintSet.PARENT_ID, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, viewIds, null, ConstraintSet.CHAIN_PACKED);

        constraintSet.applyTo(this);
        this.setVisibility(View.VISIBLE);
    }

    /**
     * Shared by every tab. A tap on the tab that is already selected is ignored. Otherwise the
     * selection moves first and the listener is called afterwards, so the new selection is in
     * place when the callback runs.
     */
    public OnClickListener tabClickHandler = new OnClickListener() {

        @Override
        public void onClick(View v) {
            // The cast holds because only GACampaignTab views are given this handler.
            GACampaignTab tab = (GACampaignTab) v;
            if (!tab.isSelected()) {
                selectTab(tab);
                if (tabClickListener != null) {
                    tabClickListener.onTabClick(tab.getTabId());
                }
            }
        }
    };
}
