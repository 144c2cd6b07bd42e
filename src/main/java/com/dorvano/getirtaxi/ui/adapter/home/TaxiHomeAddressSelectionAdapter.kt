/*
 * Binds address cards from one shared layout in two forms: popular addresses that show only the
 * title, and user addresses that show a name, a title and a remote image. Card widths follow
 * maxFastAddressWidth. Each card's minimum width is half of it, and after layout the title's
 * maximum width is cut to the space left beside the name. Margins depend on the card's position,
 * with the wide margin on the outer side of the first and last cards. Clicks pass the row's detail
 * to the item's action callback.
 */
package com.dorvano.getirtaxi.ui.adapter.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.designsystem.extensions.getOnPrimaryContainerAltColor
import com.dorvano.getirtaxi.R
import com.dorvano.getirtaxi.databinding.RowTaxiHomeAddressItemBinding
import com.dorvano.getirtaxi.domain.model.address.AddressDetail
import com.dorvano.getirtaxi.domain.model.address.AddressDetailItem
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.util.GlideSettings

class TaxiHomeAddressSelectionAdapter(
    val maxFastAddressWidth: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Integer half of maxFastAddressWidth, for example 601 gives 300; configureCard applies it as
     * the container's minimum width.
     */
    private val itemMinWidth: Int

    @JvmField
    var items: MutableList<AddressDetailItem> = mutableListOf()

    init {
        // %50
        this.itemMinWidth = maxFastAddressWidth / 2
    }

    /**
     * Type 1 means a popular address (code 1), and every other type gives 2. A null detail returns
     * the base value 0, which also ends up in the user address branch of onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val addressDetailItem = items[position]
        val addressDetail = addressDetailItem.detail ?: return super.getItemViewType(position)
        return when (addressDetail.type) {
            1 -> 1
            else -> 2
        }
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PopularAddressViewHolder -> holder.bind(items[position])
            is UserAddressViewHolder -> holder.bind(items[position])
        }
    }

    /**
     * Both view types inflate the same layout, and only the holder differs. Because the type codes
     * differ, the two kinds are recycled separately, so a popular row's hidden name never carries
     * over to a user row.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val binding: RowTaxiHomeAddressItemBinding =
            RowTaxiHomeAddressItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        return when (viewType) {
            1 -> {
                PopularAddressViewHolder(binding)
            }

            else -> {
                // Kullanici Adresi ( Fast Address )
                UserAddressViewHolder(binding)
            }
        }
    }


    /**
     * Reads nameTextView.right, which has a value only after layout; that is why configureCard
     * posts this call. Example: a width of 600, a name ending at 120 and a margin dimension of 48
     * px leave 432 px for the address text. The dimension is truncated to Int.
     */
    private fun applyMaxWidth(binding: RowTaxiHomeAddressItemBinding) {
        val totalMargin = binding.root.resources.getDimension(R.dimen.spacing_x_huge).toInt()

        val max = maxFastAddressWidth - binding.nameTextView.right - totalMargin
        binding.addressTextView.maxWidth = max
    }

    /**
     * Runs at the end of both binds, including when the detail is null.
     */
    fun configureCard(
        binding: RowTaxiHomeAddressItemBinding
    ) {
        binding.addressContainer.setMinWidth(itemMinWidth)

        // addressContainer yuklenikten sonra, gercek maksimum title genisligi hesaplanabilir.
        binding.root.post { applyMaxWidth(binding) }
    }


    /**
     * The cast requires the card's layout params to be ConstraintLayout params and throws
     * otherwise. With a single item, position 0 is also the last, so both sides get the wide
     * margin. Middle cards get the medium margin on both sides.
     */
    fun applyMargins(position: Int, root: CardView) {
        val params =
            root.layoutParams as ConstraintLayout.LayoutParams
        if (position == 0) {
            params.marginStart =
                root.context.resources.getDimension(R.dimen.spacing_xx_large).toInt()
        } else {
            params.marginStart =
                root.context.resources.getDimension(R.dimen.spacing_medium).toInt()
        }
        if (position == items.size - 1) {
            params.marginEnd =
                root.context.resources.getDimension(R.dimen.spacing_xx_large).toInt()
        } else {
            params.marginEnd = root.context.resources.getDimension(R.dimen.spacing_medium).toInt()
        }
    }

    /**
     * Declared inner so it can reach applyMargins, configureCard and items.
     */
    inner class PopularAddressViewHolder(val binding: RowTaxiHomeAddressItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun onPopularClicked(
            addressDetail: AddressDetail,
            addressItem: AddressDetailItem,
            it: View
        ) {
            addressItem.action?.invoke(addressDetail)
        }

        fun bind(
            item: AddressDetailItem
        ) {
            // With a null detail, the margins, text and click listener stay as the previous bind
            // left them, and only configureCard runs.
            item.detail?.let { addressDetail ->
                applyMargins(adapterPosition, binding.addressCardView)
                binding.nameTextView.visibility = View.GONE
                binding.addressTextView.text = addressDetail.title
                // The name is hidden, so the title gets its own text color.
                binding.addressTextView.setTextColor(binding.addressTextView.context.getOnPrimaryContainerAltColor())
                binding.addressContainer.setOnClickListener {
                    onPopularClicked(addressDetail, item, it)
                }
            }
            configureCard(binding)
        }
    }

    /**
     * Inner for the same reason as PopularAddressViewHolder: it uses the adapter's margin and
     * width helpers.
     */
    inner class UserAddressViewHolder(val binding: RowTaxiHomeAddressItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun onUserClicked(
            addressDetail: AddressDetail,
            addressItem: AddressDetailItem,
            v: View
        ) {
            addressItem.action?.invoke(addressDetail)
        }

        fun bind(
            item: AddressDetailItem
        ) {
            // Same null rule as the popular holder: a null detail skips everything except
            // configureCard.
            item.detail?.let { addressDetail ->
                applyMargins(adapterPosition, binding.addressCardView)
                binding.nameTextView.text = addressDetail.name
                binding.addressTextView.visibility = View.VISIBLE
                binding.addressTextView.text = addressDetail.title

                // Loads the emoji URL without center crop and without a placeholder.
                binding.addressImageView.loadImageFromUrl(
                    binding.addressImageView.context,
                    addressDetail.emojiURL,
                    GlideSettings.Builder()
                        .setCenterCrop(false)
                        .setPlaceHolderDrawable(null)
                        .build()
                )

                binding.addressContainer.setOnClickListener {
                    onUserClicked(addressDetail, item, it)
                }
            }
            configureCard(binding)
        }
    }

    /**
     * Null clears the cards. Margins are based on position and the last index, so after any change
     * in size every card is rebound through the full-data notification.
     */
    fun setItems(itemList: List<AddressDetailItem>?) {
        items.clear()
        if (itemList != null) {
            items.addAll(itemList)
        }
        notifyDataSetChanged()
    }

    companion object
}
