/*
 * Shows a horizontal-style list of extra delivery info cards, each row forced to one shared width.
 * The caller hands over the list through setItems, which must run before the RecyclerView asks for
 * the item count. Each ItemViewHolder fills delivery time, fee, minimum basket and description,
 * and hides any view whose data is null or empty. The logo and the main info block depend on the
 * delivery time being present.
 */
package com.dorvano.food.feature.restaurantmenu.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.getirfood.databinding.RowRestaurantAdditionalinfoMessageBinding
import com.dorvano.getirfood.domain.model.business.AdditionalDeliveryInfoRecyclerViewBO
import com.zaltario.extensions.setImageUrl

/**
 * itemWidth is written into every row's layout width at bind time, overriding whatever width the
 * inflated layout declares.
 */
class RestaurantInfoMessagesRecyclerViewAdapter(var context: Context, private var itemWidth: Int) :
    RecyclerView.Adapter<RestaurantInfoMessagesRecyclerViewAdapter.ItemViewHolder>() {

    /**
     * Left uninitialized until setItems runs; reading it earlier, for example through
     * getItemCount, throws. The passed list itself is kept, so later changes to it show only after
     * another notify call.
     */
    private lateinit var items: ArrayList<AdditionalDeliveryInfoRecyclerViewBO>

    override fun getItemCount(): Int {
        return items.size
    }

    // Appended to the delivery time when the item has extra info
    val suffix: String = "*"


    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Set on every bind because rows are recycled, so each reused view gets the same width
        // again.
        holder.itemView.layoutParams.width = itemWidth
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = RowRestaurantAdditionalinfoMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    fun setItems(items: ArrayList<AdditionalDeliveryInfoRecyclerViewBO>) {
        this.items = items
        // Redraws the whole list, since no finer change information is tracked.
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(val binding: RowRestaurantAdditionalinfoMessageBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * A null item is skipped and no view is changed.
         */
        fun bind(item: AdditionalDeliveryInfoRecyclerViewBO?) {
            item?.let { data ->
                bindDeliveryInfo(data)
                bindLogo(data)
            }
        }

        fun bindLogo(item: AdditionalDeliveryInfoRecyclerViewBO) {
            // The logo needs both an icon URL and a delivery time; for example, an icon with an
            // empty delivery time still hides the logo.
            if (item.icon.isNullOrEmpty() || item.deliveryTime.isNullOrEmpty()) {
                binding.ggLogoImageView.visibility = View.GONE
            } else {
                binding.ggLogoImageView.visibility = View.VISIBLE
                binding.ggLogoImageView.setImageUrl(item.icon, applicationContext = context)
            }
        }

        fun bindDeliveryInfo(item: AdditionalDeliveryInfoRecyclerViewBO) {
            // Both delivery time and minimum price value are required; missing either hides the
            // whole info block, parent layout included.
            if (item.deliveryTime.isNullOrEmpty() || item.minDeliveryPriceValue.isNullOrEmpty()) {
                binding.deliveryAmountValueTextView.visibility = View.GONE
                binding.minBasketValueTextView.visibility = View.GONE
                binding.firstDotImageView.visibility = View.GONE
                binding.secondDotImageView.visibility = View.GONE
                binding.parentLayout.visibility = View.GONE
            } else {
                binding.minBasketValueTextView.visibility = View.VISIBLE
                binding.minBasketValueTextView.text = item.minDeliveryPriceValue
                binding.firstDotImageView.visibility = View.VISIBLE
                binding.secondDotImageView.visibility = View.VISIBLE
                binding.parentLayout.visibility = View.VISIBLE
                // A fresh drawable is fetched per bind and tinted only when backgroundColor is
                // set, otherwise it keeps its default colour.
                val background = ContextCompat.getDrawable(binding.root.context, R.drawable.bg_additional_info_text)
                item.backgroundColor?.let {
                    background?.setTint(it)
                }
                binding.parentLayout.background = background
                // With extra info the suffix marks the time, so a delivery time of "30-40" is
                // shown as "30-40*".
                if (item.hasExtraInfo)
                    String.format(item.deliveryTime + suffix)
                        .also { binding.deliveryEtaTextView.text = it }
                        .also { binding.deliveryEtaTextView.visibility = View.VISIBLE }
                else if (item.hasExtraInfo.not())
                    // The also block runs on the delivery time string before the assignment, so
                    // the view is made visible first and then given its text.
                    binding.deliveryEtaTextView.text = item.deliveryTime
                        .also { binding.deliveryEtaTextView.visibility = View.VISIBLE }
                else binding.deliveryEtaTextView.visibility = View.GONE
                // This and the following optional texts share one rule: null or empty hides the
                // view, anything else sets the text and shows it.
                if (item.deliveryText.isNullOrEmpty())
                    binding.deliveryAmountTextView.visibility = View.GONE
                else
                    binding.deliveryAmountTextView.text = item.deliveryText
                        .also { binding.deliveryAmountTextView.visibility = View.VISIBLE }
                if (item.deliveryFee.isNullOrEmpty())
                    binding.deliveryAmountValueTextView.visibility = View.GONE
                else
                    binding.deliveryAmountValueTextView.text = item.deliveryFee
                        .also { binding.deliveryAmountValueTextView.visibility = View.VISIBLE }
                if (item.minDeliveryPriceText.isNullOrEmpty())
                    binding.minBasketTitleTextView.visibility = View.GONE
                else
                    binding.minBasketTitleTextView.text = item.minDeliveryPriceText
                        .also { binding.minBasketTitleTextView.visibility = View.VISIBLE }
                if (item.description.isNullOrEmpty())
                    binding.ggDescriptionTextView.visibility = View.GONE
                else
                    binding.ggDescriptionTextView.text = item.description
                        .also { binding.ggDescriptionTextView.visibility = View.VISIBLE }
            }
        }
    }


}
