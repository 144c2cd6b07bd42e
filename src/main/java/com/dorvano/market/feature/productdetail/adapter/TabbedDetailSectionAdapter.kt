/*
 * Supplies the product detail pager with one fragment per tab model. setTabList replaces the tab
 * list and refreshes the pager, and getItem turns each sealed TabbedDetailSectionViewHolderModel
 * into a product listing, a mix-and-match listing or an HTML fragment. Fragments are cached per
 * position, so each is built once with the listeners and listingFlag as they stand at that moment;
 * the setters must therefore run before the pager first asks for a page. Listing fragments are
 * also recorded in fragmentsByTitle under fixed keys so callers can reach them later.
 */
package com.dorvano.market.feature.productdetail.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dorvano.core.domain.model.business.AdditionalPropertyTable
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.MixAndMatchDealPageBO
import com.dorvano.market.feature.productdetail.MixAndMatchProductListingFragment
import com.dorvano.market.feature.productdetail.ProductDetailHtmlFragment
import com.dorvano.market.feature.productdetail.ProductDetailProductListingFragment
import com.dorvano.market.feature.productdetail.listeners.MixAndMatchProgressBarStatusListener
import com.dorvano.market.feature.productlisting.adapter.ProductRecyclerViewAdapter
import com.dorvano.market.util.UrlTextClick

/**
 * Positions are indexes into tabList, so the page order is the order of the list passed to
 * setTabList.
 */
