package com.dorvano.local.basket.ui.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.domain.model.business.BasketItemModel
import com.dorvano.local.basket.ui.viewholder.ArtisanBasketProductViewHolder
import com.dorvano.local.basket.ui.viewholder.ArtisanSuggestionListViewHolder
import com.dorvano.local.basket.ui.viewmodel.ArtisanSuggestionProductUiModel
import com.dorvano.local.common.model.product.ArtisanProductBO
import com.dorvano.local.common.model.product.ArtisanProductOptionCategoryBO

/**
 * Basket rows: the order products of [basketItems], followed by one suggestion list row while
 * [suggestions] holds products.
 */
class ArtisanProductBasketRecyclerViewAdapter(
    private val shop: ArtisanDashboardItemBO?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemClickListener: OnItemClickListener? = null

    var basketItems: BasketItemModel? = null
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var suggestions: ArtisanSuggestionProductUiModel? = null
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private val products: List<ArtisanProductBO>
        get() = basketItems?.products.orEmpty()

    private val hasSuggestions: Boolean
        get() = suggestions?.artisanProduct.isNullOrEmpty().not()

    override fun getItemCount(): Int = products.size + if (hasSuggestions) 1 else 0

    override fun getItemViewType(position: Int): Int =
        if (position < products.size) AdapterType.TYPE_ORDER_PRODUCT.viewType else AdapterType.TYPE_SUGGESTION_LIST.viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (AdapterType.fromViewType(viewType)) {
            AdapterType.TYPE_SUGGESTION_LIST -> ArtisanSuggestionListViewHolder.create(parent)
            else -> ArtisanBasketProductViewHolder.create(parent)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ArtisanBasketProductViewHolder -> holder.bind(products[position], false, shop, onItemClickListener)
            is ArtisanSuggestionListViewHolder -> suggestions?.let { holder.bind(it, onItemClickListener) }
        }
    }

    enum class AdapterType(val viewType: Int) {
        TYPE_NONE(-1),
        TYPE_ORDER_PRODUCT(0),
        TYPE_SUGGESTION_LIST(1);

        companion object {
            fun fromViewType(viewType: Int): AdapterType? = values().firstOrNull { it.viewType == viewType }
        }
    }

    interface OnItemClickListener {
        fun onRemoveProductClick(shopId: String?, artisanProduct: ArtisanProductBO)

        fun onAddProductClick(shopId: String?, artisanProduct: ArtisanProductBO, isSuggestion: Boolean, position: Int)

        fun onProductClick(
            shop: ArtisanDashboardItemBO?,
            product: ArtisanProductBO,
            productIdFromBasket: String?,
            selectedOptions: ArrayList<ArtisanProductOptionCategoryBO>?,
            selectedAmount: ArtisanProductBO.ArtisanProductAmount?,
            basketCount: Int,
            note: String?
        )
    }
}
