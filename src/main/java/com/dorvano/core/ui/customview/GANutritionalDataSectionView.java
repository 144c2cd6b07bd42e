/*
 * Builds a one- or two-tab control from section models and tracks which tab is selected.
 * setSections replaces all children; for two sections it adds an indicator view, two tabs and a
 * background view and lays them out with a ConstraintSet. A tab click goes through
 * tabOnClickListener, which selects the tab, slides the indicator under it with an animated
 * constraint change, and then reports the tab's id to the TabClickListener. performTabClick lets
 * callers trigger the same path in code by section id.
 */
package com.dorvano.core.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.transition.ChangeBounds;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.dorvano.R;

import java.util.ArrayList;

public class GANutritionalDataSectionView extends ConstraintLayout {

    public interface TabClickListener {
        void onTabClick(int selectedTabId);
    }

    /**
     * Optional; when it is null the selection still changes but nothing is notified.
     */
    public TabClickListener tabClickListener;

    public GANutritionalDataSectionView(@NonNull Context context) {
        super(context);
    }

    public GANutritionalDataSectionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GANutritionalDataSectionView(@NonNull Context context,
                                      @Nullable AttributeSet attrs,
                                      int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Shared by every tab created in setSections. A click on the already selected tab does
     * nothing, so the listener fires only when the selection changes; the cast relies on this
     * listener being set only on tabs.
     */
    public final View.OnClickListener tabOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            GANutritionalDataSectionTab tab = (GANutritionalDataSectionTab) view;
            if (!tab.isSelected()) {
                selectTab(tab);
                if (tabClickListener != null) {
                    tabClickListener.onTabClick(tab.getTabId());
                }
            }
        }
    };

    /**
     * Removes every child, not only the tabs, so the indicator and background views are cleared
     * too before setSections rebuilds them.
     */
    private void removeAllTabs() {
        removeAllViews();
    }

    public void setTabClickListener(TabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }

    /**
     * Does nothing while the view is not VISIBLE. Otherwise it walks all children, marks the tab
     * whose view id matches selectedTab as selected and every other tab as not selected, and moves
     * the indicator to the match; non-tab children such as the indicator are skipped.
     */
    public void selectTab(GANutritionalDataSectionTab selectedTab) {
        if (this.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < this.getChildCount(); i++) {
                View v = this.getChildAt(i);
                if (v instanceof GANutritionalDataSectionTab) {
                    GANutritionalDataSectionTab tab = (GANutritionalDataSectionTab) v;
                    if (selectedTab.getId() != tab.getId()) {
                        tab.setSelected(false);
                    } else {
                        tab.setSelected(true);
                        moveIndicatorTo(tab);
                    }
                }
            }
        }
    }

    /**
     * Selects a tab from code by running its click handler, so the TabClickListener fires as it
     * would for a touch.
     */
    public void performTabClick(SectionViewModel section) {
        int sectionId = section.id;
        // When visible, the tab whose tabId equals the section id is clicked; if none matches,
        // nothing happens.
        if (this.getVisibility() == View.VISIBLE) {
            int tabCount = 0;
            for (int i = 0; i < this.getChildCount(); i++) {
                if (this.getChildAt(i) instanceof GANutritionalDataSectionTab) {
                    tabCount++;
                }
            }
            // Starts after the first child when non-tab children exist, because the two-tab layout
            // adds the indicator first; with four children and two tabs the loop begins at index
            // 1.
            int tabIndex = 0;
            if (this.getChildCount() > tabCount) {
                tabIndex = 1;
            }
            for (int i = tabIndex; i < this.getChildCount(); i++) {
                View v = this.getChildAt(i);
                if (v instanceof GANutritionalDataSectionTab) {
                    GANutritionalDataSectionTab tab = (GANutritionalDataSectionTab) v;
                    if (tab.getTabId() == sectionId) {
                        tab.performClick();
                        break;
                    }

                }
            }
        } else {
            // When not visible, the section id is ignored and the first tab is clicked instead.
            int tabCount = 0;
            for (int i = 0; i < this.getChildCount(); i++) {
                if (this.getChildAt(i) instanceof GANutritionalDataSectionTab) {
                    tabCount++;
                }
            }
            // With no tabs, for example after setSections with an empty list, nothing is clicked.
            if (tabCount > 0) {
                int tabIndex = 0;
                if (this.getChildCount() > tabCount) {
                    tabIndex = 1;
                }
                // In the two-tab layout the children are indicator, left, right and background, so
                // index 1 is the left tab; with a single tab the index is 0.
                View v = this.getChildAt(tabIndex);
                GANutritionalDataSectionTab tab = (GANutritionalDataSectionTab) v;
                tab.performClick();
            }
        }
    }

    /**
     * SectionViewModel is an inner class, so code outside needs an instance of this view to create
     * one; this factory supplies it.
     */
    public SectionViewModel createSectionViewModel(int id, String text) {
        return new SectionViewModel(id, text);
    }

    /**
     * Only one or two sections produce tabs; any other count leaves the control empty once its
     * children are removed.
     */
    public void setSections(ArrayList<SectionViewModel> sections) {
        removeAllTabs();

        ConstraintSet set = new ConstraintSet();

        int sectionCount = sections.size();
        switch (sectionCount) {
            // A single tab keeps its own background and gets no indicator, and the visibility is
            // left as it was.
            case 1:
                GANutritionalDataSectionTab sectionTab = new GANutritionalDataSectionTab(getContext());
                sectionTab.setId(View.generateViewId());
                sectionTab.setTab(sections.get(0));
                sectionTab.setOnClickListener(tabOnClickListener);
                this.addView(sectionTab);
                break;
            case 2:
                /* add leftLabelTextView */
                GANutritionalDataSectionTab leftLabelView = new GANutritionalDataSectionTab(getContext());
                leftLabelView.setId(View.generateViewId());
                leftLabelView.setTab(sections.get(0));
                leftLabelView.setOnClickListener(tabOnClickListener);
                // Per-tab backgrounds are cleared so the indicator drawable, drawn beneath the
                // labels, marks the selection.
                leftLabelView.clearBackground();

                /* add rightLabelTextView */
                GANutritionalDataSectionTab rightLabelView = new GANutritionalDataSectionTab(getContext());
                rightLabelView.setId(View.generateViewId());
                rightLabelView.setTab(sections.get(1));
                rightLabelView.setOnClickListener(tabOnClickListener);
                rightLabelView.clearBackground();

                /* add indicator view */
                View indicatorView = new View(getContext());
                // Uses a fixed resource id instead of a generated one, because moveIndicatorTo
                // finds the indicator by that id later.
                indicatorView.setId(R.id.indicatorView);
                indicatorView.setBackgroundResource(R.drawable.ga_nutritional_data_section_background_pressed);

                /* add background view */
                View backgroundView = new View(getContext());
                backgroundView.setId(View.generateViewId());
                // Children are added before the ConstraintSet is cloned so that the set contains
                // them; the indicator goes first so it is drawn below the labels.
                this.addView(indicatorView);
                this.addView(leftLabelView);
                this.addView(rightLabelView);
                this.addView(backgroundView);
                set.clone(this);
                set.connect(leftLabelView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
                set.connect(leftLabelView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
                set.connect(leftLabelView.getId(), ConstraintSet.END, rightLabelView.getId(), ConstraintSet.START, 0);
                set.connect(leftLabelView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
                set.constrainWidth(leftLabelView.getId(), ConstraintLayout.LayoutParams.MATCH_CONSTRAINT);
                set.constrainHeight(leftLabelView.getId(), ConstraintLayout.LayoutParams.MATCH_CONSTRAINT);

                set.connect(rightLabelView.getId(), ConstraintSet.START, leftLabelView.getId(), ConstraintSet.END, 0);
                set.connect(rightLabelView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
                set.connect(rightLabelView.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
                set.connect(rightLabelView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
                set.constrainWidth(rightLabelView.getId(), ConstraintLayout.LayoutParams.MATCH_CONSTRAINT);
                set.constrainHeight(rightLabelView.getId(), ConstraintLayout.LayoutParams.MATCH_CONSTRAINT);

                // The indicator starts aligned with the left tab, but no tab is marked selected
                // until selectTab or a click runs.
                set.connect(indicatorView.getId(), ConstraintSet.START, leftLabelView.getId(), ConstraintSet.START, 0);
                set.connect(indicatorView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
                set.connect(indicatorView.getId(), ConstraintSet.END, leftLabelView.getId(), ConstraintSet.END, 0);
                set.connect(indicatorView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
                set.constrainWidth(indicatorView.getId(), ConstraintLayout.LayoutParams.MATCH_CONSTRAINT);
                set.constrainHeight(indicatorView.getId(), ConstraintLayout.LayoutParams.MATCH_CONSTRAINT);

                set.connect(backgroundView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
                set.connect(backgroundView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
                set.connect(backgroundView.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
                set.connect(backgroundView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
                set.constrainWidth(backgroundView.getId(), ConstraintLayout.LayoutParams.MATCH_CONSTRAINT);
                set.constrainHeight(backgroundView.getId(), ConstraintLayout.LayoutParams.MATCH_CONSTRAINT);

                // Chains the two labels, both 0dp wide, between the parent's edges so that they
                // divide the width between them.
                set.createHorizontalChain(ConstraintSet.PARENT_ID, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, new int[]{leftLabelView.getId(), rightLabelView.getId()}, null, ConstraintSet.CHAIN_PACKED);
                set.applyTo(this);
                // The control is made VISIBLE here, which selectTab and performTabClick check
                // before they act on a tab id.
                this.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Clones the current constraints, re-anchors only the indicator to the given tab's start and
     * end, and animates the change. beginDelayedTransition must run before applyTo so the
     * ChangeBounds transition records the old bounds; it then slides the indicator over 300 ms
     * with an overshoot.
     */
    public final void moveIndicatorTo(GANutritionalDataSectionTab tab) {
        final ConstraintSet set = new ConstraintSet();
        set.clone(this);
        final int i = R.id.indicatorView;
        set.connect(i, ConstraintSet.START, tab.getId(), ConstraintSet.START, 0);
        set.connect(i, ConstraintSet.END, tab.getId(), ConstraintSet.END, 0);
        set.connect(i, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
        set.connect(i, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
        set.constrainWidth(i, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT);
        set.constrainHeight(i, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT);

        Transition transition = new ChangeBounds()
                .setInterpolator(new OvershootInterpolator())
                .setDuration(300L);
        TransitionManager.beginDelayedTransition(this, transition);
        set.applyTo(this);
    }

    /**
     * Holds a section's id and label; setTab copies both into a tab.
     */
    public class SectionViewModel {

        public int id;

        public String text;

        public SectionViewModel(int id, String text) {
            this.id = id;
            this.text = text;
        }

    }
}
