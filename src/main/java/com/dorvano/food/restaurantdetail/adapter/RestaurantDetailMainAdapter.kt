/*
 * Feeds the restaurant detail screen's RecyclerView from one flat list of MainRecyclerViewItem
 * entries. onCreateViewHolder picks a holder from each entry's viewType, and onBindViewHolder
 * casts that holder back by the entry's subtype. Callers fill the list with setItems and then
 * patch it in place through updateProducts, updateProductCount, setPreviousOrders and the two
 * delivery update methods. Each of these mutates items or an adapter field and then notifies the
 * affected positions. Fields such as currentDeliveryType, selectedDeliveryOption, sectionId,
 * basketCount, orderSubtitle and deliveryFeeText are read only while binding, so a change to them
 * shows only after the matching row is notified. User actions leave through the constructor
 * lambdas, which are wired into the holders either at creation or at each bind.
 */
package com.dorvano.food.restaurantdetail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.databinding.LayoutPreviousOrdersBinding
import com.dorvano.food.restaurantdetail.R
import com.dorvano.food.restaurantdetail.common.model.DeliveryOptions
import com.dorvano.food.restaurantdetail.common.model.MainRecyclerViewItem
import com.dorvano.food.restaurantdetail.common.model.Product
import com.dorvano.food.restaurantdetail.common.model.ReorderItem
import com.dorvano.food.restaurantdetail.common.model.RestaurantDetailPromotion
import com.dorvano.food.restaurantdetail.databinding.ItemPromoListBinding
import com.dorvano.food.restaurantdetail.databinding.ItemSinglePromoBinding
import com.dorvano.food.restaurantdetail.databinding.ItemSlidingProductBinding
import com.dorvano.food.restaurantdetail.databinding.LayoutRestaurantDetailDeliveryTypeTabViewBinding
import com.dorvano.food.restaurantdetail.databinding.LayoutRestaurantDetailLoyaltyViewBinding
import com.dorvano.food.restaurantdetail.databinding.RowProductListItemBinding
import com.dorvano.food.restaurantdetail.databinding.RowRestaurantDetailAboutBinding
import com.dorvano.food.restaurantdetail.databinding.RowRestaurantDetailClosedInfoBinding
import com.dorvano.food.restaurantdetail.databinding.RowRestaurantDetailInfoBinding
import com.dorvano.food.restaurantdetail.databinding.RowRestaurantDetailPaymentBinding
import com.dorvano.food.restaurantdetail.databinding.RowRestaurantDetailSectionTitleBinding
import com.dorvano.food.restaurantdetail.loyalty.RestaurantDetailLoyaltyViewHolder
import com.dorvano.food.restaurantdetail.viewholder.EmptyViewHolder
import com.dorvano.food.restaurantdetail.viewholder.PreviousOrdersViewHolder
import com.dorvano.food.restaurantdetail.viewholder.PromoListViewHolder
import com.dorvano.food.restaurantdetail.viewholder.RestaurantDetailAboutViewHolder
import com.dorvano.food.restaurantdetail.viewholder.RestaurantDetailClosedInfoViewHolder
import com.dorvano.food.restaurantdetail.viewholder.RestaurantDetailDeliveryTypeViewHolderNew
import com.dorvano.food.restaurantdetail.viewholder.RestaurantDetailInfoViewHolder
import com.dorvano.food.restaurantdetail.viewholder.RestaurantDetailPaymentInfoVewHolder
import com.dorvano.food.restaurantdetail.viewholder.RestaurantDetailProductListItemViewHolder
import com.dorvano.food.restaurantdetail.viewholder.RestaurantDetailSectionTitleViewHolder
import com.dorvano.food.restaurantdetail.viewholder.RestaurantMenuSlidingProductsViewHolder
import com.dorvano.food.restaurantdetail.viewholder.SinglePromoViewHolder

/**
 * The loyalty and promo lambdas are handed to their holders once, at creation; every other lambda
 * is attached again on each bind.
 */
