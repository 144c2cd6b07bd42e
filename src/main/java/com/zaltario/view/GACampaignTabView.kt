/*
 * Builds a row of selectable tabs inside this ConstraintLayout and picks a layout by tab count.
 * One tab is added bare, two or three are chained across the width with a shared highlight view
 * (R.id.indicatorView) behind them, and four or more go into a LinearLayout inside a
 * HorizontalScrollView. createTabs is the entry point: it clears earlier children and records the
 * ids, and it must run before any selection. Clicks go through tabClickHandler into selectTab,
 * which flags the matching tab and then either animates the indicator with moveIndicator or
 * scrolls to the tab, before the id reaches the TabClickListener. selectTabById simulates a click,
 * so programmatic selection takes the same path.
 */
package com.zaltario.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.zaltario.R

class GACampaignTabView (context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private var tabContainer: LinearLayout? = null
    private var scrollView: HorizontalScrollView? = null
    /**
     * Scale factor from dots per inch, for example 480 dpi / 160 = 3.0, which makes dpToPx(8f)
     * return 24.
     */
    private val density get() = resources.displayMetrics.densityDpi.toFloat() / 160
    /**
     * Set to true when createTabs builds four or more tabs; selectTab and selectTabById then scan
     * only tabContainer instead of this view's direct children.
     */
    private var scrollMode = false

    interface TabClickListener {
        fun onTabSelected(tabId: String)
    }

    private var tabClickListener: TabClickListener? = null

    fun setTabClickListener(tabClickListener: TabClickListener?) {
        this.tabClickListener = tabClickListener
    }

    /**
     * Casts the clicked view to GACampaignTab, so it must only be attached to tabs. Clicks on an
     * already selected tab are ignored, so the listener fires only on a change. A null tabId is
     * reported as an empty string.
     */
    private val tabClickHandler = OnClickListener { view ->
        val tab = view as GACampaignTab
        if (!tab.isSelected) {
            selectTab(tab)
            tabClickListener?.onTabSelected(tab.tabId ?: "")
        }
    }

    /**
     * Holds the ids given to the last createTabs call; clearTabs replaces it with a new empty
     * list.
     */
    private var tabIds = mutableListOf<String>()

    /**
     * The product is truncated toward zero, for example 8.5 * 1.5 = 12.75 becomes 12.
     */
    private fun dpToPx(dp: Float): Int = (dp * density).toInt()

    /**
     * Enables or disables clicks on the tab buttons.
     *
     * @param shouldEnable If `true`, the tabs will respond to clicks. If `false`, the tabs will be unclickable.
     */
    fun setTabsEnabled(shouldEnable: Boolean) {
        // Passing null removes click handling entirely instead of installing a no-op.
        val listener = if (shouldEnable) tabClickHandler else null

        // Walks only the direct children; the type check skips the indicator and the scroll view.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is GACampaignTab) {
                child.setOnClickListener(listener)
            }
        }
    }

    /**
     * Copies the current constraints, re-anchors the indicator to the selected tab and animates
     * the move. It assumes a child with R.id.indicatorView exists, which only the two-tab and
     * three-tab layouts add.
     */
    fun moveIndicator(selectedTab: GACampaignTab) {

        val set = ConstraintSet()
        set.clone(this)

        val indicatorViewId = R.id.indicatorView

        // Indicator'ı seçilen tab'a bağla
        set.connect(indicatorViewId, ConstraintSet.START, selectedTab.id, ConstraintSet.START, 8)
        set.connect(indicatorViewId, ConstraintSet.END, selectedTab.id, ConstraintSet.END, 8)
        set.connect(indicatorViewId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 8)
        set.connect(indicatorViewId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 8)

        // A size of 0 means match-constraint, so the indicator stretches between its new anchors
        // and takes on the tab's width minus the 8-pixel margins.
        set.constrainWidth(indicatorViewId, 0)
        set.constrainHeight(indicatorViewId, 0)

        // The overshoot interpolator runs slightly past the target and then settles, over 300 ms.
        val transition = ChangeBounds()
            .setInterpolator(OvershootInterpolator())
            .setDuration(300)

        // Must come before applyTo so the transition records the old bounds and animates to the
        // new ones; in the reverse order the indicator would jump.
        TransitionManager.beginDelayedTransition(this, transition)

        set.applyTo(this)
    }

    /**
     * Marks exactly one tab as selected, matching on view ids from generateViewId rather than on
     * tabId strings.
     */
    fun selectTab(gaCampaignTab: GACampaignTab) {
        if (scrollMode) {
            // Sadece scrollable container'daki kontrol et
            tabContainer?.let { container ->
                for (i in 0 until container.childCount) {
                    // Every child of tabContainer is cast, which holds because only tabs are added
                    // to it.
                    val tab = container.getChildAt(i) as GACampaignTab
                    tab.isSelected = (gaCampaignTab.id == tab.id)
                }
            }
            // Seçilen tab'ı görünür yap
            scrollView?.scrollTo(gaCampaignTab.left, 0)
        } else {
            // In the fixed layouts a hidden view returns early, leaving every tab's selected state
            // unchanged.
            if (visibility != View.VISIBLE)
                return

            for (i in 0 until childCount) {
                if (getChildAt(i) is GACampaignTab) {
                    val tab = getChildAt(i) as GACampaignTab

                    if (gaCampaignTab.id != tab.id) {
                        tab.isSelected = false
                        continue
                    }
                    tab.isSelected = true
                    moveIndicator(tab)
                }
            }
        }
    }

    /**
     * Removes the scroll container's tabs and then every direct child, including the indicator and
     * the scroll view. The scrollView and tabContainer fields keep referring to the detached
     * views.
     */
    fun clearTabs() {
        tabContainer?.removeAllViews()
        removeAllViews()
        tabIds = mutableListOf()
    }

    /**
     * performClick routes through tabClickHandler, so the tab is selected and reported only if it
     * was not already selected. An id with no match does nothing in the scroll and visible
     * branches.
     */
    fun selectTabById(selectedTabId: String) {
        if (scrollMode) {
            tabContainer?.let { container ->
                for (i in 0 until container.childCount) {
                    val tab = container.getChildAt(i) as GACampaignTab
                    if (tab.tabId == selectedTabId) {
                        tab.performClick()
                        break
                    }
                }
            }
        } else if (visibility == View.VISIBLE) {
            // Counts the direct tab children so the extra child can be skipped when it is present.
            var tabCount = 0
            for (i in 0 until childCount) {
                if (getChildAt(i) is GACampaignTab) {
                    tabCount++
                }
            }
            // Skip the indicator view when it is present
            val startIndex = if (childCount > tabCount) 1 else 0

            for (i in startIndex until childCount) {
                if (getChildAt(i) is GACampaignTab) {
                    val tab = getChildAt(i) as GACampaignTab
                    if (tab.tabId == selectedTabId) {
                        tab.performClick()
                        break
                    }
                }
            }
        } else {
            // While hidden, this counts the tabs and then clicks the first tab whatever id was
            // asked for. With three tabs plus the indicator, the count is 3 and childCount is 4,
            // so index 1 (tab1) is clicked. With a single tab, index 0 is clicked.
            var startIndex = 0
            for (i in 0 until childCount) {
                if (getChildAt(i) is GACampaignTab) {
                    startIndex++
                }
            }
            if (startIndex > 0) {
                val startTabIndex = if (getChildCount() > startIndex) 1 else 0
                val tab = getChildAt(startTabIndex) as GACampaignTab
                tab.performClick()
            }
        }
    }

    /**
     * ids and titles need at least two entries each. Only the second tab can show a badge.
     */
    fun createTwoTabs(ids: ArrayList<String>, titles: ArrayList<String>, badgeOptions: ArrayList<BadgeOption>?) {
        val constraintSet = ConstraintSet()

        val tab1 = GACampaignTab(context).apply {
            id = generateViewId()
            setTab(ids[0], titles[0])
            setOnClickListener(tabClickHandler)
            clearBackground()
        }

        val tab2 = GACampaignTab(context).apply {
            id = generateViewId()

            val option = if (!badgeOptions.isNullOrEmpty()) {
                // Picks the first BadgeOption whose tab id value equals "1"; if there is none,
                // option stays null.
                badgeOptions.filter { badge -> badge.getTabIdValue() == "1" }.firstOrNull()
            } else {
                null
            }
            setTab(ids[1], titles[1], option)
            setOnClickListener(tabClickHandler)
            clearBackground()
        }

        val indicatorView = View(context).apply {
            id = R.id.indicatorView
            setBackgroundResource(R.drawable.campaigntab_background_pressed)
        }

        // The indicator is added first so it is drawn beneath the tabs, and it sits at index 0,
        // which selectTabById relies on when it skips one child.
        addView(indicatorView)
        addView(tab1)
        addView(tab2)

        // Cloned after the views are added so the set includes their ids.
        constraintSet.clone(this)

        constraintSet.connect(tab1.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 16)
        constraintSet.connect(tab1.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 8)
        constraintSet.connect(tab1.id, ConstraintSet.END, tab2.id, ConstraintSet.START, 8)
        constraintSet.connect(tab1.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 8)
        // Zero width and height mean match-constraint, so each tab fills the space between its
        // anchors. The connect margins are given in pixels, not dp.
        constraintSet.constrainWidth(tab1.id, 0)
        constraintSet.constrainHeight(tab1.id, 0)

        constraintSet.connect(tab2.id, ConstraintSet.START, tab1.id, ConstraintSet.END, 8)
        constraintSet.connect(tab2.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 8)
        constraintSet.connect(tab2.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 16)
        constraintSet.connect(tab2.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 8)

        constraintSet.constrainWidth(tab2.id, 0)
        constraintSet.constrainHeight(tab2.id, 0)


        // The indicator starts under tab1, although no tab is flagged as selected yet.
        constraintSet.connect(indicatorView.id, ConstraintSet.START, tab1.id, ConstraintSet.START, 8)
        constraintSet.connect(indicatorView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 8)
        constraintSet.connect(indicatorView.id, ConstraintSet.END, tab1.id, ConstraintSet.END, 8)
        constraintSet.connect(indicatorView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 8)


        constraintSet.constrainWidth(indicatorView.id, 0)
        constraintSet.constrainHeight(indicatorView.id, 0)


        // Groups the tabs into a packed horizontal chain between the parent's left and right
        // edges.
        constraintSet.createHorizontalChain(
            ConstraintSet.PARENT_ID, ConstraintSet.LEFT,
            ConstraintSet.PARENT_ID, ConstraintSet.RIGHT,
            intArrayOf(tab1.id, tab2.id), null, ConstraintSet.CHAIN_PACKED
        )

        constraintSet.applyTo(this)
        visibility = VISIBLE
    }

    /**
     * Same construction as createTwoTabs with a third tab chained between tab2 and the parent end,
     * and without badge support.
     */
    private fun createThreeTabs(ids: ArrayList<String>, titles: ArrayList<String>) {

        val constraintSet = ConstraintSet()

        val tab1 = GACampaignTab(context).apply {
            id = generateViewId()
            setTab(ids[0], titles[0])
            setOnClickListener(tabClickHandler)
            clearBackground()
        }

        val tab2 = GACampaignTab(context).apply {
            id = generateViewId()
            setTab(ids[1], titles[1])
            setOnClickListener(tabClickHandler)
            clearBackground()
        }

        val tab3 = GACampaignTab(context).apply {
            id = generateViewId()
            setTab(ids[2], titles[2])
            setOnClickListener(tabClickHandler)
            clearBackground()
        }

        val indicatorView = View(context).apply {
            id = R.id.indicatorView
            setBackgroundResource(R.drawable.campaigntab_background_pressed)
        }

        addView(indicatorView)
        addView(tab1)
        addView(tab2)
        addView(tab3)

        constraintSet.clone(this)

        constraintSet.connect(tab1.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 16)
        constraintSet.connect(tab1.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 8)
        constraintSet.connect(tab1.id, ConstraintSet.END, tab2.id, ConstraintSet.START, 8)
        constraintSet.connect(tab1.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 8)
        constraintSet.constrainWidth(tab1.id, 0)
        constraintSet.constrainHeight(tab1.id, 0)

        constraintSet.connect(tab2.id, ConstraintSet.START, tab1.id, ConstraintSet.END, 8)
        constraintSet.connect(tab2.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 8)
        constraintSet.connect(tab2.id, ConstraintSet.END, tab3.id, ConstraintSet.START, 8)
        constraintSet.connect(tab2.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 8)
        constraintSet.constrainWidth(tab2.id, 0)
        constraintSet.constrainHeight(tab2.id, 0)

        constraintSet.connect(tab3.id, ConstraintSet.START, tab2.id, ConstraintSet.END, 8)
        constraintSet.connect(tab3.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 8)
        constraintSet.connect(tab3.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 16)
        constraintSet.connect(tab3.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 8)
        constraintSet.constrainWidth(tab3.id, 0)
        constraintSet.constrainHeight(tab3.id, 0)

        constraintSet.connect(indicatorView.id, ConstraintSet.START, tab1.id, ConstraintSet.START, 8)
        constraintSet.connect(indicatorView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 8)
        constraintSet.connect(indicatorView.id, ConstraintSet.END, tab1.id, ConstraintSet.END, 8)
        constraintSet.connect(indicatorView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 8)
        constraintSet.constrainWidth(indicatorView.id, 0)
        constraintSet.constrainHeight(indicatorView.id, 0)

        constraintSet.createHorizontalChain(
            ConstraintSet.PARENT_ID, ConstraintSet.LEFT,
            ConstraintSet.PARENT_ID, ConstraintSet.RIGHT,
            intArrayOf(tab1.id, tab2.id, tab3.id), null, ConstraintSet.CHAIN_PACKED
        )

        constraintSet.applyTo(this)
        visibility = VISIBLE
    }

    /**
     * @param tabIds Tab id'leri listesi
     */
    fun createTabs(tabIds: ArrayList<String>, tabTitles: ArrayList<String>, badgeOptions: ArrayList<BadgeOption>? = null) {
        clearTabs()
        // Filled after clearTabs so the list holds only this call's ids.
        this.tabIds.addAll(tabIds)

        // Only the scroll branch uses this set; the two-tab and three-tab builders make their own.
        val constraintSet = ConstraintSet()

        when (tabIds.size) {
            0 -> {}
            // A single tab gets no indicator, no constraints and no clearBackground call.
            1 -> {
                val tab = GACampaignTab(context).apply {
                    id = generateViewId()
                    setTab(tabIds[0], tabTitles[0])
                    setOnClickListener(tabClickHandler)
                }
                addView(tab)
            }
            2 -> {
                createTwoTabs(tabIds, tabTitles ,badgeOptions)
            }
            3 -> {
                createThreeTabs(tabIds, tabTitles)
            }
            else -> {
                scrollMode = true
                val margin = 8f
                // For example, at a density of 2.0 this gives 16 px, used as the scroll view's
                // left padding and as each tab's top, right and bottom margin.
                val padding = dpToPx(margin)
                scrollView = HorizontalScrollView(context).apply {
                    id = generateViewId()
                    setPadding(padding, 0, 0, 0)
                    // Lets the tabs draw into the padded strip while scrolling instead of being
                    // clipped at it.
                    clipToPadding = false
                    clipChildren = false
                    isHorizontalScrollBarEnabled = false
                }

                tabContainer = LinearLayout(context).apply {
                    // FrameLayout params fit because HorizontalScrollView extends FrameLayout.
                    // WRAP_CONTENT width lets the row grow past the visible width so it can
                    // scroll.
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    gravity = Gravity.CENTER_VERTICAL
                    orientation = LinearLayout.HORIZONTAL
                }

                addView(scrollView)
                scrollView?.addView(tabContainer)

                // Cloned after addView so the scroll view's id is part of the set.
                constraintSet.clone(this)

                scrollView?.let {
                    constraintSet.connect(it.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
                    constraintSet.connect(it.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
                    constraintSet.connect(it.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
                    constraintSet.connect(it.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
                    constraintSet.constrainWidth(it.id, ConstraintSet.MATCH_CONSTRAINT)
                    constraintSet.constrainHeight(it.id, ConstraintSet.MATCH_CONSTRAINT)
                }

                constraintSet.applyTo(this)
                // The tabs are added after the constraints are applied because they live in
                // tabContainer, which the ConstraintSet does not manage.
                for (i in 0 until tabIds.size) {
                    val tab = GACampaignTab(context).apply {
                        setTab(tabIds[i], tabTitles[i])
                        setOnClickListener(tabClickHandler)
                        id = generateViewId()
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        ).apply { setMargins(0, padding, padding, padding) }
                    }
                    tabContainer?.addView(tab)
                }
                visibility = VISIBLE
            }
        }
    }

    /**
     * Pairs a tab id with badge text behind read-only getters; data class equality compares both
     * fields.
     */
    data class BadgeOption(
        private val tabId: String,
        private val badgeText: String,
    ) {
        fun getTabIdValue() = tabId
        fun getBadgeTextValue() = badgeText
    }

    companion object
}
