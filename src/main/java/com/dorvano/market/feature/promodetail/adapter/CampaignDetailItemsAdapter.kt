/*
 * Feeds a RecyclerView with one flat list of promo detail rows: section titles and content,
 * product cells, a nested horizontal recommended list and category rows. Callers build the list in
 * order. addProducts appends title and product rows, addRecommendedSection inserts a title and a
 * recommended row after the last product, and addTerms inserts the stored terms after the
 * recommended row or at the end. Product models are also kept in productList, which the wide-cell
 * check and the click listeners read to work out ids and positions. Most setters only store a
 * value read at bind time; only setStarWidgetState and a non-empty setProducts redraw by
 * themselves.
 */
package com.dorvano.market.feature.promodetail.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dorvano.common.feature.home.model.ItemListenerParameterObject
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.databinding.RowRecommendedHorizontalListBinding
import com.dorvano.market.feature.productlisting.adapter.ProductRecyclerViewAdapter
import com.dorvano.market.feature.productlisting.viewholder.ProductClickListener
import com.dorvano.market.feature.productlisting.viewholder.ProductViewHolder
import com.dorvano.market.feature.productlisting.viewholder.ProductViewHolderTypeFactory
import com.dorvano.market.feature.productlisting.viewholder.ProductWideViewHolder
import com.dorvano.market.feature.promodetail.adapter.MarketCampaignDetailSectionAdapter.CampaignDetailSectionAdapterItems
import com.dorvano.market.feature.promodetail.viewholder.MarketCampaignDetailContentViewHolder
import com.dorvano.market.feature.promodetail.viewholder.MarketCampaignDetailTitleViewHolder
import com.dorvano.market.feature.starproducts.StarDealEligibility
import com.dorvano.market.util.UrlTextClick

/**
 * starDealState starts as the NON_ELIGIBLE value and is copied onto product models at bind time
 * while star deals are open.
 */
