/*
 * Binds one previous-order row from a PreviousOrderItemUIModel. bind fills the brand, description
 * and product-name views, then hands off to helpers for up to two status badges, the reorder
 * button and the rate button. Clicks are forwarded to caller-supplied callbacks instead of being
 * handled here. Each bind sets enabled state, alpha, background, visibility and listeners in every
 * branch, so a recycled holder keeps nothing from the order it showed before.
 */
package com.dorvano.water.temp.features.previousorders.viewholder

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.water.core.ui.extensions.setTextWithVisibility
import com.dorvano.water.temp.R
import com.dorvano.water.temp.databinding.RowWaterPreviousOrderBinding
import com.dorvano.water.temp.domain.model.previousorder.PreviousOrderItemUIModel
import com.dorvano.water.temp.domain.model.previousorder.StatusBadgeUIModel
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setVisible

class WaterPreviousOrdersViewHolder(private val binding: RowWaterPreviousOrderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Alpha used only for the rate frame of an unrated order that is not rateable.
     */
    private val disabledAlpha = 0.5f

    fun bind(
        orderItem: PreviousOrderItemUIModel,
        onItemClick: (PreviousOrderItemUIModel) -> Unit,
        onReorderClick: (String) -> Unit,
        onRateOrderClick: (PreviousOrderItemUIModel) -> Unit
    ) {
        binding.run {
            imageBrandIcon.setImageUrl(orderItem.brandImage)
            textBrandName.text = orderItem.brandName
            // An empty totalPrice gives the date alone, so the row never shows a trailing " - "
            // with nothing after it.
            val description = if (orderItem.totalPrice.isEmpty()) {
                orderItem.formattedPaymentDate
            } else {
                "${orderItem.formattedPaymentDate} - ${orderItem.totalPrice}"
            }
            textDescription.text = description
            textCartProductNames.setTextWithVisibility(orderItem.spannableProductNames)
            setBadges(orderItem.badges)
            setReorder(orderItem, onReorderClick)
            setRate(orderItem, onRateOrderClick)
            // The whole-row click passes the full model, while the reorder frame passes only the
            // id.
            binding.root.setOnClickListener {
                onItemClick(orderItem)
            }
        }
    }

    /**
     * With userRatingVal > 0 the frame shows the rating stars and accepts no click; otherwise it
     * shows the rate label, and isRateable decides whether it is enabled.
     */
    private fun setRate(orderItem: PreviousOrderItemUIModel, onRateOrderClick: (PreviousOrderItemUIModel) -> Unit) {
        binding.run {
            if (orderItem.userRatingVal > 0) {
                frameRateOrder.run {
                    this.isEnabled = true
                    alpha = 1.0f
                    background = ContextCompat.getDrawable(context, R.drawable.shape_water_previous_order_rate)
                    // Clears any rate listener left on this recycled view by an earlier bind of an
                    // unrated order.
                    setOnClickListener(null)
                }
                textRateOrder.setGone()
                layoutRateStar.userRate = orderItem.userRatingVal
                layoutRateStar.setVisible()
            } else {
                frameRateOrder.run {
                    if (orderItem.isRateable) {
                        this.isEnabled = true
                        alpha = 1.0f
                    } else {
                        this.isEnabled = false
                        alpha = disabledAlpha
                    }
                    background = ContextCompat.getDrawable(context, R.drawable.ga_button_outline_background)
                    // The listener is attached even when the frame is disabled; a disabled view
                    // does not deliver the click.
                    setOnClickListener {
                        onRateOrderClick(orderItem)
                    }
                }
                textRateOrder.setVisible()
                layoutRateStar.setGone()
            }
        }
    }


    private fun setReorder(orderItem: PreviousOrderItemUIModel, onReorderClick: (String) -> Unit) {
        binding.frameRepeatOrder.run {
            // The listener is always attached; isRepeatable gates clicks only through the enabled
            // flag.
            this.isEnabled = orderItem.isRepeatable
            setOnClickListener {
                onReorderClick(orderItem.id)
            }
        }
    }

    /**
     * Shows at most two badges; any after index 1 are ignored. An empty list hides both views, and
     * a one-item list shows only the first.
     */
    private fun setBadges(badges: List<StatusBadgeUIModel>) {
        binding.run {
            viewStatusBadgeFirst.isVisible = badges.isNotEmpty()
            viewStatusBadgeSecond.isVisible = badges.size > 1
            badges.forEachIndexed { index, badge ->
                when (index) {
                    0 -> viewStatusBadgeFirst.setData(badge)
                    1 -> viewStatusBadgeSecond.setData(badge)
                }
            }
        }
    }

}
