/*
 * Builds the single list shown on a campaign detail screen, mixing category headers, product
 * cards, section titles, term text and one horizontal row of recommended products. Callers fill it
 * in steps: addCategories (or addProducts) appends products and headers, addRecommendedSection
 * puts a title plus the recommended row right after the last product, and setTerms followed by
 * insertTerms places the term sections after that row or at the end. Each row is a
 * MarketPromoDetailItems entry in items, while products keeps a parallel list holding only real
 * products, which the view type and click helpers use. Flags such as starDealsOpen are read when
 * rows are bound or created.
 */
package com.dorvano.market.feature.promodetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dorvano.common.feature.home.model.ItemListenerParameterObject
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.PromoDetailCategoryBO
import com.dorvano.market.databinding.ItemCategoryHeaderBinding
import com.dorvano.market.databinding.RowRecommendedHorizontalListBinding
import com.dorvano.market.feature.productlisting.adapter.ProductRecyclerViewAdapter
import com.dorvano.market.feature.productlisting.viewholder.ProductClickListener
import com.dorvano.market.feature.productlisting.viewholder.ProductViewHolder
import com.dorvano.market.feature.productlisting.viewholder.ProductViewHolderTypeFactory
import com.dorvano.market.feature.productlisting.viewholder.ProductWideViewHolder
import com.dorvano.market.feature.promodetail.viewholder.MarketCampaignDetailContentViewHolder
import com.dorvano.market.feature.promodetail.viewholder.MarketCampaignDetailTitleViewHolder
import com.dorvano.market.feature.starproducts.StarDealEligibility
import com.dorvano.market.util.UrlTextClick

/**
 * The star deal state starts as the non-eligible value unless the caller passes another one, and
 * is forwarded to product holders while star deals are open.
 */
