/*
 * A ConstraintLayout row that inflates a delivery-option layout and fills it from a
 * DeliveryOption, in one of two states. The disabled state shows a not-available text and icon.
 * The enabled state shows the logo, ETA, fee, minimum basket, separator dots and benefit icon.
 * setData stores the option in the view's tag, and isSelected, setSelected and onClick all read
 * that tag, so setData must run first for selection and clicks to carry an option. Row clicks go
 * to clickListener, while the info area goes to a separate info listener. When the logo request
 * ends, updateDiscountVisibility chooses between the benefit icon and the discount text.
 */
package com.dorvano.food.ui.customview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.dorvano.GetirApplicationTemp
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.core.designsystem.extensions.getOnPrimaryDarkColor
import com.dorvano.core.ui.customview.GARadioButton
import com.dorvano.getirfood.R
import com.dorvano.getirfood.domain.model.business.DashboardItemBO.DeliveryOption
import com.zaltario.extensions.ignoreException
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setVisible

class GADeliveryOptionRestaurantView : ConstraintLayout, View.OnClickListener {

    /**
     * Each lookup is lazy, so it resolves on first access, after initView has inflated the layout
     * into this view during construction.
     */
    private val logoImageView by lazy { findViewById<ImageView>(R.id.deliveryoption_logoImageView) }
    private val disabledLogoImageView by lazy { findViewById<ImageView>(R.id.deliveryoption_disabledLogoImageView) }
    private val etaTextView by lazy { findViewById<TextView>(R.id.deliveryoption_etaTextView) }
    private val deliveryAmountTextView by lazy { findViewById<TextView>(R.id.deliveryoption_deliveryAmountTextView) }
    private val deliveryAmountValueTextView by lazy { findViewById<TextView>(R.id.deliveryoption_deliveryAmountValueTextView) }
    private val minBasketTitleTextView by lazy { findViewById<TextView>(R.id.deliveryoption_minBasketTitleTextView) }
    private val notAvailableTextView by lazy { findViewById<TextView>(R.id.deliveryoption_notAvailableTextView) }
    private val dotFirstImageView by lazy { findViewById<ImageView>(R.id.deliveryoption_dotFirstImageView) }
    private val dotSecondImageView by lazy { findViewById<ImageView>(R.id.deliveryoption_dotSecondImageView) }
    private val gaRadioButton by lazy { findViewById<GARadioButton>(R.id.deliveryoption_gaRadioButton) }
    private val discountTitleTextView by lazy { findViewById<TextView>(R.id.deliveryoption_discountTitleTextView) }
    private val struckView by lazy { findViewById<View>(R.id.deliveryoption_struckView) }
    private val infoIconImageView by lazy { findViewById<ImageView>(R.id.deliveryOption_infoIcon) }
    private val clickableView by lazy { findViewById<View>(R.id.rowdeliveryoption_clickableView) }
    private val iconImageView by lazy { findViewById<ImageView>(R.id.restaurant_getir_ozel) }

    /**
     * Public and also overwritten by every setData call with a non-null option.
     */
    var clickListener: OnDeliveryOptionRestaurantViewClickListener? = null
    private var infoIconClickListener: OnDeliveryInfoIconClickListener? = null

    /**
     * Receives the option held in the clicked view's tag, or null when that tag is not a
     * DeliveryOption.
     */
    interface OnDeliveryOptionRestaurantViewClickListener {
        fun onDeliveryOptionClick(deliveryOption: DeliveryOption?)
    }

    /**
     * All three constructors call initView, so every creation path inflates the layout and sets
     * size, background and the row click handler.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        // Inflating with this as root attaches the layout's views as children, which the lazy
        // findViewById fields rely on.
        LayoutInflater.from(context).inflate(R.layout.row_delivery_option_restaurant, this)

        // Fixed 65dp row height converted to pixels; setData replaces these params with
        // wrap-content height in the disabled state.
        layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, CommonHelperImpl.getPixelValueOfDp(65f))
        setBackgroundColor(context.getOnPrimaryDarkColor())
        // The whole row routes clicks to onClick below.
        setOnClickListener(this)
    }

    // Shows the benefit icon when one is set, otherwise the discount amount if present.
    fun updateDiscountVisibility(deliveryOption: DeliveryOption) {
        val benefitIcon = deliveryOption.deliveryType.benefitIcon
        if (benefitIcon.isNullOrBlank()) {
            val discountAmount = deliveryOption.discountAmount
            // discountAmount may be null, so its value is read through a safe call before
            // isPresent checks it.
            if ((discountAmount?.value).isPresent()) {
                discountTitleTextView.text = deliveryOption.discountAmount.value
                discountTitleTextView.setVisible()
            } else {
                discountTitleTextView.setGone()
            }
        } else {
            discountTitleTextView.setGone()
            // Only made visible here; this method never hides iconImageView.
            iconImageView.setVisible()
        }
    }

    fun setInfoIconClickListener(onDeliveryInfoIconClickListener: OnDeliveryInfoIconClickListener) {
        infoIconClickListener = onDeliveryInfoIconClickListener
    }

    /**
     * Selection is read from the tagged model, not from View state, and is false when no
     * DeliveryOption is tagged.
     */
    override fun isSelected(): Boolean {
        val option = tag as? DeliveryOption
        return option?.isSelected ?: false
    }

    /**
     * Only this row registers this listener, so view.tag is the option stored by setData;
     * exceptions thrown by the callback are passed to ignoreException instead of propagating.
     */
    override fun onClick(view: View) {
        clickListener?.run {
            try {
                onDeliveryOptionClick(view.tag as? DeliveryOption)
            } catch (e: Exception) {
                ignoreException(e)
            }
        }
    }

