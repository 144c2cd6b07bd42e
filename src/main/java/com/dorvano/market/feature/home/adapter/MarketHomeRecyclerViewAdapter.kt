/*
 * Turns a mixed list of home-screen items into RecyclerView rows, including grey loading
 * placeholders that stand in for rows while data loads. getItemViewType maps each item's runtime
 * class to an integer type. For placeholders, that type also depends on the item's serviceType and
 * a redesign flag. onCreateViewHolder inflates the layout and builds the holder for that type, and
 * onBindViewHolder works the type out again, then casts the holder and item to fill the row.
 * Listeners, providers and feature flags live in mutable fields set through setters: some are
 * fixed into a holder when it is built and others are read at each bind, so they should be set
 * before a list is submitted for every row to see them.
 */
package com.dorvano.market.feature.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.viewbinding.ViewBinding
import com.dorvano.banners.api.BannersListener
import com.dorvano.banners.api.BannersProvider
import com.dorvano.common.activeorders.listener.ActiveOrdersOnClickListener
import com.dorvano.common.feature.dynamiccard.DynamicCardActionListener
import com.dorvano.common.feature.dynamiccard.DynamicCardsBO
import com.dorvano.common.feature.dynamiccard.viewholder.DynamicCardViewHolder
import com.dorvano.common.feature.home.listener.MarketHomeOnClickListener
import com.dorvano.common.feature.home.viewholder.EmptyViewHolder
import com.dorvano.common.feature.home.viewholder.HomeDummyCategoryViewHolder
import com.dorvano.common.feature.home.viewholder.HomeDummyProductViewHolder
import com.dorvano.common.ui.model.ActiveOrderUIModel
import com.dorvano.commonfeatures.model.business.DummyCategoryShimmerItemBO
import com.dorvano.commonfeatures.model.business.DummyDynamicCardShimmerItemBO
import com.dorvano.commonfeatures.model.business.DummyItemBO
import com.dorvano.commonfeatures.model.business.DummyRecipeItemBO
import com.dorvano.commonfeatures.model.business.DummyRecommendationItemBO
import com.dorvano.commonfeatures.model.business.NoItemBO
import com.dorvano.core.feature.activeOrders.model.NewActiveOrderUIModel
import com.dorvano.databinding.DynamicCardViewHolderLayoutBinding
import com.dorvano.databinding.GridHomeGmoreCategoryRedesignedDummyBinding
import com.dorvano.databinding.GridHomeRecommendedItemDummyBinding
import com.dorvano.databinding.HomeCategoryItemsDummyG10Binding
import com.dorvano.databinding.HomeCategoryItemsDummyGmoreBinding
import com.dorvano.databinding.HomeCategoryItemsDummyRedesignGmoreBinding
import com.dorvano.databinding.HomeDynamicCardShimmerItemDummyBinding
import com.dorvano.databinding.HomeRecipeItemDummyBinding
import com.dorvano.databinding.RowNoItemsBinding
import com.dorvano.market.databinding.ActiveOrderHolderBinding
import com.dorvano.market.databinding.GridActiveOrderBinding
import com.dorvano.market.databinding.GridBuyukCategoryDummyBinding
import com.dorvano.market.databinding.GridCategoryBinding
import com.dorvano.market.databinding.GridHomeCategoryDummyBinding
import com.dorvano.market.databinding.GridHomeCategoryDummyPhase1Binding
import com.dorvano.market.databinding.GridHomeGmoreCategoryDummyNewDesignBinding
import com.dorvano.market.databinding.GridProductBinding
import com.dorvano.market.databinding.GridProductmarketdummyBinding
import com.dorvano.market.databinding.GridSearchBinding
import com.dorvano.market.databinding.MarketHomeMiniBannerBinding
import com.dorvano.market.databinding.RowDividerBinding
import com.dorvano.market.databinding.RowHeadingBinding
import com.dorvano.market.databinding.RowHeadingWithActionBinding
import com.dorvano.market.databinding.RowRecipeListBinding
import com.dorvano.market.databinding.RowRecommendedGradientBackgroundItemListBinding
import com.dorvano.market.databinding.RowRecommendedItemListBinding
import com.dorvano.market.feature.home.abtest.redesign.MarketHomeDesignVersion
import com.dorvano.market.feature.home.viewholder.DividerViewHolder
import com.dorvano.market.feature.home.viewholder.DummyDynamicCardShimmerViewHolder
import com.dorvano.market.feature.home.viewholder.DummyRecipeListShimmerViewHolder
import com.dorvano.market.feature.home.viewholder.DummyRecommendationListViewHolder
import com.dorvano.market.feature.home.viewholder.GridActiveOrderViewHolder
import com.dorvano.market.feature.home.viewholder.GridCategoryViewHolder
import com.dorvano.market.feature.home.viewholder.GridProductViewHolder
import com.dorvano.market.feature.home.viewholder.GridSearchViewHolder
import com.dorvano.market.feature.home.viewholder.HeadingViewHolder
import com.dorvano.market.feature.home.viewholder.HeadingWithActionViewHolder
import com.dorvano.market.feature.home.viewholder.HomeMiniBannerViewHolder
import com.dorvano.market.feature.home.viewholder.MarketNoItemsViewHolder
import com.dorvano.market.feature.home.viewholder.NewActiveOrderViewHolder
import com.dorvano.market.feature.home.viewholder.RecommendedItemListViewHolder
import com.dorvano.market.feature.recipe.home.viewholder.RecipeItemListViewHolder
import com.dorvano.market.feature.recipe.model.RecipeItemListUIModel
import com.dorvano.market.ui.model.CategoryGrid
import com.dorvano.market.ui.model.DividerItem
import com.dorvano.market.ui.model.GridActiveOrder
import com.dorvano.market.ui.model.GridSearch
import com.dorvano.market.ui.model.Heading
import com.dorvano.market.ui.model.HeadingWithAction
import com.dorvano.market.ui.model.MiniBannerUIModel
import com.dorvano.market.ui.model.ProductGrid
import com.dorvano.market.ui.model.RecommendedItemListUIModel
import com.dorvano.market.ui.model.SearchBarUIModel

