/*
 * Renders one delivery option as a checkout row with two states. When the option is disabled, it
 * shows the not-available texts and a disabled logo. Otherwise it shows the type logo, the ETA,
 * the fee, the minimum basket and the dot separators, and it loads the benefit icon only after the
 * logo succeeds. setData stores the bound option in the view's tag, and isSelected, setSelected
 * and onClick all cast that tag back. So setData must have run with a non-null option before any
 * of them is used. updateDeliveryInfo separately toggles the info row from the option's selection
 * state.
 */
package com.dorvano.food.ui.customview

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.dorvano.GetirApplicationTemp
import com.dorvano.core.designsystem.extensions.getOnPrimaryDarkColor
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.getirfood.databinding.RowDeliveryOptionCheckoutBinding
import com.dorvano.getirfood.domain.model.business.DashboardItemBO.DeliveryOption
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setVisible

class GADeliveryOptionCheckoutView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs), View.OnClickListener {
    /**
     * Filled once in init and reused for every later setData and updateDeliveryInfo call.
     */
    private val binding: RowDeliveryOptionCheckoutBinding
    /**
     * Set only by the enabled branch of setData and cleared by the disabled branch, so a disabled
     * row never reports clicks.
     */
    private var listener: OnDeliveryOptionClickListener? = null

    init {
        // Passing this as the parent places the inflated children directly inside this
        // ConstraintLayout.
        binding = RowDeliveryOptionCheckoutBinding.inflate(LayoutInflater.from(context), this)
        // Default params fill the width and wrap the height; the disabled branch of setData later
        // replaces them with LinearLayout params.
        layoutParams = ConstraintLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        setBackgroundColor(context.getOnPrimaryDarkColor())
        setOnClickListener(this)
        // changes are not animated without this line
        val transition = LayoutTransition()
        // LayoutTransition enables the appearing and disappearing types by default but not
        // CHANGING, which animates this container's own bounds when a child's visibility changes
        // its height.
        transition.enableTransitionType(LayoutTransition.CHANGING)
        this.layoutTransition = transition
    }

    /**
     * Selection is read from the bound DeliveryOption rather than from the radio button, so the
     * model is the source of truth.
     */
    override fun isSelected(): Boolean {
        return (tag as DeliveryOption).isSelected
    }


    /**
     * Keeps the radio button and the option object stored in the tag in step; the same object is
     * written back to the tag after it is mutated.
     */
    override fun setSelected(selected: Boolean) {
        binding.gaRadioButton.isSelected = selected
        val deliveryOption = tag as DeliveryOption
        deliveryOption.setSelected(selected)
        tag = deliveryOption
    }

    /**
     * The click listener is registered only on this view, so v.tag is this row's option; tapping
     * an already selected row sends nothing, so the listener only hears about changes.
     */
    override fun onClick(v: View) {
        if (!isSelected && listener != null) {
            listener?.onDeliveryOptionClick(v.tag as DeliveryOption)
        }
    }

