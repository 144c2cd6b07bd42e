/*
 * Shows an active food order's status in a ConstraintLayout: a progress bar or delivery icon, the
 * restaurant, status text, date, address, ETA or scheduled time, the track button and the
 * favourite button. setData first stores the status container in a private field, and the bind
 * methods it then calls all read that field. The calls run in a fixed order, so
 * bindEstimatedDelivery can overwrite the status text that bindOrderDetails wrote. Clicks go to
 * three nullable callbacks that the host assigns. bindDeliveryDuration and bindFavouriteButton
 * work only from their arguments.
 */
package com.dorvano.food.feature.foodorderdetail.customview

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dorvano.R
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.getirfood.databinding.LayoutFoodOrderDetailActiveOrderStatusViewBinding
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import com.zaltario.extensions.ignoreException
import com.zaltario.extensions.isPresent
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.util.GlideSettings
import java.text.SimpleDateFormat
import java.util.Locale

class FoodOrderDetailActiveOrderStatusView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * The host assigns these callbacks. Each click handler calls its callback with ?.invoke, so a
     * click does nothing while its listener is null.
     */
    var trackClickedListener: (() -> Unit)? = null
    var restaurantNameListener: (() -> Unit)? = null
    var favouriteClickListener: ((Boolean) -> Unit)? = null

    /**
     * Holds the container from the last setData call. While it is null, the bind methods that read
     * it set null text or hide their views.
     */
    private var statusContainer: FoodOrderBO.StatusContainer? = null
    /**
     * Set this before setData if the date should show: with a null locale the SimpleDateFormat
     * constructor throws, and the catch then hides the date view. The locale also decides the
     * language of the month abbreviation.
     */
    var adapterLocale: Locale? = null

    /**
     * Inflating with this as the parent attaches the layout's views to this view when it is
     * constructed.
     */
    val binding: LayoutFoodOrderDetailActiveOrderStatusViewBinding =
        LayoutFoodOrderDetailActiveOrderStatusViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Order matters: bindEstimatedDelivery runs after bindOrderDetails so that a scheduled order's
     * status text replaces the general one.
     */
    fun setData(statusContainer: FoodOrderBO.StatusContainer, isTrackable: Boolean?, trackOrderLabel: String?, orderStatus: Int) {
        this.statusContainer = statusContainer
        bindOrderProgress()
        bindOrderDetails()
        bindEstimatedDelivery()
        bindTrackButton(trackOrderLabel, isTrackable)
        bindFavouriteSection(orderStatus)
    }

    fun bindOrderDetails() {
        binding.restaurantNameTextView.text = statusContainer?.restaurant?.name
        // The underline is set on the text paint rather than with a span, so it stays even though
        // the text is replaced on each bind.
        binding.restaurantNameTextView.paint?.isUnderlineText = true
        binding.restaurantNameTextView.setOnClickListener {
            restaurantNameListener?.invoke()
        }
        // A missing status text becomes an empty string, which clears the view rather than leaving
        // old text.
        binding.orderStatusTextView.text = statusContainer?.statusText ?: ""
        // This plain name is replaced below by the styled name-and-address text whenever
        // deliveryAddress is non-null.
        binding.addressNameTextView.text = statusContainer?.deliveryAddress?.name

        binding.run {
            statusContainer?.date?.apply {
                try {
                    // Three y letters print the full year, the same as four would.
                    dateTextView.text = SimpleDateFormat("dd MMM yyy HH:mm", adapterLocale).format(this)
                } catch (ex: Exception) {
                    ex.ignoreException()
                    dateTextView.setGone()
                }
            } ?: dateTextView.setGone()

            statusContainer?.deliveryAddress?.apply {
                // Builds "name, address" with the name in colorPrimary and the comma plus address
                // in colorOnSurface. If the name is null the text begins with ", ". If both parts
                // are null the view stays visible with empty text.
                val addressInfoText = SpannableStringBuilder()
                name?.let { name ->
                    val span = SpannableString(name)
                    val primaryColor = context.resolveColorAttribute(R.attr.colorPrimary)
                    val span1 = ForegroundColorSpan(primaryColor)
                    span.setSpan(span1, 0, name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    addressInfoText.append(span)
                }
                address?.let { fullAddress ->
                    val addressText = ", $fullAddress"
                    val span = SpannableString(addressText)
                    val onSurfaceColor = context.resolveColorAttribute(R.attr.colorOnSurface)
                    val span1 = ForegroundColorSpan(onSurfaceColor)
                    span.setSpan(span1, 0, addressText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    addressInfoText.append(span)
                }
                addressNameTextView.text = addressInfoText
            } ?: addressNameTextView.setGone()
        }
    }

    fun bindTrackButton(trackOrderLabel: String?, isTrackable: Boolean?) {
        // Only an explicit true shows the button; null is treated the same as false.
        if (isTrackable == true) {
            with(binding.root.context) {
                // A null or blank label falls back to the default string resource.
                binding.trackOrderButton.text = if (trackOrderLabel.isNullOrBlank()) {
                    getString(R.string.order_trackButton)
                } else {
                    trackOrderLabel
                }
                binding.trackOrderButton.background = AppCompatResources.getDrawable(
                    this,
                    R.drawable.ga_button_background
                )
                binding.trackOrderButton.setTextColor(
                    resolveColorAttribute(R.attr.colorOnPrimary)
                )
            }
            binding.trackOrderButton.setVisible()
            binding.trackOrderButton.setOnClickListener {
                trackClickedListener?.invoke()
            }
        } else {
            binding.trackOrderButton.setGone()
        }
    }

    fun bindDeliveryDuration(deliveryDurationBO: DeliveryDurationBO) {
        // Text is applied only when it is non-null; for example "a|b|c" becomes "ab c".
        deliveryDurationBO.text?.let { text ->
            // Drop the first pipe and turn the remaining pipes into spaces.
            binding.etaText.text = text.replaceFirst("|", "").replace("|", " ")
        }

        deliveryDurationBO.etaIconURL?.let {
            binding.etaImage.loadImageFromUrl(
                context = binding.root.context,
                imageSource = deliveryDurationBO.etaIconURL,
                glideSettings = GlideSettings.Builder()
                    .setCenterCrop(false)
                    .build()
            )
        }

        // This method only ever makes the ETA row visible. When both values are absent it leaves
        // the row as it was.
        if (deliveryDurationBO.text.isPresent() || deliveryDurationBO.etaIconURL.isPresent()) {
            binding.currentOrderETA.setVisible()
        }
    }

    fun bindFavouriteButton(isFavorite: Boolean?) {
        // Tri-state: true loads the favourite image, false loads the unfavourite image, and null
        // hides the button.
        when {
            isFavorite == true -> {
                binding.restaurantFavouriteButton.setVisible()
                Glide.with(binding.restaurantFavouriteButton.context).load(R.drawable.food_order_status_favourite_button_image).into(binding.restaurantFavouriteButton)
            }
            isFavorite == false -> {
                binding.restaurantFavouriteButton.setVisible()
                Glide.with(binding.restaurantFavouriteButton.context).load(R.drawable.food_order_status_unfavourite_button_image).into(binding.restaurantFavouriteButton)
            }
            else -> binding.restaurantFavouriteButton.setGone()
        }
    }

    fun bindEstimatedDelivery() {
        // The estimated duration takes priority over the scheduled time. Both branches load the
        // same icon URL.
        if (statusContainer?.estimatedDeliveryDuration.isPresent()) {
            binding.etaText.text = statusContainer?.estimatedDeliveryDuration
            binding.etaImage.loadImageFromUrl(
                context = binding.root.context,
                imageSource = statusContainer?.estimatedDeliveryTimeIconURL,
                glideSettings = GlideSettings.Builder()
                    .setCenterCrop(false)
                    .build()
            )
            binding.currentOrderETA.setVisible()
        } else if (statusContainer?.scheduled != null) {
            binding.etaText.text = statusContainer?.scheduled?.scheduledTime
            // A scheduled order replaces the status text that bindOrderDetails set.
            binding.orderStatusTextView.text = statusContainer?.scheduled?.statusText
            binding.etaImage.loadImageFromUrl(
                context = binding.root.context,
                imageSource = statusContainer?.estimatedDeliveryTimeIconURL,
                glideSettings = GlideSettings.Builder()
                    .setCenterCrop(false)
                    .build()
            )
            binding.currentOrderETA.setVisible()
        } else {
            binding.currentOrderETA.setGone()
        }
    }

    fun bindFavouriteSection(orderStatus: Int) {
        binding.run {
            restaurantFavouriteButton.setOnClickListener {
                // Passes the favourite state as it is now, not toggled, and only when it is
                // non-null. The host decides what the new state is.
                statusContainer?.restaurant?.isFavorite?.let { currentStatus ->
                    favouriteClickListener?.invoke(currentStatus)
                }
            }
            // Below 900 the button's visibility is not touched here, so it keeps its layout
            // default or its last state.
            if (orderStatus >= 900) {
                bindFavouriteButton(statusContainer?.restaurant?.isFavorite)
            }
        }
    }

    fun bindOrderProgress() {
        // Inside post, this still refers to the orderProgressBar receiver of run. post defers
        // handleProgressBar to a later turn of the UI message queue.
        statusContainer?.orderProgressBar?.run {
            binding.orderDetailProgressBar.post {
                binding.orderDetailProgressBar.handleProgressBar(this)
            }
            binding.orderDetailProgressBar.setVisible()
            binding.divider.setGone()
            binding.deliveryIconImageView.setGone()
        } ?: run {
            binding.divider.setVisible()
            binding.orderDetailProgressBar.setGone()
            // With a null icon URL nothing is loaded, yet the icon view is still made visible and
            // keeps whatever image it already had.
            statusContainer?.deliveryIconURL?.let {
                Glide.with(binding.deliveryIconImageView.context)
                    .load(it)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .into(binding.deliveryIconImageView)
            }
            binding.deliveryIconImageView.setVisible()
        }
    }
}
