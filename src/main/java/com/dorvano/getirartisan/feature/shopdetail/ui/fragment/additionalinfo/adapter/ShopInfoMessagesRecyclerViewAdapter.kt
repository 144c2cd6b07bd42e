/*
 * Binds a list of delivery info messages into fixed-width rows, each with an optional icon and an
 * optional tinted description. Callers pass the list in with setItems, which replaces it and
 * redraws the rows. onBindViewHolder then sizes the row and hands the item to the holder, whose
 * bind fills the text first and the icon second.
 */
package com.dorvano.getirartisan.feature.shopdetail.ui.fragment.additionalinfo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonlibrary.extensions.ifNotEmptyOrNull
import com.dorvano.core.designsystem.extensions.getGreenContainerColor
import com.dorvano.core.designsystem.extensions.getOnPrimaryContainerColor
import com.dorvano.databinding.RowShopAdditionalinfoMessageBinding
import com.dorvano.getirartisan.domain.model.business.AdditionalDeliveryInfoRecyclerViewBO
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setVisible

/**
 * context is used only to load icon URLs in bindIcon. itemWidth is forced onto every row's width,
 * whatever the row layout declares.
 */
class ShopInfoMessagesRecyclerViewAdapter(var context: Context, private val itemWidth: Int) : RecyclerView.Adapter<ShopInfoMessagesRecyclerViewAdapter.ItemViewHolder>() {

    /**
     * Unset until setItems runs, so setItems must be called before the RecyclerView asks for
     * getItemCount or binds a row. The caller's list is kept as the same reference.
     */
    private lateinit var items: ArrayList<AdditionalDeliveryInfoRecyclerViewBO>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopInfoMessagesRecyclerViewAdapter.ItemViewHolder {
        return ItemViewHolder(RowShopAdditionalinfoMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ShopInfoMessagesRecyclerViewAdapter.ItemViewHolder, position: Int) {
        // Set on every bind, so each row takes itemWidth whatever width its inflated layout params
        // carry.
        holder.itemView.layoutParams.width = this.itemWidth
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    fun setItems(items: ArrayList<AdditionalDeliveryInfoRecyclerViewBO>) {
        this.items = items
        // Redraws the whole list; no per-item change is computed.
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(val binding: RowShopAdditionalinfoMessageBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AdditionalDeliveryInfoRecyclerViewBO?) {
            // A null item leaves the recycled row exactly as it was last bound.
            item?.let {
                this.bindText(item)
                this.bindIcon(item)
            }
        }

        fun bindIcon(item: AdditionalDeliveryInfoRecyclerViewBO) {
            item.icon.let {
                // Null and empty URLs both hide the image, so a row without an icon shows no image
                // at all.
                if (item.icon.isNullOrEmpty()) {
                    binding.logoImage.visibility = View.GONE
                } else {
                    binding.logoImage.visibility = View.VISIBLE
                    binding.logoImage.setImageUrl(item.icon, false, this@ShopInfoMessagesRecyclerViewAdapter.context)
                }
            }
        }

        fun bindText(item: AdditionalDeliveryInfoRecyclerViewBO) {
            // The first block runs when the description has text and shows it. The second block
            // runs otherwise and hides the text view.
            item.description.ifNotEmptyOrNull(
                {
                    binding.descriptionText.setVisible()

                    // '|' is passed to the helper as the separator for building the styled text.
                    binding.descriptionText.text = CommonHelperImpl.generateBoldTextMultiple(item.description, '|')

                    // Looked up again on every bind, then tinted by delivery type below and set as
                    // the text background.
                    val drawableRB =
                        ContextCompat.getDrawable(binding.root.context, R.drawable.bg_additional_info_text)

                    // Delivery type 0 gets its own tint, every other (or missing) type the default one
                    when (item.deliveryType) {
                        0 -> {
                            drawableRB?.setTint(binding.root.context.getOnPrimaryContainerColor())
                        }

                        else -> {
                            drawableRB?.setTint(binding.root.context.getGreenContainerColor())
                        }
                    }

                    binding.descriptionText.background = drawableRB
                },
                {
                    binding.descriptionText.setGone()
                }
            )
        }
    }
}
