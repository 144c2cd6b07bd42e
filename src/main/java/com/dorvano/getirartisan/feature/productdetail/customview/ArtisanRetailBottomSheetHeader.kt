/*
 * Retail variant of the bottom-sheet header. It is hidden at construction and shown by setData
 * when the model is non-null. setData fills the rounded product image, brand and name from the
 * model, and the specs row from a separate string supplied by the caller. Passing null hides the
 * header again.
 */
package com.dorvano.getirartisan.feature.productdetail.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.databinding.LayoutArtisanRetailProductBottomsheetHeaderBinding
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel
import com.zaltario.extensions.setTextOrHide

class ArtisanRetailBottomSheetHeader(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private val binding =
        LayoutArtisanRetailProductBottomsheetHeaderBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Hidden until setData receives a model.
        visibility = View.GONE
    }

    /**
     * selectedSpecs is taken from the caller, not from the model, so the specs row follows
     * whatever selection the caller has made.
     */
    fun setData(uiModel: ArtisanProductUIModel?, selectedSpecs: String?) {
        if (uiModel != null) {
            visibility = View.VISIBLE
            Glide.with(context)
                .load(
                    uiModel.imageURLs?.firstOrNull()
                )
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(8.dpToPx)
                    )
                )
                .into(binding.productImage)
            binding.productBrand.setTextOrHide(uiModel.brand)
            binding.productName.setTextOrHide(uiModel.name)
            binding.productSpecs.setTextOrHide(selectedSpecs)
        } else {
            // Only visibility changes here; the image and texts from the last bind stay in the
            // views.
            visibility = View.GONE
        }
    }

}
