/*
 * Builds a segmented tab bar of one or two GAInvoiceSectionTab children inside a ConstraintLayout
 * and slides a highlight view under the selected tab. setSections rebuilds the children from a
 * list of SectionViewModel, and each tab's clicks go to tabClickHandler. That handler calls
 * selectTab to update selection state and move the indicator through animateIndicator, then
 * reports the tab id to tabClickListener. selectSection selects a tab in code by simulating a
 * click, so it runs the same path as a user tap and relies on the child order that setSections
 * creates.
 */
package com.dorvano.core.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.transition.ChangeBounds;
import androidx.transition.TransitionManager;

import com.dorvano.R;

import java.util.ArrayList;

public class GAInvoiceSectionView extends ConstraintLayout {
    
    /**
     * Receives the tab id only when a tab that was not already selected is clicked; it may be
     * null, in which case clicks still update selection.
     */
    public TabClickListener tabClickListener;
    
    public interface TabClickListener {
        void onTabClicked(int tabId);
    }
    
    /**
     * Pairs the id that tabs report and that selectSection matches against with a display title;
     * as an inner class it needs an enclosing view instance, which createSectionViewModel
     * supplies.
     */
    public class SectionViewModel {
        public int tabId;
        public String title;
        
        public SectionViewModel(int tabId, String title) {
            this.tabId = tabId;
            this.title = title;
        }
    }
    
    public GAInvoiceSectionView(Context context) {
        super(context);
    }
    
    public GAInvoiceSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public GAInvoiceSectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    
    public void setTabClickListener(TabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }
    
    private void clearTabs() {
        this.removeAllViews();
    }
    
