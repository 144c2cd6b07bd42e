/*
 * A card view that inflates the water brand layout into itself and shows one brand. Each property
 * setter pushes its value straight into a bound child view: the name, the image (loaded with
 * Glide), the delivery time, the open/closed text, the rating, and the badges. Clicks on the
 * additional text and on the inner layout go to two optional listeners. `setBrandClosed` toggles
 * the disabled overlays, and `setMiniLogo` switches to the compact layout. `openClosedTimeText`
 * reads `deliveryTimeRange`, so set the range first if the separator dot should appear.
 */
package com.dorvano.water.temp.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.water.temp.R
import com.dorvano.water.temp.common.listeners.WaterBrandViewListener
import com.dorvano.water.temp.databinding.WaterBrandViewBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setVisibleOrGoneFlag
import com.zaltario.extensions.updateVisibility

class GAWaterBrandView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private val binding: WaterBrandViewBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with `this` as the parent attaches the layout's views to this card and returns
        // the card itself, so `bind` receives this view.
        val view = inflater.inflate(R.layout.water_brand_view, this)

        binding = WaterBrandViewBinding.bind(view)

        // The listener is read at click time, not here, so it can be assigned after construction.
        binding.additionalText.setOnClickListener {
            additionalTextListener?.onClick(it)
        }

        binding.constraintLayout.setOnClickListener {
            brandListener?.onBrandViewClicked(it)
        }
    }

    var additionalTextListener: AdditionalTextListener? = null

    var brandListener: WaterBrandViewListener? = null

    /**
     * Property initializers write the backing field without running the setter, so these defaults
     * leave the child views as the layout defines them.
     */
    var brandName: String? = null
        set(value) {
            field = value
            binding.brandName.text = value
        }

    var imageUrl: String? = null
        set(value) {
            field = value
            // A null URL skips loading, so an image loaded earlier stays shown.
            if (value != null) {
                Glide.with(context).load(value).into(binding.brandImage)
            }
        }

    var deliveryTimeRange: String? = null
        set(value) {
            field = value
            binding.deliveryTime.text = value
        }

    var openClosedTimeText: String? = null
        set(value) {
            field = value
            if (value != null) {
                // For example, with a range "30-45 min" and the value "Open", the text becomes
                // "Open " and a dot appears after the delivery time. With a null or empty range,
                // the text is just "Open". A null value leaves the text as it was.
                if (deliveryTimeRange.isNullOrEmpty()) {
                    binding.openClosedTime.text = value
                } else {
                    binding.openClosedTime.text = "$value "
                    // The arguments are start, top, end and bottom drawables, so the dot sits at
                    // the end of the delivery time text.
                    binding.deliveryTime.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        AppCompatResources.getDrawable(binding.deliveryTime.context, R.drawable.ic_dot),
                        null
                    )
                }
            }
        }

    var rateCount: String? = null
        set(value) {
            field = value
            binding.rateView.setRatingCount(value)
        }

    var rateVisibility: Boolean = true
        set(value) {
            field = value
            binding.rateView.updateVisibility(value)
        }

    var ratingPoint: Double = 0.0
        set(value) {
            field = value
            binding.rateView.setRatingPoint(value)
        }

    /**
     * Writing this field directly changes only the flag; the overlays are updated only through
     * `setBrandClosed`.
     */
    internal var brandClosed: Boolean = false

    fun isBrandClosed(): Boolean = brandClosed

    fun setBrandClosed(brandClosed: Boolean) {
        this.brandClosed = brandClosed
        // Closing shows both overlays and removes the delivery time from the layout, so it takes
        // no space.
        if (brandClosed) {
            binding.waterDisabledOverlayView.setVisible()
            binding.deliveryTime.setGone()
            binding.waterDisabledImageOverlayView.setVisible()
        } else {
            binding.waterDisabledOverlayView.setGone()
            binding.deliveryTime.setVisible()
            binding.waterDisabledImageOverlayView.setGone()
        }
    }

    var closedBadgeText: String? = null
        set(value) {
            field = value
            // A null value hides the badge; any other value shows it with that text.
            if (value != null) {
                binding.waterClosedTextView.setVisible()
                binding.waterClosedTextView.text = value
            } else {
                binding.waterClosedTextView.setGone()
            }
        }

    var exchangeBadgeVisibility: Boolean = false
        set(value) {
            field = value
            // The icon and the text always share the same visibility.
            binding.waterExchangeBadgeInformationIconView.setVisibleOrGoneFlag(value)
            binding.exchangeBadgeText.setVisibleOrGoneFlag(value)
        }

    internal var miniLogo: Boolean = false

    fun isMiniLogo(): Boolean = miniLogo

    fun setMiniLogo(miniLogo: Boolean) {
        this.miniLogo = miniLogo
        applyLayout()
    }

    /**
     * These pixel sizes are computed once per instance from 64dp, 8dp and 15dp.
     */
    private val imageSize = CommonHelperImpl.getPixelValueOfDp(64f)

    private val verticalMargin = CommonHelperImpl.getPixelValueOfDp(8f)

    private val horizontalMargin = CommonHelperImpl.getPixelValueOfDp(15f)

    // Compact logo layout: resizes the brand image, hides the additional info and tightens the text margins.
    fun applyLayout() {
        (binding.brandImage.layoutParams as MarginLayoutParams).also {
            // The cast assumes the image's layout params are margin params; any other type throws
            // here.
            it.width = imageSize
            it.height = imageSize
            it.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin)

            // The mutated params are assigned back so the view is laid out again with the new
            // size.
            binding.brandImage.layoutParams = it
        }

        binding.additionalText.setGone()
        binding.waterInformationIconView.setGone()

        val deliveryTimeParams =
            (binding.deliveryTime.layoutParams as MarginLayoutParams).also { it.topMargin = verticalMargin }
        val openClosedTimeParams =
            (binding.openClosedTime.layoutParams as MarginLayoutParams).also { it.topMargin = verticalMargin }

        binding.deliveryTime.layoutParams = deliveryTimeParams

        binding.openClosedTime.layoutParams = openClosedTimeParams
    }

    interface AdditionalTextListener {
        fun onClick(view: View)
    }
}
