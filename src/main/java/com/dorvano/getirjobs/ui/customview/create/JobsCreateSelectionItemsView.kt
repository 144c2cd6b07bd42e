/*
 * Shows a collapsible list of check boxes under a header that summarises the current selection.
 * bind stores the title string resources and passes the items to setData, which rebuilds one
 * CheckBox per item and tags each box with its item id. Each check change goes through one shared
 * listener into onItemChecked, which writes the new state back into the stored item list and
 * refreshes both header texts. Tapping either header or the toggle button flips the opened flag,
 * swaps the arrow icon and switches between the closed header and the opened header with its list
 * and divider.
 */
package com.dorvano.getirjobs.ui.customview.create

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.core.util.joinWithCommaAndSpace
import com.dorvano.jobs.JobsCreateDimens
import com.dorvano.jobs.JobsCreateDrawables
import com.dorvano.jobs.JobsCreateSelectionItemsStrings
import com.dorvano.jobs.JobsCreateThemes
import com.dorvano.jobs.databinding.JobsCreateSelectionItemsBinding
import com.zaltario.extensions.hide
import common.view.extensions.setVisible

class JobsCreateSelectionItemsView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding = JobsCreateSelectionItemsBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * This single listener instance is shared by every box created in setData, and the box's tag
     * tells onItemChecked which item changed.
     */
    private val checkedListener =
        CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            onItemChecked(buttonView, isChecked)
        }

    private var opened = false

    /**
     * Stays null until setData runs, and while it is null the summary falls back to the empty
     * texts.
     */
    private var items: ArrayList<SelectionItemData>? = null
    /**
     * These default string resources are used until bind replaces them.
     */
    private var titles = SelectionTitleResources(
        JobsCreateSelectionItemsStrings.CLOSED_EMPTY_TEXT,
        JobsCreateSelectionItemsStrings.OPENED_EMPTY_TEXT,
        JobsCreateSelectionItemsStrings.OPENED_TEXT
    )

    /**
     * The view starts collapsed, so the list and divider are hidden to match opened = false.
     */
    init {
        binding.jobsCreateSelectionItemsContainer.hide()
        binding.jobsCreateSelectionItemsViewDivider.hide()

        binding.jobsCreateSelectionItemsClosedTextView.setOnClickListener(
            toggleClickListener()
        )
        binding.jobsCreateSelectionItemsOpenedTextView.setOnClickListener(
            toggleClickListener()
        )
        binding.jobsCreateSelectionItemsToggleButton.setOnClickListener(toggleClickListener())
    }

    private fun onItemChecked(button: CompoundButton, isChecked: Boolean) {
        val id = button.tag
        // The tag set in setData is matched against item ids; if no item matches, nothing is
        // changed, but the summary is still refreshed.
        val selectedItem = items?.firstOrNull { it.id == id }
        selectedItem?.checkBoxData?.isChecked = isChecked
        updateSelectionSummary()
    }

    private fun toggleClickListener() = OnClickListener { onToggleClicked(it) }

    private fun onToggleClicked(view: View) {
        opened = !opened
        @DrawableRes val imageResource =
            if (opened) JobsCreateDrawables.OPENED_ARROW else JobsCreateDrawables.CLOSED_ARROW
        binding.jobsCreateSelectionItemsToggleButton.setImageResource(
            imageResource
        )
        updateSelectionSummary()
        // Helper extension methods.
        binding.jobsCreateSelectionItemsOpenedTextView.setVisible(opened)
        binding.jobsCreateSelectionItemsClosedTextView.setVisible(!opened)
        binding.jobsCreateSelectionItemsContainer.setVisible(opened)
        binding.jobsCreateSelectionItemsViewDivider.setVisible(opened)
    }

    private fun updateSelectionSummary() {
        // Collects the texts of the checked items in list order, and is null when no data has been
        // set.
        val selectedItems = items?.filter { it.checkBoxData.isChecked }?.map {
            it.checkBoxData.text
        }
        // Example: with items "A" and "C" checked, the closed header gets joinWithCommaAndSpace of
        // those two texts, and the opened header formats openedText with the count 2.
        val closedViewText = if (selectedItems.isNullOrEmpty()) context.getString(titles.closedEmptyText)
        else joinWithCommaAndSpace(selectedItems)
        val openedViewText = if (selectedItems.isNullOrEmpty()) context.getString(titles.openedEmptyText)
        else context.getString(titles.openedText, selectedItems.size)

        binding.jobsCreateSelectionItemsClosedTextView.text = closedViewText
        binding.jobsCreateSelectionItemsOpenedTextView.text = openedViewText
    }

    private fun setData(items: ArrayList<SelectionItemData>?) {
        // Old boxes are cleared first so that repeated bind calls do not stack up lists.
        binding.jobsCreateSelectionItemsContainer.removeAllViews()
        items?.forEach {
            val checkBox = CheckBox(ContextThemeWrapper(context, JobsCreateThemes.CHECKBOX))
            // Drops the standard check mark drawable from the box.
            checkBox.setButtonDrawable(null)
            // The initial state is set before the listener is attached, so setting it does not
            // call onItemChecked.
            checkBox.isChecked = it.checkBoxData.isChecked
            checkBox.text = it.checkBoxData.text
            checkBox.tag = it.id
            val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            layoutParams.topMargin = checkBox.context.resources.getDimensionPixelSize(JobsCreateDimens.CHECKBOX_TOP_MARGIN)
            checkBox.setOnCheckedChangeListener(checkedListener)
            binding.jobsCreateSelectionItemsContainer.addView(checkBox, layoutParams)
        }
        // The list is kept by reference, so later check changes change the caller's
        // SelectionItemCheckBoxData objects in place.
        this.items = items
        updateSelectionSummary()
    }

    fun bind(titles: SelectionTitleResources, items: ArrayList<SelectionItemData>) {
        this.titles = titles
        this.setData(items)
    }

    data class SelectionTitleResources(
        @StringRes val closedEmptyText: Int,
        @StringRes val openedEmptyText: Int,
        @StringRes val openedText: Int
    )

    data class SelectionItemData(val id: Int, val checkBoxData: SelectionItemCheckBoxData)
    /**
     * isChecked is mutable so that onItemChecked can record each toggle here.
     */
    data class SelectionItemCheckBoxData(var isChecked: Boolean, val text: String)
}
