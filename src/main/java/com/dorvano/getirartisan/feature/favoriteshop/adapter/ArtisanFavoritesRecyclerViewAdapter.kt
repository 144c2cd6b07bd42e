/*
 * Adapts a mixed list of favorite-shop dashboard items, no-item placeholders and shimmer
 * placeholders for a RecyclerView. getItemViewType maps each element of items to a view-type
 * constant, and onCreateViewHolder and onBindViewHolder switch on the same constants to build and
 * fill view holders. Clicks from shop rows go to the private shopClickListener, which forwards
 * them to the host's itemClickListener. Carousel rows are registered through putCarouselAdapter by
 * position, so updateFavoriteStatus can push favorite changes into their nested adapters. Each
 * method that replaces, removes or clears items also notifies the RecyclerView itself.
 */
package com.dorvano.getirartisan.feature.favoriteshop.adapter

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.common.feature.home.viewholder.EmptyViewHolder
import com.dorvano.common.feature.home.viewholder.HomeDummyProductViewHolder
import com.dorvano.common.feature.home.viewholder.NoItemsViewHolder
import com.dorvano.common.ui.customview.banner.OnPagerSwipeListener
import com.dorvano.commonfeatures.model.business.DummyItemBO
import com.dorvano.commonfeatures.model.business.NoItemBO
import com.dorvano.databinding.GridArtisanCategoryDummyBinding
import com.dorvano.databinding.RowArtisanFavoritesSectiontitleBinding
import com.dorvano.databinding.RowArtisanFavoritesShopCatalogBinding
import com.dorvano.databinding.RowInfoBoxBinding
import com.dorvano.databinding.RowNoItemsBinding
import com.dorvano.databinding.RowShopcarouselBinding
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardDisplayTypeBO
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.domain.model.business.ArtisanSeeAllButtonBO
import com.dorvano.getirartisan.feature.favoriteshop.viewholder.ArtisanFavoritesSectionViewHolder
import com.dorvano.getirartisan.feature.favoriteshop.viewholder.ShopCarouselViewHolder
import com.dorvano.getirartisan.feature.favoriteshop.viewholder.ShopCatalogViewHolder
import com.dorvano.getirartisan.feature.favoriteshop.viewholder.ShopInfoBoxViewHolder
import com.dorvano.getirartisan.feature.favoriteshop.viewholder.ShopListViewHolder
import com.zaltario.extensions.ignoreException
import java.util.ConcurrentModificationException

/**
 * The list passed in becomes items by reference, so later changes through this adapter also show
 * in the caller's list.
 */
