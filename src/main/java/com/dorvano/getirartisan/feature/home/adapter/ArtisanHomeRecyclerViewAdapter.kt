/*
 * Feeds the artisan home RecyclerView from a mixed list of dashboard items, shimmer placeholders
 * and no-item markers. When activeOrdersHelper reports orders, an active-orders header is added to
 * the count. getItemViewType turns each entry's class and shopType into a view-type code,
 * onCreateViewHolder builds the holder for that code, and onBindViewHolder casts the holder and
 * item back and binds them with the listeners held in the adapter's fields. Binding the cuisine
 * and vertical rows records them for the inner-position lookups, and replaceItems and clearItems
 * reset those records. Inner carousel adapters registered through putCarouselAdapter let
 * updateFavoriteStatus reach shops nested inside carousels.
 */
package com.dorvano.getirartisan.feature.home.adapter

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.common.feature.home.viewholder.EmptyViewHolder
import com.dorvano.common.feature.home.viewholder.HomeDummyProductViewHolder
import com.dorvano.common.feature.home.viewholder.NoItemsViewHolder
import com.dorvano.common.feature.minibanner.MiniBannerEventsListener
import com.dorvano.common.feature.minibanner.viewholder.MiniBannerViewHolder
import com.dorvano.common.ui.customview.banner.OnPagerSwipeListener
import com.dorvano.commonfeatures.model.business.DummyItemBO
import com.dorvano.commonfeatures.model.business.NoItemBO
import com.dorvano.databinding.GridArtisanCategoryDummyBinding
import com.dorvano.databinding.ItemMiniBannerBinding
import com.dorvano.databinding.RowArtisanCategoryBinding
import com.dorvano.databinding.RowArtisanDashboardCuisinesBinding
import com.dorvano.databinding.RowArtisanHomeNavigationSectionBinding
import com.dorvano.databinding.RowArtisanHomeSearchBinding
import com.dorvano.databinding.RowArtisanHomeSectiontitleBinding
import com.dorvano.databinding.RowArtisanHomeShopCatalogBinding
import com.dorvano.databinding.RowArtisanLoyaltyViewBinding
import com.dorvano.databinding.RowNoItemsBinding
import com.dorvano.databinding.RowShopHomeCarouselBinding
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardDisplayTypeBO
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardNavigationActionBO
import com.dorvano.getirartisan.domain.model.business.ArtisanSeeAllButtonBO
import com.dorvano.getirartisan.feature.home.viewholder.ArtisanHomeSectionViewHolder
import com.dorvano.getirartisan.feature.home.viewholder.ArtisanNavigationComponentSectionViewHolder
import com.dorvano.getirartisan.feature.home.viewholder.ArtisanSearchSectionViewHolder
import com.dorvano.getirartisan.feature.home.viewholder.DashboardCuisineViewHolder
import com.dorvano.getirartisan.feature.home.viewholder.LoyaltyViewHolder
import com.dorvano.getirartisan.feature.home.viewholder.ShopCarouselViewHolder
import com.dorvano.getirartisan.feature.home.viewholder.ShopCatalogViewHolder
import com.dorvano.getirartisan.feature.home.viewholder.ShopListViewHolder
import com.dorvano.getirartisan.feature.home.viewholder.ShopVerticalViewHolder
import com.dorvano.getirartisan.ui.customview.loyalty.ArtisanLoyaltyUIModel
import com.zaltario.databinding.LayoutActiveOrdersBinding
import com.zaltario.view.activeorder.ActiveOrderUIModel
import com.zaltario.view.activeorder.ActiveOrdersClickListener
import com.zaltario.view.activeorder.ActiveOrdersHelper
import com.zaltario.view.activeorder.ActiveOrdersViewHolder
import java.lang.ref.WeakReference

/**
 * The constructor list becomes items as the same object, not a copy, so later changes the caller
 * makes to it reach the adapter without any notify call.
 */
