/*
 * Renders delivery type rows with logo, ETA, fee, minimum basket and discount, and keeps
 * single-selection state in the isSelected flags of the option objects themselves.
 * setDeliveryOptions stores the list and the extra-info flag without notifying, so the caller must
 * trigger the first refresh. selectDeliveryType and row clicks rewrite the flags and rebind every
 * row. Callbacks for info taps, inactive taps, selection and first-logo-ready are nullable lambdas
 * that do nothing until set. Each enabled bind starts an image load whose completion fills in the
 * discount title and may fire the first-item callback.
 */
package com.dorvano.food.ui.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.dorvano.GetirApplicationTemp
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.getirfood.databinding.ItemDeliveryTypeBinding
import com.dorvano.getirfood.domain.model.business.DashboardItemBO.DeliveryOption
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.spamProtectedClick

@StabilityInferred(parameters = 0)
class DeliveryTypeAdapter : RecyclerView.Adapter<DeliveryTypeAdapter.DeliveryTypeViewHolder>() {

    /**
     * The isSelected flags on these objects are the selection state, so anyone holding the same
     * list sees the same flags.
     */
    private var deliveryOptions: List<DeliveryOption> = ArrayList()
    private var hasExtraInfo: Boolean = false
    private var onInfoClick: (() -> Unit)? = null
    private var onInactiveClick: ((String?) -> Unit)? = null
    private var onDeliveryOptionSelected: ((DeliveryOption) -> Unit)? = null
    private var onFirstItemReady: (() -> Unit)? = null

    /**
     * Returns the stored list itself, so callers read the current isSelected flags.
     */
    val deliveryOptionList: List<DeliveryOption>
        get() = deliveryOptions

    fun setOnInactiveClickListener(listener: (String?) -> Unit) {
        this.onInactiveClick = listener
    }

    fun setOnInfoClickListener(listener: () -> Unit) {
        this.onInfoClick = listener
    }

    fun setOnDeliveryOptionSelectedListener(listener: (DeliveryOption) -> Unit) {
        this.onDeliveryOptionSelected = listener
    }

    override fun getItemCount(): Int = deliveryOptions.size