class ArtisanFavoritesRecyclerViewAdapter(homeItemArrayList: ArrayList<Any?> = arrayListOf()) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var itemClickListener: OnItemClickListener? = null
    var pagerSwipeListener: OnPagerSwipeListener? = null
    /**
     * Public and mutable: code that changes this list directly must make its own notify call.
     */
    var items = homeItemArrayList
    /**
     * Holds the flag from the previous replaceItems call; replaceItems reads it before storing the
     * new one.
     */
    var loading: Boolean = false
    /**
     * Keyed by the row's index in items; updateCarouselFavoriteStatus casts items[key] to
     * ArtisanDashboardItemBO, so each key must still point at its carousel's item.
     */
    private val carouselAdapters = HashMap<Int, ShopCarouselRecyclerViewAdapter>()

    // A position of -1 updates every registered carousel.
    private fun updateCarouselFavoriteStatus(restaurantId: String, favoriteStatus: Boolean, position: Int) {
        val mapIterator = carouselAdapters.entries.iterator()
        while (mapIterator.hasNext()) {
            val (key, value) = mapIterator.next()
            if (position == -1 || key == position) {
                val item = items[key] as ArtisanDashboardItemBO
                value.updateFavoriteStatus(item.innerItems, restaurantId, favoriteStatus)
                value.updateFavoriteItem(restaurantId, favoriteStatus)
            }
        }
    }

    /**
     * Handed to the catalog, carousel and list view holders; each callback forwards to
     * itemClickListener, and each call is skipped when that listener is null.
     */
    private val shopClickListener = object : ShopViewClickListener {
        override fun onSeeAllClicked(seeAllButton: ArtisanSeeAllButtonBO?, source: String?) {
            itemClickListener?.onSeeAllClicked(seeAllButton, source)
        }

        override fun onProductClicked(
            shopId: String?,
            productId: String?,
            masterProductId: Int?,
            position: Int,
            shelfId: String?
        ) {
            // The shop is looked up by id through findShopById, so the host gets null when no item
            // has that id.
            itemClickListener?.onProductClicked(findShopById(shopId), productId, masterProductId, position, shelfId)
        }

        override fun onFavoriteChanged(shopId: String, shopName: String, isFavorite: Boolean, position: Int) {
            // The row is redrawn first, even when no itemClickListener is set.
            notifyItemChanged(position)
            itemClickListener?.let {
                if (isFavorite) {
                    itemClickListener?.onShopFavorited(shopId, shopName)
                } else {
                    itemClickListener?.onShopUnfavorited(shopId, shopName)
                }
            }
        }

        override fun onShopClicked(shop: ArtisanDashboardItemBO, position: Int) {
            // The shop's analyticsValue is passed as the viewType argument.
            itemClickListener?.onShopItemClicked(shop, position, shop.analyticsValue)
        }
    }

    /**
     * Contract for the host screen; the adapter calls these methods only when itemClickListener is
     * set.
     */
    interface OnItemClickListener {
        fun onShopFavorited(shopId: String, shopName: String)
        fun onShopUnfavorited(shopId: String, shopName: String)
        fun onSeeAllClicked(seeAllButton: ArtisanSeeAllButtonBO?, source: String?)
        fun onProductClicked(
            shop: ArtisanDashboardItemBO?,
            productId: String?,
            masterProductId: Int?,
            position: Int,
            shelfId: String?
        )

        fun onShopItemClicked(shop: ArtisanDashboardItemBO?, position: Int, viewType: String?)
        fun onDisplayTypeChanged(newDisplayTypeBO: ArtisanDashboardDisplayTypeBO?)
        fun onPositionSelected(pos: Int)
    }

    /**
     * TYPE_NO_ITEM is -4, the same type ArtisanCategoryItemDecoration spaces. TYPE_INVALID (-1)
     * has no bind branch and is created as an EmptyViewHolder.
     */
    companion object {
        private const val TYPE_INVALID = -1
        private const val TYPE_NO_ITEM = -4
        private const val TYPE_SHOP_SHOP_CATALOG = 12
        private const val TYPE_SHOP_SHOP_CLUSTER = 14
        private const val TYPE_SHOP_DASHBOARD = 16
        private const val TYPE_SHOP_SHOP_LIST = 18
        private const val TYPE_SECTION_TITLE = 19
        private const val TYPE_CATEGORY_LOADING = 207
    }

    /**
     * Returns the first item whose id equals shopId, or null; each element is cast to
     * ArtisanDashboardItemBO as it is checked.
     */
    fun findShopById(shopId: String?): ArtisanDashboardItemBO? {
        return items.find { (it as ArtisanDashboardItemBO).id == shopId } as ArtisanDashboardItemBO?
    }

    /**
     * A null adapter is ignored; a second call for the same position replaces the earlier adapter.
     */
    fun putCarouselAdapter(position: Int, adapter: ShopCarouselRecyclerViewAdapter?) {
        if (adapter != null) {
            carouselAdapters[position] = adapter
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeShopById(shopId: String?) {
        try {
            for (item in items) {
                if (item is ArtisanDashboardItemBO && item.id != null && item.id == shopId) {
                    items.remove(item)
                    notifyDataSetChanged()
                    return
                }
            }
        } catch (e: ConcurrentModificationException) {
            ignoreException(e)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeShop(restaurantId: String) {
        try {
            var position = -1
            for (i in 0 until items.size) {
                if (items[i] is ArtisanDashboardItemBO && (items[i] as ArtisanDashboardItemBO).id == restaurantId) {
                    position = i
                    items.removeAt(i)
                    break
                }
            }
            if (position == -1 || items.size <= 3) {
                notifyDataSetChanged()
            } else {
                notifyItemRemoved(position)
            }
        } catch (e: Exception) {
            ignoreException(e)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceItems(homeItemArrayList: ArrayList<Any?>, loading: Boolean) {
        // Uses the old itemCount, because items is swapped on the next line.
        notifyItemRangeRemoved(1, itemCount)
        this.items = homeItemArrayList
        // This reads the field, so it is the loading flag from the previous call, not the
        // parameter. Example: old list 5, new list 7, previous flag false gives removal of range
        // (1, 5) and insertion of range (1, 7).
        if(this@ArtisanFavoritesRecyclerViewAdapter.loading) {
            notifyDataSetChanged()
        } else {
            notifyItemRangeInserted(1, itemCount)
        }
        this.loading = loading
    }

    fun getItem(position: Int): Any? {
        // Returns null for negative positions or an empty list; there is no upper-bound check, so
        // position must be below items.size.
        return if (position >= 0 && items.isNotEmpty()) {
            items[position]
        } else {
            null
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // For shop items the shopType picks the row: 66 gives 19 (section title), 4 gives 14
        // (carousel), 6 gives 16 (info box), and any other value gives 12 (catalog). A DummyItemBO
        // becomes 207 only when it is a shimmer with serviceType 6.
        return when {
            position == RecyclerView.NO_POSITION ->
                TYPE_INVALID

            position == items.size ->
                TYPE_INVALID

            position < 0 ->
                TYPE_INVALID

            items[position] is ArtisanDashboardItemBO -> {
                val item = items[position] as ArtisanDashboardItemBO
                when (item.shopType) {
                    66 -> TYPE_SECTION_TITLE
                    4 -> TYPE_SHOP_SHOP_CLUSTER
                    6 -> TYPE_SHOP_DASHBOARD
                    else -> TYPE_SHOP_SHOP_CATALOG
                }
            }

            items[position] is NoItemBO ->
                TYPE_NO_ITEM

            items[position] is DummyItemBO -> {
                if ((items[position] as DummyItemBO).isShimmer && (items[position] as DummyItemBO).serviceType == 6) {
                    TYPE_CATEGORY_LOADING
                } else {
                    TYPE_INVALID
                }
            }

            else -> TYPE_INVALID
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun resetItems(newShopList: java.util.ArrayList<ArtisanDashboardItemBO>?) {
        this.items = java.util.ArrayList()
        if (newShopList != null && !newShopList.isEmpty()) {
            items.addAll(newShopList)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        // Each cast relies on getItemViewType having chosen the type from the same element.
        // TYPE_INVALID has no branch, so empty rows are left unbound.
        when (getItemViewType(position)) {

            TYPE_SHOP_SHOP_CATALOG -> {
                (holder as ShopCatalogViewHolder).bindShopView(
                    items[position] as ArtisanDashboardItemBO, shopClickListener, position
                )
            }

            TYPE_SHOP_DASHBOARD -> {
                (holder as ShopInfoBoxViewHolder).bindView(
                    items[position] as ArtisanDashboardItemBO,
                    position,
                    itemClickListener
                )
            }

            TYPE_SHOP_SHOP_CLUSTER -> {
                (holder as ShopCarouselViewHolder).bind(
                    items[position] as ArtisanDashboardItemBO,
                    this,
                    position,
                    shopClickListener,
                    pagerSwipeListener
                )
            }

            TYPE_SHOP_SHOP_LIST -> {
                (holder as ShopListViewHolder).bindShopView(
                    this.items[position] as ArtisanDashboardItemBO,
                    this.shopClickListener, position
                )
            }

            // also with an empty block returns its receiver, so this branch matches 19.
            TYPE_SECTION_TITLE.also { } -> {
                (holder as ArtisanFavoritesSectionViewHolder).bind(
                    items[position] as ArtisanDashboardItemBO,
                    itemClickListener, null
                )
            }

            TYPE_CATEGORY_LOADING -> {
                (holder as HomeDummyProductViewHolder).bindDummyItem(items[position] as DummyItemBO)
            }

            TYPE_NO_ITEM -> {
                (holder as NoItemsViewHolder).bindNoItem(items[position] as NoItemBO)
            }
        }
    }

    /**
     * Must return a holder for every type getItemViewType can produce; the casts in
     * onBindViewHolder expect exactly these holder classes.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            TYPE_SHOP_SHOP_CATALOG -> {
                ShopCatalogViewHolder(
                    RowArtisanFavoritesShopCatalogBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            TYPE_SHOP_SHOP_CLUSTER -> {
                ShopCarouselViewHolder(
                    RowShopcarouselBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }

            TYPE_SHOP_DASHBOARD -> {
                ShopInfoBoxViewHolder(
                    RowInfoBoxBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            TYPE_SHOP_SHOP_LIST -> {
                ShopListViewHolder.create(parent)
            }

            TYPE_SECTION_TITLE.also { } -> {
                ArtisanFavoritesSectionViewHolder(
                    RowArtisanFavoritesSectiontitleBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            TYPE_CATEGORY_LOADING -> {
                HomeDummyProductViewHolder(
                    GridArtisanCategoryDummyBinding.inflateWithParent(
                        layoutInflater, parent, false
                    )
                )
            }

            TYPE_NO_ITEM -> {
                NoItemsViewHolder(
                    RowNoItemsBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }

            else -> EmptyViewHolder.create(parent)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * A null restaurantId does nothing. The size is read once before the loop, and the list must
     * not shrink while it runs. Shop types 6, 66 and 60 are only logged, 4 is pushed into the
     * carousel registered at that index, and any other type is updated only when its id matches.
     * Example: index 3 with shopType 2 and a matching id sets isFavorite and calls
     * notifyItemChanged(3).
     */
    fun updateFavoriteStatus(restaurantId: String?, status: Boolean) {
        restaurantId?.let {
            var i = 0
            val size = items.size
            while (i < size) {
                if (items[i] is ArtisanDashboardItemBO) {
                    val item = items[i] as ArtisanDashboardItemBO
                    when (item.shopType) {
                        6, 66, 60 -> {
                            Log.d("Warning", "findAndSetFavoriteStatus: some shop dashboard item types are not handled")
                        }

                        4 -> {
                            // Passing i limits the update to the carousel registered under this
                            // index; with none registered, nothing changes.
                            updateCarouselFavoriteStatus(restaurantId, status, i)
                        }

                        else -> {
                            if (item.id == restaurantId) {
                                item.isFavorite = status
                                notifyItemChanged(i)
                            }
                        }
                    }
                }
                i++
            }
        }
    }
}
