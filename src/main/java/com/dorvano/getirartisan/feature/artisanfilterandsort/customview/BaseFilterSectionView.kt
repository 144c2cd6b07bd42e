package com.dorvano.getirartisan.feature.artisanfilterandsort.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.dorvano.R
import com.dorvano.getirartisan.domain.model.business.ArtisanBaseFilterBO
import com.dorvano.getirartisan.domain.model.business.ArtisanFilterModel

/**
 * A filter or sorting section: a title row above the section's own content. Tapping the title
 * expands or collapses the section and reports the new state through [FilterChangeListener].
 * Subclasses inflate their content, then call [initView], and bind their part of the model in
 * [bindFilter] or [bindSection].
 */
abstract class BaseFilterSectionView(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs) {

    enum class FilterSectionType {
        SMART,
        CUISINE,
        SORT,
        DELIVERY,
        PAYMENT,
        MIN_BASKET
    }

    interface FilterChangeListener {
        fun onSectionChanged(expanded: Boolean, section: FilterSectionType)
    }

    /**
     * The bound part of the model; its orderIndex decides the section's place in the list.
     */
    var baseModel: ArtisanBaseFilterBO = ArtisanBaseFilterBO()

    var title: String? = null
        set(value) {
            field = value
            titleTextView?.text = value
        }

    private var titleTextView: TextView? = null
    private var sectionExpanded = false
    private var filterChangeListener: FilterChangeListener? = null
    private var filterSectionType: FilterSectionType = FilterSectionType.SMART

    init {
        orientation = LinearLayoutCompat.VERTICAL
    }

    /**
     * Adds the title row on top of the content the subclass has inflated.
     */
    fun initView() {
        val titleRow = LayoutInflater.from(context).inflate(R.layout.row_filtersectiontitle, this, false)
        addView(titleRow, 0)
        titleTextView = titleRow.findViewById(R.id.rowsectiontitle_textView)
        titleTextView?.text = title
        titleRow.setOnClickListener {
            if (isCollapsible()) {
                setExpanded(!sectionExpanded)
                updateExpandState(sectionExpanded)
                setVisibilities(sectionExpanded)
                filterChangeListener?.onSectionChanged(sectionExpanded, filterSectionType)
            }
        }
    }

    fun setExpanded(expanded: Boolean) {
        sectionExpanded = expanded
    }

    fun isSectionExpanded(): Boolean = sectionExpanded

    fun isSectionVisible(): Boolean = isSectionExpanded()

    /**
     * Only filter sections fold; the sorting section always shows its options.
     */
    fun isCollapsible(): Boolean = filterSectionType != FilterSectionType.SORT

    fun updateExpandState(expanded: Boolean) {
        titleTextView?.isActivated = expanded
    }

    fun updateExpansion(expanded: Boolean) = updateExpandState(expanded)

    abstract fun setVisibilities(open: Boolean)

    /**
     * Clears the section's own selection state; subclasses reset their adapters.
     */
    open fun reset() {}

    open fun clearSelection() {
        reset()
    }

    open fun bindFilter(
        filterItems: ArtisanFilterModel,
        filterChangeListener: FilterChangeListener?,
        expanded: Boolean,
        filterSectionType: FilterSectionType
    ) {
        this.filterChangeListener = filterChangeListener
        this.filterSectionType = filterSectionType
        setExpanded(expanded)
    }

    open fun bindSection(
        filterItems: ArtisanFilterModel,
        listener: FilterChangeListener?,
        expanded: Boolean = false,
        sectionType: FilterSectionType = FilterSectionType.SMART
    ) {
        bindFilter(filterItems, listener, expanded, sectionType)
    }

    @JvmName("applyBaseModel")
    fun setBaseModel(model: ArtisanBaseFilterBO) {
        baseModel = model
    }

    @JvmName("applyTitle")
    fun setTitle(title: String?) {
        this.title = title
    }
}