class ArtisanHomeRecyclerViewAdapter(homeItemArrayList: ArrayList<Any> = arrayListOf()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object

    /**
     * Entries may be ArtisanDashboardItemBO, DummyItemBO, NoItemBO or anything else; entries of
     * other classes fall to view type -1 and render as an empty row.
     */
    var items: ArrayList<Any> = homeItemArrayList
    /**
     * Acts as the header model: getItem returns this helper itself for position 0 when it has
     * orders, and view type 1 binds it.
     */
    val activeOrdersHelper = ActiveOrdersHelper(6)
    var itemClickListener: OnItemClickListener? = null
    var activeOrdersClickListener: ActiveOrdersClickListener? = null
    var sectionOpenedListener: OnSectionOpenedListener? = null
    /**
     * Only its type field is read, and only for shopType 2 rows: a type of 2 picks the catalog
     * layout (7), anything else, including null, picks the list layout (6).
     */
    var selectedDisplayType: ArtisanDashboardDisplayTypeBO? = null
    /**
     * Passed unchanged to every section-title row (view type 8) at bind time.
     */
    var unselectedDisplayType: ArtisanDashboardDisplayTypeBO? = null
    var pagerSwipeListener: OnPagerSwipeListener? = null
    /**
     * fragmentManager and lifecycle are read once, when a mini-banner holder is created, so values
     * set afterwards never reach holders that already exist.
     */
    var fragmentManager: FragmentManager? = null
    var lifecycle: Lifecycle? = null
    /**
     * Set as a side effect of binding a cuisine row, so findCuisineInnerPosition returns -1 until
     * that row has been bound at least once after the last replace or clear.
     */
    var cuisineSection: ArtisanDashboardItemBO? = null
    var verticalSection: ArtisanDashboardItemBO? = null
    /**
     * Describes the list passed to the previous replaceItems call and decides how the next
     * replaceItems notifies.
     */
    var loading = false
    /**
     * Keys are positions into items, and updateNestedFavoriteStatus reads items[key] with them; a
     * new adapter put under the same key replaces the old one.
     */
    val carouselAdapters = hashMapOf<Int, ShopCarouselRecyclerViewAdapter>()
    var miniBannerListener: MiniBannerEventsListener? = null

    /**
     * Either 0 or 1, and it follows the helper's current state, so every count and position
     * conversion changes as soon as orders appear or vanish.
     */
    fun getHeaderCount() = if (activeOrdersHelper.hasOrders()) 1 else 0

    /**
     * With a header, adapter position 3 maps to data index 2; without one, the two are equal.
     */
    fun toDataPosition(listPosition: Int) = listPosition - getHeaderCount()

    /**
     * Example: 5 items plus a header give 6; with no orders they give 5.
     */
    private fun computeItemCount() = items.size + getHeaderCount()

    // Convert a data-list position to adapter position
    private fun toAdapterPosition(listPosition: Int) = listPosition + getHeaderCount()

    /**
     * Shared by the carousel, catalog and list rows, and forwards their events to
     * itemClickListener; with no itemClickListener set, only the favorite redraw still happens.
     */
    private val shopClickListener = object : ShopViewClickListener {
        override fun onShopClicked(shop: ArtisanDashboardItemBO, position: Int, analyticsValue: String?) {
            itemClickListener?.onShopCardClicked(shop, position, analyticsValue)
        }

        override fun onSeeAllClicked(seeAllButton: ArtisanSeeAllButtonBO?, source: String?) {
            itemClickListener?.onSeeAllClicked(seeAllButton, source)
        }

        // The row at the reported position is redrawn before the listener hears of the change, and
        // isFavorite alone chooses between the favorited and unfavorited callbacks.
        override fun onFavoriteClicked(shopId: String, shopName: String, isFavorite: Boolean, position: Int) {
            notifyItemChanged(position)
            itemClickListener?.let {
                if (isFavorite) {
                    itemClickListener?.onShopFavorited(shopId, shopName)
                } else {
                    itemClickListener?.onShopUnfavorited(shopId, shopName)
                }
            }
        }

        // A selection is reported as a view, using the shop's own analyticsValue.
        override fun onShopItemSelected(shop: ArtisanDashboardItemBO, position: Int) {
            itemClickListener?.onShopViewed(shop, position, shop.analyticsValue)
        }

        override fun onProductClicked(shop: ArtisanDashboardItemBO, productId: String?, masterProductId: Int?, position: Int, shelfId: String?) {
            itemClickListener?.onProductClicked(shop, productId, masterProductId, position, shelfId)
        }
    }

    /**
     * Called from onBindViewHolder with a navigation row's inner items every time that row is
     * bound, so scrolling it back into view reports it again.
     */
    interface OnSectionOpenedListener {
        fun onSectionItemsOpened(navigationItems: List<ArtisanDashboardItemBO>)
    }

    /**
     * Receives clicks from the rows and from shopClickListener; onDisplayTypeChanged,
     * onTooltipRequested and the vertical and cuisine callbacks are invoked by the holders that
     * receive this listener.
     */
    interface OnItemClickListener {
        fun onSearchClicked()
        fun onLoyaltyClicked(loyaltyUIModel: ArtisanLoyaltyUIModel)
        fun onLoyaltyInfoClicked()
        fun onDisplayTypeChanged(newDisplayTypeBO: ArtisanDashboardDisplayTypeBO?)
        fun onShopCardClicked(shop: ArtisanDashboardItemBO, position: Int, analyticsValue: String?)
        fun onShopSelected(shop: ArtisanDashboardItemBO, position: Int, analyticsValue: String?)
        fun onShopViewed(shop: ArtisanDashboardItemBO?, position: Int, analyticsValue: String?)
        fun onShopFavorited(shopId: String, shopName: String)
        fun onShopUnfavorited(shopId: String, shopName: String)
        fun onTooltipRequested(message: String, anchorView: WeakReference<View>)
        fun onSeeAllClicked(seeAllButton: ArtisanSeeAllButtonBO?, analyticsValue: String?)
        fun onVerticalArtisanItemClicked(vertical: ArtisanDashboardItemBO, position: Int, cuisineId: String? = null)
        fun onCuisineClicked(cuisine: ArtisanDashboardItemBO, position: Int)
        fun onProductClicked(shop: ArtisanDashboardItemBO?, productId: String?, masterProductId: Int?, position: Int, shelfId: String?)
        fun onNavigationActionClicked(navigationAction: ArtisanDashboardNavigationActionBO, analyticsKey: String?, componentAvailableButtons: Int?, componentItemPosition: Int?)
    }

    /**
     * Stores the orders with their service, then redraws everything only when the helper's service
     * equals updatedGetirService; a full refresh is used because the header may appear or
     * disappear, which shifts every count.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateActiveOrders(list: ArrayList<ActiveOrderUIModel>, updatedGetirService: Int) {
        activeOrdersHelper.setOrders(updatedGetirService, list)
        if (activeOrdersHelper.service == updatedGetirService) {
            notifyDataSetChanged()
        }
    }

    /**
     * A full refresh is needed because the display type changes the view type of every shopType 2
     * row between 6 and 7, so their holders must be recreated, not just rebound.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateSelectedDisplayType(dashboardSelectedDisplayType: ArtisanDashboardDisplayTypeBO?) {
        selectedDisplayType = dashboardSelectedDisplayType
        notifyDataSetChanged()
    }

    /**
     * Negative positions give null; with orders, position 0 gives the helper and position 1 gives
     * items[0]; an empty items list gives null for any other position.
     */
    fun getItem(position: Int): Any? = when {
        position < 0 -> null
        position == 0 && activeOrdersHelper.hasOrders() -> activeOrdersHelper
        else -> if (items.size > 0) items[toDataPosition(position)] else null
    }

    /**
     * Both notified ranges start at 1, so position 0 is never reported as removed or inserted.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun replaceItems(newList: ArrayList<Any>, isLoadig: Boolean) {
        // itemCount is read here before items changes, so the removed range covers the old list;
        // the insert below reads it again after the swap and covers the new one.
        notifyItemRangeRemoved(1, itemCount)
        items = newList
        cuisineSection = null
        verticalSection = null
        // Example: after a replace whose list was marked loading, the next replace refreshes
        // fully; otherwise a list of 4 becomes removals 1..4 followed by insertions 1..n of the
        // new count.
        if (loading) {
            notifyDataSetChanged()
        } else {
            notifyItemRangeInserted(1, itemCount)
        }
        // Stored after notifying, so this call's flag affects only the following replace.
        loading = isLoadig
    }

    override fun getItemCount(): Int = computeItemCount()

    /**
     * items is indexed with the adapter position exactly as given, without toDataPosition; a
     * position equal to items.size, which exists only when the header is counted, returns -1.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == items.size || position < 0) {
            return -1
        }
        // Only shimmer placeholders with serviceType 6 get the dummy product layout; any other
        // DummyItemBO falls through to the checks below and becomes -1.
        if (items[position] is DummyItemBO) {
            if ((items[position] as DummyItemBO).isShimmer && (items[position] as DummyItemBO).serviceType == 6) {
                return 607
            }
        }

        // Non-dashboard entries: NoItemBO gives the no-items row (-4), anything else the empty row
        // (-1).
        if (items[position] !is ArtisanDashboardItemBO) {
            if (items[position] is NoItemBO)
                return -4
            else
                return -1
        }

        // Maps the dashboard shop type to the view type created in onCreateViewHolder
        var itemType: Int = -1
        // Examples: shopType 4 gives 5 (carousel), 3 gives 9 (cuisines), 12 gives 2 (vertical);
        // shopType 5 gives 1, which onCreateViewHolder and onBindViewHolder treat as the
        // active-orders row bound to activeOrdersHelper, not to the item; unknown shop types give
        // 1000, which gets an EmptyViewHolder and no binding.
        when ((items[position] as ArtisanDashboardItemBO).shopType) {
            3 -> itemType = 9
            4 -> itemType = 5
            5 -> itemType = 1
            66 -> itemType = 8
            12 -> itemType = 2
            13 -> itemType = 13
            14 -> itemType = 14
            15 -> itemType = 15
            16 -> itemType = 16
            2 -> {
                itemType = if (selectedDisplayType?.type == 2) {
                    7
                } else {
                    6
                }
            }
            else -> itemType = 1000
        }
        return itemType
    }

    /**
     * Each branch casts both holder and item to what getItemViewType chose for that position, so
     * the two methods must stay in step; codes with no branch here, such as -1 and 1000, are left
     * unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == -1) {
            return
        }
        when (getItemViewType(position)) {
            5 -> (holder as ShopCarouselViewHolder).bind(items[position] as ArtisanDashboardItemBO, this, position, shopClickListener, pagerSwipeListener)
            2 -> {
                (holder as ShopVerticalViewHolder).bindItem(items[position] as ArtisanDashboardItemBO, itemClickListener)
                // The vertical row's holder is excluded from recycling.
                holder.setIsRecyclable(false)
                // Remembered for findVerticalInnerPosition; if several vertical rows exist, the
                // last one bound wins.
                verticalSection = items[position] as ArtisanDashboardItemBO
            }
            7 -> (holder as ShopCatalogViewHolder).bind(items[position] as ArtisanDashboardItemBO, shopClickListener, position)
            6 -> (holder as ShopListViewHolder).bindShopView(items[position] as ArtisanDashboardItemBO, shopClickListener, position)
            13 -> (holder as LoyaltyViewHolder).bind(ArtisanLoyaltyUIModel.fromDashboardItem(items[position] as ArtisanDashboardItemBO), itemClickListener)
            8 -> (holder as ArtisanHomeSectionViewHolder).bind(items[position] as ArtisanDashboardItemBO, itemClickListener, unselectedDisplayType)
            9 -> {
                (holder as DashboardCuisineViewHolder).bind(items[position] as ArtisanDashboardItemBO, itemClickListener)
                // Remembered for findCuisineInnerPosition, with the last bound cuisine row
                // winning.
                cuisineSection = items[position] as ArtisanDashboardItemBO
            }
            14 -> {
                (holder as ArtisanSearchSectionViewHolder).bind(items[position] as ArtisanDashboardItemBO, itemClickListener)
            }
            15 -> {
                val navigationComponent = items[position] as ArtisanDashboardItemBO
                // The listener is told before the holder is bound, on every bind.
                sectionOpenedListener?.onSectionItemsOpened(navigationComponent.innerItems)
                (holder as ArtisanNavigationComponentSectionViewHolder).bind(navigationComponent, itemClickListener)
            }
            16 -> {
                (holder as MiniBannerViewHolder).bind(toMiniBannerModel( items[position] as ArtisanDashboardItemBO), miniBannerListener, true)
            }
            -4 -> {
                (holder as NoItemsViewHolder).bindNoItem(items[position] as NoItemBO)
            }
            607 -> {
                (holder as HomeDummyProductViewHolder).bindDummyItem(items[position] as DummyItemBO)
            }
            // Binds the shared header helper and the active-orders listener; the item at this
            // position is not read.
            1 -> {
                (holder as ActiveOrdersViewHolder).bind(activeOrdersHelper, activeOrdersClickListener)
            }
        }
    }

    /**
     * Every code that getItemViewType can return is either listed here or reaches the else branch,
     * which gives an EmptyViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            2 -> ShopVerticalViewHolder(RowArtisanCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            5 -> ShopCarouselViewHolder(RowShopHomeCarouselBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            8 -> ArtisanHomeSectionViewHolder(RowArtisanHomeSectiontitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            7 -> ShopCatalogViewHolder(RowArtisanHomeShopCatalogBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            6 -> ShopListViewHolder.create(parent)
            13 -> LoyaltyViewHolder(RowArtisanLoyaltyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            9 -> DashboardCuisineViewHolder(RowArtisanDashboardCuisinesBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            14 -> ArtisanSearchSectionViewHolder(RowArtisanHomeSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            // The mini-banner holder receives fragmentManager and lifecycle as they stand now,
            // possibly null.
            16 -> MiniBannerViewHolder(ItemMiniBannerBinding.inflate(inflater, parent, false), fragmentManager, lifecycle)
            15 -> ArtisanNavigationComponentSectionViewHolder(RowArtisanHomeNavigationSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            -4 -> NoItemsViewHolder(RowNoItemsBinding.inflate(inflater, parent, false))
            607 -> HomeDummyProductViewHolder(GridArtisanCategoryDummyBinding.inflateWithParent(inflater, parent, false))
            1 -> ActiveOrdersViewHolder(LayoutActiveOrdersBinding.inflate(inflater, parent, false))
            else -> EmptyViewHolder.create(parent)
        }
    }

    /**
     * A null adapter is ignored, so an existing entry for that position is kept.
     */
    fun putCarouselAdapter(position: Int, shopCarouselRecyclerViewAdapter: ShopCarouselRecyclerViewAdapter?) {
        shopCarouselRecyclerViewAdapter?.let {
            carouselAdapters[position] = shopCarouselRecyclerViewAdapter
        }
    }

    /**
     * Empties the list object in place, so a list the caller passed in is emptied too;
     * carouselAdapters is left as it is.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clearItems() {
        items.clear()
        cuisineSection = null
        verticalSection = null
        notifyDataSetChanged()
    }

    /**
     * Returns the index of the first inner item of the last bound cuisine row whose id equals id,
     * or -1 for a null id, no bound cuisine row, or no match.
     */
    fun findCuisineInnerPosition(id: String?): Int {
        if (id == null)
            return -1
        // return inside the inline forEachIndexed lambda exits the whole function with the first
        // matching index.
        cuisineSection?.innerItems?.forEachIndexed { index, item ->
            if (item.id == id)
                return index
        }
        return -1
    }

    /**
     * Same search as findCuisineInnerPosition, over the last bound vertical row; it returns -1
     * until such a row has been bound.
     */
    fun findVerticalInnerPosition(id: String?): Int {
        if (id == null)
            return -1
        verticalSection?.innerItems?.forEachIndexed { index, item ->
            if (item.id == id)
                return index
        }
        return -1
    }

    /**
     * Searches only top-level entries, not items nested in carousels or sections, and returns the
     * first match.
     */
    fun findShopById(shopId: String?): ArtisanDashboardItemBO? {
        return items.find { it is ArtisanDashboardItemBO && it.id == shopId } as? ArtisanDashboardItemBO
    }

    /**
     * A null id does nothing; otherwise each dashboard entry is handled by its shopType.
     */
    fun updateFavoriteStatus(restaurantId: String?, favoriteStatus: Boolean) {
        restaurantId ?: return

        for (index in items.indices) {
            if (items[index] !is ArtisanDashboardItemBO) {
                continue
            }

            val restaurant = items[index] as ArtisanDashboardItemBO

            when ((items[index] as ArtisanDashboardItemBO).shopType) {
                // Carousels are not matched by their own id; the nested adapter registered under
                // this data index updates its shops instead.
                4 -> updateNestedFavoriteStatus(restaurantId, favoriteStatus, index)
                // These types are only logged, so a matching id among them is left unchanged.
                3, 5, 10, 11, 60, 66 -> Log.d("Warning", "findAndSetFavoriteStatus: some shop dashboard item types are not handled")
                else -> if (restaurant.id == restaurantId) {
                    restaurant.isFavorite = favoriteStatus
                    // The data index is shifted past the header before notifying, so with orders,
                    // index 2 redraws adapter position 3.
                    notifyItemChanged(toAdapterPosition(index))
                }
            }
        }
    }

    /**
     * A position of -1 updates every registered carousel; any other value updates only the
     * carousel stored under that key.
     */
    fun updateNestedFavoriteStatus(shopId: String, favoriteStatus: Boolean, position: Int) {
        carouselAdapters.forEach {
            if (position == -1 ||it.key == position) {
                // The key is used as an index into items, so it must still point at an
                // ArtisanDashboardItemBO in the current list, or the lookup or cast throws.
                var nestedList = (items[it.key] as ArtisanDashboardItemBO).innerItems
                it.value.updateFavoriteByShopId(nestedList, shopId, favoriteStatus)
                it.value.notifyFavoriteChanged(shopId, favoriteStatus)
            }
        }
    }

}
