/*
 * Shows a restaurant's delivery options as RecyclerView rows. setDeliveryOptions stores the list
 * and the extra-info flag, and the setter methods register callbacks. Rows for disabled options
 * show only their unavailable text. Other rows show a Glide-loaded logo, ETA, fee, minimum basket
 * and discount, with dots between the parts. Selection state lives in each DeliveryOptions
 * object's isSelected flag, which every holder reads and writes. A tap updates that flag across
 * the list, then redraws all rows and reports the choice.
 */
package com.dorvano.food.restaurantdetail.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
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
import com.dorvano.food.restaurantdetail.common.model.DeliveryOptions
import com.dorvano.food.restaurantdetail.databinding.ItemDeliveryTypeRestaurantDetailBinding
import com.dorvano.getirfood.R
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.spamProtectedClick

class RestaurantDetailDeliveryTypeAdapter : RecyclerView.Adapter<RestaurantDetailDeliveryTypeAdapter.DeliveryTypeViewHolder>() {

    /**
     * Readable from outside but replaced only by setDeliveryOptions. Its elements carry the
     * mutable isSelected flag shared by all holders.
     */
    var items: List<DeliveryOptions> = arrayListOf()
        private set
    /**
     * Controls whether type 1 rows show the info icon and its clickable area. A change takes
     * effect on the next bind.
     */
    private var hasExtraInfo: Boolean = false

    /**
     * Fired when the clickable info area of a type 1 row is tapped.
     */
    private var onSelectionChanged: (() -> Unit)? = null
    private var onDeliveryOptionSelected: ((DeliveryOptions) -> Unit)? = null
    /**
     * Receives the isActive text, possibly null, of a non-selectable option that was tapped.
     */
    private var onUnavailableClick: ((String?) -> Unit)? = null
    /**
     * Fired only after a successful logo load for the row whose option equals the list's last
     * item.
     */
    private var onLogoLoaded: (() -> Unit)? = null

    fun setOnUnavailableClickListener(listener: (String?) -> Unit) {
        onUnavailableClick = listener
    }

    fun setOnSelectionChangedListener(listener: () -> Unit) {
        onSelectionChanged = listener
    }

    fun setOnDeliveryOptionSelectedListener(listener: (DeliveryOptions) -> Unit) {
        onDeliveryOptionSelected = listener
    }

