/*
 * Builds a horizontal strip of product thumbnails, showing at most three images followed by a "+N"
 * badge for the products left over. setProducts removes all children and rebuilds them on every
 * call. A null list hides the strip, while a non-null list shows it. An empty list leaves the
 * strip visible with no children.
 */
package com.dorvano.market.feature.orderlist.customview

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.dorvano.core.designsystem.extensions.getOnBackgroundColor
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.R
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

class ProductsOverlapView constructor(context: Context, attrs: AttributeSet?)
    : LinearLayout(context, attrs) {

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
    }

    /**
     * The badge has the same square size and background as a thumbnail, so it reads as a fourth
     * tile.
     */
    @SuppressLint("SetTextI18n")
    private fun addCountBadge(productsCount: Int) {
        val imageSize = resources.getDimension(R.dimen.order_item_product_image_size).toInt()
        val button = TextView(context)
        val imageParams = LinearLayout.LayoutParams(imageSize, imageSize)
        // The badge always gets the start margin, because it only ever follows at least three
        // images.
        imageParams.marginStart = resources.getDimension(R.dimen.order_item_product_margin_start_overlap).toInt()

        button.layoutParams = imageParams
        button.background = ContextCompat.getDrawable(button.context, R.drawable.order_item_product_bg)
        // If the font resource is not found, the badge keeps the default typeface instead of
        // crashing.
        try {
            button.typeface = ResourcesCompat.getFont(button.context, R.font.opensans_bold)
        } catch (ignored: Resources.NotFoundException) {
        }
        button.setTextColor(button.context.getOnBackgroundColor())
        // getDimension already returns pixels, so the size is set in px units to avoid scaling it
        // a second time.
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, button.resources.getDimension(R.dimen.order_item_product_count_text_size))
        button.text = "+$productsCount"
        button.gravity = Gravity.CENTER
        addView(button)
    }

    private fun addProductImage(index: Int, marketProductBO: MarketProductBO) {
        val imageSize = resources.getDimension(R.dimen.order_item_product_image_size).toInt()
        val imageView = ImageView(context)
        val imageParams = LinearLayout.LayoutParams(imageSize, imageSize)
        // The first image gets no start margin, so the strip starts flush and only later tiles are
        // shifted by the overlap dimension.
        if (index >= 1)
            imageParams.marginStart = resources.getDimension(R.dimen.order_item_product_margin_start_overlap).toInt()

        imageView.layoutParams = imageParams
        imageView.background = ContextCompat.getDrawable(imageView.context, R.drawable.order_item_product_bg)
        // Glide loads the thumbnail asynchronously, and the tile background shows until the image
        // arrives.
        Glide.with(imageView.context).load(marketProductBO.squareThumbnailURL).into(imageView)
        addView(imageView)
    }

    fun setProducts(products: List<MarketProductBO>?) {
        removeAllViews()
        // run returns Unit for a non-null list, so the elvis branch below runs only when products
        // is null.
        products?.run {
            this@ProductsOverlapView.setVisible()
            forEachIndexed { index, marketProductBO ->
                if (index < 3) {
                    addProductImage(index, marketProductBO)
                } else {
                    // Example: with 5 products, indexes 0 to 2 become images and index 3 adds a
                    // badge showing "+2" (5 - 3); 4 products give "+1", and exactly 3 give no
                    // badge.
                    addCountBadge(products.size - index)
                    // This is a non-local return from the inline lambdas, so it leaves setProducts
                    // right after the single badge.
                    return
                }
            }
        } ?: run {
            this@ProductsOverlapView.setGone()
        }
    }

    companion object
}