class TabbedDetailSectionAdapter(
    private val fragmentManager: FragmentManager,
    private val marketProduct: MarketProductBO? = null,
    private val fromBasket: Boolean
) : FragmentStatePagerAdapter(fragmentManager) {
    /**
     * Read only when the Recommended fragment is first built; changing it later does not reach a
     * fragment that already exists.
     */
    var listingFlag = false
    /**
     * The listener fields below are copied into fragments when they are created, so a listener
     * that is null at that point stays null in that fragment.
     */
    private var recommendedClickListener: ProductRecyclerViewAdapter.OnItemClickListener? = null
    private var mixAndMatchClickListener: ProductRecyclerViewAdapter.OnItemClickListener? = null
    private var bundledClickListener: ProductBundleRecyclerViewAdapter.OnItemClickListener? = null
    private var mixAndMatchProgressListener: MixAndMatchProgressBarStatusListener? = null
    /**
     * Public, so it can be replaced directly, but like the other listeners it only affects HTML
     * fragments built after the change.
     */
    var urlClickListener: UrlTextClick.UrlClickListener? = null
    private var tabList: ArrayList<TabbedDetailSectionViewHolderModel> = ArrayList()
    /**
     * Keys are fixed strings (Recommended, MixAndMatch and Bundled), not tab titles. HTML tabs are
     * never added here, and a later fragment of the same kind overwrites the entry.
     */
    val fragmentsByTitle: MutableMap<String, Fragment> = mutableMapOf()

    // Each tab's fragment is created once and reused for its position
    private val fragmentsByPosition = mutableMapOf<Int, Fragment>()
    /**
     * Copies the given list so later changes to the caller's list do not alter the pager, then
     * tells the pager that its count and titles changed.
     */
    fun setTabList(tabList: List<TabbedDetailSectionViewHolderModel>) {
        this.tabList.clear()
        this.tabList.addAll(tabList)
        notifyDataSetChanged()
    }

    /**
     * Only the MixAndMatch fragment receives this listener, and only at the moment it is first
     * created.
     */
    fun setMixAndMatchProgressBarStatusListener(
        mixAndMatchProgressBarStatusListener: MixAndMatchProgressBarStatusListener
    ) {
        this.mixAndMatchProgressListener = mixAndMatchProgressBarStatusListener
    }

    /**
     * Every parameter defaults to null, so a call that omits one clears that listener instead of
     * keeping the old value.
     */
    fun setOnClickListeners(
        recommendedItemClickListener: ProductRecyclerViewAdapter.OnItemClickListener? = null,
        mixAndMatchClickListener: ProductRecyclerViewAdapter.OnItemClickListener? = null,
        bundledItemClickListener: ProductBundleRecyclerViewAdapter.OnItemClickListener? = null,
        urlClickListener: UrlTextClick.UrlClickListener? = null
    ) {
        this.recommendedClickListener = recommendedItemClickListener
        this.mixAndMatchClickListener = mixAndMatchClickListener
        this.bundledClickListener = bundledItemClickListener
        this.urlClickListener = urlClickListener
    }

    /**
     * An empty tab list gives zero pages.
     */
    override fun getCount(): Int {
        return tabList.size
    }

    /**
     * The title comes from the base class field, which matches headingAlias in each subclass.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return tabList[position].title
    }

    /**
     * The when over the sealed model is exhaustive, so a new subclass needs a branch here.
     * Example: tabs [Overview, Recommended] build an HTML fragment at position 0 and a listing at
     * position 1; asking for position 1 again returns the cached listing without rebuilding it.
     */
    override fun getItem(position: Int): Fragment {
        return when (val model = tabList[position]) {
            is TabbedDetailSectionViewHolderModel.Recommended -> {
                // A fresh ArrayList copy of the products is passed in, and only the recommended
                // click listener is set, with null in the bundle slot.
                fragmentsByPosition.getOrPut(position) {
                    ProductDetailProductListingFragment.newInstance(
                        recommendedItems = ArrayList(model.recommendedPproductsAlias),
                        product = marketProduct,
                        fromBasket = fromBasket,
                        isFreshProductPickerEnabled = listingFlag
                    ).apply {
                        setItemClickListeners(recommendedClickListener, null)
                        fragmentsByTitle["Recommended"] = this
                    }
                }
            }
            is TabbedDetailSectionViewHolderModel.MixAndMatch -> {
                // Receives both the click listener and the progress bar listener as they stand at
                // creation.
                fragmentsByPosition.getOrPut(position) {
                    MixAndMatchProductListingFragment.create(
                        mixAndMatchDealPageBO = model.dealPageAlias,
                        mProduct = marketProduct,
                        fromBasket = fromBasket
                    ).apply {
                        setOnClickListener(mixAndMatchClickListener)
                        setProgressBarStatusListener(mixAndMatchProgressListener)
                        fragmentsByTitle["MixAndMatch"] = this
                    }
                }
            }
            is TabbedDetailSectionViewHolderModel.Content -> {
                // Mirrors the Recommended branch with the slots swapped: bundle items go in, the
                // recommended listener is null and the bundled listener is set; listingFlag is not
                // passed here.
                fragmentsByPosition.getOrPut(position) {
                    ProductDetailProductListingFragment.newInstance(
                        bundleItems = ArrayList(model.bundleContentAlias),
                        product = marketProduct,
                        fromBasket = fromBasket
                    ).apply {
                        setItemClickListeners(null, bundledClickListener)
                        fragmentsByTitle["Bundled"] = this
                    }
                }
            }
            is TabbedDetailSectionViewHolderModel.Overview -> {
                // The text tabs all share ProductDetailHtmlFragment and differ only in which model
                // field supplies the content, which may be null.
                fragmentsByPosition.getOrPut(position) {
                    ProductDetailHtmlFragment.newInstance(htmlContent = model.overviewAlias)
                        .apply { setUrlClickListener(urlClickListener) }
                }
            }
            is TabbedDetailSectionViewHolderModel.Ingredients -> {
                fragmentsByPosition.getOrPut(position) {
                    ProductDetailHtmlFragment.newInstance(htmlContent = model.ingredientsAlias)
                        .apply { setUrlClickListener(urlClickListener) }
                }
            }
            is TabbedDetailSectionViewHolderModel.NutritionalData -> {
                // Here the content is a nullable AdditionalPropertyTable list passed positionally,
                // not a String passed through htmlContent.
                fragmentsByPosition.getOrPut(position) {
                    ProductDetailHtmlFragment.newInstance(model.nutritionalDataAlias)
                        .apply { setUrlClickListener(urlClickListener) }
                }
            }
            is TabbedDetailSectionViewHolderModel.Usage -> {
                fragmentsByPosition.getOrPut(position) {
                    ProductDetailHtmlFragment.newInstance(htmlContent = model.usageAlias)
                        .apply { setUrlClickListener(urlClickListener) }
                }
            }
            is TabbedDetailSectionViewHolderModel.AdditionalInformation -> {
                fragmentsByPosition.getOrPut(position) {
                    ProductDetailHtmlFragment.newInstance(htmlContent = model.additionalInformationAlias)
                        .apply { setUrlClickListener(urlClickListener) }
                }
            }
            is TabbedDetailSectionViewHolderModel.OfferDetails -> {
                fragmentsByPosition.getOrPut(position) {
                    ProductDetailHtmlFragment.newInstance(htmlContent = model.offerDetailsAlias)
                        .apply { setUrlClickListener(urlClickListener) }
                }
            }
        }
    }

    /**
     * title feeds getPageTitle, and order is kept for the caller. Each subclass passes its mTitle
     * and mOrder up unchanged, and its Alias getters read the same values back.
     */
    sealed class TabbedDetailSectionViewHolderModel(
        val title: String,
        val order: Int
    ) {

        /**
         * As data classes, two tabs with equal fields are equal. The private constructor values
         * are exposed only through the Alias getters.
         */
        data class Recommended(
            private val recommendedProducts: List<MarketProductBO>,
            private val mTitle: String,
            private val mOrder: Int
        ) :
            TabbedDetailSectionViewHolderModel(mTitle, mOrder) {
            val sortIndexAlias: Int
                get() = mOrder
            val headingAlias: String
                get() = mTitle
            /**
             * Returns the same list instance; getItem copies it before passing it on.
             */
            val recommendedPproductsAlias: List<MarketProductBO>
                get() = recommendedProducts
        }

        data class MixAndMatch(
            private val mixAndMatchDealPageBO: MixAndMatchDealPageBO,
            private val mTitle: String,
            private val mOrder: Int
        ) :
            TabbedDetailSectionViewHolderModel(mTitle, mOrder) {
            val sortIndexAlias: Int
                get() = mOrder
            val headingAlias: String
                get() = mTitle
            val dealPageAlias: MixAndMatchDealPageBO
                get() = mixAndMatchDealPageBO
        }

        data class Content(
            private val bundleContent: List<MarketProductBO>,
            private val mTitle: String,
            private val mOrder: Int
        ) :
            TabbedDetailSectionViewHolderModel(mTitle, mOrder) {
            val sortIndexAlias: Int
                get() = mOrder
            val headingAlias: String
                get() = mTitle
            val bundleContentAlias: List<MarketProductBO>
                get() = bundleContent
        }

        data class Overview(
            private val overview: String?,
            private val mTitle: String,
            private val mOrder: Int
        ) :
            TabbedDetailSectionViewHolderModel(mTitle, mOrder) {
            val sortIndexAlias: Int
                get() = mOrder
            val headingAlias: String
                get() = mTitle
            val overviewAlias: String?
                get() = overview
        }

        data class Ingredients(
            private val ingredients: String?,
            private val mTitle: String,
            private val mOrder: Int
        ) :
            TabbedDetailSectionViewHolderModel(mTitle, mOrder) {
            val sortIndexAlias: Int
                get() = mOrder
            val headingAlias: String
                get() = mTitle
            val ingredientsAlias: String?
                get() = ingredients
        }

        data class NutritionalData(
            private val nutritionalData: ArrayList<AdditionalPropertyTable>?,
            private val mTitle: String,
            private val mOrder: Int
        ) :
            TabbedDetailSectionViewHolderModel(mTitle, mOrder) {
            val sortIndexAlias: Int
                get() = mOrder
            val headingAlias: String
                get() = mTitle
            val nutritionalDataAlias: ArrayList<AdditionalPropertyTable>?
                get() = nutritionalData
        }

        data class Usage(
            private val usage: String?,
            private val mTitle: String,
            private val mOrder: Int
        ) : TabbedDetailSectionViewHolderModel(mTitle, mOrder) {
            val sortIndexAlias: Int
                get() = mOrder
            val headingAlias: String
                get() = mTitle
            val usageAlias: String?
                get() = usage
        }

        data class AdditionalInformation(
            private val additionalInformation: String?,
            private val mTitle: String,
            private val mOrder: Int
        ) :
            TabbedDetailSectionViewHolderModel(mTitle, mOrder) {
            val additionalInformationAlias: String?
                get() = additionalInformation
            val sortIndexAlias: Int
                get() = mOrder
            val headingAlias: String
                get() = mTitle
        }

        data class OfferDetails(
            private val offerDetails: String?,
            private val mTitle: String,
            private val mOrder: Int
        ) :
            TabbedDetailSectionViewHolderModel(mTitle, mOrder) {
            val sortIndexAlias: Int
                get() = mOrder
            val headingAlias: String
                get() = mTitle
            val offerDetailsAlias: String?
                get() = offerDetails
        }
    }
}