/**
 * Items are held as Any and matched by class, so a new kind of item must be added to
 * getItemViewType, onCreateViewHolder and onBindViewHolder, or it falls through to an empty row.
 * Diffing between submitted lists is done by HomeItemCallback.
 */
class MarketHomeRecyclerViewAdapter : ListAdapter<Any, ViewHolder>(HomeItemCallback()) {
    private var sectionPositions: ArrayList<Int>? = null
    private var spanCount = 0
    private var marketHomeOnClickListener: MarketHomeOnClickListener? = null
    private var activeOrdersOnClickListener: ActiveOrdersOnClickListener? = null
    private var dynamicCardActionListener: DynamicCardActionListener? = null
    /**
     * Read at bind time and passed, together with designVersion, only to the no-items row.
     */
    private var hideShadow = false
    private var designVersion: MarketHomeDesignVersion = MarketHomeDesignVersion.DEFAULT
    /**
     * Read only while inflating the service type 3 and 10 product placeholders, so a change
     * reaches only holders created after it.
     */
    private var showNewLoadingSkeleton = false
    /**
     * Read inside getItemViewType, so it changes which view type, and therefore which layout, a
     * placeholder gets. Rows already on screen keep their old type until the adapter is notified
     * or a new list is submitted.
     */
    private var categoryRedesignedGridEnabledGMore = false
    /**
     * Passed into the recommended-list and heading holders when they are constructed, and it also
     * picks the recommended-list layout.
     */
    private var dblGradientBackgroundDesignEnabled = false
    private var freshProductPickerEnabled = false
    /**
     * Needed to bind the new active-order row; while it is null that row is left unbound.
     */
    private var viewModelStoreOwner: ViewModelStoreOwner? = null
    /**
     * This, bannersListener and fragmentManager are handed only to mini banner holders at
     * construction, and may still be null then if their setters were not called first.
     */
    private var bannersProvider: BannersProvider? = null
    private var bannersListener: BannersListener? = null
    private var fragmentManager: FragmentManager? = null

    companion object

    /**
     * Adds the index of the first CategoryGrid to the list size. For example, 10 items with the
     * first category at index 3 give 13, and a list with no category gives 10.
     */
    fun getExtendedItemCount(): Int {
        return currentList.size + getItemCountBeforeCategories()
    }

    // Index of the first category grid, or 0 when the list has none.
    fun getItemCountBeforeCategories(): Int {
        val position = currentList.indexOfFirst { it is CategoryGrid }
        return if (position != -1) position else 0
    }