class RestaurantDetailMainAdapter(
    private val commentsViewCreatedListener: (View) -> Unit,
    private val aboutClickListener: () -> Unit,
    private val ratingClickListener: () -> Unit,
    private val productClickListener: (Product, Int) -> Unit,
    private val deliveryExtraInfoIconClickListener: () -> Unit,
    private val promoClickListener: (deepLink: DeeplinkActionBO, data: RestaurantDetailPromotion.Detail) -> Unit,
    private var currentOrderDeliveryTypeListener: (Int) -> Unit,
    private var deliveryImageLoadReadyListener: ((views: List<View>) -> Unit),
    private val selectedDeliveryTypeListener: ((option: DeliveryOptions) -> Unit),
    private val loyaltyClickListener: (CampaignBO) -> Unit,
    private val basketClickListener: (Product, Int) -> Unit,
    private val decreaseClickListener: (Product, Int) -> Unit,
    private val reorderClickedListener: (ReorderItem) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The same list instance lives as long as the adapter, because setItems clears and refills it
     * rather than replacing it. The update methods mutate the entries in place, so any caller
     * holding a reference to an entry sees those changes.
     */
    val items = ArrayList<MainRecyclerViewItem>()
    /**
     * Passed by value into sliding-product and product-list holders when they are created, so it
     * must be set before those rows are first laid out. A later change reaches only the
     * previous-orders row, which reads it on each bind.
     */
    var restaurantId: String? = null
    /**
     * Handed to setLoadingPosition of every product-list row at bind time, null included.
     */
    var basketCount: Int? = null
    /**
     * Passed to every sliding-products row at bind time.
     */
    var sectionId: String? = null
    /**
     * Read only while a DeliveryTypes row binds; updateCurrentDeliveryType sets it and rebinds
     * that row.
     */
    var currentDeliveryType: Int? = null
    /**
     * Read only while a DeliveryTypes row binds, after currentDeliveryType, so it wins when both
     * are set.
     */
    var selectedDeliveryOption: Int? = null

    /**
     * Null until a DeliveryTypes row is first bound; each bind then overwrites it with that
     * holder's views.
     */
    var deliveryImageViews: ArrayList<View>? = null
    /**
     * Kept so setItems can copy the orders into the Reorder entry of a newly supplied list.
     */
    var previousOrders: List<ReorderItem>? = null
    var deliveryFeeText: String? = null
    var orderSubtitle: String? = null
    /**
     * Starts at 1 and afterwards holds the last tab position reported by the delivery-type holder.
     */
    var selectedDeliveryIndex = 1


    /**
     * The change_count payload goes with each notification. Only the two-argument onBindViewHolder
     * is overridden, so RecyclerView falls back to a full bind for these rows.
     */
    fun updateProducts(changedProducts: List<Product>) {
        val changedIndices = collectChangedIndices(changedProducts)
        notifyIndicesChanged(changedIndices)
    }

    /**
     * Checks every changed product against every entry, so the cost is the number of changed
     * products times the list size. An index is added once per matching product. If products A and
     * B both sit in the sliding row at index 4, the result holds 4 twice and that row is notified
     * twice.
     */
    private fun collectChangedIndices(changedProducts: List<Product>): MutableList<Int> {
        val changedIndices = mutableListOf<Int>()
        changedProducts.forEach { updatedProduct ->
            items.forEachIndexed { index, item ->
                when (item) {
                    is MainRecyclerViewItem.ProductItem -> {
                        updateProductItem(updatedProduct, item, changedIndices, index)
                    }

                    is MainRecyclerViewItem.SlidingProducts -> {
                        updateSlidingProducts(updatedProduct, item, changedIndices, index)
                    }
                    else -> {}
                }
            }
        }
        return changedIndices
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside items, and returns null when the
     * entry carries no section text.
     */
    fun getSectionTextAt(position: Int): String? {
        return items[position].sectionText
    }

    /**
     * Returns the position among ProductItem entries only, found through equals, or -1 when the
     * item is absent. With items [RestaurantInfo, SectionTitle, ProductItem A, ProductItem B], B
     * yields 1 while its adapter position is 3.
     */
    fun getProductItemIndex(item: MainRecyclerViewItem) =
        items.filterIsInstance<MainRecyclerViewItem.ProductItem>().indexOf(item)

    /**
     * On an id match the whole stored Product is replaced, not just its count, so the stored and
     * new objects need not be equal.
     */
    private fun updateProductItem(
        updatedProduct: Product,
        item: MainRecyclerViewItem.ProductItem,
        changedIndices: MutableList<Int>,
        index: Int
    ) {
        if (item.data.id == updatedProduct.id) {
            item.data = updatedProduct
            changedIndices.add(index)
        }
    }

    private fun updateSlidingProducts(
        updatedProduct: Product,
        item: MainRecyclerViewItem.SlidingProducts,
        changedIndices: MutableList<Int>,
        index: Int
    ) {
        // Copying into a mutable list lets the replacement work even when slidingProductsData is
        // read-only; the copy is then assigned back. Only the first nested product with a matching
        // id is replaced.
        val updatedSlidingNestedItems = item.slidingProductsData.toMutableList()
        val nestedItemIndex = updatedSlidingNestedItems.indexOfFirst { it.id == updatedProduct.id }
        if (nestedItemIndex != -1) {
            updatedSlidingNestedItems[nestedItemIndex] =
                updatedProduct // Replace with the updated nested item
            item.slidingProductsData = updatedSlidingNestedItems // Update the list
            changedIndices.add(index) // Store the index that was changed
        }
    }

    /**
     * With a non-empty payload, the default item animator rebinds the existing holder instead of
     * cross-fading to a new one.
     */
    private fun notifyIndicesChanged(changedIndices: List<Int>) {
        changedIndices.forEach { index ->
            notifyItemChanged(index, "change_count")
        }
    }


    fun setProductLoading(
        position: Int?,
        isLoading: Boolean,
        productId: String?
    ) {
    }

    /**
     * Rebinding position is what applies the stored value, because only the DeliveryTypes bind
     * reads selectedDeliveryOption.
     */
    fun updateSelectedDeliveryOption(position: Int, selectDeliveryOption: Int?) {
        selectedDeliveryOption = selectDeliveryOption
        notifyItemChanged(position)
    }

    /**
     * Like updateSelectedDeliveryOption, this takes effect only once the notified row is a
     * DeliveryTypes row that rebinds.
     */
    fun updateCurrentDeliveryType(position: Int, data: Int?) {
        currentDeliveryType = data
        notifyItemChanged(position)
    }

    fun updateProductCount(
        product: Product,
        position: Int
    ) {
        // A position outside items is ignored, with no notification. For a ProductItem only the
        // count comes from product, so a count of 3 sets the stored product's count to 3 and keeps
        // every other field as stored. For a sliding row the whole nested entry is swapped for a
        // copy of product. The notification carries no payload, so the row fully rebinds.
        if (position in items.indices) {
            when (val item = items[position]) {
                is MainRecyclerViewItem.ProductItem -> {
                    // Product count güncelleme işlemini uygulayın
                    item.data = item.data.copy(count = product.count)
                }

                is MainRecyclerViewItem.SlidingProducts -> {
                    val slidingNestedItems = item.slidingProductsData.toMutableList()

                    // Update the product in the sliding products list by matching its id
                    val nestedItemIndex =
                        slidingNestedItems.indexOfFirst { it.id == product.id }
                    // If the id is not in this row, the nested list stays as it was, but the row
                    // is still notified below.
                    if (nestedItemIndex != -1) {
                        slidingNestedItems[nestedItemIndex] =
                            product.copy(count = product.count)

                        item.slidingProductsData = slidingNestedItems
                    }
                }
                else -> {}
            }

            // Sadece güncellenen pozisyondaki item'ı güncelle (tüm listeyi değil)
            notifyItemChanged(position)
        }
    }


    /**
     * A null list leaves the adapter empty. Orders stored earlier are copied into the new list's
     * Reorder entry before the full refresh, so they survive a list reload.
     */
    fun setItems(itemList: List<MainRecyclerViewItem>?) {
        items.clear()
        itemList?.let { items.addAll(it) }
        previousOrders?.let {
            setPreviousOrders(it)
        }
        notifyDataSetChanged()
    }

    fun setPreviousOrders(previousOrders: List<ReorderItem>) {
        this.previousOrders = previousOrders
        // Finds the first entry whose viewType is 9 and casts it to Reorder, so a viewType-9 entry
        // of any other subtype throws ClassCastException. When no such entry exists, the orders
        // are only stored until the next setItems.
        items.firstOrNull {
            it.viewType == 9
        }?.apply {
            val index = items.indexOf(this)
            (this as MainRecyclerViewItem.Reorder).data = previousOrders
            items[index] = this
            notifyItemChanged(index)
        }
    }


    override fun getItemCount(): Int {
        return if (items.isNullOrEmpty()) 0 else items.size

    }

    /**
     * This value decides which holder onCreateViewHolder builds, and onBindViewHolder then casts
     * that holder by the entry's subtype. The two must agree, or the cast throws
     * ClassCastException.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    /**
     * Sliding-product callbacks receive holder.absoluteAdapterPosition read at click time, which
     * can be RecyclerView.NO_POSITION once the holder is detached. Product-list callbacks receive
     * getProductItemIndex instead, an index counted among product rows only.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        when (item) {


            is MainRecyclerViewItem.RestaurantInfo -> {
                (holder as RestaurantDetailInfoViewHolder).bind(
                    item.infoData, commentsViewCreatedListener, ratingClickListener
                )
            }

            is MainRecyclerViewItem.About -> {
                (holder as RestaurantDetailAboutViewHolder).bind(
                    item.aboutData, aboutClickListener
                )
            }


            is MainRecyclerViewItem.ClosedInfo -> {
                (holder as RestaurantDetailClosedInfoViewHolder).bind(item.closedInfoData)
            }

            is MainRecyclerViewItem.DeliveryTypes -> {
                (holder as RestaurantDetailDeliveryTypeViewHolderNew).apply {
                    bindDeliveryOptions(item.deliveryTypeData)

                    // Read from the holder after its options are bound, replacing whatever an
                    // earlier bind stored.
                    deliveryImageViews = views

                    // The tab position is saved to selectedDeliveryIndex before it reaches
                    // currentOrderDeliveryTypeListener.
                    setDeliveryTypeListener { position ->
                        selectedDeliveryIndex = position
                        currentOrderDeliveryTypeListener.invoke(position)
                    }
                    this.restoreSelection(item.deliveryTypeData)
                    setDeliveryOptionsListener(selectedDeliveryTypeListener)
                    setInfoClickListener(deliveryExtraInfoIconClickListener)

                    setDeliveryImageLoadReadyListener {
                        deliveryImageLoadReadyListener.invoke(it)

                    }

                    // Both stored values go through onDeliveryTypeSelected in this order, so when
                    // both are non-null, selectedDeliveryOption is applied last.
                    currentDeliveryType?.let {
                        onDeliveryTypeSelected(it)
                    }
                    selectedDeliveryOption?.let {
                        onDeliveryTypeSelected(it)
                    }
                }
            }

            is MainRecyclerViewItem.LoyaltyInfo -> {
                (holder as RestaurantDetailLoyaltyViewHolder).bind(item.loyaltyInfoData)
            }

            is MainRecyclerViewItem.PaymentInfo -> {
                (holder as RestaurantDetailPaymentInfoVewHolder).bind(
                    item.paymentData, aboutClickListener
                )
            }


            is MainRecyclerViewItem.SlidingProducts -> {
                (holder as RestaurantMenuSlidingProductsViewHolder).bindProducts(
                    item.slidingProductsData,
                    { product ->
                        productClickListener.invoke(
                            product,
                            holder.absoluteAdapterPosition
                        )
                    },
                    { product -> basketClickListener.invoke(product, holder.absoluteAdapterPosition) },
                    { product ->
                        decreaseClickListener.invoke(
                            product,
                            holder.absoluteAdapterPosition
                        )
                    },
                    sectionId,
                    item.sectionText
                )
            }

            is MainRecyclerViewItem.SectionTitle -> {
                (holder as RestaurantDetailSectionTitleViewHolder).bindTitle(item.sectionText ?: "")
            }

            is MainRecyclerViewItem.ProductItem -> {
                // The background is set on every bind, from the theme's colorBackground attribute.
                holder.itemView.setBackgroundColor(
                    resolveColorAttribute(
                        holder.itemView.context,
                        R.attr.colorBackground
                    )
                )


                (holder as RestaurantDetailProductListItemViewHolder).apply {
                    // Each callback computes its index only when clicked, scanning items again at
                    // that moment.
                    bind(item.data,
                        { product -> productClickListener.invoke(product, getProductItemIndex(item)) },
                        {
                            product ->
                            basketClickListener.invoke(product, getProductItemIndex(item))
                        },
                        { product -> decreaseClickListener.invoke(product, getProductItemIndex(item)) })
                    setLoadingPosition(basketCount)
                }

            }

            is MainRecyclerViewItem.PromoInfo -> {
                (holder as SinglePromoViewHolder).bindWithSectionTitle(
                    sectionTitle = item.sectionText, item = item.promo
                )
            }


            is MainRecyclerViewItem.PromoList -> {
                (holder as PromoListViewHolder).bind(
                    sectionTitle = item.sectionText,
                    items = item.campaignList ?: emptyList()
                )
            }

            is MainRecyclerViewItem.Reorder -> {
                // A Reorder entry with null data is not bound, so a recycled holder keeps whatever
                // it last showed.
                item.data?.let {
                    (holder as PreviousOrdersViewHolder).bind(
                        item.sectionText,
                        it,
                        orderSubtitle,
                        deliveryFeeText, restaurantId,
                        { item -> reorderClickedListener.invoke(item) })
                }
            }
        }
    }


    /**
     * Numbers not handled below, such as 7 or 100, get an EmptyViewHolder, which no branch of
     * onBindViewHolder casts to.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                RestaurantDetailInfoViewHolder(
                    RowRestaurantDetailInfoBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            1 -> RestaurantDetailAboutViewHolder(
                RowRestaurantDetailAboutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            2 -> RestaurantDetailPaymentInfoVewHolder(
                RowRestaurantDetailPaymentBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            3 -> RestaurantDetailClosedInfoViewHolder(
                RowRestaurantDetailClosedInfoBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            4 -> RestaurantDetailDeliveryTypeViewHolderNew(
                LayoutRestaurantDetailDeliveryTypeTabViewBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            5 -> RestaurantDetailLoyaltyViewHolder(
                LayoutRestaurantDetailLoyaltyViewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), loyaltyClickListener
            )

            // restaurantId is captured here, at creation, so this holder keeps the value it had
            // then.
            6 -> RestaurantMenuSlidingProductsViewHolder(
                ItemSlidingProductBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), restaurantId
            )

            98 -> RestaurantDetailSectionTitleViewHolder(
                RowRestaurantDetailSectionTitleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            99 -> RestaurantDetailProductListItemViewHolder(
                RowProductListItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), restaurantId
            )

            101 -> {
                SinglePromoViewHolder(
                    ItemSinglePromoBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ), promoClickListener
                )
            }

            8 -> {
                PromoListViewHolder(
                    ItemPromoListBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ), promoClickListener
                )
            }

            // This number is also the one setPreviousOrders searches for when it locates the
            // Reorder entry.
            9 -> {
                PreviousOrdersViewHolder(
                    LayoutPreviousOrdersBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }



            else -> EmptyViewHolder.create(parent)
        }
    }

    companion object
}
