/*
 * Builds a search bar with an optional filter section, drawn over a background whose
 * GradientDrawable the class keeps and restyles. Init inflates the layout and takes the background
 * drawable. It then reads three attributes: iconSize, textSize and showFilter. They set the search
 * icon size, the search text size and whether the filter section is shown. Public setters later
 * change the background alpha, colour and corner radius, the icon and the texts. Filter clicks
 * come only from the filter section and are throttled with a 5000 ms window. Search clicks come
 * from the icon, the text or the background view.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui.customview

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.core.designsystem.extensions.getDimensionPx
import com.dorvano.core.designsystem.extensions.pxToDp
import com.dorvano.R
import com.dorvano.databinding.LayoutSearchFilterInnerViewBinding
import com.dorvano.local.ui.extension.setClickListenerForViews
import com.zaltario.extensions.spamProtectedClick
import android.graphics.drawable.GradientDrawable

internal class GASearchFilterInnerClickableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val filterIcon: ImageView
    private val searchIcon: ImageView
    private val searchText: TextView
    private val filterText: TextView
    private var filterSection: ConstraintLayout
    private val backgroundView: View
    /**
     * The cast needs the search view's layout background to be a GradientDrawable, or construction
     * throws a ClassCastException; the alpha, colour and radius setters all change this one
     * object.
     */
    val backgroundDrawable: GradientDrawable

    init {
        val inflater = LayoutSearchFilterInnerViewBinding.inflate(LayoutInflater.from(context), this, true)
        filterIcon = inflater.filterImageView
        searchIcon = inflater.searchImageView
        searchText = inflater.searchTextView
        filterText = inflater.filterTextView
        filterSection = inflater.view
        backgroundView = inflater.searchView
        backgroundDrawable = backgroundView.background as GradientDrawable

        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.GASearchFilterInnerClickableView)
        // The default is 18 dp turned into pixels; for example, at a display density of 2 it gives
        // 36 px.
        typedArray.getDimension(
            R.styleable.GASearchFilterInnerClickableView_iconSize,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f, typedArray.resources.displayMetrics)
        ).let {
            setSearchIconSize(it)
        }
        // setTextSize passes this pixel value through pxToDp and applies the result in sp, so it
        // is converted back before use.
        typedArray.getDimension(
            R.styleable.GASearchFilterInnerClickableView_textSize,
            12f.dpToPx().toFloat()
        ).let {
            setTextSize(it)
        }
        // The filter section stays hidden unless the layout sets showFilter to true.
        typedArray.getBoolean(
            R.styleable.GASearchFilterInnerClickableView_showFilter,
            false
        ).let {
            setFilterSectionVisibility(it)
        }
    }

    private fun setFilterSectionVisibility(shouldShow: Boolean) {
        // The section, its text and its icon are switched together; GONE also removes them from
        // the layout, so they take no space.
        filterSection.visibility = if (shouldShow) View.VISIBLE else View.GONE
        filterText.visibility = if (shouldShow) View.VISIBLE else View.GONE
        filterIcon.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    private fun setSearchIconSize(searchIconSize: Float) {
        searchIcon.layoutParams.also {
            // The float is truncated, so 36.7 px becomes 36 px for both the width and the height.
            it.height = searchIconSize.toInt()
            it.width = searchIconSize.toInt()
            // The params are assigned back so the change is applied; changing their fields alone
            // does not request a new layout.
            searchIcon.layoutParams = it
        }
    }

    private fun setTextSize(searchTextSize: Float) {
        searchText.setTextSize(TypedValue.COMPLEX_UNIT_SP, searchTextSize.pxToDp())
    }

    /**
     * Drawable alpha runs from 0, fully clear, to 255, fully opaque.
     */
    fun setBackgroundAlpha(alpha: Int) {
        backgroundDrawable.alpha = alpha
    }

    fun setBackgroundColour(@ColorInt backgroundColorInt: Int) {
        backgroundDrawable.setColor(backgroundColorInt)
    }

    fun setFilterText(filterText: String) {
        this.filterText.text = filterText
    }

    /**
     * Takes a dimension resource id, not a pixel value; the id is turned into pixels before it is
     * used as the corner radius.
     */
    fun setRadius(@DimenRes dimension: Int) {
        backgroundDrawable.cornerRadius = context.getDimensionPx(dimension).toFloat()
    }

    fun setSearchIcon(@DrawableRes drawableRes: Int) {
        // If getDrawable returns null, setImageDrawable receives null and the icon is cleared.
        ContextCompat.getDrawable(context, drawableRes).also {
            searchIcon.setImageDrawable(it)
        }
    }

    fun setSearchText(searchText: String) {
        this.searchText.text = searchText
    }

    fun setOnFilterClickListener(onFilterAreaClicked: () -> Unit) {
        // Only the filter section container gets this listener, with the 5000 ms window from the
        // companion object.
        filterSection.spamProtectedClick(spamFilterTimeInMillis) { onFilterAreaClicked() }
    }

    fun setOnSearchClickListener(onSearchAreaClicked: () -> Unit) {
        // The background view counts as part of the search area, and these clicks get no time
        // window, unlike filter clicks.
        listOf(searchIcon, searchText, backgroundView).setClickListenerForViews {
            onSearchAreaClicked()
        }
    }

    companion object {
        /**
         * Used only by the filter click listener.
         */
        private const val spamFilterTimeInMillis: Long = 5000
    }
}
