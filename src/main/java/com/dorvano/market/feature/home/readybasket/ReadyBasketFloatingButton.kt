/*
 * A FrameLayout that inflates its own layout, shows up to four product thumbnails with a "+N" tile
 * for the rest, and shows a label with a trailing arrow icon. The binding is created in init, so
 * both setters can be called right after construction. setProductImages clears and rebuilds the
 * thumbnail row on every call, and setText replaces the label.
 */
package com.dorvano.market.feature.home.readybasket

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.R
import com.dorvano.market.databinding.HomeReadyBasketFloatingButtonBinding
import com.zaltario.extensions.setVisible

class ReadyBasketFloatingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    FrameLayout(context, attrs, defStyle) {
    private val binding: HomeReadyBasketFloatingButtonBinding

    init {
        // Inflated with attachToRoot true, so the layout's views become children of this
        // FrameLayout.
        binding =
            HomeReadyBasketFloatingButtonBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )
    }

    fun setProductImages(products: List<MarketProductBO>) {
        // Clearing first means a repeated call replaces the row instead of appending to it.
        binding.productsContainer.removeAllViews()

        // For example, 6 products give 4 thumbnails and 2 give 2.
        val displayCount = minOf(products.size, 4)

        for (i in 0 until displayCount) {
            val view = LayoutInflater.from(binding.root.context)
                .inflate(
                    R.layout.item_redirection_move_basket_product,
                    binding.productsContainer,
                    false
                )
            val image = view.findViewById<ImageView>(R.id.imageProductItem)

            Glide.with(image).load(products[i].squareThumbnailURL).into(image)

            binding.productsContainer.addView(view)
        }

        // With 6 products, one extra tile reads "+2". It reuses the thumbnail layout, but only its
        // count text is shown and no image is loaded.
        if (products.size > 4) {
            val view = LayoutInflater.from(binding.root.context).inflate(
                R.layout.item_redirection_move_basket_product, binding.productsContainer, false
            )
            val remainingCount = products.size - 4
            val countText = "+$remainingCount"
            view.findViewById<TextView>(R.id.textItemCount).apply {
                setVisible()
                text = countText
            }

            binding.productsContainer.addView(view)
        }

        // This drops the end margin of whichever tile is last. An empty list leaves no children,
        // so lastIndex is -1 and the step is skipped.
        val lastIndex = binding.productsContainer.childCount - 1
        if (lastIndex >= 0) {
            val lastChild = binding.productsContainer.getChildAt(lastIndex)
            val params = lastChild.layoutParams as? ViewGroup.MarginLayoutParams
            params?.setMarginEnd(0)
            lastChild.layoutParams = params
        }
    }

    fun setText(text: String) {
        // The trailing space is the character the icon span covers. "Go" becomes "Go ", and the
        // span covers index 2 to 3.
        val textWithIcon = "$text "
        val spannable = SpannableStringBuilder(textWithIcon)

        // If the drawable can't be loaded, the text is shown without the icon. The bounds are set
        // to the icon's own size so the span can draw it.
        ContextCompat.getDrawable(context, R.drawable.ic_arrow_right_white)?.apply {
            setBounds(
                0, 0, intrinsicWidth, intrinsicHeight
            )

            spannable.setSpan(
                CenteredImageSpan(this), textWithIcon.length - 1, textWithIcon.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.buttonText.text = spannable
    }

    companion object
}
