/*
 * Shows orders in a RecyclerView, one row per ListOrderUIModel, with callbacks for taps on the
 * row, the rating area and the reorder area. Callers register the three listeners through the
 * setter methods, and the row click lambdas read the adapter fields when tapped, so a listener set
 * after binding still applies. bind fills the shop image, the header (name, date and price, status
 * badges, return count), the product images, the rating area and the reorder area, in that order.
 * submitOrders appends pages and replaceOrder swaps one order by id, and both hand the list to
 * ListAdapter, whose diffCallback matches rows by id.
 */
package com.dorvano.local.orderlist.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvano.R
import com.dorvano.commonlibrary.extensions.ifNotEmptyOrNull
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.features.communication.common.convertDateFormat
import com.dorvano.local.orderlist.databinding.RowArtisanOrderBinding
import com.dorvano.local.orderlist.domain.model.ListOrderUIModel
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setInvisible
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.updateVisibility

/**
 * recycler view adapter of order list
 * [ArtisanOrderListAdapter.onOrderClick] order's item click listener
 * [ArtisanOrderListAdapter.onReorderClick] reorder button's click listener
 *
 */
class ArtisanOrderListAdapter :
    ListAdapter<ListOrderUIModel, ArtisanOrderListAdapter.OrderItemViewHolder>(diffCallback) {

    /**
     * Row tap listener, null until set; every click site uses a safe call, so a missing listener
     * makes a tap do nothing. The rate and reorder listeners below follow the same rule.
     */
    private var onOrderClick: ((ListOrderUIModel) -> Unit)? = null
    fun getOnOrderClick() = onOrderClick
    fun setOnOrderClick(listener: ((ListOrderUIModel) -> Unit)?) {
        onOrderClick = listener
    }

    private var onRateClick: ((ListOrderUIModel) -> Unit)? = null
    fun getOnRateClick() = onRateClick
    fun setOnRateClick(listener: ((ListOrderUIModel) -> Unit)?) {
        onRateClick = listener
    }

    private var onReorderClick: ((ListOrderUIModel) -> Unit)? = null
    fun getOnReorderClick() = onReorderClick
    fun setOnReorderClick(listener: ((ListOrderUIModel) -> Unit)?) {
        onReorderClick = listener
    }

    /**
     * The row is bound only when getItem returns a non-null item.
     */
    override fun onBindViewHolder(holder: ArtisanOrderListAdapter.OrderItemViewHolder, position: Int) {
        val item = getItem(position)
        item?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArtisanOrderListAdapter.OrderItemViewHolder {
        val binding = RowArtisanOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderItemViewHolder(binding)
    }

    /**
     * Declared inner so its click lambdas can reach the adapter's listener fields.
     */
    inner class OrderItemViewHolder(val binding: RowArtisanOrderBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Holders are recycled, so every bind sets the row listener again, and the captured order
         * is the one now shown.
         */
        fun bind(order: ListOrderUIModel) {
            binding.root.setOnClickListener {
                onOrderClick?.invoke(order)
            }
            bindShopImage(order.shop.imageUrl)
            bindHeader(order)
            bindProducts(order.products)
            bindRating(order)
            bindReorder(order)
        }

        private fun bindShopImage(imageUrl: String) {
            // The first lambda loads the URL, received as this, into the shop image; the second
            // shows the placeholder and makes the image invisible, so it still takes its space in
            // the layout.
            imageUrl.ifNotEmptyOrNull({
                binding.imageViewShopPlaceholder.setGone()
                binding.imageViewShop.setVisible()
                Glide.with(binding.imageViewShop.context).load(this).b().into(binding.imageViewShop)
            }, {
                binding.imageViewShopPlaceholder.setVisible()
                binding.imageViewShop.setInvisible()
            })
        }

        private fun bindProducts(products: List<ListOrderUIModel.ProductUIModel>) {
            // Visibility follows the full list, which is empty exactly when the list after
            // removing duplicates is.
            binding.imageCluster.updateVisibility(products.isNotEmpty())

            // Products sharing a name keep only their first entry, so two products named the same
            // with different images show just the first image.
            val productList = products.distinctBy { it.name }
            binding.imageCluster.setData(productList.map { it.imageUrl })
        }

        /**
         * Shown only for a positive count; for example, 2 is put into the order_return_count
         * string. Zero or less hides the view, so a recycled row does not keep an older count.
         */
        private fun bindReturnCount(returnCount: Int) {
            if (returnCount > 0) {
                binding.textViewOrderReturnCount.setVisible()
                binding.textViewOrderReturnCount.text = String.format(
                    binding.root.context.getString(R.string.order_return_count),
                    returnCount
                )
            } else {
                binding.textViewOrderReturnCount.setGone()
            }
        }

        /**
         * Codes 700, 900 and 1000 show the success badge, 1500 and 1600 show the cancel badge, and
         * any other code hides both. bindRating checks the same three success codes.
         */
        private fun bindStatus(status: Int) {
            when (status) {
                700, 900, 1000 -> {
                    binding.textViewOrderStatusSuccess.setVisible()
                    binding.textViewOrderCancel.setGone()
                }
                1500, 1600 -> {
                    binding.textViewOrderStatusSuccess.setGone()
                    binding.textViewOrderCancel.setVisible()
                }
                else -> {
                    binding.textViewOrderStatusSuccess.setGone()
                    binding.textViewOrderCancel.setGone()
                }
            }
        }

        private fun bindHeader(order: ListOrderUIModel) {
            binding.textViewShopName.text = order.shop.name
            // Text is built only when a date is present: the formatted date, then, if price text
            // exists, a space, a dash, a space and the price.
            order.orderDate.ifNotEmptyOrNull {
                val stringBuilder = StringBuilder()
                stringBuilder.append(formatDate(this))
                order.finalTotalPriceText.ifNotEmptyOrNull {
                    stringBuilder.append(" ").append("-").append(" ").append(order.finalTotalPriceText)
                }
                binding.textViewDateAndPrice.text = stringBuilder.toString()
            }
            bindStatus(order.status)
            bindReturnCount(order.returnCount)
        }

        /**
         * Converts from an ISO style timestamp with milliseconds to day, full month name, hour and
         * minutes. When the conversion returns null or throws, the raw string is shown unchanged.
         */
        private fun formatDate(date: String): String {
            return try {
                val newString = date.convertDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS",
                    "d MMMM - H:mm"
                )
                newString ?: date
            } catch (e: Exception) {
                date
            }
        }

        private fun bindReorder(order: ListOrderUIModel) {
            // Label status 1 enables the reorder layout, status 2 disables both the layout and its
            // text button, and any other status disables only the layout. With no label, the
            // enabled state is not changed.
            order.reorderLabel?.let {
                when (it.status) {
                    1 -> {
                        binding.layoutReorder.isEnabled = true
                    }
                    2 -> {
                        binding.textViewReorderButton.isEnabled = false
                        binding.layoutReorder.isEnabled = false
                    }
                    else -> binding.layoutReorder.isEnabled = false
                }
            }
            binding.layoutReorder.setOnClickListener {
                onReorderClick?.invoke(order)
            }
        }

        /**
         * Three cases: rateable with a success status shows an active rate button; otherwise a
         * positive shopRate shows the stars; otherwise a passive, disabled rate button is shown.
         */
        private fun bindRating(order: ListOrderUIModel) {
            val status = if (order.status == 900 ||
                order.status == 1000 ||
                order.status == 700
            ) true else false

            when {
                // The rate listener is set only in this branch; the other branches disable the
                // layout instead.
                order.isRateable && status -> {
                    binding.layoutRating.setOnClickListener {
                        onRateClick?.invoke(order)
                    }
                    binding.rateView.setGone()
                    binding.layoutRateButton.setVisible()
                    binding.textViewRateButton.setTextColor(binding.root.context.getPrimaryColor())
                    binding.imageViewRateIcon.imageTintList = ColorStateList.valueOf(binding.root.context.getPrimaryColor())
                    binding.layoutRating.isEnabled = true
                }
                order.shopRate > 0 -> {
                    binding.rateView.setVisible()
                    binding.layoutRateButton.setGone()
                    // shopRate is an integer passed to the star view as a float, for example 4
                    // becomes 4.0.
                    binding.rateView.setProgress(order.shopRate.toFloat())
                    binding.textViewRateButton.setTextColor(ContextCompat.getColor(binding.root.context, R.color.colorPrimaryPassive))
                    binding.imageViewRateIcon.imageTintList = ContextCompat.getColorStateList(binding.root.context, R.color.colorPrimaryPassive)
                    binding.layoutRating.isEnabled = false
                }
                else -> {
                    binding.rateView.setGone()
                    binding.layoutRateButton.setVisible()
                    binding.textViewRateButton.setTextColor(ContextCompat.getColor(binding.root.context, R.color.colorPrimaryPassive))
                    binding.imageViewRateIcon.imageTintList = ContextCompat.getColorStateList(binding.root.context, R.color.colorPrimaryPassive)
                    binding.layoutRating.isEnabled = false
                }
            }
        }
    }

    /**
     * An empty current list takes the page as it is; otherwise the page is appended to a copy of
     * the current list. Either way the callback runs only after the list is committed.
     */
    fun submitOrders(orders: List<ListOrderUIModel>, callback: () -> Unit) {
        if (currentList.size > 0) {
            val newList = currentList.toMutableList()
            newList.addAll(orders)
            submitList(newList) {
                notifyDataSetChanged()
                callback.invoke()
            }
        } else {
            submitList(orders) {
                callback.invoke()
            }
        }
    }

    /**
     * Finds the first order with the same id and swaps it in place. When no id matches, nothing is
     * submitted and the callback is not called.
     */
    fun replaceOrder(order: ListOrderUIModel, callback: () -> Unit) {
        val list = currentList.toMutableList()
        val indexToUpdate: Int = list.indexOfFirst { it.id == order.id }

        if (indexToUpdate != -1) {
            list[indexToUpdate] = order

            submitList(list) {
                // The index is the position found before submitting, which the swap in place
                // leaves unchanged.
                notifyItemChanged(indexToUpdate)
                callback.invoke()
            }
        }
    }

    companion object {
        /**
         * Rows are matched by id, and a matched row is redrawn when its model is not equal to the
         * old one.
         */
        val diffCallback = object : DiffUtil.ItemCallback<ListOrderUIModel>() {
            override fun areItemsTheSame(oldItem: ListOrderUIModel, newItem: ListOrderUIModel): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ListOrderUIModel, newItem: ListOrderUIModel): Boolean {
                return oldItem == newItem
            }
        }
    }
}