    fun setOnLogoLoadedListener(listener: () -> Unit) {
        onLogoLoaded = listener
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: DeliveryTypeViewHolder, position: Int) {
        // Passes notifyDataSetChanged as the row-click callback, so a tap rebinds every row with
        // the updated isSelected flags.
        holder.bind(items[position], ::notifyDataSetChanged)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryTypeViewHolder {
        // attachToParent is false because RecyclerView attaches item views itself.
        val binding = ItemDeliveryTypeRestaurantDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DeliveryTypeViewHolder(binding)
    }

    /**
     * Stores the list reference and flag without calling any notify method. Rows change only when
     * a later redraw happens.
     */
    fun setDeliveryOptions(deliveryOptions: List<DeliveryOptions>, hasExtraInfo: Boolean) {
        items = deliveryOptions
        this.hasExtraInfo = hasExtraInfo
    }

    fun selectDeliveryType(deliveryType: Int) {
        items.forEach { it.isSelected = it.type != deliveryType }
        // Only the first item whose isSelected is true is reported; if none is, the callback is
        // not called.
        items.firstOrNull { it.isSelected }?.let { onDeliveryOptionSelected?.invoke(it) }
        notifyDataSetChanged()
    }

    inner class DeliveryTypeViewHolder(val binding: ItemDeliveryTypeRestaurantDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(option: DeliveryOptions, listener: (() -> Unit)? = null) {
            // Set before the branch; the disabled branch hides the radio button again regardless
            // of this flag.
            if (option.isRadioButtonVisible) binding.gaRadioButton.setVisible() else binding.gaRadioButton.setGone()
            with(option) {
                if (deliveryDisabled != null) {
                    // The background is cleared and the layout params are replaced with full width
                    // and wrapped height. Views hidden here reappear in the other branch only when
                    // their data is present.
                    binding.root.background = null
                    binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    binding.notAvailableTextView.setVisible()
                    binding.notAvailableTextView.text = deliveryDisabled?.text
                    binding.deliveryTypeLogoImageView.setGone()
                    binding.etaTextView.setGone()
                    binding.gaRadioButton.setGone()
                    binding.deliveryAmountTextView.setGone()
                    binding.minBasketTitleTextView.setGone()
                    binding.deliveryTypeDotFirstImageView.setGone()
                    binding.deliveryTypeDotSecondImageView.setGone()
                    binding.struckView.setGone()
                } else {
                    // Restores views that a recycled disabled row may have hidden or shown.
                    binding.restaurantGetirOzel.setVisible()
                    binding.deliveryTypeDisabledLogoImageView.setGone()
                    binding.deliveryTypeLogoImageView.setVisible()
                    binding.gaRadioButton.isSelected = isSelected
                    binding.gaRadioButton.isEnabled = isSelectable
                    binding.notAvailableTextView.setGone()
                    binding.discountTitleTextView.setGone()

                    bindInfoIcon(option)

                    updateBackground(isSelected)

                    // The passed listener is the adapter's notifyDataSetChanged, called after the
                    // selection flags change.
                    setOnRootClickListener(option) {
                        listener?.invoke()
                    }

                    // Caches both the source data and the decoded result on disk.
                    val options = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)

                    binding.restaurantGetirOzel.setImageUrl(option.deliveryType?.benefitIcon, true)

                    // Uses the application instance as Glide's context. The discount is bound only
                    // once the logo request finishes, whether it succeeds or fails.
                    Glide.with(GetirApplicationTemp.getInstance()).load(option.deliveryType?.icon).apply(options)
                        .listener(object : RequestListener<Drawable> {
                            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                                bindDiscount(option)

                                // Notify once the logo of the last item has loaded.
                                if (option == items.last()) onLogoLoaded?.invoke()

                                // Returning false lets Glide put the drawable into the image view
                                // itself.
                                return false
                            }

                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                                bindDiscount(option)
                                return false
                            }

                        }).into(binding.deliveryTypeLogoImageView)

                    // An empty or missing ETA leaves etaTextView's visibility as it already was.
                    estimatedDeliveryDuration?.let {
                        if (it.value.isNotEmpty()) {
                            binding.etaTextView.text = it.value
                            binding.etaTextView.setVisible()
                        }
                    }

                    // A fee with an empty or null value still shows its label; the value view
                    // keeps its previous state.
                    deliveryFee?.let {
                        binding.deliveryAmountTextView.text = it.text
                        binding.deliveryAmountTextView.setVisible()

                        if (!it.value.isNullOrEmpty()) {
                            binding.deliveryAmountValueTextView.text = it.value
                            binding.deliveryAmountValueTextView.setVisible()
                        }

                        // The first dot separates ETA and fee, so it shows only when both exist.
                        if (estimatedDeliveryDuration != null) binding.deliveryTypeDotFirstImageView.setVisible()
                        else binding.deliveryTypeDotFirstImageView.setGone()

                        deliveryFee?.let { fee ->
                            binding.struckView.visibility = if (fee.isStruck) View.VISIBLE else View.GONE
                        }
                    }

                    // For example, text "Min" with value "50" displays "Min 50". A null or empty
                    // value leaves the text unchanged.
                    minBasketSize?.let {
                        var text = it.text
                        if (!it.value.isNullOrEmpty()) text += " ${it.value}"
                        binding.minBasketTitleTextView.text = text
                        binding.minBasketTitleTextView.setVisible()

                        // The second dot is shown when either the fee or the ETA exists, and it is
                        // never hidden in this block.
                        if (deliveryFee != null) binding.deliveryTypeDotSecondImageView.setVisible()

                        if (estimatedDeliveryDuration != null) binding.deliveryTypeDotSecondImageView.setVisible()
                    }
                }
            }
        }

        /**
         * A non-blank benefit icon takes precedence: it hides the discount text and shows the
         * benefit image.
         */
        fun bindDiscount(deliveryOption: DeliveryOptions) {

            if (!deliveryOption.deliveryType?.benefitIcon.isNullOrBlank()) {
                binding.discountTitleTextView.setGone()
                binding.restaurantGetirOzel.setVisible()
                return
            }

            // Otherwise the discount text appears only when isPresent holds for the discount
            // value.
            if (deliveryOption.discountAmount?.value.isPresent()) {
                binding.discountTitleTextView.text = deliveryOption.discountAmount?.value
                binding.discountTitleTextView.setVisible()
            } else {
                binding.discountTitleTextView.setGone()
            }
        }

        /**
         * Only type 1 rows are touched. Rows of other types leave the info icon and clickable view
         * as they were.
         */
        fun bindInfoIcon(deliveryOption: DeliveryOptions) {
            if (deliveryOption.type == 1) {
                binding.infoIcon.visibility = if (hasExtraInfo) View.VISIBLE else View.GONE
                binding.clickableView.visibility = if (hasExtraInfo) View.VISIBLE else View.GONE
                binding.clickableView.spamProtectedClick { onSelectionChanged?.invoke() }
            }
        }

        /**
         * A selected row gets the item background. An unselected row loses it only if some other
         * item is selected, so with no selection every row keeps the background.
         */
        fun updateBackground(isSelected: Boolean) {
            if (isSelected) {
                binding.root.background = ContextCompat.getDrawable(binding.root.context, R.drawable.bg_delivery_type_item)
            } else {
                if (items.isNotEmpty() && items.find { it.isSelected } != null) {
                    binding.root.background = null
                } else {
                    binding.root.background = ContextCompat.getDrawable(binding.root.context, R.drawable.bg_delivery_type_item)
                }
            }
        }

        /**
         * Flags are updated across the shared list before the redraw callback runs, so rebinding
         * sees only this option as selected. onDeliveryOptionSelected fires after the redraw.
         */
        fun setOnRootClickListener(deliveryOption: DeliveryOptions, listener: (() -> Unit)?) {
            binding.root.setOnClickListener {
                if (deliveryOption.isSelectable) {
                    deliveryOption.isSelected = true
                    items.filter { it != deliveryOption }.forEach { it.isSelected = false }
                    listener?.invoke()
                    onDeliveryOptionSelected?.invoke(deliveryOption)
                } else {
                    // Non-selectable options keep their flags unchanged and only report the
                    // isActive text.
                    onUnavailableClick?.invoke(deliveryOption.isActive?.text)
                }
            }
        }
    }
}