class CampaignDetailItemsAdapter(
    private val urlClickListener: UrlTextClick.UrlClickListener,
    private val itemClickListener: ProductRecyclerViewAdapter.OnItemClickListener,
    private var starDealState: Int? = StarDealEligibility.NON_ELIGIBLE.value
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {}

    /**
     * Rows in adapter order; every position the RecyclerView passes in indexes this list.
     */
    private val items: ArrayList<MarketPromoDetailItems> = arrayListOf()
    /**
     * Held until addTerms inserts it; null or empty adds nothing.
     */
    private var terms: List<CampaignDetailSectionAdapterItems>? = emptyList()
    /**
     * Product models kept apart from items: setProducts replaces this list without touching items,
     * and addProducts skips title entries here, so its indexes need not match adapter positions.
     */
    private val productList: ArrayList<MarketProductBO> = arrayListOf()
    /**
     * A single nested adapter shared by every recommended row, with stable ids turned on before
     * any binding.
     */
    private val recommendedAdapter: MarketCampaignRecommendedProductAdapter =
        MarketCampaignRecommendedProductAdapter(itemClickListener).also {
            it.setHasStableIds(true)
        }

    private val viewHolderTypeFactory = ProductViewHolderTypeFactory()
    private var enabled = true
    /**
     * Read only in onCreateViewHolder, so a change reaches only holders created afterwards.
     */
    private var freshProductPickerEnabled = false
    /**
     * Chooses the star deal bind path in onBindViewHolder; setting it does not redraw.
     */
    private var starDealsOpen: Boolean = false

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun setFreshProductPickerEnabled(enabled: Boolean) {
        this.freshProductPickerEnabled = enabled
    }

    /**
     * An empty list is ignored and the previous products stay; otherwise productList is replaced
     * and the whole list redraws, while items is left unchanged.
     */
    fun setProducts(newProducts: ArrayList<MarketProductBO>) {
        if (newProducts.isNotEmpty()) {
            productList.clear()
            productList.addAll(newProducts)

            notifyDataSetChanged()
        }
    }

    fun setStarDealsOpen(starDealsOpen: Boolean) {
        this.starDealsOpen = starDealsOpen
    }

    fun setTerms(terms: List<CampaignDetailSectionAdapterItems>?) {
        this.terms = terms
    }

    /**
     * Flips the flag on every product with a matching id; nothing is notified, so the change shows
     * on the next bind, for example after refreshItems.
     */
    fun toggleProductButtonsDisabled(productId: String) {
        if (productList.isNotEmpty()) {
            productList.forEach {
                if (it.id == productId)
                    it.productButtonsDisabled = !it.productButtonsDisabled
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setStarWidgetState(starWidgetState: Int?) {
        // Redraws only when the state really changes; passing the current value, null included,
        // does nothing.
        if (starDealState != starWidgetState) {
            starDealState = starWidgetState
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        // The id comes from the row's hashCode widened to Long; position -1 maps to 0.
        return if (position == -1) 0L else items[position].hashCode().toLong()
    }

    // View types: 0 section content, 1 product, 2 recommended list, 3 wide product, 4 section title, 5 category
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is MarketPromoDetailItems.Recommended -> {
                2
            }
            is MarketPromoDetailItems.Section -> {
                // Only the content view type maps to 0; a title or any other section view type
                // falls to 4.
                when ((items[position] as MarketPromoDetailItems.Section).item.viewType) {
                    CampaignTermsAdapterViewType.TYPE_CONTENT.type -> 0
                    else -> 4
                }
            }
            is MarketPromoDetailItems.Product -> {
                when {
                    // The wide check gets a copy of productList, the adapter position and fixed
                    // arguments; true selects view type 3.
                    CommonHelperImpl.isWideProduct(
                        ArrayList(productList),
                        position,
                        true,
                        arrayListOf(0),
                        false
                    ) -> {
                        3
                    }
                    else -> {
                        1
                    }
                }
            }
            is MarketPromoDetailItems.Category -> {
                5
            }
            is MarketPromoDetailItems.Announcement -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch casts the holder to the class that onCreateViewHolder built for the matching
        // view type.
        when (items[position]) {
            is MarketPromoDetailItems.Recommended -> {
                // Every recommended row binds the same shared adapter, so all of them show the
                // last submitted products.
                val viewHolder = holder as HorizontalRecommendedListConcatViewHolder
                viewHolder.bindAdapter(recommendedAdapter)
            }
            is MarketPromoDetailItems.Section -> {
                when ((items[position] as MarketPromoDetailItems.Section).item.viewType) {
                    CampaignTermsAdapterViewType.TYPE_CONTENT.type -> {
                        val viewHolder = holder as MarketCampaignDetailContentViewHolder
                        viewHolder.bindTerms((items[position] as MarketPromoDetailItems.Section).item.contentValue)
                    }
                    else -> {
                        val viewHolder = holder as MarketCampaignDetailTitleViewHolder
                        viewHolder.bindTitle((items[position] as MarketPromoDetailItems.Section).item.contentValue)
                    }
                }
            }
            is MarketPromoDetailItems.Announcement -> {
                val viewHolder = holder as MarketCampaignDetailContentViewHolder
                viewHolder.bindTerms((items[position] as MarketPromoDetailItems.Section).item.contentValue)
            }
            is MarketPromoDetailItems.Product -> {
                val item = (items[position] as MarketPromoDetailItems.Product).product

                // Holders for types 1 and 3 come from viewHolderTypeFactory, so the branch goes by
                // holder class rather than view type.
                when (holder) {
                    is ProductWideViewHolder -> holder.bind(
                        item,
                        getProductClickListener(item),
                        false
                    )
                    is ProductViewHolder -> {
                        // While star deals are open the product model takes the current star deal
                        // state before buttons, alpha and binding are updated, so the model itself
                        // is changed.
                        if (starDealsOpen) {
                            item.widgetState = starDealState
                            (holder as? ProductViewHolder)?.run {
                                updateButtonState(starDealState, item)
                                updateAlphaStates(item)
                                setBadgeEnabled(true)
                            }
                            holder.bindPromoProduct(
                                item,
                                getProductClickListener(item),
                                starDealsOpen,
                                false
                            )
                        } else {
                            (holder as ProductViewHolder).run {
                                setBadgeEnabled(true)
                                bindProduct(item, getProductClickListener(item), false)
                            }
                        }
                    }
                }
            }
            is MarketPromoDetailItems.Category -> {

            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Types 4, 0 and 2 are built here; every other type, 1, 3 and 5 included, goes to the
        // factory together with freshProductPickerEnabled.
        return when (viewType) {
            4 -> MarketCampaignDetailTitleViewHolder.create(
                parent
            )
            0 -> MarketCampaignDetailContentViewHolder.create(
                parent,
                urlClickListener
            )
            2 -> HorizontalRecommendedListConcatViewHolder(
                RowRecommendedHorizontalListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> viewHolderTypeFactory.createViewHolder(viewType, freshProductPickerEnabled, parent)
        }
    }

    /**
     * Nothing is notified here. For example, with A already in productList, the input A, title X,
     * B, title X replaces A in place, appends a title row X, appends B to both lists and skips the
     * second X.
     */
    fun addProducts(products: List<MarketProductBO>) {
        var index: Int


        products.forEach { product ->
            index = productList.indexOfFirst { it.id == product.id }
            if (index != -1) {
                productList[index] = product
            } else if (product.isSectionTitle) {
                // A title is added once per name; the check looks at section rows already in
                // items.
                if (!items.any { it is MarketPromoDetailItems.Section && it.item.contentValue == product.name })
                    items.add(
                        MarketPromoDetailItems.Section(
                            CampaignDetailSectionAdapterItems(
                                product.name,
                                CampaignTermsAdapterViewType.TYPE_TITLE.type
                            )
                        )
                    )
            } else {
                items.add(
                    MarketPromoDetailItems.Product(
                        product
                    )
                )

                productList.add(
                    product
                )
            }
        }
    }

    fun addRecommendedSection(products: List<MarketProductBO>, title: String) {
        // Index of the last product row, or -1 when there is none, in which case the title goes to
        // 0 and the list to 1. With the last product at 5, the title goes to 6 and the recommended
        // row to 7.
        val lastProductPosition = findProductPosition()

        items.add(
            lastProductPosition +1,
            MarketPromoDetailItems.Section(
                CampaignDetailSectionAdapterItems(
                    title,
                    CampaignTermsAdapterViewType.TYPE_TITLE.type
                )
            )
        )

        items.add(
            lastProductPosition +2,
            MarketPromoDetailItems.Recommended(
                products
            )
        )

        // The nested adapter gets the products here, since the recommended row stores them but its
        // holder binds only this adapter.
        recommendedAdapter.submitProducts(products)
        notifyItemChanged(lastProductPosition +1)
    }

    fun addTerms() {
        // Despite the name, this is the index of the last recommended row, or -1 when there is
        // none.
        val lastProductPosition = findRecommendedPosition()

        if (lastProductPosition == -1) {
            // No recommended row: terms are appended in order at the end.
            terms?.forEach {
                items.add(
                    MarketPromoDetailItems.Section(
                        it
                    )
                )
            }
        } else {
            // Offsetting by index keeps the terms in order; with the recommended row at 7, three
            // terms land at 8, 9 and 10. Neither branch notifies.
            terms?.forEachIndexed { index, section ->
                items.add(
                    lastProductPosition + index + 1,
                    MarketPromoDetailItems.Section(
                        section
                    )
                )
            }
        }
    }

    fun getProducts(): List<MarketProductBO> {
        // Returns the backing list itself, so callers see later changes to it.
        return productList
    }

    fun refreshItems() {
        // Rebinds rows 0 through the last product row; with the last product at 5 that is 6 rows,
        // and with no product rows the count is 0.
        val lastProductPosition = findProductPosition()
        notifyItemRangeChanged(0, lastProductPosition + 1)
        // The nested recommended list is redrawn separately because its rows are not items of this
        // adapter.
        recommendedAdapter.notifyDataSetChanged()
    }

    private fun findRecommendedPosition(): Int {
        // Scanning from the end returns the last matching row.
        for (i in items.indices.reversed()) {
            val item = items[i]

            if (item is MarketPromoDetailItems.Recommended) {
                return i
            }
        }

        return -1
    }

    private fun findProductPosition(): Int {
        // Scanning from the end returns the last product row, which both addRecommendedSection and
        // refreshItems rely on.
        for (i in items.indices.reversed()) {
            val item = items[i]

            if (item is MarketPromoDetailItems.Product) {
                return i
            }
        }

        return -1
    }

    /**
     * Each listener captures the product bound to its cell. Each callback builds the parameter
     * object the same way, from a copy of productList, the clicked adapter position and a fixed
     * list containing 0, and they differ only in which listener method receives it.
     */
    private fun getProductClickListener(product: MarketProductBO): ProductClickListener {
        return object : ProductClickListener {
            override fun onAddClick(adapterPosition: Int) {
                itemClickListener.onProductAction(
                    ItemListenerParameterObject(
                        CommonHelperImpl.getAdapterItemId(
                            ArrayList(productList),
                            CommonHelperImpl.findSectionAdapterPositionOfProduct(arrayListOf(0), adapterPosition)
                        ),
                        product,
                        true,
                        CommonHelperImpl.findRawProductPositionInAdapter(arrayListOf(0), adapterPosition),
                    )
                )
            }

            override fun onItemClick(adapterPosition: Int) {
                // Reacts only for a valid position and status 1, 2 or 3; any other status is
                // ignored.
                if (adapterPosition != -1 && (product.status == 1 || product.status == 2 || product.status == 3)) {
                    itemClickListener.onProductStatusAction(
                        ItemListenerParameterObject(
                            CommonHelperImpl.getAdapterItemId(
                                ArrayList(productList),
                                CommonHelperImpl.findSectionAdapterPositionOfProduct(arrayListOf(0), adapterPosition)
                            ),
                            product,
                            true,
                            CommonHelperImpl.findRawProductPositionInAdapter(arrayListOf(0), adapterPosition),
                        )
                    )
                }
            }

            override fun onFavoriteClick(adapterPosition: Int) {
                // A favorite click is reported through onProductClick.
                itemClickListener.onProductClick(
                    ItemListenerParameterObject(
                        CommonHelperImpl.getAdapterItemId(
                            ArrayList(productList),
                            CommonHelperImpl.findSectionAdapterPositionOfProduct(arrayListOf(0), adapterPosition)
                        ),
                        product,
                        true,
                        CommonHelperImpl.findRawProductPositionInAdapter(arrayListOf(0), adapterPosition),
                    )
                )
            }
        }
    }

    /**
     * Holder for view type 2; it wraps a nested product list that shows the shared recommended
     * adapter.
     */
    class HorizontalRecommendedListConcatViewHolder(val binding: RowRecommendedHorizontalListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindAdapter(adapter: MarketCampaignRecommendedProductAdapter) {
            // Change animations are turned off when the nested list uses a SimpleItemAnimator, so
            // changed items update without the change cross-fade.
            binding.productsList.adapter = adapter

            (binding.productsList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }
    }

}