    override fun onBindViewHolder(holder: DeliveryTypeViewHolder, position: Int) {
        // A row click invokes the lambda passed here, so every selection change redraws all rows
        // with their new flags.
        holder.bind(deliveryOptions[position]) { notifyDataSetChanged() }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryTypeViewHolder {
        return DeliveryTypeViewHolder(ItemDeliveryTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Does not call notifyDataSetChanged, so rows already shown keep their old data until the
     * caller refreshes. bindInfoIcon reads hasExtraInfo, and only for options of type 1.
     */
    fun setDeliveryOptions(deliveryOptions: List<DeliveryOption>, hasExtraInfo: Boolean) {
        this.deliveryOptions = deliveryOptions
        this.hasExtraInfo = hasExtraInfo
    }

    fun setOnFirstItemReadyListener(listener: () -> Unit) {
        this.onFirstItemReady = listener
    }

    // Marks every option whose type differs from the given one as selected
    fun selectDeliveryType(deliveryType: Int) {
        deliveryOptions.forEach { it.isSelected = it.type != deliveryType }
        // After the flags change, the first flagged option in list order is reported; if no option
        // is flagged, no callback fires. For example, types [1, 2, 3] with deliveryType 2 flag the
        // options of type 1 and type 3, and the type 1 option is reported.
        deliveryOptions.firstOrNull { it.isSelected }?.let { selectedOption -> onDeliveryOptionSelected?.invoke(selectedOption) }
        notifyDataSetChanged()
    }

    inner class DeliveryTypeViewHolder(val binding: ItemDeliveryTypeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(option: DeliveryOption, listener: (() -> Unit)? = null) {
            // Radio and divider visibility is set first, but the disabled branch below hides both
            // again whatever this flag says.
            if (option.isRadioButtonVisible) {
                binding.deliveryTypeGaRadioButton.setVisible()
                binding.dividerLogo.setVisible()
            } else {
                binding.deliveryTypeGaRadioButton.setGone()
                binding.dividerLogo.setGone()
            }

            // Any non-null deliveryDisabled value takes the compact branch. It drops the
            // background, resets the layout params to match-parent width and wrap-content height,
            // and hides the logo, ETA, fee, minimum basket, dots and struck view; it sets no click
            // listener and loads no image.
            option.deliveryDisabled?.let {
                binding.root.background = null
                binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                binding.deliveryTypeLogoImageView.setGone()
                binding.deliveryTypeEtaTextView.setGone()
                binding.deliveryTypeGaRadioButton.setGone()
                binding.dividerLogo.setGone()
                binding.deliveryTypeDeliveryAmountTextView.setGone()
                binding.deliveryTypeMinBasketTitleTextView.setGone()
                binding.deliveryTypeDotFirstImageView.setGone()
                binding.deliveryTypeDotSecondImageView.setGone()
                binding.deliveryTypeStruckView.setGone()
            } ?: run {
                // The enabled branch hides the disabled logo and shows the regular logo, which
                // reverses what a disabled layout may have left on this view.
                binding.restaurantGetirOzel.setVisible()
                binding.deliveryTypeDisabledLogoImageView.setGone()
                binding.deliveryTypeLogoImageView.setVisible()

                binding.deliveryTypeGaRadioButton.setSelected(option.isSelected)
                binding.deliveryTypeGaRadioButton.setEnabled(option.isSelectable)

                // The discount title starts hidden here; updateDiscountTitle decides its final
                // state only once the logo load succeeds or fails.
                binding.deliveryTypeDiscountTitleTextView.setGone()

                bindInfoIcon(option)
                // A row click calls the lambda passed in from onBindViewHolder, which rebinds the
                // whole list.
                setRootClickListener(option) { listener?.invoke() }

                val options = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.a)
                binding.restaurantGetirOzel.setImageUrl(option.deliveryType?.benefitIcon, true)

                Glide.with(GetirApplicationTemp.getInstance())
                    .load(option.deliveryType?.icon)
                    .apply(options)
                    .Q0(object : RequestListener<Drawable> {
                        // Both callbacks return false, so Glide still puts the image or the error
                        // into the target as usual, and each refreshes the discount title after
                        // the load ends.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean,
                        ): Boolean = false.also { updateDiscountTitle(option) }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean,
                        ): Boolean =
                            false.also {
                                updateDiscountTitle(option)

                                // Notifies once the logo of the first item has been loaded
                                if (option == deliveryOptions.firstOrNull()) {
                                    onFirstItemReady?.invoke()
                                }
                            }
                    })
                    .into(binding.deliveryTypeLogoImageView)

                // With a null or empty duration, this code leaves the ETA view's text and
                // visibility alone.
                option.estimatedDeliveryDuration?.apply {
                    if (value.isNotEmpty()) {
                        binding.deliveryTypeEtaTextView.text = this.value
                        binding.deliveryTypeEtaTextView.setVisible()
                    }
                }

                // The fee label and value are set and shown first; the branches below may then
                // rewrite them according to the benefit icon and the struck flag.
                option.deliveryFee?.apply {
                    binding.deliveryTypeDeliveryAmountTextView.text = text
                    binding.deliveryTypeDeliveryAmountTextView.setVisible()
                    val deliveryValue = value
                    if (!deliveryValue.isNullOrEmpty()) {
                        binding.deliveryTypeDeliveryAmountValueTextView.text = deliveryValue
                        binding.deliveryTypeDeliveryAmountValueTextView.setVisible()
                    }
                    // The first dot sits between ETA and fee, so it is shown only when both are
                    // present.
                    if (option.estimatedDeliveryDuration != null) {
                        binding.deliveryTypeDotFirstImageView.setVisible()
                    } else {
                        binding.deliveryTypeDotFirstImageView.setGone()
                    }
                    // Without a benefit icon, a struck fee puts value in the value view and
                    // freeText in the label. With a benefit icon, the label becomes text and
                    // freeText joined by a space (text "Delivery" with freeText "Free" gives
                    // "Delivery Free"), and the value view is emptied.
                    if (option.deliveryType?.benefitIcon.isNullOrEmpty()) {
                        if (isStruck) {
                            binding.deliveryTypeDeliveryAmountValueTextView.text = value
                            binding.deliveryTypeDeliveryAmountTextView.text = freeText
                        }
                    } else {
                        binding.deliveryTypeDeliveryAmountTextView.text = String.format("%s %s", text, freeText)
                        binding.deliveryTypeDeliveryAmountValueTextView.text = ""
                    }
                    binding.deliveryTypeStruckView.visibility = if (option.deliveryFee.isStruck) View.VISIBLE else View.GONE
                }

                option.minBasketSize?.apply {
                    // The local var shadows the model's text, so appending the value never changes
                    // the model. For example, text "Min basket" with value "50" shows "Min basket
                    // 50", while a null or empty value shows the text alone.
                    var text = text
                    if (value?.isNotEmpty() == true) {
                        text += " $value"
                    }
                    binding.deliveryTypeMinBasketTitleTextView.text = text
                    binding.deliveryTypeMinBasketTitleTextView.setVisible()
                    // The second dot is shown when either a fee or an ETA comes before the minimum
                    // basket; nothing in this block hides it.
                    if (option.deliveryFee != null) {
                        binding.deliveryTypeDotSecondImageView.setVisible()
                    }
                    if (option.estimatedDeliveryDuration != null) {
                        binding.deliveryTypeDotSecondImageView.setVisible()
                    }
                }
            }
        }

        /**
         * The checks run in priority order. A non-blank benefit icon hides the discount title and
         * shows the benefit icon view. Otherwise a discount value that passes isPresent becomes
         * the title text. Otherwise the title stays hidden.
         */
        private fun updateDiscountTitle(deliveryOption: DeliveryOption) {
            if (deliveryOption.deliveryType?.benefitIcon.isNullOrBlank().not()) {
                binding.deliveryTypeDiscountTitleTextView.setGone()
                binding.restaurantGetirOzel.setVisible()
            } else if (deliveryOption.discountAmount?.value.isPresent()) {
                binding.deliveryTypeDiscountTitleTextView.text = deliveryOption.discountAmount?.value
                binding.deliveryTypeDiscountTitleTextView.setVisible()
            } else {
                binding.deliveryTypeDiscountTitleTextView.setGone()
            }
        }

        /**
         * Only type 1 options get the info icon and the clickable area, both shown only when
         * hasExtraInfo is true. A tap on that area goes through spamProtectedClick to onInfoClick.
         */
        private fun bindInfoIcon(deliveryOption: DeliveryOption) {
            if (deliveryOption.type == 1) {
                binding.deliveryTypeInfoIcon.visibility = if (hasExtraInfo) View.VISIBLE else View.GONE
                binding.deliveryTypeClickableView.visibility = if (hasExtraInfo) View.VISIBLE else View.GONE
                binding.deliveryTypeClickableView.spamProtectedClick { onInfoClick?.invoke() }
            }
        }

        /**
         * Clicking a selectable option sets its flag and clears the flag on every other option, so
         * one stays selected; it then rebinds through listener and reports the option. Clicking a
         * non-selectable option passes the isActive text, which may be null, to onInactiveClick.
         */
        private fun setRootClickListener(deliveryOption: DeliveryOption, listener: () -> Unit) {
            binding.root.setOnClickListener {
                if (deliveryOption.isSelectable) {
                    deliveryOption.isSelected = true
                    // The check uses != equality, so an option equal to the clicked one keeps
                    // whatever flag it already had.
                    deliveryOptions.onEach { option -> if (option != deliveryOption) option.isSelected = false }
                    listener.invoke()
                    onDeliveryOptionSelected?.invoke(deliveryOption)
                } else {
                    onInactiveClick?.invoke(deliveryOption.isActive?.text)
                }
            }
        }
    }

    companion object
}
