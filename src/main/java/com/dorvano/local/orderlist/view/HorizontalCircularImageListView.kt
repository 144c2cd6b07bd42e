/*
 * Shows a horizontal row of same-sized image tiles followed by an optional "+N" count tile.
 * setData clears the row, adds up to three image tiles whose pictures Glide loads into each
 * ImageView, and then adds one text tile for any remaining images. Each tile's size comes from one
 * dimension resource, and each tile except the first takes the overlap start margin. A null list
 * hides the row, while any non-null list, even an empty one, shows it.
 */
package com.dorvano.local.orderlist.view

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
import com.dorvano.R
import com.zaltario.extensions.gone
import com.zaltario.extensions.visible

class HorizontalCircularImageListView : LinearLayout {

    companion object {
        /**
         * Caps the number of image tiles: with five images, three are shown and the count tile
         * reads "+2".
         */
        const val MAX_ALLOWED_IMAGES = 3
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // 0 is LinearLayout.HORIZONTAL, so tiles are laid out side by side.
        orientation = 0
    }

    /**
     * setData calls this only after three images have been added, so the unconditional overlap
     * margin never lands on the first tile.
     */
    fun addOverflowCountView(productsCount: Int) {
        val imgSize = resources.getDimension(R.dimen.order_item_product_image_size).toInt()
        val textView = TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(imgSize, imgSize).apply {
                marginStart =
                    this@HorizontalCircularImageListView.resources.getDimension(R.dimen.order_item_product_margin_start_overlap)
                        .toInt()
            }
            background =
                ContextCompat.getDrawable(context, R.drawable.order_item_product_bg)
            try {
                typeface = ResourcesCompat.getFont(context, R.font.opensans_bold)
            } catch (e: Resources.NotFoundException) {
                // keep the default typeface when the font is unavailable
            }
            setTextColor(ContextCompat.getColor(context, R.color.ga_gray))
            // getDimension already returns pixels, so the size is passed as COMPLEX_UNIT_PX to
            // avoid scaling it a second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, this.resources.getDimension(R.dimen.order_item_product_count_text_size))
            text = "+$productsCount"
            gravity = Gravity.CENTER
        }
        addView(textView)
    }

    fun addImageView(index: Int, image: String?) {
        val imgSize = resources.getDimension(R.dimen.order_item_product_image_size).toInt()
        val imageView = ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(imgSize, imgSize).apply {
                // Index 0 gets no start margin, so the row begins flush and only later tiles take
                // the overlap margin.
                if (index >= 1) {
                    marginStart =
                        this@HorizontalCircularImageListView.resources.getDimension(R.dimen.order_item_product_margin_start_overlap)
                            .toInt()
                }
            }
            background = ContextCompat.getDrawable(context, R.drawable.order_item_product_bg)
            // Glide finishes loading after this returns, so the tile is added empty and filled in
            // later.
            Glide.with(context).load(image).into(this)
        }
        addView(imageView)
    }

    fun setData(images: List<String>?) {
        // Without clearing first, repeated calls would append new tiles after the old ones.
        removeAllViews()
        if (images != null) {
            var count = 0
            for (image in images.iterator()) {
                // Five images: the first three pass this check, the fourth finds count at 3, adds
                // "+2" (5 minus 3) and stops. Exactly three images never reach the else branch, so
                // no count tile appears.
                if (count < MAX_ALLOWED_IMAGES) {
                    addImageView(count, image)
                    count++
                } else {
                    addOverflowCountView(images.size - count)
                    break
                }
            }
            // An empty non-null list still makes the row visible, but with no children.
            visible()
            return
        }
        gone()
    }
}
