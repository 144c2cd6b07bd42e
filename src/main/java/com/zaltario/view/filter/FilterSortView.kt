/*
 * A bar with a filter button and a sort button that reads optional XML attributes for its texts
 * and icons, sets its own background and elevation, and forwards clicks to a single listener. Each
 * click goes through spamProtectedClick to a private handler, which calls onClickListener only if
 * one is set. Callers toggle a dot next to each button separately.
 */
package com.zaltario.view.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zaltario.R
import com.zaltario.databinding.LayoutFilterSortViewBinding
import com.zaltario.extensions.setVisibleOrGone
import com.zaltario.extensions.spamProtectedClick

class FilterSortView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val binding = LayoutFilterSortViewBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    init {
        // When the view is built in code, attrs is null and this whole block is skipped, so the
        // layout's own texts and icons stay and the fallback drawables below are not applied.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.FilterSortView
            )
            // Texts are only replaced when the attribute is set
            typedArray.getString(
                R.styleable.FilterSortView_filterText
            )?.let { filterText ->
                binding.filterTextView.text = filterText
            }
            typedArray.getString(
                R.styleable.FilterSortView_sortText
            )?.let { sortText ->
                binding.sortTextView.text = sortText
            }
            // Unlike the texts, the icons are always set when attrs exist, using the built-in
            // drawables when an attribute is absent.
            binding.filterImageView.setImageResource(typedArray.getResourceId(
                R.styleable.FilterSortView_filterIcon, R.drawable.ic_filter_filter
            ))
            binding.sortImageView.setImageResource(typedArray.getResourceId(
                R.styleable.FilterSortView_sortIcon, R.drawable.ic_filter_sort
            ))
            binding.filterDotImageView.setImageResource(typedArray.getResourceId(
                R.styleable.FilterSortView_filterDotIcon, R.drawable.ic_filter_yellow_dot
            ))
            binding.sortDotImageView.setImageResource(typedArray.getResourceId(
                R.styleable.FilterSortView_sortDotIcon, R.drawable.ic_filter_yellow_dot
            ))
            // Recycled only after every value has been read, since a TypedArray must not be used
            // after recycle.
            typedArray.recycle()
        }
        binding.apply {
            // The handlers read onClickListener at click time, so the listener can be assigned any
            // time after construction.
            filterClickView.spamProtectedClick { onFilterClicked() }
            sortClickView.spamProtectedClick {  onSortClicked() }
        }
        // This runs after the superclass has applied the XML attributes, so it replaces any
        // background given in the layout.
        background = ContextCompat.getDrawable(context, R.drawable.filter_background)
        elevation = context.resources.getDimension(R.dimen.filter_sort_view_elevation)
    }

    /**
     * Declared below init but only read when a click happens, so its initialisation order does not
     * matter.
     */
    var onClickListener: OnFilterSortClickListener? = null

    fun setFilterDotVisible(visible: Boolean) {
        binding.filterDotImageView.setVisibleOrGone(visible)
    }

    fun setSortDotVisible(visible: Boolean) {
        binding.sortDotImageView.setVisibleOrGone(visible)
    }

    private fun onFilterClicked() {
        onClickListener?.onFilterClick()
    }

    private fun onSortClicked() {
        onClickListener?.onSortClick()
    }

    /**
     * Both methods must be implemented; the view never reports which button was pressed in any
     * other way.
     */
    interface OnFilterSortClickListener {

        fun onFilterClick()

        fun onSortClick()
    }
}
