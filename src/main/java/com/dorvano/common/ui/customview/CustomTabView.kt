/*
 * Builds a horizontal row of day tabs from SlottedTabsDTO items and restyles them when one is
 * picked. setTabs stores the list, and rebuildTabs inflates one child per item, wires its click
 * handler, then selects the default tab. selectTab walks every child to set its layout weight,
 * background and text colors, optionally animating the weights. selectedIndex is shared state that
 * survives rebuilds: it decides which clicks are ignored and which tab is reselected when no
 * default id matches.
 */
package com.dorvano.common.ui.customview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.dorvano.R
import com.dorvano.core.domain.model.dto.SlottedTabsDTO
import com.dorvano.databinding.CustomSlotTabBinding
import kotlin.jvm.JvmOverloads

class CustomTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private var tabs: List<SlottedTabsDTO> = emptyList()
    /**
     * Starts at 0, so the first tab is selected after the first build unless a default id matches.
     */
    private var selectedIndex: Int = 0

    /**
     * Listener called with the selected tab's id and index.
     */
    var onTabSelectedListener: ((String, Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
    }

    /**
     * Sets up the tabs in the layout.
     * You can optionally pass a default selected tab id.
     */
    fun setTabs(tabs: List<SlottedTabsDTO>, defaultSelectedTabId: String? = null) {
        this.tabs = tabs
        rebuildTabs(defaultSelectedTabId)
    }

    private fun rebuildTabs(defaultSelectedTabId: String?) {
        removeAllViews()

        tabs.forEachIndexed { index, tab ->
            val binding = CustomSlotTabBinding.inflate(inflater, this, false)

            binding.dayText.text = tab.title
            binding.dateText.text = tab.dateText

            binding.root.setOnClickListener {
                // Clicking the current tab does nothing; selection changes for any other tab, but
                // the listener fires only when the tab id is non-null.
                if (selectedIndex != index) {
                    selectTab(index)
                    tab.id?.let { id ->
                        onTabSelectedListener?.invoke(id, index)
                    }
                }
            }

            addView(binding.root)
        }


        // A null default id matches the first tab whose id is null. With no match, the previous
        // index is kept, and if it exceeds the new tab count, no tab shows as selected.
        val indexToSelect = tabs.indexOfFirst { it.id == defaultSelectedTabId }
        // The initial selection is applied without animation.
        selectTab(if (indexToSelect == -1) selectedIndex else indexToSelect, false)
    }

    private fun selectTab(index: Int, animate: Boolean = true) {
        // Kept to tell whether the tab now selected was already the selected one.
        val lastSelectedIndex = selectedIndex
        selectedIndex = index
        val count = childCount

        for (i in 0 until count) {
            val view = getChildAt(i)
            val layoutParams = view.layoutParams as LayoutParams
            // bind needs every child to be a CustomSlotTabBinding root, which holds because
            // rebuildTabs adds only those.
            val tabBinding = CustomSlotTabBinding.bind(view)
            val isSelected = i == selectedIndex

            if (isSelected) {
                // The selected tab gets weight 2 and the others get 3; the actual widths also
                // depend on the widths declared in the inflated layout.
                layoutParams.weight = 2f
                view.setBackgroundResource(R.drawable.bg_slottab_selected)
                tabBinding.dayText.setTypeface(null, Typeface.BOLD)
                tabBinding.dateText.setTypeface(null, Typeface.NORMAL)
                tabBinding.dayText.setTextColor(ContextCompat.getColor(context,R.color.white))
                tabBinding.dateText.setTextColor(ContextCompat.getColor(context,R.color.white))

                // Animates from 3 to 2 only when the same tab is selected again with animation on.
                if (i == lastSelectedIndex && animate) {
                    animateTabWeight(view, false)
                }
            } else {
                layoutParams.weight = 3f

                if (i == 0) {
                    view.setBackgroundResource(R.drawable.bg_slottab_left_stroke_unselected)
                } else if (i == count - 1) {
                    view.setBackgroundResource(R.drawable.bg_slottab_right_stroke_unselected)
                } else {
                    view.setBackgroundResource(R.drawable.bg_slottab_right_stroke_unselected)
                }

                tabBinding.dayText.setTypeface(null, Typeface.BOLD)
                tabBinding.dateText.setTypeface(null, Typeface.NORMAL)
                tabBinding.dayText.setTextColor(ContextCompat.getColor(context,R.color.color_primary_60))
                tabBinding.dateText.setTextColor(ContextCompat.getColor(context,R.color.color_primary_60))

                // With animation on, every unselected tab animates from 2 back to 3, so its weight
                // briefly drops below the 3 set above.
                if (animate) {
                    animateTabWeight(view, true)
                }
            }

            // Reassigning layoutParams requests a new layout so the weight change takes effect.
            view.layoutParams = layoutParams
        }
    }


    /**
     * Animates the weight of a tab view for smooth transitions.
     */
    private fun animateTabWeight(view: View, isSelected: Boolean) {
        val startWeight = if (isSelected) 2f else 3f
        val endWeight = if (isSelected) 3f else 2f

        // Each 200 ms frame rewrites the weight and reassigns the params, triggering a relayout
        // per step.
        ValueAnimator.ofFloat(startWeight, endWeight).apply {
            addUpdateListener {
                val params = view.layoutParams as LayoutParams
                params.weight = it.animatedValue as Float
                view.layoutParams = params
            }
            duration = 200
            start()
        }
    }
}
