/*
 * A circular radio control built from two stacked image views: a background circle added first and
 * a selection image added on top, inset by a margin and hidden until selected. The margin comes
 * from the innerIndicatorMargin styled attribute, with DEFAULT_INNER_MARGIN as the default, and is
 * passed through dpToPx before it becomes padding. The setSelected override bypasses super, so
 * only mIsSelected and the visibility of the selection image change.
 */
package com.dorvano.local.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.local.ui.R
import com.zaltario.extensions.setInvisible
import com.zaltario.extensions.setVisibleOrInvisible

class ArtisanCustomRadioButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private var mSelectionView: AppCompatImageView? = null

    private var mIsSelected: Boolean = false

    init {
        val attributeArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ArtisanCustomRadioButton
        )

        val innerIndicatorMargin = attributeArray.getInteger(
            R.styleable.ArtisanCustomRadioButton_innerIndicatorMargin,
            DEFAULT_INNER_MARGIN.dpToPx()
        )

        // The array is recycled as soon as its one value is read and must not be used afterwards.
        attributeArray.recycle()

        initialize(innerIndicatorMargin.dpToPx())
    }

    private fun initialize(customMargin: Int) {
        // Order matters: the parent image is added first, so the selection image added later is
        // drawn on top of it.
        setParentImage()
        setChildImage(customMargin)
    }

    private fun setChildImage(customMargin: Int) {
        mSelectionView = AppCompatImageView(context)
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        mSelectionView?.layoutParams = params

        // Equal padding on all sides shrinks the dot inside the circle, while FIT_XY stretches it
        // to fill the padded area.
        mSelectionView?.setPadding(customMargin, customMargin, customMargin, customMargin)

        mSelectionView?.scaleType = ImageView.ScaleType.FIT_XY

        addView(mSelectionView)

        mSelectionView?.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_radio_button_selected))

        mSelectionView?.setInvisible()
    }

    private fun setParentImage() {
        val view = AppCompatImageView(context)
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        view.layoutParams = params
        view.scaleType = ImageView.ScaleType.FIT_XY

        addView(view)

        view.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_circle_button_default_shadow))
    }

    override fun isSelected(): Boolean = mIsSelected

    override fun setSelected(isSelected: Boolean) {
        mIsSelected = isSelected
        mSelectionView?.setVisibleOrInvisible(isSelected)
    }

    companion object {
        private const val DEFAULT_INNER_MARGIN = 6
    }
}