    /**
     * Returns the position measured from the first CategoryGrid. With the first category at index
     * 3, position 5 gives 2 and position 1 gives -2. When there is no category, or it sits at
     * index 0, the position comes back unchanged.
     */
    fun getCategoryAdjustedPosition(listPosition: Int): Int {
        val position = currentList.indexOfFirst { it is CategoryGrid }
        return if (position != -1) listPosition - position else listPosition
    }

    /**
     * The checks run in a fixed order and the first match wins, so an item that is an instance of
     * more than one tested class gets the earlier type. Position -1 returns -1 straight away, and
     * any item matching no branch also ends as -1, which onCreateViewHolder turns into an empty
     * row.
     */
    override fun getItemViewType(position: Int): Int {
        var viewType = -1
        if (position == -1) {
            return viewType
        }
        // Each check indexes currentList directly, so a position outside the list throws rather
        // than returning -1.
        if (currentList[position] is ActiveOrderUIModel) {
            viewType = 5
        } else if (currentList[position] is NewActiveOrderUIModel) {
            viewType = 1
        } else if (currentList[position] is RecommendedItemListUIModel) {
            viewType = 6
        } else if (currentList[position] is DynamicCardsBO) {
            viewType = 102
        } else if (currentList[position] is CategoryGrid) {
            viewType = 100
        } else if (currentList[position] is RecipeItemListUIModel) {
            viewType = 103
        } else if (currentList[position] is MiniBannerUIModel) {
            viewType = 104
        } else if (currentList[position] is ProductGrid) {
            viewType = 101
        } else if (currentList[position] is SearchBarUIModel) {
            viewType = 9
        } else if (currentList[position] is NoItemBO) {
            viewType = -4
        } else if (currentList[position] is DividerItem) {
            viewType = 10
        } else if (currentList[position] is Heading) {
            viewType = 7
        } else if (currentList[position] is HeadingWithAction) {
            viewType = 8
        } else if (currentList[position] is DummyRecommendationItemBO) {
            viewType = 208
        } else if (currentList[position] is DummyCategoryShimmerItemBO) {
            val item = currentList[position] as DummyCategoryShimmerItemBO
            // Service type 10 gives 210 whatever the flag says. Every other service type gives 212
            // with the redesign flag on and 211 with it off.
            viewType = if (item.serviceType == 10) {
                210
            } else if (categoryRedesignedGridEnabledGMore) {
                212
            } else {
                211
            }
        } else if (currentList[position] is DummyDynamicCardShimmerItemBO) {
            viewType = 209
        } else if (currentList[position] is DummyItemBO) {
            // Only shimmer items get a type. Service type 3 gives 205 or 204 depending on the
            // redesign flag, service type 10 gives 203, and any other service type, or a
            // non-shimmer item, stays -1.
            if ((currentList[position] as DummyItemBO).isShimmer) {
                val serviceType = (currentList[position] as DummyItemBO).serviceType
                if (serviceType == 3) {
                    viewType = if (categoryRedesignedGridEnabledGMore)
                        205
                    else
                        204
                } else if (serviceType == 10) {
                    viewType = 203
                }
            }
        } else if (currentList[position] is DummyRecipeItemBO) {
            viewType = 213
        }
        return viewType
    }

