/*
 * A ConstraintLayout header that switches between two button sets. The default set has back,
 * favorite, search and dots buttons. The transition set has back and search buttons, shown with a
 * restaurant-name title. bindHeader picks the set from the expanded flag, and the getters hand the
 * inner views to callers so they can be styled or animated. Listeners come from setClickListeners
 * or setBackClickListener; both bind the same two back buttons, so the last call decides the back
 * action. The favorite button's activated state holds the favorite status.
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
     * Inflated with this view as parent, so the layout's children attach here during construction.
     */
    val binding: HeaderLayoutBinding =
        HeaderLayoutBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Null leaves every visibility as it was. restaurantName is applied only in the collapsed
     * case.
     */
    fun bindHeader(isHeaderExpanded: Boolean? = null, restaurantName: String?) {
        when (isHeaderExpanded) {
            true -> {
                binding.headerLayoutTextView.setGone()
                binding.headerLayoutDefaultLeftArrowImageView.setVisible()
                binding.headerLayoutDefaultFavoriteImageView.setVisible()
                binding.headerLayoutDefaultSearchImageView.setVisible()
                binding.headerLayoutDefaultDotsImageView.setVisible()
                binding.headerLayoutTransitionsLeftArrowImageView.setGone()
                binding.headerLayoutTransitionsSearchImageView.setGone()
            }

            // Collapsed case: the title shows the name, and only the transition back and search
            // buttons stay visible.
            false -> {
                // The color is read from the current theme's colorOnPrimary attribute on every
                // collapsed bind.
                binding.headerLayoutTextView.setTextColor(context.resolveColorAttribute(R.attr.colorOnPrimary))
                binding.headerLayoutTextView.setVisible()
                binding.headerLayoutTextView.text = restaurantName
                binding.headerLayoutTransitionsLeftArrowImageView.setVisible()
                binding.headerLayoutTransitionsSearchImageView.setVisible()
                binding.headerLayoutDefaultLeftArrowImageView.setGone()
                binding.headerLayoutDefaultFavoriteImageView.setGone()
                binding.headerLayoutDefaultSearchImageView.setGone()
                binding.headerLayoutDefaultDotsImageView.setGone()
            }

            null -> {
            }
        }
    }

    fun getTransitionSearchButton(): ImageView = binding.headerLayoutTransitionsSearchImageView

    fun getTransitionBackButton(): ImageView = binding.headerLayoutTransitionsLeftArrowImageView

    fun getDefaultSearchButton(): ImageView = binding.headerLayoutDefaultSearchImageView

    fun getDefaultBackButton(): ImageView = binding.headerLayoutDefaultLeftArrowImageView

    fun getDefaultDotsButton(): ImageView = binding.headerLayoutDefaultDotsImageView

    fun getRestaurantName(): TextView = binding.headerLayoutTextView

    fun getDefaultFavoriteButton(): ImageView = binding.headerLayoutDefaultFavoriteImageView

    /**
     * Flips the activated flag, so two calls restore the earlier state. setFavouriteStatus sets it
     * outright instead.
     */
    fun toggleFavouriteStatus() {
        binding.headerLayoutDefaultFavoriteImageView.apply {
            isActivated = isActivated.not()
        }
    }

    /**
     * Replaces any earlier listeners on these views. The string passed to onSearchClick tells the
     * caller which search button was tapped.
     */
    fun setClickListeners(
        onSearchClick: (searchEventProvider: String) -> Unit,
        onBackClick: () -> Unit,
        onDotsClick: () -> Unit,
        onFavouriteClick: (View) -> Unit,
    ) {
        binding.headerLayoutTransitionsSearchImageView.setOnClickListener {
            onSearchClick("Toolbar")
        }
        binding.headerLayoutDefaultSearchImageView.setOnClickListener {
            // The default-set search reports "Header"; the transition-set search reports
            // "Toolbar".
            onSearchClick("Header")
        }

        binding.headerLayoutDefaultLeftArrowImageView.setOnClickListener {
            onBackClick()
        }
        binding.headerLayoutTransitionsLeftArrowImageView.setOnClickListener {
            onBackClick()
        }

        binding.headerLayoutDefaultDotsImageView.setOnClickListener {
            onDotsClick()
        }

        binding.headerLayoutDefaultFavoriteImageView.setOnClickListener {
            // Passes the tapped view so the handler can read or change its activated state.
            onFavouriteClick(it)
        }
    }

    /**
     * Rebinds only the two back buttons; the search, dots and favorite listeners stay as they
     * were.
     */
    fun setBackClickListener(onBackClick: () -> Unit) {
        binding.headerLayoutDefaultLeftArrowImageView.setOnClickListener {
            onBackClick()
        }

        binding.headerLayoutTransitionsLeftArrowImageView.setOnClickListener {
            onBackClick()
        }
    }

    fun setFavouriteStatus(isFavourite: Boolean) {
        binding.headerLayoutDefaultFavoriteImageView.isActivated = isFavourite
    }
}
