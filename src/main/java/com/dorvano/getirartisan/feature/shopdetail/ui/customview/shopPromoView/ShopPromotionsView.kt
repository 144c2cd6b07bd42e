/*
 * Shows a titled horizontal list of promo cards and passes card clicks to a callback set from
 * outside. The adapter receives onPromoClicked, which invokes the stored callback only if one
 * exists, so clicks before setOnPromoClickedCallback are ignored. setPromotions hides the whole
 * view when the list is empty and hands the list to the adapter. setItemsBackground forwards a
 * color int to the adapter.
 */
package com.dorvano.getirartisan.feature.shopdetail.ui.customview.shopPromoView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.ShopPromotionViewBinding
import com.dorvano.getirartisan.feature.shopdetail.ui.customview.shopPromoView.adapter.ShopPromoAdapter
import com.dorvano.getirartisan.feature.shopdetail.ui.customview.shopPromoView.adapter.ShopPromoItemItemDecoration

/**
 * The constructor requires a non-null AttributeSet.
 */
class ShopPromotionsView(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs) {

    private val binding = ShopPromotionViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private val adapter = ShopPromoAdapter(::onPromoClicked)

    private var promoClickCallback: ((ShopDetailPromoUIModel) -> Unit)? = null

    /**
     * The layout manager, adapter and spacing decoration are attached once here, so later calls
     * only change the data or the item color.
     */
    init {
        binding.promoList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.promoList.adapter = adapter
        binding.promoList.addItemDecoration(ShopPromoItemItemDecoration())
    }

    fun setItemsBackground(@ColorInt newItemBackground: Int) {
        adapter.setItemBackground(newItemBackground)
    }

    private fun onPromoClicked(promo: ShopDetailPromoUIModel) {
        promoClickCallback?.invoke(promo)
    }

    fun setOnPromoClickedCallback(callback: (ShopDetailPromoUIModel) -> Unit) {
        this.promoClickCallback = callback
    }

    fun setPromotions(promotions: ShopPromoViewUiModel, @ColorRes backgroundColor: Int? = null) {
        // The title and the list are still set when empty, so a later non-empty call only needs to
        // make the view visible again.
        isVisible = promotions.promos.isNotEmpty()
        binding.viewTitle.text = promotions.sectionTitle
        adapter.submitList(promotions.promos)
    }
}
