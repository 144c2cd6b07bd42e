/*
 * Shows one water brand card inflated from water_brand_view. Each public property has a setter
 * that stores the value and pushes it straight into the bound views. setBrandClosed switches the
 * closed overlays, and setMiniLogo applies a smaller image with tighter margins. Clicks on the
 * card frame and on the additional text are passed to optional listeners. Because
 * openClosedTimeText reads deliveryTimeRange, deliveryTimeRange has to be set first for the
 * separator to appear.
 */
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
import com.dorvano.water.temp.databinding.WaterBrandViewBinding
import com.dorvano.extensions.view.ViewUtils
import com.dorvano.presentation.base.utils.VisibilityUtils

class GAWaterBrandView(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet) {

    /**
     * Inflating with this view as root attaches the layout's children directly to this
     * ConstraintLayout, and the binding is made over that root.
     */
    private val binding: WaterBrandViewBinding = WaterBrandViewBinding.bind(
        (
                context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                ).inflate(R.layout.water_brand_view, this)
    )

    /**
     * Converted from dp to pixels once at construction: a 64 dp image with 8 dp vertical and 15 dp
     * horizontal margins, used only by the mini logo layout.
     */
    private val imageSize = CommonHelperImpl.getPixelValueOfDp(64f)
    private val verticalMargin = CommonHelperImpl.getPixelValueOfDp(8f)
    private val horizontalMargin = CommonHelperImpl.getPixelValueOfDp(15f)

    private var brandClosed: Boolean = false

    fun setBrandClosed(brandClosed: Boolean) {
        this.brandClosed = brandClosed
        // A closed brand hides the delivery time and shows both overlays; opening reverses all
        // three.
        if (brandClosed) {
            ViewUtils.show(binding.disabledOverlay)
            ViewUtils.hide(binding.deliveryTime)
            ViewUtils.show(binding.disabledImageOverlay)
        } else {
            ViewUtils.hide(binding.disabledOverlay)
            ViewUtils.show(binding.deliveryTime)
            ViewUtils.hide(binding.disabledImageOverlay)
        }
    }

    var closedBadgeText: String? = null
        set(value) {
            field = value
            // Null hides the badge; any non-null value, even an empty string, shows it.
            if (value == null) {
                ViewUtils.hide(binding.closedText)
            } else {
                ViewUtils.show(binding.closedText)
                binding.closedText.text = value
            }
        }

    var brandName: String? = null
        set(value) {
            field = value
            binding.brandName.text = value
        }

    var deliveryTimeRange: String? = null
        set(value) {
            field = value
            binding.deliveryTime.text = value
        }

    var openClosedTimeText: String? = null
        set(value) {
            field = value
            // Null leaves the previous text in place. When a delivery range is already set, the
            // text gets a trailing space and a dot drawable is added at the end of the delivery
            // time view to separate the two; otherwise the text is shown as is.
            value?.let {
                if (!deliveryTimeRange.isNullOrEmpty()) {
                    binding.openClosedTime.text = "$it "
                    binding.deliveryTime.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        AppCompatResources.getDrawable(binding.deliveryTime.context, R.drawable.ic_dot),
                        null
                    )
                } else {
                    binding.openClosedTime.text = it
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
            // Null keeps whatever image is already loaded; Glide loads into brandImage
            // asynchronously.
            value?.let {
                Glide.with(context).load(it).into(binding.brandImage)
            }
        }

    var brandListener: BrandListener? = null
    var additionalTextListener: AdditionalTextListener? = null

    init {

        // Listeners are read at click time, so a listener set after construction still receives
        // clicks, and a null listener makes the click do nothing.
        binding.clickableFrame.let {
            it.setOnClickListener { view ->
                onBrandClick(view)
            }
        }

        binding.additionalText.let {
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
        // Assigning the changed params back makes the view request a new layout; the cast requires
        // the parent to supply margin params.
        binding.brandImage.layoutParams = (binding.brandImage.layoutParams as MarginLayoutParams).apply {
            width = imageSize
            height = imageSize
            setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin)
        }

        ViewUtils.hide(binding.additionalText)
        ViewUtils.hide(binding.informationIcon)

        binding.deliveryTime.layoutParams = (binding.deliveryTime.layoutParams as MarginLayoutParams).apply {
            topMargin = verticalMargin
        }
        binding.openClosedTime.layoutParams = (binding.openClosedTime.layoutParams as MarginLayoutParams).apply {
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
