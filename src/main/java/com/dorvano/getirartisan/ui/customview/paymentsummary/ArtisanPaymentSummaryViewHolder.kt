/*
 * Binds one payment summary row of a RecyclerView. bind applies the title, text style,
 * strike-through, icon, amount, background, nested sublist and click listeners to the row, in that
 * order. The nested sublist adapter is created on first use and then kept, so a recycled holder
 * reuses it. Rows keyed "promoDiscount" that carry a sublist show an expandable nested list that
 * opens expanded without animation, and a click on them toggles it. A click on any other row
 * passes its action to the optional callback.
 */
package com.dorvano.getirartisan.ui.customview.paymentsummary

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.core.designsystem.extensions.applyTextAppearance
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.databinding.ItemArtisanPaymentSummaryHeaderBinding
import com.dorvano.local.order.model.business.paymentsummary.ArtisanPaymentSummaryModel
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setVisible

@StabilityInferred(parameters = 0)
class ArtisanPaymentSummaryViewHolder(val binding: ItemArtisanPaymentSummaryHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Inflates with attachToRoot false because the RecyclerView attaches item views itself.
         */
        fun create(parent: ViewGroup): ArtisanPaymentSummaryViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemArtisanPaymentSummaryHeaderBinding.inflate(inflater, parent, false)
            return ArtisanPaymentSummaryViewHolder(binding)
        }
    }

    /**
     * Kept across binds, so a recycled holder reuses its nested adapter instead of installing a
     * new one on each bind.
     */
    private var sublistAdapter: ArtisanPaymentSummarySublistAdapter? = null

    fun bind(
        data: ArtisanPaymentSummaryModel,
        onDeepLinkLClicked: ((DeeplinkActionBO) -> Unit)? = null,
    ) = with(binding) {
        titleTextView.text = data.title
        bindTitleStyle(data)
        bindStrike(data)
        bindIcon(data)
        bindAmount(data)
        updateBackground(data)
        bindSublist(data)
        // Listeners are set again on every bind, so they capture this item's data rather than the
        // data of the item the holder showed before.
        bindClickListeners(data, onDeepLinkLClicked)
    }

    private fun ItemArtisanPaymentSummaryHeaderBinding.bindAmount(data: ArtisanPaymentSummaryModel) {
        // The icon form is used only when textWithIcon and amountIconURL are both non-empty. For
        // example, textWithIcon set but a null URL falls back to amountText with the image hidden.
        if (data.textWithIcon.isNullOrEmpty() || data.amountIconURL.isNullOrEmpty()) {
            amountImageView.setGone()
            amountTextView.text = data.amountText
        } else {
            amountImageView.setImageUrl(data.amountIconURL, true)
            amountTextView.text = data.textWithIcon
        }
    }

    /**
     * The flag is cleared explicitly because paint flags stay on a recycled TextView.
     */
    private fun bindStrike(data: ArtisanPaymentSummaryModel) {
        if (data.isStruck) {
            binding.amountTextView.strikeText()
        } else {
            binding.amountTextView.clearStrike()
        }
    }

    private fun bindSublist(data: ArtisanPaymentSummaryModel) = with(binding) {
        val subList = data.subList
        // An empty but non-null sublist still shows the expandable area.
        if (data.key == "promoDiscount" && subList != null) {
            sublistExpandableLayout.setVisible()
            expandImageView.setVisible()

            // The adapter is created once and item animations are switched off for the nested
            // list.
            val adapter = sublistAdapter ?: ArtisanPaymentSummarySublistAdapter().also {
                sublistRecyclerView.adapter = it
                sublistRecyclerView.itemAnimator = null
            }
            sublistAdapter = adapter
            adapter.items = subList

            // Each bind resets the sublist to expanded with no animation, so a recycled holder
            // drops its earlier toggle state and does not animate while scrolling.
            setExpanded(expanded = true, animation = false)
        } else {
            sublistExpandableLayout.setGone()
            expandImageView.setGone()
        }

        sublistExpandableLayout
    }

    private fun bindTitleStyle(data: ArtisanPaymentSummaryModel) = with(binding) {
        val titleStyle =
            if (data.isHighlighted) R.style.TextAppearance_Getir_Title4 else R.style.TextAppearance_Getir_Body5
        // Highlighted rows use Title4 with colorOnSurfaceAlt and others use Body5 with
        // colorOnSurface. The amount always uses Title4 but takes the same color as the title.
        val textColor = if (data.isHighlighted) R.attr.colorOnSurfaceAlt else R.attr.colorOnSurface

        titleTextView.applyTextStyle(textColor, titleStyle)
        amountTextView.applyTextStyle(textColor, R.style.TextAppearance_Getir_Title4)
    }

    private fun TextView.applyTextStyle(textColor: Int, textStyle: Int) {
        applyTextAppearance(textStyle)
        // textColor is a theme attribute id, so it is resolved to a color against this view's
        // context.
        setTextColor(context.resolveColorAttribute(textColor))
    }

    private fun bindClickListeners(
        data: ArtisanPaymentSummaryModel,
        onDeepLinkLClicked: ((DeeplinkActionBO) -> Unit)?,
    ) = with(binding) {
        root.setOnClickListener {
            handleClick(data, onDeepLinkLClicked)
        }
        titleImageView.setOnClickListener {
            handleClick(data, onDeepLinkLClicked)
        }
    }

    /**
     * A null expanded flips the current state, for example collapsed becomes expanded. The arrow
     * is then updated to match.
     */
    private fun setExpanded(expanded: Boolean? = null, animation: Boolean = true) {
        binding.sublistExpandableLayout.isExpanded = expanded ?: !binding.sublistExpandableLayout.isExpanded
        rotateArrow(animation)
    }

    private fun rotateArrow(animation: Boolean) {
        with(binding) {
            // 180 degrees marks expanded and 0 marks collapsed. The animated rotation uses the
            // layout's own animation duration, so both move together.
            val rotation = if (sublistExpandableLayout.isExpanded) 180f else 0f
            if (animation) {
                expandImageView.animate()
                    .rotation(rotation)
                    .setDuration(sublistExpandableLayout.animationDuration)
            } else {
                expandImageView.rotation = rotation
            }
        }
    }

    // Promo discount rows toggle their sublist; other rows forward their deeplink action.
    private fun handleClick(
        data: ArtisanPaymentSummaryModel,
        onDeepLinkLClicked: ((DeeplinkActionBO) -> Unit)?,
    ) {
        if (data.key == "promoDiscount") {
            setExpanded()
        } else if (data.action != null) {
            // If no callback was passed, the click does nothing.
            onDeepLinkLClicked?.invoke(data.action!!)
        }
    }

    private fun ItemArtisanPaymentSummaryHeaderBinding.bindIcon(data: ArtisanPaymentSummaryModel) {
        titleImageView.setImageUrl(data.iconURL, true)
    }

    private fun TextView.strikeText() {
        // OR adds the strike bit and keeps the other paint flags.
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    private fun TextView.clearStrike() {
        // AND with the inverted flag clears only the strike bit.
        paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }

    private fun updateBackground(data: ArtisanPaymentSummaryModel) {
        // Resource id 0 removes the background, so a recycled row does not keep the gradient from
        // an earlier "charge" row.
        val backgroundResId = when (data.key) {
            "charge" -> R.drawable.bg_artisan_amount_field_gradient
            else -> 0
        }
        binding.headerFrameLayout.setBackgroundResource(backgroundResId)
    }
}
