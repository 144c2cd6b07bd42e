/*
 * Shared base for home category rows. bind makes a tap anywhere on the row run the model's click
 * action. showTooltip builds a tooltip anchored to a given image view and shows it. Subclasses
 * call super.bind first, then fill their own views, and call showTooltip when the model has
 * tooltip data.
 */
package com.dorvano.market.feature.home.viewholder

import android.view.View
import androidx.viewbinding.ViewBinding
import com.dorvano.common.ui.viewholder.multipleviewtype.BaseViewHolder
import com.dorvano.common.util.Enums
import com.dorvano.core.domain.model.business.MarketCategoryBO
import com.dorvano.core.ui.customview.GARoundedImageView
import com.dorvano.core.ui.customview.GATooltip
import com.dorvano.market.R
import com.dorvano.market.ui.model.CategoryUIModel
import java.lang.ref.WeakReference

open class BaseCategoryViewHolder(open val viewBinding: ViewBinding) : BaseViewHolder<CategoryUIModel>(viewBinding) {

    private fun handleClick(model: CategoryUIModel, it: View) {
        model.clickAction.invoke()
    }

    override fun bind(model: CategoryUIModel) {
        // Replaces any listener from an earlier bind, so a recycled row runs only its current
        // model's action.
        viewBinding.root.setOnClickListener {
            handleClick(model, it)
        }
    }

    fun showTooltip(
        tooltipData: MarketCategoryBO.CategoryTooltipData,
        onDismissListener: GATooltip.OnDismissListener,
        imageView: GARoundedImageView
    ) {
        imageView.let { imageView ->
            val tooltipMargin = imageView.context.resources.getDimension(R.dimen.tooltip_dimen).toInt()
            // The anchor is held weakly, so the tooltip does not keep the image view alive. It
            // sits at top gravity with its pointer at the start, and the dimension resource sets
            // only its left and right margins.
            val tooltip = GATooltip(
                WeakReference(imageView),
                tooltipData.message,
                true,
                GATooltip.Gravity.TOP,
                Enums.TooltipPointerHorizontalGravity.START
            ).setMargins(
                rightMargin = tooltipMargin,
                bottomMargin = 0,
                leftMargin = tooltipMargin,
                topMargin = 0
            ).setOnDismissListener(onDismissListener)

            tooltip.show()
        }
    }
}
