/*
 * A ConstraintLayout row that inflates a delivery-option layout and shows one DeliveryOption,
 * either as a disabled notice with its own icon or as a logo with ETA, fee and minimum-basket
 * details separated by dots. setData binds the option, both listeners and the view tag, and
 * everything else reads that state. Row and info-icon clicks are routed through onClick to
 * OnDeliveryOptionShopViewClickListener. Selection is stored on the tagged DeliveryOption rather
 * than in View state. The logo is loaded by Glide into a custom target, which notifies
 * OnDeliveryOptionViewListener once the drawable is set.
 */
package com.dorvano.getirartisan.ui.customview.deliveryoptionview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.dorvano.GetirApplicationTemp
import com.dorvano.R
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.core.designsystem.extensions.getOnPrimaryDarkColor
import com.dorvano.core.ui.customview.GARadioButton
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO.DeliveryOption
import com.zaltario.extensions.ignoreException
import com.zaltario.extensions.spamProtectedClick

class GADeliveryOptionShopView : ConstraintLayout,
    View.OnClickListener {

    /**
     * Each child is looked up lazily on first access. The delegates are created by the property
     * initializers, which run before the init block, so inflateLayout can use them right after
     * inflating the children.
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
    /**
     * This field is internal rather than private, so other code in the same module can reach the
     * discount label.
     */
    internal val discountTitleTextView by lazy { findViewById<TextView>(R.id.deliveryoption_discountTitleTextView) }
    private val struckView by lazy { findViewById<View>(R.id.deliveryoption_struckView) }
    private val infoImageView by lazy { findViewById<View>(R.id.deliveryoption_informationImageView) }
    private val dynamicDeliveryInfoImageView by lazy { findViewById<ImageView>(R.id.deliveryoption_dynamicDeliveryInfoImageView) }
    private val scheduledDeliveryInfoImageView by lazy { findViewById<ImageView>(R.id.deliveryoption_scheduled_delivery_InfoImageView) }

    private val subscriptionLogo by lazy {
        findViewById<ImageView>(R.id.logo_subscribed)
    }

    /**
     * Holds the last non-null option passed to setData. A later call with null hides the view but
     * keeps this value.
     */
    var deliveryOption: DeliveryOption? = null
    /**
     * Stays null until setData runs, so any click before then is ignored.
     */
    var clickListener: OnDeliveryOptionShopViewClickListener? = null

    /**
     * Set only in setData and read by the Glide target once the logo drawable has been applied.
     */
    private var resourceListener: OnDeliveryOptionViewListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * All three constructors share this block, so the layout is inflated however the view is
     * created.
     */
    init {
        inflateLayout()
    }

    private fun inflateLayout() {
        LayoutInflater.from(context).inflate(R.layout.row_delivery_option_shop, this)
        // A fixed 65dp row height. The disabled branch of setData later replaces it with
        // wrap-content and an 8dp bottom margin.
        this.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonHelperImpl.getPixelValueOfDp(65.0f))
        setBackgroundColor(context.getOnPrimaryDarkColor())
        setOnClickListener(this)
        infoImageView.setOnClickListener(this)
        dynamicDeliveryInfoImageView.setOnClickListener(this)
        // The scheduled-delivery icon goes through spamProtectedClick with a 3000 ms argument. It
        // reports the current deliveryOption and does nothing while the option or clickListener is
        // null.
        scheduledDeliveryInfoImageView.spamProtectedClick(3000L) {
            deliveryOption?.let { clickListener?.onScheduledDeliveryInfoClick(it) }
        }
    }

    /**
     * Selection is read from the DeliveryOption stored in the tag. It returns false before setData
     * has tagged the view, or when the tag is some other type.
     */
    override fun isSelected(): Boolean {
        val item = tag as? DeliveryOption
        return item !== null && item.isSelected
    }

    /**
     * Dispatches by view id. The row itself and any other view that uses this listener fall
     * through to the else branch.
     */
    override fun onClick(v: View) {
        clickListener?.let {
            when (v.id) {
                infoImageView.id -> {
                    it.onInfoClick()
                }
                dynamicDeliveryInfoImageView.id -> {
                    it.onDynamicDeliveryInfoClick()
                }
                scheduledDeliveryInfoImageView.id -> {
                    deliveryOption?.let { option ->
                        it.onScheduledDeliveryInfoClick(option)
                    }
                }
                else -> {
                    try {
                        // For the row, the tag is the option set in setData. For a view without
                        // such a tag, the safe cast passes null. An exception thrown by the
                        // listener is handed to ignoreException instead of propagating.
                        it.onItemClick(v.tag as? DeliveryOption)
                    } catch (ignore: Exception) {
                        ignoreException(ignore)
                    }
                }
            }
        }
    }

    /**
     * A null option only hides the whole view, leaving listeners, tag and the previous option
     * untouched. A non-null option is rendered first, and the listeners and tag are assigned after
     * that.
     */
    fun setData(
        deliveryOption: DeliveryOption?,
        showInfoView: Boolean,
        hasDynamicDeliveryInfoIcon: Boolean,
        listener: OnDeliveryOptionShopViewClickListener?,
        onResourceListener: OnDeliveryOptionViewListener
    ) {
        if (deliveryOption != null) {
            this.deliveryOption = deliveryOption
            gaRadioButton.visibility = if (deliveryOption.isSelectable) View.VISIBLE else View.GONE
            infoImageView.visibility = if (showInfoView) View.VISIBLE else View.GONE
            dynamicDeliveryInfoImageView.visibility = if (hasDynamicDeliveryInfoIcon) View.VISIBLE else View.GONE
            // The disabled layout is used only when deliveryDisabled is set and there is no
            // scheduledDelivery. If both are set, the normal branch runs and the ETA shows the
            // scheduled text alone.
            if (deliveryOption.deliveryDisabled != null && deliveryOption.scheduledDelivery == null) {
                notAvailableTextView.visibility = View.VISIBLE
                notAvailableTextView.text = deliveryOption.deliveryDisabled!!.text
                val requestOptions = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
                // The Glide request is tied to the application instance rather than to this view's
                // lifecycle.
                Glide.with(GetirApplicationTemp.getInstance()).load(deliveryOption.deliveryDisabled!!.icon).apply(requestOptions).into(disabledLogoImageView)
                disabledLogoImageView.visibility = View.VISIBLE
                logoImageView.visibility = View.GONE
                etaTextView.visibility = View.GONE
                deliveryAmountTextView.visibility = View.GONE
                minBasketTitleTextView.visibility = View.GONE
                dotFirstImageView.visibility = View.GONE
                dotSecondImageView.visibility = View.GONE
                struckView.visibility = View.GONE
                // Replaces the fixed 65dp height so the disabled message can size the row, and
                // adds an 8dp gap below it.
                val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                params.bottomMargin = CommonHelperImpl.getPixelValueOfDp(8.0f)
                layoutParams = params
            } else {
                // The subscription logo is only ever made visible here, and nothing in setData
                // hides it again.
                deliveryOption.subscriptionIcon?.also { icon ->
                    subscriptionLogo.visibility = View.VISIBLE
                    Glide.with(GetirApplicationTemp.getInstance())
                        .load(icon)
                        .into(subscriptionLogo)
                }
                disabledLogoImageView.visibility = View.GONE

                logoImageView.visibility = View.VISIBLE

                notAvailableTextView.visibility = View.GONE
                // The discount label starts hidden. Only the Glide listener shows it, after the
                // logo load either succeeds or fails.
                discountTitleTextView.visibility = View.GONE

                val requestOptions = RequestOptions.diskCacheStrategyOf(
                    DiskCacheStrategy.ALL
                )

                Glide
                    .with(GetirApplicationTemp.getInstance())
                    .load(deliveryOption.deliveryType?.icon)
                    .apply(requestOptions)
                    .listener(object : RequestListener<Drawable> {
                        // On failure, the same discount rule as for success applies: show the
                        // label only when discountAmount has a non-empty value. Returning false
                        // leaves the failure handling to Glide and the target.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            if (deliveryOption.discountAmount != null && deliveryOption.discountAmount!!.value.isNotEmpty()) {
                                discountTitleTextView.text = deliveryOption.discountAmount!!.value
                                discountTitleTextView.visibility = View.VISIBLE
                            } else {
                                discountTitleTextView.visibility = View.GONE
                            }
                            return false
                        }

                        // Returning false lets Glide go on to deliver the drawable to the
                        // CustomTarget below.
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            if (deliveryOption.discountAmount != null && deliveryOption.discountAmount!!.value.isNotEmpty()) {
                                discountTitleTextView.text = deliveryOption.discountAmount!!.value
                                discountTitleTextView.visibility = View.VISIBLE
                            } else {
                                discountTitleTextView.visibility = View.GONE
                            }
                            return false
                        }

                    })
                    .into(object : CustomTarget<Drawable>() {
                        // The drawable is set by hand because the request targets a CustomTarget
                        // rather than the ImageView. Only after that is resourceListener told the
                        // logo is ready.
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            logoImageView.setImageDrawable(resource)
                            resourceListener?.onResourceReady()
                        }

                        // Nothing is cleared here, so the last drawable stays in logoImageView.
                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })

                // Scheduled-delivery text is considered only when an estimatedDeliveryDuration
                // exists. An empty ETA value leaves etaTextView as it was.
                if (deliveryOption.estimatedDeliveryDuration != null) {
                    deliveryOption.estimatedDeliveryDuration.let { eta ->
                        if (eta.value.isNotEmpty()) {
                            etaTextView.text = eta.value
                            etaTextView.visibility = View.VISIBLE
                        }
                    }

                    deliveryOption.scheduledDelivery?.let {
                        if (it.text.isNotEmpty()) {
                            // when both are available
                            if (deliveryOption.deliveryDisabled == null) {
                                // For example, an ETA of "20-30 min" with scheduled text
                                // "Schedule" displays "20-30 min / Schedule".
                                etaTextView.text = "${etaTextView.text} / ${it.text}"
                            } else { // when delivery is disabled, we show only scheduled text
                                // This path is reached when deliveryDisabled and scheduledDelivery
                                // are both set, so only the scheduled text replaces the ETA.
                                etaTextView.text = ""
                                etaTextView.text = it.text
                            }
                            scheduledDeliveryInfoImageView.visibility = View.VISIBLE
                        }
                    }
                }

                // The fee label is shown whenever a deliveryFee exists, but its value label only
                // when the value is non-empty.
                deliveryOption.deliveryFee?.let {
                    deliveryAmountTextView.text = it.text
                    deliveryAmountTextView.visibility = View.VISIBLE

                    if (it.value?.isNotEmpty() == true) {
                        deliveryAmountValueTextView.text = it.value
                        deliveryAmountValueTextView.visibility = View.VISIBLE
                    }
                    if (deliveryOption.estimatedDeliveryDuration != null) {
                        // The first dot separates the ETA from the fee, so it appears only when
                        // both exist.
                        dotFirstImageView.visibility = View.VISIBLE
                    } else {
                        dotFirstImageView.visibility = View.GONE
                    }
                    // The strike-through overlay is shown only when the fee reports isStruck as
                    // true.
                    struckView.visibility = if (deliveryOption.deliveryFee?.isStruck == true) View.VISIBLE else View.GONE
                }

                deliveryOption.minBasketSize?.let { minBasketSize ->
                    var minBasketSizeTitle = minBasketSize.text
                    minBasketSize.value?.let {
                        if (it.isNotEmpty()) {
                            // For example, text "Min basket" with value "50" becomes "Min basket
                            // 50". An empty value leaves the text unchanged.
                            minBasketSizeTitle = String.format("%s %s", minBasketSizeTitle, it)
                        }
                    }
                    minBasketTitleTextView.text = minBasketSizeTitle
                    minBasketTitleTextView.visibility = View.VISIBLE
                    // The second dot appears when either the fee or the ETA precedes the minimum
                    // basket. It is never set back to GONE in this branch.
                    if (deliveryOption.deliveryFee != null) {
                        dotSecondImageView.visibility = View.VISIBLE
                    }
                    if (deliveryOption.estimatedDeliveryDuration != null) {
                        dotSecondImageView.visibility = View.VISIBLE
                    }
                }
            }

            this.clickListener = listener
            this.resourceListener = onResourceListener
            // The tag is what isSelected, setSelected and the row branch of onClick read, so it
            // must be the same option that was rendered.
            this.tag = deliveryOption
        } else {
            this.visibility = View.GONE
        }
    }

    /**
     * Updates the radio button and writes the state into the tagged DeliveryOption. When there is
     * no such tag, only the button changes.
     */
    override fun setSelected(selected: Boolean) {
        gaRadioButton.isSelected = selected

        // Keep the selection state of the tagged option in sync with the view
        val item = tag as? DeliveryOption
        item?.let {
            it.setSelected(selected)
            tag = it
        }
    }

    /**
     * Implemented by the owner of the row. The calls come from onClick, apart from the
     * spam-protected scheduled-delivery icon.
     */
    interface OnDeliveryOptionShopViewClickListener {
        fun onItemClick(deliveryOption: DeliveryOption?)

        fun onScheduledDeliveryInfoClick(deliveryOption: DeliveryOption)

        fun onDynamicDeliveryInfoClick()

        fun onInfoClick()
    }

    /**
     * Called once the delivery-type logo has been set on logoImageView.
     */
    interface OnDeliveryOptionViewListener {
        fun onResourceReady()
    }

}