    /**
     * Removes all children first, so calling it again replaces the tabs rather than appending to
     * them. Only lists of size one or two are laid out; any other size, including empty, leaves
     * the view with no children.
     */
    public void setSections(ArrayList<SectionViewModel> data) {
        clearTabs();
        ConstraintSet set = new ConstraintSet();
        switch (data.size()) {
            case 1:
                // A single tab keeps its own background and gets no indicator, constraints or
                // visibility change.
                GAInvoiceSectionTab tab = new GAInvoiceSectionTab(getContext());
                tab.setId(View.generateViewId());
                tab.setTab(data.get(0));
                tab.setOnClickListener(tabClickHandler);
                addView(tab);
                break;
            case 2:
                GAInvoiceSectionTab tab1 = new GAInvoiceSectionTab(getContext());
                tab1.setId(View.generateViewId());
                tab1.setTab(data.get(0));
                tab1.setOnClickListener(tabClickHandler);
                tab1.clearBackground();
                
                GAInvoiceSectionTab tab2 = new GAInvoiceSectionTab(getContext());
                tab2.setId(View.generateViewId());
                tab2.setTab(data.get(1));
                tab2.setOnClickListener(tabClickHandler);
                tab2.clearBackground();
                
                // The fixed id R.id.indicatorView lets animateIndicator find this view later
                // without a stored reference.
                View indicatorView = new View(getContext());
                indicatorView.setId(R.id.indicatorView);
                indicatorView.setBackgroundResource(R.drawable.ga_invoice_section_background_pressed);
                
                View backgroundView = new View(getContext());
                backgroundView.setId(View.generateViewId());
                backgroundView.setBackgroundResource(R.drawable.ga_invoice_section_parent_background);
                
                // Add order fixes the child indices: indicator at 0, tab1 at 1, tab2 at 2,
                // background at 3. selectSection depends on the indicator coming before the tabs.
                addView(indicatorView);
                addView(tab1);
                addView(tab2);
                addView(backgroundView);
                // Cloning after addView gives the set entries for the new children, so the
                // connections below apply to them.
                set.clone(this);
                //tab 1
                set.connect(tab1.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
                set.connect(tab1.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
                set.connect(tab1.getId(), ConstraintSet.END, tab2.getId(), ConstraintSet.START, 0);
                set.connect(tab1.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
                // A size of 0 means match constraints, so each tab stretches between its
                // connections and the two tabs share the width.
                set.constrainWidth(tab1.getId(), 0);
                set.constrainHeight(tab1.getId(), 0);
                
                //tab 2
                set.connect(tab2.getId(), ConstraintSet.START, tab1.getId(), ConstraintSet.END, 0);
                set.connect(tab2.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
                set.connect(tab2.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
                set.connect(tab2.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
                set.constrainWidth(tab2.getId(), 0);
                set.constrainHeight(tab2.getId(), 0);
                
                //indicator
                set.connect(indicatorView.getId(), ConstraintSet.START, tab1.getId(), ConstraintSet.START, 0);
                set.connect(indicatorView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
                set.connect(indicatorView.getId(), ConstraintSet.END, tab1.getId(), ConstraintSet.END, 0);
                set.connect(indicatorView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
                set.constrainWidth(indicatorView.getId(), 0);
                set.constrainHeight(indicatorView.getId(), 0);
                
                //background view
                set.connect(backgroundView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
                set.connect(backgroundView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
                set.connect(backgroundView.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
                set.connect(backgroundView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
                set.constrainWidth(backgroundView.getId(), 0);
                set.constrainHeight(backgroundView.getId(), 0);
                
                // Chains the two tabs in packed style; the side values 1 and 2 match
                // ConstraintSet.LEFT and RIGHT.
                set.createHorizontalChain(0, 1, ConstraintSet.PARENT_ID, 2, new int[]{tab1.getId(), tab2.getId()}, null, ConstraintSet.CHAIN_PACKED);
                set.applyTo(this);
                // Visibility is set only here, and selectSection and selectTab behave differently
                // when the view is not VISIBLE.
                this.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }
    
    /**
     * Selection goes through performClick so the listener is notified as it is for a tap; a tab
     * that is already selected triggers nothing.
     */
    public void selectSection(SectionViewModel tab) {
        boolean visible = false;
        if(this.getVisibility() == View.VISIBLE) {
            visible = true;
        }
        if(visible) {
            int tabCount = 0;
            for (int i = 0; i < getChildCount(); i++) {
                if(getChildAt(i) instanceof GAInvoiceSectionTab) {
                    tabCount++;
                }
            }
            // Starts at 1 when there are more children than tabs, which skips the indicator at
            // index 0. In the two-tab layout there are 4 children and 2 tabs, so the scan starts
            // at tab1. It stops at the first tab whose id matches; if none matches, nothing is
            // clicked.
            for (int i = getChildCount() > tabCount ? 1 : 0; i < getChildCount(); i++) {
                if(getChildAt(i) instanceof GAInvoiceSectionTab) {
                    GAInvoiceSectionTab childAt = (GAInvoiceSectionTab) getChildAt(i);
                    if (childAt.getTabId() == tab.tabId) {
                        childAt.performClick();
                        break;
                    }
                }
            }
        }
        else {
            // When hidden, the argument is ignored and the first tab is clicked instead.
            int tabCount = 0;
            for (int i = 0; i < getChildCount(); i++) {
                if(getChildAt(i) instanceof GAInvoiceSectionTab) {
                    tabCount++;
                }
            }
            // With one tab the child count equals the tab count, so index 0 is used; with two tabs
            // index 1 is used, which is tab1. The click reaches selectTab, which changes nothing
            // while hidden, but the listener still fires if that tab was unselected.
            if(tabCount > 0) {
                ((GAInvoiceSectionTab)getChildAt(getChildCount() > tabCount ? 1 : 0)).performClick();
            }
        }
    }
    
    public OnClickListener tabClickHandler = new OnClickListener() {
        public void onClick(View v) {
            GAInvoiceSectionTab selectedTab = (GAInvoiceSectionTab) v;
            // Skipping an already selected tab means repeated taps on it neither restart the
            // animation nor notify the listener again.
            if (!selectedTab.isSelected()) {
                selectTab(selectedTab);
                if (tabClickListener != null) {
                    tabClickListener.onTabClicked(selectedTab.getTabId());
                }
            }
        }
    };
    
    /**
     * Compares ids from View.generateViewId so only the clicked tab is marked selected and every
     * other tab is cleared. Nothing changes when the view is not VISIBLE, though tabClickHandler
     * still reports the click.
     */
    public void selectTab(GAInvoiceSectionTab tab) {
        boolean visible = false;
        if(this.getVisibility() == View.VISIBLE) {
            visible = true;
        }
        if(visible) {
            GAInvoiceSectionTab childAt;
            for (int i = 0; i < getChildCount(); i++) {
                if(getChildAt(i) instanceof GAInvoiceSectionTab) {
                    childAt = (GAInvoiceSectionTab) getChildAt(i);
                    if (tab.getId() != childAt.getId()) {
                        childAt.setSelected(false);
                    } else {
                        childAt.setSelected(true);
                        animateIndicator(childAt);
                    }
                }
            }
        }
    }
    
    /**
     * Reconnects the indicator's start and end to the selected tab's edges. beginDelayedTransition
     * must run before applyTo so that ChangeBounds captures the old bounds and animates the move
     * over 300 ms, overshooting slightly before it settles.
     */
    public final void animateIndicator(GAInvoiceSectionTab selectedTab) {
        ConstraintSet set = new ConstraintSet();
        set.clone(this);
        set.connect(R.id.indicatorView, ConstraintSet.START, selectedTab.getId(), ConstraintSet.START, 0);
        set.connect(R.id.indicatorView, ConstraintSet.END, selectedTab.getId(), ConstraintSet.END, 0);
        set.connect(R.id.indicatorView, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
        set.connect(R.id.indicatorView, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
        set.constrainWidth(R.id.indicatorView, 0);
        set.constrainHeight(R.id.indicatorView, 0);
        
        TransitionManager.beginDelayedTransition(this, new ChangeBounds().setInterpolator(new OvershootInterpolator()).setDuration(300));
        set.applyTo(this);
    }
    
    /**
     * Needed because SectionViewModel is a non-static inner class and cannot be constructed
     * without an instance of this view.
     */
    public SectionViewModel createSectionViewModel(int id, String name) {
        return new SectionViewModel(id, name);
    }
}
