/*
 * Binds a home category tile without a shadow, following the same order as the shadowed tile. It
 * applies grid margins, loads the image, styles the name by showWhiteBackground and shows a
 * one-time tooltip. With a white background, isReadyBasketCategory chooses a transparent image
 * background in place of the theme background color. This layout has no border view, so dismissing
 * the tooltip triggers nothing. tooltipData is still cleared on the shared model after showing,
 * which keeps later binds from repeating the tooltip.
 */
package com.dorvano.market.feature.home.viewholder

import android.graphics.Color
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.dorvano.core.designsystem.extensions.getBackgroundColor
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.core.ui.customview.GATooltip
import com.dorvano.market.databinding.RowHomecategoryWithoutShadowBinding
import com.dorvano.market.ui.model.CategoryUIModel
import com.zaltario.R
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setTextOrHide

class CategoryWithoutShadowViewHolder(private val binding: RowHomecategoryWithoutShadowBinding) :
    BaseCategoryViewHolder(binding) {

    override fun bind(model: CategoryUIModel) {
        super.bind(model)
        binding.apply {
            (root.layoutParams as? GridLayoutManager.LayoutParams)?.setMargins(
                model.spacing.startMargin,
                model.spacing.topMargin,
                model.spacing.endMargin,
                model.spacing.bottomMargin
            )

            rowhomecategoryImageView.setImageUrl(model.picURL)

            if (model.showWhiteBackground) {
                // For example, showWhiteBackground true with isReadyBasketCategory true gives a
                // transparent image background but still the dark text and semibold font.
                if (!model.isReadyBasketCategory)
                    binding.rowhomecategoryImageView.setBackgroundColor(root.context.getBackgroundColor())
                else
                    binding.rowhomecategoryImageView.setBackgroundColor(Color.TRANSPARENT)
                binding.rowhomecategoryNameTextView.setTextColor(root.context.resolveColorAttribute(R.attr.colorOnSurfaceDark))
                binding.rowhomecategoryNameTextView.typeface =
                    ResourcesCompat.getFont(
                        binding.root.context,
                        R.font.opensans_semibold
                    )
            } else {
                // This branch changes only the text color, so the image background and typeface
                // keep whatever values the view already had.
                binding.rowhomecategoryNameTextView.setTextColor(root.context.resolveColorAttribute(R.attr.colorOnBackground))
            }

            binding.rowhomecategoryNameTextView.setTextOrHide(model.name)

            model.tooltipData?.let {
                val dismissListener = object : GATooltip.OnDismissListener {
                    // The listener is empty because this layout has no border animation to reset
                    // when the tooltip closes.
                    override fun onDismiss() {}
                }
                showTooltip(
                    tooltipData = it,
                    onDismissListener = dismissListener,
                    imageView = rowhomecategoryImageView
                )
                // Clear the tooltip data so the tooltip is not shown again on the next bind
                model.tooltipData = null
            }
        }
    }
}
