package com.dorvano.getirwater.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.dorvano.R
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.databinding.WaterBrandViewBinding
import com.dorvano.extensions.view.ViewUtils
import com.dorvano.presentation.base.utils.VisibilityUtils

class GAWaterBrandView(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet) {

    /**
     * inflate() with this as root attaches the layout here and returns this view, which the
     * binding then wraps.
     */
    private val binding: WaterBrandViewBinding = WaterBrandViewBinding.bind(
        (
                context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                ).inflate(R.layout.water_brand_view, this)
    )

    /**
     * Dimensions for the mini logo layout, converted from dp to pixels once at construction.
     */
    private val imageSize = CommonHelperImpl.getPixelValueOfDp(64f)
    private val verticalMargin = CommonHelperImpl.getPixelValueOfDp(8f)
    private val horizontalMargin = CommonHelperImpl.getPixelValueOfDp(15f)

    private var brandClosed: Boolean = false

    fun setBrandClosed(brandClosed: Boolean) {
        this.brandClosed = brandClosed
        // A closed brand shows both disabled overlays and hides the delivery time; reopening
        // reverses all three.
        if (brandClosed) {
            ViewUtils.show(binding.waterDisabledOverlayView)
            ViewUtils.hide(binding.waterDeliveryTime)
            ViewUtils.show(binding.waterDisabledImageOverlayView)
        } else {
            ViewUtils.hide(binding.waterDisabledOverlayView)
            ViewUtils.show(binding.waterDeliveryTime)
            ViewUtils.hide(binding.waterDisabledImageOverlayView)
        }
    }

    var closedBadgeText: String? = null
        set(value) {
            field = value
            // Only null hides the badge; an empty string still shows it, with no text.
            if (value == null) {
                ViewUtils.hide(binding.waterClosedTextView)
            } else {
                ViewUtils.show(binding.waterClosedTextView)
                binding.waterClosedTextView.text = value
            }
        }

    var brandName: String? = null
        set(value) {
            field = value
            binding.waterBrandName.text = value
        }

    var deliveryTimeRange: String? = null
        set(value) {
            field = value
            binding.waterDeliveryTime.text = value
        }

    /**
     * Set this after deliveryTimeRange. When a range is already present, a trailing space and a
     * dot at the end of the delivery time separate the two texts. A null value leaves the previous
     * text unchanged.
     */
    var openClosedTimeText: String? = null
        set(value) {
            field = value
            value?.let {
                if (!deliveryTimeRange.isNullOrEmpty()) {
                    binding.waterOpenClosedText.text = "$it "
                    binding.waterDeliveryTime.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        AppCompatResources.getDrawable(binding.waterDeliveryTime.context, R.drawable.ic_dot),
                        null
                    )
                } else {
                    binding.waterOpenClosedText.text = it
                }
            }
        }

    var rateVisibility: Boolean = true
        set(value) {
            field = value
            VisibilityUtils.setVisible(binding.rateView, value)
        }

    var rateCount: String? = null
        set(value) {
            field = value
            binding.rateView.ratingCount = value
        }

    var ratingPoint: Double = 0.0
        set(value) {
            field = value
            binding.rateView.ratingPoint = value
        }

    var imageUrl: String? = null
        set(value) {
            field = value
            // A null URL keeps whatever image was loaded before.
            value?.let {
                Glide.with(context).load(it).into(binding.waterBrandImage)
            }
        }

    var brandListener: BrandListener? = null
    var additionalTextListener: AdditionalTextListener? = null

    init {

        binding.waterBrandContainer.let {
            it.setOnClickListener { view ->
                onBrandClick(view)
            }
        }

        binding.waterAdditionalText.let {
            it.setOnClickListener { view ->
                this.onAdditionalTextClick(view)
            }
        }
    }

    private fun onAdditionalTextClick(view: View) {
        additionalTextListener?.onClick(view)
    }

    private fun onBrandClick(view: View) {
        brandListener?.onBrandClicked(view)
    }

    interface BrandListener {
        fun onBrandClicked(view: View)
    }

    /**
     * Apply mini logo ui specific changes
     */
    private fun setMiniLogoUi() {
        // Mini logo: 64 dp square image, 15 dp side margins and 8 dp top and bottom margins.
        // Reassigning layoutParams requests a new layout.
        binding.waterBrandImage.layoutParams = (binding.waterBrandImage.layoutParams as MarginLayoutParams).apply {
            width = imageSize
            height = imageSize
            setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin)
        }

        ViewUtils.hide(binding.waterAdditionalText)
        ViewUtils.hide(binding.waterInformationIconView)

        binding.waterDeliveryTime.layoutParams = (binding.waterDeliveryTime.layoutParams as MarginLayoutParams).apply {
            topMargin = verticalMargin
        }
        binding.waterOpenClosedText.layoutParams = (binding.waterOpenClosedText.layoutParams as MarginLayoutParams).apply {
            topMargin = verticalMargin
        }
    }

    fun setMiniLogo(minimum: Boolean) {
        setMiniLogoUi()
    }

    interface AdditionalTextListener {
        fun onClick(view: View)
    }
}