    /**
     * The type is worked out again from the item rather than read from the holder. Each branch
     * casts the holder to the class onCreateViewHolder builds for that type, and the item to the
     * class getItemViewType tested for it, so these methods must change together.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position == -1) {
            return
        }
        when (getItemViewType(position)) {
            5 -> {
                val gridCategoryViewHolder =
                    holder as GridActiveOrderViewHolder
                // The item is wrapped in a new GridActiveOrder on every bind, and the click
                // listener is read now, so a listener set later applies from the next bind on.
                gridCategoryViewHolder.bind(GridActiveOrder(currentList[position] as ActiveOrderUIModel),
                    marketHomeOnClickListener)
            }

            1 -> {
                val newActiveOrderViewHolder =
                    holder as NewActiveOrderViewHolder
                // The elvis return leaves the whole method when no ViewModelStoreOwner has been
                // set, so this row is not bound at all.
                newActiveOrderViewHolder.bind(activeOrdersOnClickListener,
                    viewModelStoreOwner ?: return)
            }

            9 -> {
                val gridSearchViewHolder =
                    holder as GridSearchViewHolder
                // As with active orders, the search bar item is wrapped in a new GridSearch on
                // each bind.
                gridSearchViewHolder.bind(GridSearch(currentList[position] as SearchBarUIModel))
            }

            -4 -> {
                val noItemsViewHolder =
                    holder as MarketNoItemsViewHolder
                // hideShadow and designVersion are read at this point, so changes to them show up
                // on the next bind without recreating the holder.
                noItemsViewHolder.bindItem(currentList[position] as NoItemBO, hideShadow, designVersion)
            }

            6 -> {
                val recommendedListViewHolder =
                    holder as RecommendedItemListViewHolder
                recommendedListViewHolder.bind(currentList[position] as RecommendedItemListUIModel)
            }

            102 -> {
                val dynamicCardViewHolder =
                    holder as DynamicCardViewHolder
                // Only the card list inside the DynamicCardsBO is passed on, along with the
                // listener as it is at bind time.
                dynamicCardViewHolder.setupDynamicCards((currentList[position] as DynamicCardsBO).dynamicCardsList,
                    dynamicCardActionListener)
            }

            10 -> {
                val dividerViewHolder =
                    holder as DividerViewHolder
                dividerViewHolder.bindSpacing(currentList[position] as DividerItem)
            }

            7 -> {
                val headingViewHolder =
                    holder as HeadingViewHolder
                headingViewHolder.bind(currentList[position] as Heading)
            }

            8 -> {
                val headingWithActionViewHolder =
                    holder as HeadingWithActionViewHolder
                headingWithActionViewHolder.bind(currentList[position] as HeadingWithAction)
            }

            // These types are inflated from different layouts in onCreateViewHolder but share
            // HomeDummyProductViewHolder, so one bind path serves them all. The item must be a
            // DummyItemBO.
            203,
            204,
            205,
            206,
            -> {
                val dummyProductGridViewHolder =
                    holder as HomeDummyProductViewHolder
                dummyProductGridViewHolder.bindDummyItem(currentList[position] as DummyItemBO)
            }

            208 -> {
                val dummyRecommendedItemViewHolder =
                    holder as DummyRecommendationListViewHolder
                dummyRecommendedItemViewHolder.bindShimmer(currentList[position] as DummyRecommendationItemBO)
            }

            209 -> {
                val dummyDynamicCardShimmerViewHolder =
                    holder as DummyDynamicCardShimmerViewHolder
                dummyDynamicCardShimmerViewHolder.bindShimmer(currentList[position] as DummyDynamicCardShimmerItemBO)
            }

            // These category placeholder types pass no item data; stopShimmer on the holder is the
            // only call made.
            210,
            211,
            212,
            -> {
                val dummyCategoryViewHolder =
                    holder as HomeDummyCategoryViewHolder
                dummyCategoryViewHolder.stopShimmer()
            }

            101 -> {
                val gridProductViewHolder =
                    holder as GridProductViewHolder
                gridProductViewHolder.bind(currentList[position] as ProductGrid)
            }

            100 -> {
                val gridCategoryViewHolder =
                    holder as GridCategoryViewHolder
                gridCategoryViewHolder.bind(currentList[position] as CategoryGrid)
            }

            103 -> {
                val recipeListViewHolder =
                    holder as RecipeItemListViewHolder
                recipeListViewHolder.bind(currentList[position] as RecipeItemListUIModel)
            }

            213 -> {
                val dummyRecipeListViewHolder =
                    holder as DummyRecipeListShimmerViewHolder
                dummyRecipeListViewHolder.bindShimmer(currentList[position] as DummyRecipeItemBO)
            }

            104 -> {
                val miniBannerViewHolder =
                    holder as HomeMiniBannerViewHolder
                miniBannerViewHolder.bind(currentList[position] as MiniBannerUIModel)
            }

            else -> {}
        }
    }

    /**
     * Supplies the layout for type 204, the service type 3 placeholder with the redesign flag off,
     * where showNewLoadingSkeleton picks between two skeleton layouts. Returning ViewBinding lets
     * HomeDummyProductViewHolder take either layout.
     */
    private fun inflateGmoreCategoryDummy(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): ViewBinding {
        return if (showNewLoadingSkeleton)
            GridHomeGmoreCategoryDummyNewDesignBinding.inflate(layoutInflater, parent, false)
        else
            GridBuyukCategoryDummyBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * Supplies the layout for type 203, the service type 10 product placeholder, picked in the
     * same way by showNewLoadingSkeleton.
     */
    private fun inflateCategoryDummy(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): ViewBinding {
        return if (showNewLoadingSkeleton)
            GridHomeCategoryDummyPhase1Binding.inflate(layoutInflater, parent, false)
        else
            GridHomeCategoryDummyBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * Used for type 6. The gradient flag chooses the layout here and is also passed into the
     * holder, so the two choices agree for holders created after the flag is set.
     */
    fun inflateRecommendedItemBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return if (dblGradientBackgroundDesignEnabled)
            RowRecommendedGradientBackgroundItemListBinding.inflate(layoutInflater, parent, false)
        else
            RowRecommendedItemListBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * Every inflation passes false for attach, since RecyclerView attaches the returned holder's
     * view itself. Flags passed into constructors here stay fixed for the life of that holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            6 -> {
                RecommendedItemListViewHolder(inflateRecommendedItemBinding(layoutInflater,
                    parent), dblGradientBackgroundDesignEnabled, freshProductPickerEnabled)
            }

            102 -> {
                val binding =
                    DynamicCardViewHolderLayoutBinding.inflate(layoutInflater, parent, false)
                DynamicCardViewHolder(binding)
            }

            10 -> {
                val binding = RowDividerBinding.inflate(layoutInflater, parent, false)
                DividerViewHolder(binding)
            }

            7 -> {
                val binding = RowHeadingBinding.inflate(layoutInflater, parent, false)
                HeadingViewHolder(binding, dblGradientBackgroundDesignEnabled)
            }

            8 -> {
                val binding =
                    RowHeadingWithActionBinding.inflate(layoutInflater, parent, false)
                HeadingWithActionViewHolder(binding, dblGradientBackgroundDesignEnabled)
            }

            // Type 206 uses its own product placeholder layout with the shared dummy product
            // holder.
            206 -> {
                val binding =
                    GridProductmarketdummyBinding.inflate(layoutInflater, parent, false)
                HomeDummyProductViewHolder(binding)
            }

            208 -> {
                val binding =
                    GridHomeRecommendedItemDummyBinding.inflate(layoutInflater, parent, false)
                DummyRecommendationListViewHolder(binding)
            }

            209 -> {
                val binding =
                    HomeDynamicCardShimmerItemDummyBinding.inflate(layoutInflater, parent, false)
                DummyDynamicCardShimmerViewHolder(binding)
            }

            203 -> {
                val binding = inflateCategoryDummy(layoutInflater, parent)
                HomeDummyProductViewHolder(binding)
            }

            210 -> {
                val binding =
                    HomeCategoryItemsDummyG10Binding.inflate(layoutInflater, parent, false)
                HomeDummyCategoryViewHolder(binding)
            }

            211 -> {
                val binding =
                    HomeCategoryItemsDummyGmoreBinding.inflate(layoutInflater, parent, false)
                HomeDummyCategoryViewHolder(binding)
            }

            // 204 and 205 are the two service type 3 placeholders: 204 takes the
            // skeleton-dependent layout, and 205, used when the redesign flag is on, always takes
            // the redesigned one.
            204 -> {
                val binding = inflateGmoreCategoryDummy(layoutInflater, parent)
                HomeDummyProductViewHolder(binding)
            }

            205 -> {
                val binding = GridHomeGmoreCategoryRedesignedDummyBinding
                    .inflate(layoutInflater, parent, false)
                HomeDummyProductViewHolder(binding)
            }

            // 210, 211 and 212 match the three category placeholder types chosen in
            // getItemViewType and all share HomeDummyCategoryViewHolder.
            212 -> {
                val binding = HomeCategoryItemsDummyRedesignGmoreBinding
                    .inflate(layoutInflater, parent, false)
                HomeDummyCategoryViewHolder(binding)
            }

            101 -> {
                val binding = GridProductBinding.inflate(layoutInflater, parent, false)
                GridProductViewHolder(binding)
            }

            100 -> {
                val binding = GridCategoryBinding.inflate(layoutInflater, parent, false)
                GridCategoryViewHolder(binding)
            }

            // Type 1 is the newer active-order row, bound with activeOrdersOnClickListener. Type 5
            // below is the grid active-order row, bound with marketHomeOnClickListener.
            1 -> {
                val binding = ActiveOrderHolderBinding.inflate(layoutInflater, parent, false)
                NewActiveOrderViewHolder(binding)
            }

            5 -> {
                val binding = GridActiveOrderBinding.inflate(layoutInflater, parent, false)
                GridActiveOrderViewHolder(binding)
            }

            -4 -> {
                MarketNoItemsViewHolder(RowNoItemsBinding.inflate(layoutInflater, parent, false))
            }

            9 -> {
                val binding = GridSearchBinding.inflate(layoutInflater, parent, false)
                GridSearchViewHolder(binding)
            }

            103 -> {
                val binding = RowRecipeListBinding.inflate(layoutInflater, parent, false)
                RecipeItemListViewHolder(binding)
            }

            213 -> {
                val binding = HomeRecipeItemDummyBinding.inflate(layoutInflater, parent, false)
                DummyRecipeListShimmerViewHolder(binding)
            }

            104 -> {
                val binding = MarketHomeMiniBannerBinding.inflate(layoutInflater, parent, false)
                // The provider, listener and fragment manager are captured as they are at
                // creation, so setting them after this holder exists does not reach it.
                HomeMiniBannerViewHolder(binding,
                    bannersProvider,
                    bannersListener,
                    fragmentManager)
            }

            else -> EmptyViewHolder.create(parent)
        }
    }