    /**
     * A null option hides the whole row and leaves the previous listener and tag in place.
     */
    fun setData(deliveryOption: DeliveryOption?, onDeliveryOptionClickListener: OnDeliveryOptionRestaurantViewClickListener?, shouldShowInfoIcon: Boolean) {

        if (deliveryOption != null) {
            // The radio button is shown only for selectable options.
            gaRadioButton.setVisibility(if (deliveryOption.isSelectable) View.VISIBLE else View.GONE)
            if (deliveryOption.deliveryDisabled != null) {
                notAvailableTextView.setVisibility(View.VISIBLE)
                notAvailableTextView.text = deliveryOption.deliveryDisabled.text
                val options = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
                // The request is tied to the application instance, not to this view's host
                // lifecycle.
                Glide.with(GetirApplicationTemp.getInstance())
                    .load(deliveryOption.deliveryDisabled.icon)
                    .apply(options)
                    .into(disabledLogoImageView)
                disabledLogoImageView.setVisibility(View.VISIBLE)
                logoImageView.setVisibility(View.GONE)
                etaTextView.setVisibility(View.GONE)
                deliveryAmountTextView.setVisibility(View.GONE)
                minBasketTitleTextView.setVisibility(View.GONE)
                dotFirstImageView.setVisibility(View.GONE)
                dotSecondImageView.setVisibility(View.GONE)
                struckView.setVisibility(View.GONE)
                // Replaces the fixed 65dp height with wrap-content height plus an 8dp bottom
                // margin, so the row can grow to fit the not-available text.
                val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                params.bottomMargin = CommonHelperImpl.getPixelValueOfDp(8f)
                layoutParams = params
            } else {
                iconImageView.setVisibility(View.VISIBLE)
                disabledLogoImageView.setVisibility(View.GONE)
                logoImageView.setVisibility(View.VISIBLE)
                notAvailableTextView.setVisibility(View.GONE)
                // Discount text starts hidden and is decided later by updateDiscountVisibility
                // once the logo request ends.
                discountTitleTextView.setVisibility(View.GONE)
                infoIconImageView.visibility = if (shouldShowInfoIcon) View.VISIBLE else View.GONE
                clickableView.visibility = if (shouldShowInfoIcon) View.VISIBLE else View.GONE
                // The listener is attached even when the clickable area is hidden, and it forwards
                // to the info listener if one is set.
                clickableView.setOnClickListener { onInfoIconClicked() }
                val options = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
                iconImageView.setImageUrl(deliveryOption.deliveryType?.benefitIcon, true)
                Glide.with(GetirApplicationTemp.getInstance())
                    .load(deliveryOption.deliveryType.icon)
                    .apply(options)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                            updateDiscountVisibility(deliveryOption)
                            return false
                        }

                        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            updateDiscountVisibility(deliveryOption)
                            return false
                        }
                    })
                    .into(logoImageView)
                // ETA is shown only when its value is non-empty; otherwise its visibility is left
                // as it was.
                deliveryOption.estimatedDeliveryDuration?.run {
                    if (this.value.isNotEmpty()) {
                        etaTextView.text = this.value
                        etaTextView.setVisibility(View.VISIBLE)
                    }
                }
                // Fee text always shows when a fee exists, and its value appears in a separate
                // view only when non-empty; the first dot appears only if an ETA also exists.
                deliveryOption.deliveryFee?.run {
                    deliveryAmountTextView.text = this.text
                    deliveryAmountTextView.setVisibility(View.VISIBLE)
                    if (this.value?.isNotEmpty() == true) {
                        deliveryAmountValueTextView.text = this.value
                        deliveryAmountValueTextView.setVisibility(View.VISIBLE)
                    }
                    if (deliveryOption.estimatedDeliveryDuration != null) {
                        dotFirstImageView.setVisibility(View.VISIBLE)
                    } else {
                        dotFirstImageView.setVisibility(View.GONE)
                    }
                    // Shows the strike-through overlay over the fee when the fee is marked struck.
                    struckView.setVisibility(if (deliveryOption.deliveryFee.isStruck) View.VISIBLE else View.GONE)
                }
                deliveryOption.minBasketSize?.run {
                    // Title joins text and value with a space, e.g. text "Minimum" and value "50"
                    // give "Minimum 50"; a null or empty value leaves the text alone.
                    var title = this.text
                    if (this.value?.isNotEmpty() == true) {
                        title += " ${this.value}"
                    }
                    minBasketTitleTextView.text = title
                    minBasketTitleTextView.setVisibility(View.VISIBLE)
                    // The second dot appears if a fee or an ETA precedes the minimum basket;
                    // neither check hides it.
                    if (deliveryOption.deliveryFee != null) {
                        dotSecondImageView.setVisibility(View.VISIBLE)
                    }
                    if (deliveryOption.estimatedDeliveryDuration != null) {
                        dotSecondImageView.setVisibility(View.VISIBLE)
                    }
                }
            }
            // Stored after the layout is filled; onClick, isSelected and setSelected all depend on
            // this tag.
            clickListener = onDeliveryOptionClickListener
            tag = deliveryOption
        } else {
            visibility = View.GONE
        }
    }

    private fun onInfoIconClicked() {
        infoIconClickListener?.onInfoIconClick()
    }

    /**
     * Updates the radio button and the tagged option's selected flag; because isSelected is
     * overridden to read that flag, the model rather than View state holds selection.
     */
    override fun setSelected(selected: Boolean) {
        gaRadioButton.isSelected = selected
        val option = tag as? DeliveryOption
        if (option != null) {
            option.setSelected(selected)
            tag = option
        }
    }

    /**
     * Declared as a fun interface so callers can pass a lambda to setInfoIconClickListener.
     */
    fun interface OnDeliveryInfoIconClickListener {
        fun onInfoIconClick()
    }
}
