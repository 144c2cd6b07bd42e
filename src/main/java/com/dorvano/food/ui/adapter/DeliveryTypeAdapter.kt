/*
 * Shows a list of delivery options as rows with a radio button, logo, ETA, fee and minimum-basket
 * text, and keeps one option selected. The adapter owns the option list and the caller's
 * callbacks; each view holder reads both when it binds a row and when the row is clicked.
 * Selection state lives in the options' mutable isSelected flags, so a click or selectDeliveryType
 * changes the shared list and then calls notifyDataSetChanged to rebind every row.
 * setDeliveryOptions does not notify, so the caller must refresh the adapter after it.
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
     * Replaced wholesale by setDeliveryOptions; rows and click handlers mutate the option objects
     * inside it, not the list itself.
     */
    var deliveryOptions: List<DeliveryOption> = ArrayList()
        private set
    private var hasExtraInfo: Boolean = false
    private var onInfoClick: (() -> Unit)? = null
    private var onInactiveClick: ((String?) -> Unit)? = null
    private var onDeliveryOptionSelected: ((DeliveryOption) -> Unit)? = null
    private var onFirstItemReady: (() -> Unit)? = null

    /**
     * Returns the same list instance as deliveryOptions, not a copy.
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
        // The lambda is invoked after a row click updates the selection flags, so every row
        // rebinds and shows the new radio state.
        holder.bind(deliveryOptions[position]) { notifyDataSetChanged() }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryTypeViewHolder {
        return DeliveryTypeViewHolder(ItemDeliveryTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Only stores the values; hasExtraInfo is read by bindInfoIcon when rows bind, so changes
     * appear only after the caller notifies the adapter.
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
        // The callback receives the first option left selected; if no option's type differs,
        // nothing is reported but the list is still rebound.
        deliveryOptions.firstOrNull { it.isSelected }?.let { selectedOption -> onDeliveryOptionSelected?.invoke(selectedOption) }
        notifyDataSetChanged()
    }

    inner class DeliveryTypeViewHolder(val binding: ItemDeliveryTypeBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Views are toggled explicitly on each call because recycled holders keep the visibility
         * set by their previous option.
         */
        fun bind(option: DeliveryOption, listener: (() -> Unit)? = null) {
            if (option.isRadioButtonVisible) {
                binding.gaRadioButton.setVisible()
                binding.dividerLogoView.setVisible()
            } else {
                binding.gaRadioButton.setGone()
                binding.dividerLogoView.setGone()
            }

            // A non-null deliveryDisabled switches the row to a stripped layout with no background
            // and only the remaining views showing; no click listener or image load is set in this
            // branch.
            option.deliveryDisabled?.let {
                binding.root.background = null
                binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                binding.logoImageView.setGone()
                binding.etaTextView.setGone()
                binding.gaRadioButton.setGone()
                binding.dividerLogoView.setGone()
                binding.deliveryAmountTextView.setGone()
                binding.minBasketTitleTextView.setGone()
                binding.dotFirstImageView.setGone()
                binding.dotSecondImageView.setGone()
                binding.struckView.setGone()
            } ?: run {
                binding.restaurantOzelImageView.setVisible()
                binding.disabledLogoImageView.setGone()
                binding.logoImageView.setVisible()

                // Selection and selectability come straight from the option, so the radio button
                // reflects whatever the last click or selectDeliveryType wrote.
                binding.gaRadioButton.setSelected(option.isSelected)
                binding.gaRadioButton.setEnabled(option.isSelectable)

                // Hidden here and decided later by updateDiscountTitle, once the logo request
                // finishes or fails.
                binding.discountTitleTextView.setGone()

                bindInfoIcon(option)
                setRootClickListener(option) { listener?.invoke() }

                val options = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
                binding.restaurantOzelImageView.setImageUrl(option.deliveryType?.benefitIcon, true)

                Glide.with(GetirApplicationTemp.getInstance())
                    .load(option.deliveryType?.icon)
                    .apply(options)
                    .listener(object : RequestListener<Drawable> {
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
                    .into(binding.logoImageView)

                option.estimatedDeliveryDuration?.apply {
                    if (value.isNotEmpty()) {
                        binding.etaTextView.text = this.value
                        binding.etaTextView.setVisible()
                    }
                }

                option.deliveryFee?.apply {
                    binding.deliveryAmountTextView.text = text
                    binding.deliveryAmountTextView.setVisible()
                    val deliveryValue = value
                    if (!deliveryValue.isNullOrEmpty()) {
                        binding.deliveryAmountValueTextView.text = deliveryValue
                        binding.deliveryAmountValueTextView.setVisible()
                    }
                    if (option.estimatedDeliveryDuration != null) {
                        binding.dotFirstImageView.setVisible()
                    } else {
                        binding.dotFirstImageView.setGone()
                    }
                    // With no benefit icon, a struck fee shows the value with the strike view and
                    // relabels the amount as freeText; with an icon, text "Delivery" and freeText
                    // "Free" become "Delivery Free" and the value text is cleared.
                    if (option.deliveryType?.benefitIcon.isNullOrEmpty()) {
                        if (isStruck) {
                            binding.deliveryAmountValueTextView.text = value
                            binding.deliveryAmountTextView.text = freeText
                        }
                    } else {
                        binding.deliveryAmountTextView.text = String.format("%s %s", text, freeText)
                        binding.deliveryAmountValueTextView.text = ""
                    }
                    binding.struckView.visibility = if (option.deliveryFee.isStruck) View.VISIBLE else View.GONE
                }

                option.minBasketSize?.apply {
                    // The local copy shadows the property; text "Min" and value "50" give "Min
                    // 50", while a null or empty value leaves just "Min".
                    var text = text
                    if (value?.isNotEmpty() == true) {
                        text += " $value"
                    }
                    binding.minBasketTitleTextView.text = text
                    binding.minBasketTitleTextView.setVisible()
                    // The second dot is shown if either a fee or an ETA precedes the minimum
                    // basket; this branch never hides it.
                    if (option.deliveryFee != null) {
                        binding.dotSecondImageView.setVisible()
                    }
                    if (option.estimatedDeliveryDuration != null) {
                        binding.dotSecondImageView.setVisible()
                    }
                }
            }
        }

        private fun updateDiscountTitle(deliveryOption: DeliveryOption) {
            // A non-blank benefit icon takes precedence over any discount amount, and the discount
            // title is shown only when there is no icon and the amount is present.
            if (deliveryOption.deliveryType?.benefitIcon.isNullOrBlank().not()) {
                binding.discountTitleTextView.setGone()
                binding.restaurantOzelImageView.setVisible()
            } else if (deliveryOption.discountAmount?.value.isPresent()) {
                binding.discountTitleTextView.text = deliveryOption.discountAmount?.value
                binding.discountTitleTextView.setVisible()
            } else {
                binding.discountTitleTextView.setGone()
            }
        }

        private fun bindInfoIcon(deliveryOption: DeliveryOption) {
            // Only options with type 1 touch the info icon and its click area; rows of other types
            // leave these views as they were.
            if (deliveryOption.type == 1) {
                binding.infoIconImageView.visibility = if (hasExtraInfo) View.VISIBLE else View.GONE
                binding.clickableView.visibility = if (hasExtraInfo) View.VISIBLE else View.GONE
                // The click area is wired on every type 1 bind, while hasExtraInfo only decides
                // whether it is shown.
                binding.clickableView.spamProtectedClick { onInfoClick?.invoke() }
            }
        }

        private fun setRootClickListener(deliveryOption: DeliveryOption, listener: () -> Unit) {
            binding.root.setOnClickListener {
                // Selection is exclusive: the clicked option is set and every other option in the
                // list, compared with !=, is cleared before the rebind and the selection callback
                // run.
                if (deliveryOption.isSelectable) {
                    deliveryOption.isSelected = true
                    deliveryOptions.onEach { option -> if (option != deliveryOption) option.isSelected = false }
                    listener.invoke()
                    onDeliveryOptionSelected?.invoke(deliveryOption)
                } else {
                    // The inactive text may be null, and the listener is called with it as is.
                    onInactiveClick?.invoke(deliveryOption.isActive?.text)
                }
            }
        }
    }

    companion object
}