    /**
     * The plain list size, without the category offset that getExtendedItemCount adds.
     */
    override fun getItemCount(): Int {
        return currentList.size
    }

    fun getBannersListener(): BannersListener? {
        return bannersListener
    }

    fun setBannersListener(bannersListener: BannersListener?) {
        this.bannersListener = bannersListener
    }

    fun getDynamicCardActionListener(): DynamicCardActionListener? {
        return dynamicCardActionListener
    }

    /**
     * Read at each bind of a dynamic-card row, so a new listener takes effect on the next bind.
     */
    fun setDynamicCardActionListener(dynamicCardActionListener: DynamicCardActionListener?) {
        this.dynamicCardActionListener = dynamicCardActionListener
    }

    fun getActiveOrdersOnClickListener(): ActiveOrdersOnClickListener? {
        return activeOrdersOnClickListener
    }

    fun setActiveOrdersOnClickListener(activeOrdersOnClickListener: ActiveOrdersOnClickListener?) {
        this.activeOrdersOnClickListener = activeOrdersOnClickListener
    }

    fun getMarketHomeOnClickListener(): MarketHomeOnClickListener? {
        return marketHomeOnClickListener
    }

    /**
     * Read when grid active-order rows are bound, not when they are created.
     */
    fun setMarketHomeOnClickListener(marketHomeOnClickListener: MarketHomeOnClickListener?) {
        this.marketHomeOnClickListener = marketHomeOnClickListener
    }