class CampaignDetailCategoryAdapter(
    private val urlClickListener: UrlTextClick.UrlClickListener,
    private val itemClickListener: ProductRecyclerViewAdapter.OnItemClickListener,
    private var starDealState: Int? = StarDealEligibility.NON_ELIGIBLE.value
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When true, product rows are bound through the promo path with button and alpha state;
     * otherwise the plain product binding is used.
     */
    private var starDealsOpen: Boolean = false

    /**
     * Read only when product view holders are created, so a change reaches only holders inflated
     * after it.
     */
    private var freshProductPickerEnabled: Boolean = false

    private var enabled: Boolean = true

    /**
     * Every row the RecyclerView shows, in display order; positions passed by RecyclerView index
     * into this list.
     */
    private val items = mutableListOf<MarketPromoDetailItems>()
    private var terms: List<MarketCampaignDetailSectionAdapter.CampaignDetailSectionAdapterItems>? = emptyList()

    /**
     * Real products only, excluding section title entries, with at most one entry per id because
     * appendProducts replaces matches in place.
     */
    private val products = mutableListOf<MarketProductBO>()

    fun getProducts(): List<MarketProductBO> = products

    private val categories = mutableListOf<PromoDetailCategoryBO>()

    /**
     * One inner adapter shared by the recommended row, with stable ids enabled on it.
     */
    private val recommendedAdapter = MarketCampaignRecommendedProductAdapter(itemClickListener).apply {
        setHasStableIds(true)
    }

    private val viewHolderFactory = ProductViewHolderTypeFactory()

    /**
     * Rebinds rows 0 through the last product row inclusive and fully refreshes the recommended
     * row; with no product rows the range count is 0. For example, if the last product is at index
     * 9, rows 0 to 9 are rebound.
     */
    fun refreshItems() {
        notifyItemRangeChanged(0, findLastProductIndex() + 1)
        recommendedAdapter.notifyDataSetChanged()
    }

    fun setEnabled(isEnabled: Boolean) {
        this.enabled = isEnabled
    }

    fun setFreshProductPickerEnabled(isFreshProductPickerEnabled: Boolean) {
        this.freshProductPickerEnabled = isFreshProductPickerEnabled
    }

    fun addProducts(newProducts: ArrayList<MarketProductBO>) {
        appendProducts(newProducts)
    }

    /**
     * For each incoming product: a matching id replaces the entry in products only, leaving its
     * row unchanged; a section title entry becomes a title row unless a section row with the same
     * text already exists; any other product gets a new row and a products entry. A single full
     * refresh follows the whole batch.
     */
    private fun appendProducts(products: List<MarketProductBO>) {
        products.forEach { product ->
            val existingProductPos = this.products.indexOfFirst { it.id == product.id }
            if (existingProductPos != -1) {
                this.products[existingProductPos] = product
            } else {
                if (product.isSectionTitle) {
                    val existsInItems = this.items.isNotEmpty() && this.items.any { item ->
                        item is MarketPromoDetailItems.Section && item.sectionItems.contentValue == product.name
                    }
                    if (!existsInItems) {
                        items.add(MarketPromoDetailItems.Section(MarketCampaignDetailSectionAdapter.CampaignDetailSectionAdapterItems(contentValue = product.name, viewType = CampaignTermsAdapterViewType.TYPE_TITLE.type)))
                    }
                } else {
                    items.add(MarketPromoDetailItems.Product(product))
                    this.products.add(product)
                }
            }
        }

        notifyDataSetChanged()
    }

    fun setStarDealsOpen(isStarDealsOpen: Boolean) {
        this.starDealsOpen = isStarDealsOpen
    }

    fun setTerms(terms: List<MarketCampaignDetailSectionAdapter.CampaignDetailSectionAdapterItems>?) {
        this.terms = terms
    }

    /**
     * Flips the disabled flag on every product with the given id; nothing is redrawn here, so the
     * change shows after the next rebind, for example through refreshItems.
     */
    fun toggleProductButtons(productId: String) {
        if (products.isNotEmpty()) {
            products.forEach {
                if (it.id == productId) {
                    it.productButtonsDisabled = !it.productButtonsDisabled
                }
            }
        }
    }

    /**
     * Redraws everything only when the new value differs, so repeating the same state costs
     * nothing.
     */
    fun setStarDealState(starWidgetState: Int?) {
        if (starDealState != starWidgetState) {
            starDealState = starWidgetState
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Ids come from the row object's hashCode, and a position of -1 (RecyclerView.NO_POSITION)
     * maps to 0.
     */
    override fun getItemId(position: Int): Long {
        return if (position == -1) {
            0L
        } else {
            items[position].hashCode().toLong()
        }
    }

    // View types: 0 content, 1 product, 2 recommended list, 3 wide product, 4 title, 5 category.
    override fun getItemViewType(position: Int): Int = when (val item = items[position]) {
        is MarketPromoDetailItems.Product -> if (CommonHelperImpl.isWideProduct(ArrayList(products), position, true, arrayListOf(0), true)) {
            3
        } else {
            1
        }
        is MarketPromoDetailItems.Category -> 5
        is MarketPromoDetailItems.Recommended -> 2
        is MarketPromoDetailItems.Section -> if (item.sectionItems.viewType == CampaignTermsAdapterViewType.TYPE_CONTENT.type) { 0  } else { 4  }
        is MarketPromoDetailItems.Announcement -> 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is MarketPromoDetailItems.Product -> {
                val product = item.product
                // The wide holder is checked first and bound with the plain product call; other
                // product holders pick the promo or standard binding from starDealsOpen.
                when (holder) {
                    is ProductWideViewHolder -> {
                        holder.bind(product, getProductClickListener(product), false)
                    }
                    is ProductViewHolder -> {
                        // In promo mode the button and alpha state are updated before the promo
                        // bind; in standard mode the badge is enabled before binding.
                        if (starDealsOpen) {
                            holder.updateButtonState(starDealState, product)
                            holder.updateAlphaStates(product)
                            holder.bindPromoProduct(product, getProductClickListener(product), starDealsOpen, false)
                        } else {
                            holder.setBadgeEnabled(true)
                            holder.bindProduct(product, getProductClickListener(product), false)
                        }
                    }
                }
            }
            is MarketPromoDetailItems.Recommended -> {
                (holder as HorizontalRecommendedListConcatViewHolder).bindAdapter(recommendedAdapter)
            }
            is MarketPromoDetailItems.Category -> {
                (holder as CategoryViewHolder).bindCategory(category = item.category)
            }
            is MarketPromoDetailItems.Section -> {
                // The row's own view type picks the holder cast, matching the 0/4 split in
                // getItemViewType.
                if(item.sectionItems.viewType == CampaignTermsAdapterViewType.TYPE_CONTENT.type) {
                    (holder as MarketCampaignDetailContentViewHolder).bindTerms(terms = item.sectionItems.contentValue)
                } else {
                    (holder as MarketCampaignDetailTitleViewHolder).bindTitle(title = item.sectionItems.contentValue)
                }
            }
            is MarketPromoDetailItems.Announcement -> {
                (holder as MarketCampaignDetailContentViewHolder).bindTerms(terms = item.product.content?.description)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        4 -> {
            MarketCampaignDetailTitleViewHolder.create(parent)
        }
        2 -> {
            HorizontalRecommendedListConcatViewHolder(binding = RowRecommendedHorizontalListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
        // Both product view types go to the shared factory along with the current fresh product
        // picker flag.
        3, 1 -> {
            viewHolderFactory.createViewHolder(viewType, freshProductPickerEnabled, parent)
        }
        5 -> {
            CategoryViewHolder(ItemCategoryHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
        0 -> {
            MarketCampaignDetailContentViewHolder.create(parent, urlClickListener)
        }
        else -> {
            viewHolderFactory.createViewHolder(viewType, freshProductPickerEnabled, parent)
        }
    }

    /**
     * Each call builds a listener tied to one product; the three callbacks send the same parameter
     * object shape, with the sub-category id and raw position worked out by the helpers from the
     * adapter position and the list [0].
     */
    private fun getProductClickListener(product: MarketProductBO): ProductClickListener = object : ProductClickListener {
        override fun onFavoriteClick(adapterPosition: Int) {
            itemClickListener.onProductClick(ItemListenerParameterObject(subCategoryId = CommonHelperImpl.getAdapterItemId(ArrayList(products), CommonHelperImpl.findSectionAdapterPositionOfProduct(arrayListOf(0), adapterPosition)), rawProductPositionInAdapter = CommonHelperImpl.findRawProductPositionInAdapter(arrayListOf(0), adapterPosition), product = product, hasWideImage = true))
        }

        override fun onItemClick(adapterPosition: Int) {
            // Clicks are ignored when the holder has no adapter position (-1), and only products
            // with status 1, 2 or 3 are forwarded.
            if (adapterPosition != -1) {
                if (product.status == 1 || product.status == 2 || product.status == 3) {
                    itemClickListener.onProductStatusAction(ItemListenerParameterObject(subCategoryId = CommonHelperImpl.getAdapterItemId(ArrayList(products), CommonHelperImpl.findSectionAdapterPositionOfProduct(arrayListOf(0), adapterPosition)), rawProductPositionInAdapter = CommonHelperImpl.findRawProductPositionInAdapter(arrayListOf(0), adapterPosition), product = product, hasWideImage = true))
                }
            }
        }

        override fun onAddClick(adapterPosition: Int) {
            itemClickListener.onProductAction(ItemListenerParameterObject(subCategoryId = CommonHelperImpl.getAdapterItemId(ArrayList(products), CommonHelperImpl.findSectionAdapterPositionOfProduct(arrayListOf(0), adapterPosition)), rawProductPositionInAdapter = CommonHelperImpl.findRawProductPositionInAdapter(arrayListOf(0), adapterPosition), product = product, hasWideImage = true))
        }
    }

    /**
     * Start position of each category added through addCategories, collected across calls and
     * never cleared.
     */
    private val sectionPositions = mutableListOf<Int>()

    fun addCategories(categories: List<PromoDetailCategoryBO?>?) {
        // Running position of each category section: its header plus its products.
        var sectionPosition = 0
        categories?.forEach { category ->
            if (category != null) {
                // The first category gets no header row, but sectionPosition still advances by one
                // for it. For example, categories of 3 and 2 products record positions 0 and 4,
                // and the count ends at 7.
                if (sectionPosition != 0) {
                    items.add(MarketPromoDetailItems.Category(category = category))
                }
                sectionPositions.add(sectionPosition)
                sectionPosition++
                category.products?.let {
                    this.appendProducts(products = it)
                    // The full product list size is added, including entries that appendProducts
                    // turned into title rows or merged into existing ones.
                    sectionPosition += it.size
                }
            }
        }
    }

    fun getCategories(): List<PromoDetailCategoryBO> = categories

    fun getSectionPositions(): List<Int> = sectionPositions

    /**
     * With no recommended row, terms go to the end of the list; otherwise they go right after it
     * in their given order. For example, a recommended row at index 7 and three terms place them
     * at 8, 9 and 10. A null terms list adds nothing, and no change is notified here.
     */
    fun insertTerms() {
        val recommendedInsertionIndex = findLastRecommendedIndex()
        if (recommendedInsertionIndex == -1) {
            terms?.forEach { term ->
                items.add(MarketPromoDetailItems.Section(term))
            }
        } else {
            terms?.forEachIndexed { index, term ->
                items.add(recommendedInsertionIndex + 1 + index, MarketPromoDetailItems.Section(term))
            }
        }
    }

    /**
     * Scans from the end and returns the index of the last product row, or -1 when there is none.
     */
    fun findLastProductIndex(): Int {
        for (i in items.indices.reversed()) {
            if (items[i] is MarketPromoDetailItems.Product) {
                return i
            }
        }
        return -1
    }

    /**
     * Inserts a title row and the recommended row right after the last product; with no products
     * they become rows 0 and 1. The inner adapter gets the products, and only the title position
     * is notified.
     */
    fun addRecommendedSection(products: List<MarketProductBO>, title: String) {
        val productLastIndex = findLastProductIndex()

        items.add(productLastIndex + 1, MarketPromoDetailItems.Section(MarketCampaignDetailSectionAdapter.CampaignDetailSectionAdapterItems(contentValue = title, viewType = CampaignTermsAdapterViewType.TYPE_TITLE.type)))
        items.add(productLastIndex + 2, MarketPromoDetailItems.Recommended(products))

        recommendedAdapter.submitProducts(products)

        notifyItemChanged(productLastIndex + 1)
    }

    /**
     * Scans from the end for the recommended row, returning -1 when absent, which makes
     * insertTerms append at the end.
     */
    fun findLastRecommendedIndex(): Int {
        for (i in items.indices.reversed()) {
            if (items[i] is MarketPromoDetailItems.Recommended) {
                return i
            }
        }
        return -1
    }

    class HorizontalRecommendedListConcatViewHolder(private val binding: RowRecommendedHorizontalListBinding): RecyclerView.ViewHolder(binding.root) {
        /**
         * Attaches the shared recommended adapter; turning off change animations lets item change
         * notifications redraw cards in place without the cross-fade of SimpleItemAnimator.
         */
        fun bindAdapter(adapter: MarketCampaignRecommendedProductAdapter) {
            binding.productsList.apply {
                this.adapter = adapter
                val animator = this.itemAnimator
                if (animator is SimpleItemAnimator) {
                    animator.supportsChangeAnimations = false
                }
            }
        }

        fun getBinding() = binding
    }

    class CategoryViewHolder(private val binding: ItemCategoryHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Shows the category name as the header text.
         */
        fun bindCategory(category: PromoDetailCategoryBO) {
            binding.categoryNameTextView.text = category.name
        }
    }

    companion object

}
