/*
 * Builds a search bar with a search area and a filter area, each an icon plus a text. At
 * construction it reads the isMatch attribute and inflates one of two layouts from it. Both
 * layouts fill the same four view fields. After that the public setters change the texts, and the
 * click setters wire the icon and the text of each area to one callback.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.R
import com.dorvano.databinding.LayoutSearchFilterMatchViewBinding
import com.dorvano.databinding.LayoutSearchFilterViewBinding
import com.dorvano.local.ui.extension.setClickListenerForViews

internal class GASearchFilterClickableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val filterIcon: ImageView
    private val searchIcon: ImageView
    private val searchText: TextView
    private val filterText: TextView

    /**
     * Read only during init to pick the layout, so changing it later has no effect on the views
     * already inflated.
     */
    private var isMatch: Boolean = false

    init {
        // Must run before the branch below, because isMatch stays false until the attributes are
        // read.
        readAttributes(context, attrs)
        if (isMatch) {
            val inflater = LayoutSearchFilterMatchViewBinding.inflate(LayoutInflater.from(context), this, true)
            filterIcon = inflater.filterImageView
            searchIcon = inflater.searchImageView
            searchText = inflater.searchTextView
            filterText = inflater.filterTextView
        } else {
            val inflater = LayoutSearchFilterViewBinding.inflate(LayoutInflater.from(context), this, true)
            filterIcon = inflater.filterImageView
            searchIcon = inflater.searchImageView
            searchText = inflater.searchTextView
            filterText = inflater.filterTextView
        }
    }

    fun setFilterText(filterText: String) {
        this.filterText.text = filterText
    }

    fun setSearchText(searchText: String) {
        this.searchText.text = searchText
    }

    fun readAttributes(context: Context, attrs: AttributeSet?) {
        // With no attributes, for example when the view is created in code, isMatch keeps false
        // and the plain layout is used.
        if (attrs == null) return

        context.obtainStyledAttributes(attrs, R.styleable.GASearchFilterClickableView).also {
            this.isMatch = it.getBoolean(R.styleable.GASearchFilterClickableView_isMatch, false)
            // The TypedArray is recycled right after the single boolean is read.
            it.recycle()
        }
    }

    fun setOnFilterAreaClickListener(onFilterAreaClicked: () -> Unit) {
        // The icon and the text run the same callback, so either one opens the filter area.
        listOf(filterIcon, filterText).setClickListenerForViews {
            onFilterAreaClicked()
        }
    }

    fun setOnSearchAreaClickListener(onSearchAreaClicked: () -> Unit) {
        // Like the filter area, the search icon and the search text share one callback.
        listOf(searchIcon, searchText).setClickListenerForViews {
            onSearchAreaClicked()
        }
    }
}
