/*
 * A ConstraintLayout that shows one shop's shelf of discounted products as a horizontal list.
 * setDiscountedProducts stores the shop, the listeners and the products, and keeps at most the
 * first ten products. If none remain it hides the whole view; otherwise it binds the title, the
 * "see all" button and the list, in that order. The adapter is built on the first bind that has a
 * shop, and appendProducts, updateProduct and notifyAdapterChanged only reach it once it exists.
 */
package com.dorvano.getirartisan.feature.shopdetail.ui.customview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.R
import com.dorvano.databinding.LayoutShopDetailDiscountedProductsBinding
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel
import com.dorvano.getirartisan.feature.shopdetail.ui.activity.adapter.ShelfDiscountedProductAdapter
import com.dorvano.getirartisan.feature.shopdetail.ui.model.ShelfUIModel

class ShopDiscountedProductsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val binding =
        LayoutShopDetailDiscountedProductsBinding.inflate(LayoutInflater.from(context), this)

    private var adapter: ShelfDiscountedProductAdapter? = null

    private var shelfUiModel: ShelfUIModel? = null
    private var shelfPosition: Int = 0
    private var productCount: Int = 0
    /**
     * After setDiscountedProducts this holds only the trimmed list of at most ten items, and it is
     * the list that updateProduct searches.
     */
    var products: ArrayList<ArtisanProductUIModel> = arrayListOf()
        private set
    private var shop: ArtisanDashboardItemBO? = null
    private var funnelStartedFrom: String? = null
    private var screenWidth: Int = 0
    private var artisanProductClickListener: ShelfDiscountedProductAdapter.ArtisanProductClickListener? =
        null
    private var seeAllButtonClickListener: SeeAllButtonClickListener? = null

    fun setDiscountedProducts(
        shelfUiModel: ShelfUIModel,
        shelfPosition: Int,
        allProducts: ArrayList<ArtisanProductUIModel>?,
        shop: ArtisanDashboardItemBO?,
        funnelStartedFrom: String?,
        screenWidth: Int,
        artisanProductClickListener: ShelfDiscountedProductAdapter.ArtisanProductClickListener?,
        seeAllButtonClickListener: SeeAllButtonClickListener?,
    ) {
        this.shop = shop
        this.funnelStartedFrom = funnelStartedFrom
        this.screenWidth = screenWidth
        this.shelfPosition = shelfPosition
        this.shelfUiModel = shelfUiModel
        this.artisanProductClickListener = artisanProductClickListener
        this.seeAllButtonClickListener = seeAllButtonClickListener

        // A null allProducts reuses the list stored by the previous call. That list was already
        // trimmed, so productCount then counts ten at most and the "see all" button stays hidden.
        if (allProducts != null) {
            this.products = allProducts
        }
        // Only the first 10 products are shown; the full count drives the "see all" button
        this.productCount = this.products.size
        this.products = this.products.take(10).toCollection(arrayListOf())

        if (this.products.isNotEmpty()) {
            visibility = View.VISIBLE
            bindTitle()
            updateSeeAllButton()
            bindProducts()
        } else {
            visibility = View.GONE
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notifyAdapterChanged() {
        adapter?.notifyDataSetChanged()
    }

    private fun bindProducts() {
        val recyclerView = binding.recyclerView
        // The adapter is created once and only when shop is non-null. A first bind without a shop
        // leaves no adapter, so the updateProducts call below does nothing. Later binds keep the
        // adapter's first shop, funnelStartedFrom and screenWidth, and replace only its products.
        if (adapter == null && shop != null) {
            adapter =
                ShelfDiscountedProductAdapter(
                    shop!!,
                    funnelStartedFrom,
                    "__discounted_product_category",
                    screenWidth
                )

            with(adapter as ShelfDiscountedProductAdapter) {
                clickListener = artisanProductClickListener
                recyclerView.adapter = this
            }

            with(recyclerView) {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }
        }
        adapter?.updateProducts(products)
    }

    private fun updateSeeAllButton() {
        // The check uses the count from before trimming. With 25 products the button is shown with
        // "25" formatted into its text; with exactly 10 it is hidden.
        if (productCount > 10) {
            with(binding.seeAllTextView) {
                isVisible = true
                text = String.format(
                    context.getString(R.string.artisan_see_all_text), productCount.toString()
                )
                // The click reports the shelfPosition stored by the most recent
                // setDiscountedProducts call.
                setOnClickListener(::onSeeAllButtonClicked)
            }
        } else {
            binding.seeAllTextView.isGone = true
        }
    }

    private fun bindTitle() {
        binding.titleTextView.text = shelfUiModel?.title
    }

    /**
     * The new items go only to the adapter and are not added to products, so updateProduct never
     * finds them.
     */
    fun appendProducts(products: ArrayList<ArtisanProductUIModel>) {
        adapter?.submitProducts(products)
    }

    fun updateProduct(product: ArtisanProductUIModel) {
        if (products.isNotEmpty()) {
            // Products are matched by id and the first match wins. That index refers to the
            // trimmed list, which lines up with the adapter's order only until items are appended.
            val productPosition = products.indexOfFirst { it.id == product.id }
            if (productPosition != -1) {
                adapter?.updateProduct(product, productPosition)
            }
        }
    }

    private fun onSeeAllButtonClicked(view: View) {
        seeAllButtonClickListener?.onSeeAllClick(shelfPosition)
    }

    interface SeeAllButtonClickListener {
        fun onSeeAllClick(shelfPosition: Int)
    }
}
