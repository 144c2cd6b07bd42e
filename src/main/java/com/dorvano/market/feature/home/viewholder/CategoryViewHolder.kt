/*
 * Binds one home category tile: it applies per-item margins from the model's spacing, loads the
 * image, styles the name label according to showWhiteBackground and may show a tooltip once. The
 * base class bind runs first, and showTooltip comes from BaseCategoryViewHolder. The holder and
 * the model share the tooltip state. After the tooltip is shown, tooltipData is set to null, so
 * rebinding the same model does not show it again. The border view restarts while the tooltip is
 * up and is reset and hidden when the tooltip is dismissed.
 */
package com.dorvano.market.feature.home.viewholder

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.dorvano.core.designsystem.extensions.getBackgroundColor
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.core.ui.customview.GATooltip
import com.dorvano.market.databinding.RowHomecategoryBinding
import com.dorvano.market.ui.model.CategoryUIModel
import com.zaltario.R
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setTextOrHide

class CategoryViewHolder(private val binding: RowHomecategoryBinding) : BaseCategoryViewHolder(binding) {

    override fun bind(model: CategoryUIModel) {
        super.bind(model)
        // The safe cast skips the margins when the row's layout params are null or not
        // GridLayoutManager.LayoutParams. setMargins changes that params object in place and does
        // not assign it back.
        binding.apply {
            (root.layoutParams as? GridLayoutManager.LayoutParams)?.setMargins(
                model.spacing.startMargin,
                model.spacing.topMargin,
                model.spacing.endMargin,
                model.spacing.bottomMargin
            )

            rowhomecategoryImageView.setImageUrl(model.picURL)

            // Only this branch sets the image background and the semibold typeface. The else
            // branch sets just the text color, so those two properties keep whatever value the
            // view already had.
            if (model.showWhiteBackground) {
                binding.rowhomecategoryImageView.setBackgroundColor(root.context.getBackgroundColor())
                binding.rowhomecategoryNameTextView.setTextColor(root.context.resolveColorAttribute(R.attr.colorOnSurfaceDark))
                binding.rowhomecategoryNameTextView.typeface =
                    ResourcesCompat.getFont(
                        binding.root.context,
                        R.font.opensans_semibold
                    )
            } else {
                binding.rowhomecategoryNameTextView.setTextColor(root.context.resolveColorAttribute(R.attr.colorOnBackground))
            }

            binding.rowhomecategoryNameTextView.setTextOrHide(model.name)

            // This runs only when the model carries tooltip data. The image view is passed as the
            // anchor for the tooltip.
            model.tooltipData?.let {
                val dismissListener = object : GATooltip.OnDismissListener {
                    override fun onDismiss() {
                        // The border animation is reset before the view is hidden, so a later
                        // restart begins from a clean state.
                        binding.rowhomecategoryGaDrawBorderView.reset()
                        rowhomecategoryGaDrawBorderView.setGone()
                    }
                }
                showTooltip(
                    tooltipData = it,
                    onDismissListener = dismissListener,
                    imageView = rowhomecategoryImageView
                )
                // The border starts after showTooltip, so it runs alongside the visible tooltip
                // until dismissal stops it.
                binding.rowhomecategoryGaDrawBorderView.restart()
                // Clear the tooltip data so the tooltip is not shown again on the next bind
                model.tooltipData = null
            }
        }
    }
}