    fun setData(
        deliveryOption: DeliveryOption?,
        onDeliveryOptionClickListener: OnDeliveryOptionClickListener?
    ) {
        // A null option hides the row and returns early, leaving the previous tag and listener in
        // place.
        if (deliveryOption == null) {
            visibility = GONE
            return
        }
        // Non-selectable options hide the radio button entirely instead of showing it unselected.
        binding.gaRadioButton.visibility = if (deliveryOption.isSelectable) VISIBLE else GONE
        binding.gaRadioButton.isSelected = deliveryOption.isSelected
        if (deliveryOption.deliveryDisabled != null) {
            // The visibility changes that follow are animated together as one delayed transition
            // on this view.
            TransitionManager.beginDelayedTransition(this)
            binding.notAvailableTextView.text = deliveryOption.deliveryDisabled.text
            binding.notAvailableTextView.visibility = VISIBLE
            binding.notAvailableTitleTextView.text = deliveryOption.deliveryDisabled.value
            binding.notAvailableTitleTextView.visibility = VISIBLE
            binding.logoDisabledImageView.setVisible()
            val glideOptions = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
            // Glide is bound to the application instance, so the request follows the app's
            // lifecycle rather than this view's.
            Glide.with(GetirApplicationTemp.getInstance())
                .load(deliveryOption.deliveryDisabled.icon)
                .apply(glideOptions)
                .into(binding.logoDisabledImageView)
            binding.logoImageView.setGone()
            binding.getirOzelImageView.setGone()
            binding.etaTextView.setGone()
            binding.deliveryAmountTextView.setGone()
            binding.minBasketTitleTextView.setGone()
            binding.dotFirstImageView.setGone()
            binding.dotSecondImageView.setGone()
            binding.struckView.setGone()
            // Replaces the ConstraintLayout params set in init; width still matches the parent and
            // height wraps.
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            listener = null
        } else {
            TransitionManager.beginDelayedTransition(this)
            listener = onDeliveryOptionClickListener
            binding.notAvailableTextView.setGone()
            binding.notAvailableTitleTextView.setGone()
            binding.logoDisabledImageView.setGone()
            binding.logoImageView.setVisible()
            // The benefit icon stays hidden until the main logo loads; onResourceReady then fills
            // it.
            binding.getirOzelImageView.setGone()
            val glideOptions = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
            Glide.with(GetirApplicationTemp.getInstance())
                .load(deliveryOption.deliveryType.icon)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(glideOptions)
                .listener(object : RequestListener<Drawable> {
                    // If the logo fails, both the logo and the benefit icon are hidden, but the
                    // discount label is still resolved the same way as on success.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.logoImageView.setGone()
                        binding.getirOzelImageView.setGone()
                        if (deliveryOption.discountAmount != null && !TextUtils.isEmpty(
                                deliveryOption.discountAmount.value
                            )
                        ) {
                            binding.discountTitleTextView.text =
                                deliveryOption.discountAmount.value
                            binding.discountTitleTextView.visibility = VISIBLE
                        } else {
                            binding.discountTitleTextView.setGone()
                        }
                        // Returning false lets Glide go on with its normal handling of the
                        // failure.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        if (deliveryOption.discountAmount != null && !TextUtils.isEmpty(
                                deliveryOption.discountAmount.value
                            )
                        ) {
                            binding.discountTitleTextView.text =
                                deliveryOption.discountAmount.value
                            binding.discountTitleTextView.visibility = VISIBLE
                        } else {
                            binding.discountTitleTextView.setGone()
                        }
                        // The benefit icon is requested only after the main logo has loaded
                        // successfully.
                        binding.getirOzelImageView.setImageUrl(
                            deliveryOption.deliveryType?.benefitIcon,
                            true
                        )
                        // Returning false lets Glide still put the loaded drawable into
                        // logoImageView with the cross-fade.
                        return false
                    }
                })
                .into(binding.logoImageView)
            // When the duration object is missing or its value is empty, the ETA view's visibility
            // is not changed here, so it keeps what the layout or an earlier bind gave it.
            var eta: String?
            if (deliveryOption.estimatedDeliveryDuration != null) {
                if (!TextUtils.isEmpty(deliveryOption.estimatedDeliveryDuration.value)) {
                    eta = deliveryOption.estimatedDeliveryDuration.value
                    binding.etaTextView.text = eta
                    binding.etaTextView.visibility = VISIBLE
                }
            }
            if (deliveryOption.deliveryFee != null) {
                if (!TextUtils.isEmpty(deliveryOption.deliveryFee.value)) {
                    binding.deliveryAmountTextView.text = deliveryOption.deliveryFee.value
                    binding.deliveryAmountTextView.visibility = VISIBLE
                } else {
                    binding.deliveryAmountTextView.setGone()
                }
                if (!TextUtils.isEmpty(deliveryOption.deliveryFee.text)) {
                    binding.deliveryAmountValueTextView.text = deliveryOption.deliveryFee.text
                    binding.deliveryAmountValueTextView.visibility = VISIBLE
                } else {
                    binding.deliveryAmountValueTextView.setGone()
                }
                // The first dot depends only on the duration object being non-null, not on its
                // value being non-empty.
                if (deliveryOption.estimatedDeliveryDuration != null) binding.dotFirstImageView.visibility =
                    VISIBLE else binding.dotFirstImageView.visibility = GONE
                // struckView is shown over the fee only when the fee is flagged as struck.
                binding.struckView.visibility =
                    if (deliveryOption.deliveryFee.isStruck) VISIBLE else GONE
            }
            // Both text and value must be non-empty; for example, text "Min. basket" and value
            // "50" produce "Min. basket 50".
            if (deliveryOption.minBasketSize != null && !TextUtils.isEmpty(deliveryOption.minBasketSize.text)
                && !TextUtils.isEmpty(deliveryOption.minBasketSize.value)
            ) {
                var minBasketTitle = deliveryOption.minBasketSize.text
                if (!TextUtils.isEmpty(deliveryOption.minBasketSize.value)) {
                    val minBasket = deliveryOption.minBasketSize.value
                    minBasketTitle = "$minBasketTitle $minBasket"
                }
                binding.minBasketTitleTextView.text = minBasketTitle
                binding.minBasketTitleTextView.visibility = VISIBLE
                // The second dot appears only when a fee or an ETA precedes the minimum basket in
                // the row.
                if (deliveryOption.deliveryFee != null || deliveryOption.estimatedDeliveryDuration != null) {
                    binding.dotSecondImageView.setVisible()
                }
            }
        }
        // Stored for both enabled and disabled options; isSelected, setSelected and onClick depend
        // on it.
        tag = deliveryOption
    }

    /**
     * Shows the info icon and text of the delivery option when it is selected
     * and has both, hides them otherwise.
     *
     * @param deliveryOption data object
     */
    fun updateDeliveryInfo(deliveryOption: DeliveryOption?) {
        // All of these conditions are needed: a null option, an unselected option, a null info
        // object, or an empty text or icon each take the hide branch.
        if (deliveryOption != null && deliveryOption.isSelected && deliveryOption.info != null && !TextUtils.isEmpty(
                deliveryOption.info.text
            ) && !TextUtils.isEmpty(
                deliveryOption.info.icon
            )
        ) {
            val notAvailableImageView: ImageView = binding.infoImageView
            notAvailableImageView.setVisible()
            // Uses the application context for Glide, so the load is not tied to this view's
            // lifecycle.
            val context =
                GetirApplicationTemp.getInstance()
                    .applicationContext
            Glide.with(context)
                .load(deliveryOption.info.icon)
                .into(notAvailableImageView)
            binding.infoTextView.text = deliveryOption.info.text
            binding.infoTextView.setVisible()
            binding.infoStruckView.setVisible()
        } else {
            binding.infoImageView.setGone()
            binding.infoTextView.setGone()
            // The struck view becomes INVISIBLE rather than GONE, so it keeps its space while the
            // icon and text collapse.
            binding.infoStruckView.visibility = INVISIBLE
        }
    }


    /**
     * Implemented by the checkout host; this view calls only onDeliveryOptionClick, with the
     * option taken from its tag.
     */
    interface OnDeliveryOptionClickListener {
        fun onDeliveryDurationClick(
            deliveryOption: DeliveryOption?,
            deliveryDuration: DeliveryDurationBO?
        )

        fun onDeliveryOptionClick(deliveryOption: DeliveryOption?)
    }
}
