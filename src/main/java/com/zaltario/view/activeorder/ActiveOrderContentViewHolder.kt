/*
 * Shows one active order as a list row, filling each section from an ActiveOrderUIModel. bind
 * stores the listener and model in mutable fields and then runs the section binders in a fixed
 * sequence. The sections are the progress bar or delivery icon, the action buttons and redirect
 * bar, merchant and address, ETA, slot and verification code. The three click-listener objects are
 * built once per holder and read uiModel and clickListener only when tapped, so a rebind changes
 * what they report without registering them again.
 */
package com.zaltario.view.activeorder

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.zaltario.R
import com.zaltario.databinding.RowCurrentActiveOrderBinding
import com.zaltario.extensions.isPresent
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.makeTextBoldBasedOnTag
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.setVisible
import com.zaltario.util.GlideSettings
import com.zaltario.util.SpamProtectedClickListener
import com.zaltario.view.progressbar.ProgressBar

/**
 * RecyclerView reuses this holder across orders, so each binder sets both the shown and the hidden
 * state of its views; otherwise a row could keep visibility or text left over from an earlier
 * order.
 */
class ActiveOrderContentViewHolder(val binding: RowCurrentActiveOrderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Nullable: each click path uses safe calls, so a tap with no listener does nothing.
     */
    var clickListener: ActiveOrdersClickListener? = null
    /**
     * Replaced on every bind; the listeners below read it at tap time, not at bind time.
     */
    var uiModel: ActiveOrderUIModel? = null

    private val trackOrderClickListener = object : SpamProtectedClickListener() {
        override fun onClick(view: View) {
            super.onClick(view)
            // When the model or its status is null, status is sent as -1; the id, queue flag and
            // delivery type are passed through even when null.
            clickListener?.onFoodOrderClick(
                uiModel?.id,
                uiModel?.status ?: -1,
                uiModel?.isQueued,
                uiModel?.deliveryType
            )
        }
    }

    private val redirectBarClickListener = object : SpamProtectedClickListener() {
        override fun onClick(view: View) {
            super.onClick(view)
            // A missing bar or action ends the click without calling the listener.
            val action = uiModel?.barData?.action ?: return
            clickListener?.onDeeplinkAction(action)
        }
    }

    private val contactClickListener = object : SpamProtectedClickListener() {
        override fun onClick(view: View) {
            super.onClick(view)
            // Without a shopId the merchant-name tap is ignored.
            val shopId = uiModel?.shopId ?: return
            clickListener?.onShopClicked(shopId)
        }
    }

    /**
     * Trackable orders get a filled track button, and the detail button switches to the secondary
     * background with primary-coloured text. Otherwise the detail button takes the filled style
     * and the track button is hidden, so only one button is ever filled.
     */
    private fun bindActionButtons() {
        val context = binding.root.context

        if (uiModel?.isTrackable == true) {
            bindTrackOrderButton(uiModel?.trackOrderLabel)
            binding.orderDetailButton.background =
                AppCompatResources.getDrawable(context, R.drawable.ga_secondary_button_background)
            binding.orderDetailButton.setTextColor(context.resolveColorAttribute(R.attr.colorPrimary))
        } else {
            binding.orderDetailButton.background =
                AppCompatResources.getDrawable(context, R.drawable.ga_button_background)
            binding.orderDetailButton.setTextColor(context.resolveColorAttribute(R.attr.colorOnPrimary))
            binding.trackOrderButton.setGone()
        }

        if (uiModel?.showRedirection == true) {
            binding.redirectBarIcon.loadImageFromUrl(
                context,
                uiModel?.barData?.iconUrl,
                GlideSettings.Builder().build()
            )
            // Bold spans come from tags inside the content string; a null bar or content leaves
            // the text null.
            binding.redirectBarText.text = uiModel?.barData?.content?.makeTextBoldBasedOnTag(context)
            binding.redirectBarLayout.setOnClickListener(redirectBarClickListener)
            binding.redirectBarLayout.setVisible()
        } else {
            binding.redirectBarLayout.setGone()
        }

        // A new lambda is set on every bind; it reads the model at tap time and sends -1 when the
        // status is missing.
        binding.orderDetailButton.setOnClickListener {
            clickListener?.onActiveOrderStatusClicked(orderId = uiModel?.id, status = uiModel?.status ?: -1)
        }
    }

    private fun bindEta() {
        val context = binding.root.context

        // The calculated duration takes priority over scheduledTime. The scheduled branch only
        // checks for null, so an empty scheduled string still shows the ETA block. Both branches
        // load the same icon without center crop.
        if (uiModel?.lastCalculatedEstimatedDeliveryDuration.isPresent()) {
            binding.etaText.text = uiModel?.lastCalculatedEstimatedDeliveryDuration
            binding.etaImage.loadImageFromUrl(
                context,
                uiModel?.estimatedDeliveryTimeIconURL,
                GlideSettings.Builder().setCenterCrop(false).build()
            )
            binding.currentOrderEta.setVisible()
        } else if (uiModel?.scheduledTime != null) {
            binding.etaText.text = uiModel?.scheduledTime
            binding.etaImage.loadImageFromUrl(
                context,
                uiModel?.estimatedDeliveryTimeIconURL,
                GlideSettings.Builder().setCenterCrop(false).build()
            )
            binding.currentOrderEta.setVisible()
        } else {
            binding.currentOrderEta.setGone()
        }
    }

    private fun bindProgressBar() {
        // With a progress bar the divider and delivery icon are hidden; without one the reverse
        // applies.
        uiModel?.progressBar?.let { bar ->
            binding.basketProgressBar.post { updateProgressBar(binding, bar) }
            binding.basketProgressBar.setVisible()
            binding.divider.setGone()
            binding.deliveryIcon.setGone()
        } ?: run {
            binding.divider.setVisible()
            binding.basketProgressBar.setGone()
            // Glide caches the icon on disk with DiskCacheStrategy.ALL; a null iconUrl skips the
            // load.
            uiModel?.iconUrl?.let { imageUrl ->
                Glide.with(binding.deliveryIcon.context)
                    .load(imageUrl)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .into(binding.deliveryIcon)
            }
            binding.deliveryIcon.setVisible()
        }
    }

    private fun bindAddress() {
        binding.merchantName.text = uiModel?.restaurantName
        // The underline goes with the click listener below, which opens the shop through
        // contactClickListener.
        binding.merchantName.paint?.isUnderlineText = true
        binding.merchantName.setOnClickListener(contactClickListener)

        // orEmpty clears the text left by a previous order when the status text is null.
        binding.orderStatus.text = uiModel?.statusText.orEmpty()

        binding.addressName.text = uiModel?.addressDetail?.name
        binding.addressText.text = uiModel?.addressDetail?.address
    }

    /**
     * Public and called from bindActionButtons. A null or blank label falls back to
     * R.string.order_trackButton, and the button is always restyled as filled and made visible.
     */
    fun bindTrackOrderButton(trackOrderLabel: String?) {
        val context = binding.root.context
        binding.trackOrderButton.text =
            if (trackOrderLabel.isNullOrBlank()) {
                context.getString(R.string.order_trackButton)
            } else {
                trackOrderLabel
            }

        binding.trackOrderButton.background =
            AppCompatResources.getDrawable(context, R.drawable.ga_button_background)
        binding.trackOrderButton.setTextColor(context.resolveColorAttribute(R.attr.colorOnPrimary))
        binding.trackOrderButton.setVisible()
        binding.trackOrderButton.setOnClickListener(trackOrderClickListener)
    }

    fun bindVerificationCode() {
        binding.verificationCode.setTextOrHide(uiModel?.verificationCode)
    }

    fun bindSlottedOrder() {
        // Both date and time must be present; if either is missing, the whole slotted section is
        // hidden.
        if (uiModel?.slottedDateText.isPresent() && uiModel?.slottedTimeText.isPresent()) {
            binding.currentOrderSlotted.setVisible()
            binding.slottedDate.text = uiModel?.slottedDateText
            binding.slottedTime.text = uiModel?.slottedTimeText
            binding.slottedImage.loadImageFromUrl(
                binding.root.context,
                uiModel?.estimatedDeliveryTimeIconURL,
                GlideSettings.Builder().setCenterCrop(false).build()
            )
        } else {
            binding.currentOrderSlotted.setGone()
        }
    }

    fun bind(activeOrderUiModel: ActiveOrderUIModel, itemClickListener: ActiveOrdersClickListener?) {
        // Both fields must be set before the section binders run, because each binder reads them.
        clickListener = itemClickListener
        uiModel = activeOrderUiModel
        bindProgressBar()
        bindActionButtons()
        bindAddress()
        bindEta()
        bindSlottedOrder()
        bindVerificationCode()
    }

    companion object {

        /**
         * Takes the binding and bar as parameters, so the posted call works only on values
         * captured at bind time.
         */
        fun updateProgressBar(binding: RowCurrentActiveOrderBinding, bar: ProgressBar) {
            binding.basketProgressBar.handleProgressBar(bar)
        }
    }
}
