/*
 * Builds a restaurant-detail header that switches between two icon sets. When expanded it shows
 * back, favourite, search and dots icons; when collapsed it shows the restaurant name with a
 * separate back and search pair. The binding is inflated during construction, so `bindHeader`, the
 * click setters and the getters work as soon as the view exists. Both back icons call the same
 * callback, and search clicks pass a label for the icon tapped. The favourite state is stored in
 * the favourite icon's activated flag.
 */
package com.dorvano.food.restaurantdetail.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.food.restaurantdetail.R
import com.dorvano.food.restaurantdetail.databinding.HeaderLayoutBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

class HeaderLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * Inflating with this view as parent attaches the header's children directly to this layout.
     */
    val binding: HeaderLayoutBinding =
        HeaderLayoutBinding.inflate(LayoutInflater.from(context), this)

    /**
     * A null flag leaves all visibility and text unchanged. `restaurantName` is read only in the
     * collapsed branch.
     */
    fun bindHeader(isHeaderExpanded: Boolean? = null, restaurantName: String?) {
        when (isHeaderExpanded) {
            true -> {
                binding.textView.setGone()
                binding.defaultLeftArrowImage.setVisible()
                binding.defaultFavoriteImage.setVisible()
                binding.defaultSearchImage.setVisible()
                binding.defaultDotsImage.setVisible()
                binding.transitionsLeftArrowImage.setGone()
                binding.transitionsSearchImage.setGone()
            }

            false -> {
                // The title colour comes from the current theme's `colorOnPrimary` attribute each
                // time the header collapses.
                binding.textView.setTextColor(context.resolveColorAttribute(R.attr.colorOnPrimary))
                binding.textView.setVisible()
                binding.textView.text = restaurantName
                binding.transitionsLeftArrowImage.setVisible()
                binding.transitionsSearchImage.setVisible()
                binding.defaultLeftArrowImage.setGone()
                binding.defaultFavoriteImage.setGone()
                binding.defaultSearchImage.setGone()
                binding.defaultDotsImage.setGone()
            }

            null -> {
            }
        }
    }

    fun getTransitionSearchButton(): ImageView = binding.transitionsSearchImage

    fun getTransitionBackButton(): ImageView = binding.transitionsLeftArrowImage

    fun getDefaultSearchButton(): ImageView = binding.defaultSearchImage

    fun getDefaultBackButton(): ImageView = binding.defaultLeftArrowImage

    fun getDefaultDotsButton(): ImageView = binding.defaultDotsImage

    fun getRestaurantName(): TextView = binding.textView

    fun getDefaultFavoriteButton(): ImageView = binding.defaultFavoriteImage

    /**
     * Flips the current activated flag, so false becomes true and true becomes false.
     * `setFavouriteStatus` writes the same flag, and the later call wins.
     */
    fun toggleFavouriteStatus() {
        binding.defaultFavoriteImage.apply {
            isActivated = isActivated.not()
        }
    }

    /**
     * Each icon keeps one click listener, so this replaces any handler set earlier, including
     * those from `setBackClickListener`.
     */
    fun setClickListeners(
        onSearchClick: (searchEventProvider: String) -> Unit,
        onBackClick: () -> Unit,
        onDotsClick: () -> Unit,
        onFavouriteClick: (View) -> Unit,
    ) {
        binding.transitionsSearchImage.setOnClickListener {
            onSearchClick("Toolbar")
        }
        binding.defaultSearchImage.setOnClickListener {
            onSearchClick("Header")
        }

        binding.defaultLeftArrowImage.setOnClickListener {
            onBackClick()
        }
        binding.transitionsLeftArrowImage.setOnClickListener {
            onBackClick()
        }

        binding.defaultDotsImage.setOnClickListener {
            onDotsClick()
        }

        binding.defaultFavoriteImage.setOnClickListener {
            onFavouriteClick(it)
        }
    }

    /**
     * Sets only the two back icons; the search, dots and favourite listeners stay as they were.
     */
    fun setBackClickListener(onBackClick: () -> Unit) {
        binding.defaultLeftArrowImage.setOnClickListener {
            onBackClick()
        }

        binding.transitionsLeftArrowImage.setOnClickListener {
            onBackClick()
        }
    }

    fun setFavouriteStatus(isFavourite: Boolean) {
        binding.defaultFavoriteImage.isActivated = isFavourite
    }
}