    fun setSectionPositions(sectionPositions: ArrayList<Int>?) {
        this.sectionPositions = sectionPositions
    }

    fun setHideShadow(hideShadow: Boolean) {
        this.hideShadow = hideShadow
    }

    fun setShowNewLoadingSkeleton(showNewLoadingSkeleton: Boolean) {
        this.showNewLoadingSkeleton = showNewLoadingSkeleton
    }

    /**
     * Changing this alters the view types returned for placeholders, so rows already shown keep
     * their old layout until they are bound again.
     */
    fun setCategoryRedesignedGridEnabledGMore(categoryRedesignedGridEnabledGMore: Boolean) {
        this.categoryRedesignedGridEnabledGMore = categoryRedesignedGridEnabledGMore
    }

    fun setSpanCount(spanCount: Int) {
        this.spanCount = spanCount
    }

    /**
     * Affects the recommended-list and heading holders only when they are created, so it should be
     * set before the first list is submitted.
     */
    fun setDblGradientBackgroundDesignEnabled(dblGradientBackgroundDesignEnabled: Boolean) {
        this.dblGradientBackgroundDesignEnabled = dblGradientBackgroundDesignEnabled
    }

    fun setFreshProductPickerEnabled(freshProductPickerEnabled: Boolean) {
        this.freshProductPickerEnabled = freshProductPickerEnabled
    }

    /**
     * Until this is called, new active-order rows are skipped when binding.
     */
    fun setViewModelStoreOwner(viewModelStoreOwner: ViewModelStoreOwner) {
        this.viewModelStoreOwner = viewModelStoreOwner
    }

    fun setFragmentManager(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
    }

    fun setBannersProvider(bannersProvider: BannersProvider) {
        this.bannersProvider = bannersProvider
    }

    /**
     * Read each time a no-items row is bound.
     */
    fun setDesignVersion(abTestDesignVersion: MarketHomeDesignVersion) {
        this.designVersion = abTestDesignVersion
    }
}
