/*
 * Shows a list of promo shops, each row holding a shop header view and a nested horizontal list of
 * that shop's products. ListAdapter compares submitted lists with PromoShopItemDiffUtil and
 * redraws only the rows that changed. Each row sends shop taps, product taps and favorite taps to
 * the constructor callbacks. For a favorite tap the row also passes itself as
 * FavoriteStatusChangeable, so the receiver can later rebind that row through
 * onFavoriteStatusChanged.
 */
package com.dorvano.local.promoshoplist.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel
import com.dorvano.getirartisan.ui.customview.shopview.ShopItemClickListener
import com.dorvano.local.promoshoplist.databinding.PromoShopListItemBinding
import com.dorvano.local.promoshoplist.ui.model.PromoShopUIModel

class ShopPromoListAdapter(
    private val onShopClicked: (PromoShopUIModel) -> Unit,
    private val onProductClicked: (ArtisanProductUIModel) -> Unit,
    private val onShopFavoriteClicked: (
        promoShopView: PromoShopUIModel,
        isFavorite: Boolean,
        position: Int,
        oldStatus: FavoriteStatusChangeable
    ) -> Unit
) : ListAdapter<PromoShopUIModel, ShopPromoListAdapter.PromoListViewHolder>(PromoShopItemDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoListViewHolder {
        val binding = PromoShopListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PromoListViewHolder(binding, onShopClicked, onProductClicked, onShopFavoriteClicked)
    }

    override fun onBindViewHolder(holder: PromoListViewHolder, position: Int) {
        // getItem reads from the list last submitted through ListAdapter, not from a list kept by
        // this class.
        val promoShopView = getItem(position)
        holder.bindPromoShop(promoShopView, position)
    }

    class PromoListViewHolder(
        private val binding: PromoShopListItemBinding,
        private val onShopClicked: (PromoShopUIModel) -> Unit,
        private val onProductClicked: (ArtisanProductUIModel) -> Unit,
        private val onFavoriteShopClicked: (
            promoShopView: PromoShopUIModel,
            isFavorite: Boolean,
            position: Int,
            oldStatus: FavoriteStatusChangeable
        ) -> Unit
    ) : RecyclerView.ViewHolder(binding.root), FavoriteStatusChangeable {


        fun bindPromoShop(promoShopView: PromoShopUIModel, position: Int) {
            with(binding) {
                // Nothing in the row is bound when shop is null.
                promoShopView.shop?.let { shopValue ->
                    shopView.bindView(shopValue, object : ShopItemClickListener {
                        override fun onProductClick(
                            shopId: String,
                            productId: String?,
                            masterProductId: Int?,
                            position: Int,
                            shelfId: String?
                        ) {

                        }

                        override fun onShopClick(id: String, index: Int) {
                            onShopClicked.invoke(promoShopView)
                        }

                        override fun onFavoriteClick(
                            id: String,
                            name: String,
                            isFavorite: Boolean,
                            index: Int
                        ) {
                            // Passes the index reported by the shop view, not this holder's
                            // adapter position, together with the holder itself as the object to
                            // call back once the favorite change is known.
                            onFavoriteShopClicked.invoke(
                                promoShopView,
                                isFavorite,
                                index,
                                this@PromoListViewHolder
                            )
                        }

                    }, position, false, false)

                    // A new product adapter is built on every bind, so nothing is carried over
                    // from the shop this recycled row showed before; its "see all" action opens
                    // the same shop callback as tapping the shop.
                    val productAdapter = ShopPromoListProductAdapter(
                        onProductClicked = { product -> onProductClicked.invoke(product) },
                        onSeeAllButton = { onShopClicked.invoke(promoShopView) }
                    )
                    recyclerProductList.adapter = productAdapter
                    productAdapter.submitList(promoShopView.productList)
                }
            }
        }

        /**
         * Rebinds the whole row with the updated model, which rebuilds the shop view and the
         * nested product list as well.
         */
        override fun onFavoriteStatusChanged(promoShopView: PromoShopUIModel, position: Int) {
            bindPromoShop(promoShopView, position)
        }
    }

    class PromoShopItemDiffUtil : DiffUtil.ItemCallback<PromoShopUIModel>() {
        /**
         * Rows count as the same item when the merchantId matches, so a shop whose other fields
         * change is updated in place and not removed and re-added.
         */
        override fun areItemsTheSame(oldItem: PromoShopUIModel, newItem: PromoShopUIModel): Boolean {
            return oldItem.merchantId == newItem.merchantId
        }

        override fun areContentsTheSame(oldItem: PromoShopUIModel, newItem: PromoShopUIModel): Boolean {
            // Relies on the model's equals; any field difference triggers a rebind of that row.
            return oldItem == newItem
        }
    }
}
