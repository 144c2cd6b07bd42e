/*
 * Bottom-sheet header for a product: it stays hidden until setData gets a non-null model, then
 * fills the image, name, description and price rows from that model. The image is the model's
 * first URL, loaded by Glide with rounded corners. The struck-out price and amount rows are shown
 * or set to GONE, depending on whether their text is empty, through private TextView extensions in
 * the companion. Calling setData with null hides the whole header again.
 */
package com.dorvano.getirartisan.feature.productdetail.customview

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dorvano.commonlibrary.extensions.ifNotEmptyOrNull
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.databinding.LayoutArtisanProductBottomsheetHeaderBinding
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel
import com.zaltario.extensions.setTextOrHide

class ArtisanProductBottomSheetHeader(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    companion object {
        /**
         * Shows the struck-out price row. The displayed text comes from the model's
         * struckPriceText, not from the struckPrice argument.
         */
        private fun TextView.showStruckPrice(
            artisanProductUIModel: ArtisanProductUIModel,
            struckPrice: String,
        ) {
            text = artisanProductUIModel.struckPriceText
            // Assigns the flag rather than OR-ing it in, so this flag set is what the view ends up
            // with.
            paintFlags =
                Paint.STRIKE_THRU_TEXT_FLAG
            visibility = View.VISIBLE
        }

        private fun TextView.hideStruckPrice() {
            paintFlags =
                Paint.STRIKE_THRU_TEXT_FLAG.inv()
            visibility = View.GONE
        }

        private fun TextView.setAmountText(amount: String) {
            // Prefixes a space, so an amount of "2 kg" is displayed as " 2 kg", separated from
            // whatever sits next to it in the layout.
            text = " $amount"
            visibility = View.VISIBLE
        }

        private fun TextView.hideAmountText() {
            visibility = View.GONE
        }
    }

    /**
     * Inflating with this as parent attaches the layout's views directly under this
     * ConstraintLayout.
     */
    private val binding =
        LayoutArtisanProductBottomsheetHeaderBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Starts hidden so an empty header never shows before setData has run.
        visibility = View.GONE
    }

    fun setData(uiModel: ArtisanProductUIModel?) {
        if (uiModel != null) {
            visibility = View.VISIBLE
            Glide.with(context)
                .load(
                    uiModel.imageURLs?.firstOrNull()
                )
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(16.dpToPx)
                    )
                )
                .into(binding.productImage)
            binding.productName.setTextOrHide(uiModel.name)
            binding.productDescription.setTextOrHide(uiModel.description)
            binding.productPrice.setTextOrHide(
                uiModel.priceText
            )
            binding.productStructPrice.run {
                // The first lambda receives the text as its receiver, which is why this is passed
                // on as the string. The else branch hides the row.
                uiModel.struckPriceText.ifNotEmptyOrNull(
                    func = { showStruckPrice(uiModel, this) },
                    elseFunc = { hideStruckPrice() },
                )
            }

            binding.productAmount.run {
                uiModel.amountText.ifNotEmptyOrNull(
                    func = { setAmountText(this) },
                    elseFunc = { hideAmountText() },
                )
            }
        } else {
            // A null model hides the header but leaves the previously bound views unchanged.
            visibility = View.GONE
        }
    }

}
