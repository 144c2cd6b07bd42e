/*
 * Fills a bound delivery-option layout from its view data, hiding the whole view when no data is
 * set. When data exists, each row (logo, ETA, minimum basket, discount) is shown only if its
 * values are present. The base class's setViewData runs first, then mViewData is read and copied
 * into the binding's child views.
 */
package com.dorvano.local.ui.customview.deliveryoption

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.local.ui.R
import com.dorvano.local.ui.customview.BaseConstraintLayout
import com.dorvano.local.ui.databinding.ViewArtisanShopDeliveryOptionBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setVisibleOrGoneFlag

class ArtisanShopDeliveryOptionView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : BaseConstraintLayout<ArtisanShopDeliveryOptionViewData, ViewArtisanShopDeliveryOptionBinding>(
        context, attrs, defStyleAttr, ViewArtisanShopDeliveryOptionBinding::inflate) {

    override fun setViewData() {
        super.setViewData()
        // With no binding yet, nothing is shown or hidden.
        mViewBinding?.run {
            // Null data hides the root and returns before any child is updated, so children keep
            // their previous contents while hidden.
            if (mViewData == null) {
                root.setGone()
                return
            }
            // Visibility is restored because an earlier call with null data may have hidden the
            // root.
            root.setVisible()
            ivDeliveryLogo.setVisibleOrGoneFlag(mViewData?.iconURL.isPresent())
            mViewData?.run {
                // A null URL starts no Glide load, and the logo view is already set to gone.
                iconURL?.run {
                    Glide.with(root.context)
                            .load(this)
                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                            .into(ivDeliveryLogo)
                }
            }

            durationText.apply {
                text = mViewData?.eta
                setVisibleOrGoneFlag(mViewData?.eta.isPresent())
            }

            // Both values must be present. For example, an amount with a null title hides the
            // area, although its texts are still assigned.
            areaMinBasket.setVisibleOrGoneFlag(mViewData?.minBasketAmount.isPresent() && mViewData?.minBasketTitle.isPresent())
            minBasketTitle.apply {
                // The dot drawable is placed on the left only and is set again on every bind.
                this.setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(root.context, R.drawable.ic_artisan_dot),
                        null,
                        null,
                        null
                )
                text = mViewData?.minBasketTitle
            }
            minBasketAmount.text = mViewData?.minBasketAmount

            areaDiscount.setVisibleOrGoneFlag(mViewData?.discountAmount.isPresent())
            discountText.text = mViewData?.discountAmount
        }
    }
}
