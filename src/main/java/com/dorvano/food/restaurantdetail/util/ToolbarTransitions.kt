/*
 * Drives the restaurant header's collapse animation from the scroll offset of an AppBarLayout.
 * bindToolbar attaches click handlers to the HeaderLayout and installs one offset listener. On
 * every offset change, applyScrollState cross-fades the default and transition header controls,
 * tints the restaurant image toward the theme's primary color, and shows or hides the tags,
 * overlay and closed label. applyScrollState also writes the expanded state back into visible.
 */
package com.dorvano.food.restaurantdetail.util

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.food.restaurantdetail.common.R
import com.dorvano.food.restaurantdetail.customview.HeaderLayout
import com.google.android.material.appbar.AppBarLayout
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setVisibleOrGoneFlag

class ToolbarTransitions {
    /**
     * Set by applyScrollState: true only while the app bar's vertical offset is exactly 0, meaning
     * fully expanded, and false at any other offset.
     */
    var visible = true
    private var offsetListener: AppBarLayout.OnOffsetChangedListener? = null

    fun setVisibleState(isVisible: Boolean) {
        visible = isVisible
    }

    /**
     * Showing fades the tags in over 500 ms. Hiding sets them gone first and leaves alpha at 0, so
     * the next show fades in from fully transparent.
     */
    fun setTagsVisible(isTagShow: Boolean, recyclerView: RecyclerView) {
        if (isTagShow) {
            recyclerView.setVisible()
            recyclerView.animate().alpha(1f).setDuration(500L).start()
        } else {
            recyclerView.setGone()
            recyclerView.animate().alpha(0f).setDuration(10L).start()
        }
    }

    fun bindToolbar(
        appBarLayout: AppBarLayout,
        context: Context,
        imageView: ImageView?,
        recyclerView: RecyclerView,
        headerLayout: HeaderLayout,
        closedText: TextView,
        isRestaurantClosed: Boolean,
        isToolbarVisibility: Boolean,
        restaurantName: String?,
        onSearchClick: (String?) -> Unit,
        onBackClick: () -> Unit,
        onDotsClick: () -> Unit,
        onFavouriteClick: (View) -> Unit,
        overlayView: View
    ) {
        val argbEvaluator = ArgbEvaluator()
        headerLayout.setClickListeners(onSearchClick, onBackClick, onDotsClick, onFavouriteClick)

        // Removes the listener from a previous bindToolbar call before adding the new one, so
        // repeated binds do not stack listeners on this app bar.
        offsetListener?.let { appBarLayout.removeOnOffsetChangedListener(it) }

        offsetListener = AppBarLayout.OnOffsetChangedListener { appBar, verticalOffset ->
            applyScrollState(
                appBarLayout, context, headerLayout, isRestaurantClosed, argbEvaluator,
                imageView, restaurantName, this, recyclerView, overlayView, closedText,
                appBar, verticalOffset
            )
        }

        appBarLayout.addOnOffsetChangedListener(offsetListener)
    }

    // Cross-fades the expanded and collapsed header controls while the app bar scrolls.
    private fun applyScrollState(
        appBarLayout: AppBarLayout,
        context: Context,
        headerLayout: HeaderLayout,
        isRestaurantClosed: Boolean,
        argbEvaluator: ArgbEvaluator,
        ivResImage: ImageView?,
        restaurantName: String?,
        toolbarTransitions: ToolbarTransitions,
        rvTags: RecyclerView,
        overlay: View,
        tvClosed: TextView,
        appBar: AppBarLayout?,
        verticalOffset: Int
    ) {
        // Maps the offset to 0 when expanded and 1 when fully collapsed. For example, offset -150
        // with a total scroll range of 300 gives 0.5.
        val alphaFraction = kotlin.math.abs(verticalOffset) / appBarLayout.totalScrollRange.toFloat()
        // ARGB 0 is fully transparent, so the image tint starts invisible and builds toward the
        // primary color.
        val startColor = 0
        val endColor = context.resolveColorAttribute(R.attr.colorPrimary)
        val hideViews = listOf(
            headerLayout.getDefaultBackButton(),
            headerLayout.getDefaultFavoriteButton(),
            headerLayout.getDefaultSearchButton(),
            headerLayout.getDefaultDotsButton()
        )
        val alphaViews = listOf(
            headerLayout.getTransitionBackButton(),
            headerLayout.getTransitionSearchButton(),
            headerLayout.getRestaurantName()
        )

        // At fraction 0.5 the transition controls and the default controls are all at half alpha,
        // producing a cross-fade.
        for (view in alphaViews) {
            view.alpha = alphaFraction
        }
        for (view in hideViews) {
            view.alpha = 1f - alphaFraction
        }

        val finalColor: Int

        // A closed restaurant's image is always desaturated to grayscale. Only at full collapse is
        // the primary color drawn over it with SRC_OVER.
        if (isRestaurantClosed) {
            val saturation = ColorMatrix()
            saturation.setSaturation(0f)
            ivResImage?.colorFilter = ColorMatrixColorFilter(saturation)

            if (alphaFraction == 1f && ivResImage != null) {
                ivResImage.setColorFilter(endColor, PorterDuff.Mode.SRC_OVER)
            }
        } else {
            // An open restaurant's tint is interpolated between transparent and primary. At 0.5
            // the result is the channel-wise midpoint, and at exactly 1 the primary color is used
            // directly.
            if (alphaFraction != 1f) {
                finalColor = argbEvaluator.evaluate(alphaFraction, startColor, endColor) as Int
            } else {
                finalColor = endColor
            }
            ivResImage?.setColorFilter(finalColor, PorterDuff.Mode.SRC_OVER)
        }

        // Only an offset of exactly 0 counts as expanded. Any scroll away from the top hides the
        // tags, the overlay and the closed label.
        if (verticalOffset == 0) {
            headerLayout.bindHeader(true, restaurantName)
            toolbarTransitions.setTagsVisible(true, rvTags)
            overlay.setVisible()
            toolbarTransitions.setVisibleState(true)
            // Even when expanded, the closed label appears only for a closed restaurant.
            tvClosed.setVisibleOrGoneFlag(isRestaurantClosed)
        } else {
            headerLayout.bindHeader(false, restaurantName)
            toolbarTransitions.setVisibleState(false)
            tvClosed.setGone()
            toolbarTransitions.setTagsVisible(false, rvTags)
            overlay.setGone()
        }
    }

    companion object
}
