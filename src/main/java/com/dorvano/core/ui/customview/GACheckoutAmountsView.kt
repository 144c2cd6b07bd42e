/*
 * Builds a vertical stack of checkout amount rows and rebuilds it from scratch on each setData
 * call. One setData turns server components into DropDownView, InfoBoxView or
 * CheckoutLineMainItemView children. The other inflates a title/amount row for each
 * CheckoutAmountBO and styles it with highlight, strike-through, savings colour, icon, badge and
 * info box; it can also append a provision warning. Title clicks and drop-down deeplinks go to the
 * single OnAmountClickListener, so clicks have no effect until setOnAmountClickListener has been
 * called.
 */
package com.dorvano.core.ui.customview

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorvano.GetirApplicationTemp
import com.dorvano.R
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonlibrary.extensions.ifNotEmptyOrNull
import com.dorvano.commonlibrary.extensions.makeTextBoldBasedOnTag
import com.dorvano.core.ab.scenario.PromoBadgeScenario
import com.dorvano.core.api.model.CheckoutAmountComponent
import com.dorvano.core.api.model.ComponentType
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.core.domain.model.business.CheckoutAmountBO
import com.dorvano.core.domain.model.business.CheckoutAmountInfoBoxBO
import com.dorvano.core.feature.checkout.CheckoutAmountType
import com.dorvano.databinding.LayoutGaCheckoutAmountBinding
import com.dorvano.databinding.LayoutProvisionInfoBinding
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.util.GlideSettings
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GACheckoutAmountsView(context: Context, attrs: AttributeSet?) : Hilt_GACheckoutAmountsView(context, attrs) {

    /**
     * Read for every row while binding amounts, to decide whether a savings amount is tinted
     * green. As a lateinit property, reading it before injection throws.
     */
    @Inject
    lateinit var promoBadgeScenario: PromoBadgeScenario
    /**
     * This is the only receiver for title clicks and drop-down deeplinks. It stays null until
     * setOnAmountClickListener is called, and every call site uses ?. so clicks are silently
     * dropped until then.
     */
    private var amountClickListener: OnAmountClickListener? = null

    /**
     * Full width and content height, with children stacked top to bottom in the order setData adds
     * them.
     */
    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
    }

    /**
     * Children follow list order. A null list still leaves the view visible but empty, because the
     * old children are removed first.
     */
    fun setData(checkoutAmountComponents: List<CheckoutAmountComponent?>?) {
        setVisible()
        removeAllViews()
        if (checkoutAmountComponents == null) return
        for (index in checkoutAmountComponents.indices) {
            val componentBO = checkoutAmountComponents[index]
            // An entry whose component matches none of the listed types adds no child.
            if (componentBO?.component == ComponentType.DROP_DOWN_COMPONENT.component) {
                val dropDownView = DropDownView(context)
                // The second argument is true only when the next entry is a TOTAL component. For
                // example, [DROP_DOWN, TOTAL] gives true at index 0, while a drop-down in last
                // position gets false through the bounds check.
                dropDownView.setData(
                    componentBO,
                    index + 1 < checkoutAmountComponents.size && checkoutAmountComponents[index + 1]?.component == ComponentType.TOTAL_COMPONENT.component
                ) { deeplinkActionBO -> handleDeeplinkAction(deeplinkActionBO) }
                addView(dropDownView)
            } else if (componentBO?.component == ComponentType.DELIVERY_INFO_BOX_COMPONENT.component ||
                componentBO?.component == ComponentType.INFO_BOX_COMPONENT.component
            ) {
                val infoBoxView = InfoBoxView(context)
                infoBoxView.setData(componentBO)
                addView(infoBoxView)
            } else if (componentBO?.component == ComponentType.G_MONEY_COMPONENT.component ||
                componentBO?.component == ComponentType.TOTAL_COMPONENT.component
            ) {
                val checkoutLineMainItemView = CheckoutLineMainItemView(context)
                checkoutLineMainItemView.setData(componentBO)
                addView(checkoutLineMainItemView)
            }
        }
    }

    /**
     * Every call clears existing children, adds one row per non-null entry, then appends the
     * warning row if text is given, even when checkoutAmounts is null. infoBoxDesign is only a
     * fallback, used when an entry's info box has no theme of its own.
     */
    fun setData(
        checkoutAmounts: List<CheckoutAmountBO?>?,
        priceDifferenceWarningText: String? = null,
        infoBoxDesign: Int = 2,
        showIcon: Boolean = true
    ) {
        setVisible()
        removeAllViews()
        if (checkoutAmounts != null) {
            for (index in checkoutAmounts.indices) {
                // A binding is inflated for every index, but a null entry skips the run block, so
                // its row is never added.
                val amountBinding = LayoutGaCheckoutAmountBinding.inflate(LayoutInflater.from(context))
                checkoutAmounts[index]?.run cao@ {
                    amountBinding.run {
                        amountTitleTextView.text = this@cao.text
                        amountTextView.text = this@cao.amountText

                        // Highlighting switches both texts to the primary colour and the larger
                        // highlight sizes.
                        if (this@cao.isHighlighted) {
                            applyHighlightStyle(amountTitleTextView, amountTextView)
                        }

                        if (this@cao.isStruck) {
                            applyStrikeThrough(amountTextView)
                        }

                        // Only the final index hides its divider. If that final entry is null, the
                        // row before it keeps its divider.
                        if (index >= checkoutAmounts.size - 1) {
                            amountDividerView.setGone()
                        }
                        // The green tint applies only to the SAVINGS key while the scenario is
                        // enabled; otherwise the layout's colour stays.
                        if (promoBadgeScenario.isEnabled()) {
                            if (this@cao.key == CheckoutAmountType.SAVINGS.key) {
                                amountTextView.setTextColor(context.resolveColorAttribute(R.attr.colorGreen))
                            }
                        }
                        // With showIcon false, the title gets neither the end icon nor a click
                        // listener, even when an action exists.
                        if (showIcon) {
                            this@cao.iconURL.ifNotEmptyOrNull {
                                loadIcon(this, amountTitleTextView)
                            }
                            this@cao.action?.let { action ->
                                amountTitleTextView.setOnClickListener {
                                    // Types 18 and 19 go to onTypeActionClick whether or not they
                                    // carry data. Any other type is forwarded only when its data
                                    // is non-null; otherwise the click does nothing.
                                    if (action.type == 18 || action.type == 19) {
                                        amountClickListener?.onTypeActionClick(action.type)
                                    } else if (action.data != null) {
                                        amountClickListener?.onActionClick(action)
                                    }
                                }
                            }
                        }
                        // The badge is loaded only when a URL is present; otherwise the badge view
                        // keeps its inflated state.
                        this@cao.subscriberBadgeURL?.let {
                            amountBadge.loadImageFromUrl(
                                context = GetirApplicationTemp.getInstance().applicationContext,
                                imageSource = it,
                                glideSettings = GlideSettings.Builder().build()
                            )
                        }
                        // A null infoBox hides the row's info box; otherwise the theme decides
                        // visibility and background.
                        bindInfoBox(
                            this@cao.infoBox,
                            this.amountInfoBox,
                            this.amountInfoIconImageView,
                            this.amountInfoTextView,
                            infoBoxDesign
                        )

                        addView(this.root)
                    }
                }
            }
        }
        // Added after all amount rows, so the warning always sits at the bottom.
        priceDifferenceWarningText?.let {
            val provisionInfoLayoutBinding: LayoutProvisionInfoBinding =
                LayoutProvisionInfoBinding.inflate(LayoutInflater.from(context))
            provisionInfoLayoutBinding.textInfoProvision.text = priceDifferenceWarningText
            addView(provisionInfoLayoutBinding.root)
        }
    }

    /**
     * Sizes come from getDimension, which already returns pixels, hence COMPLEX_UNIT_PX; the
     * default sp unit would scale them a second time.
     */
    private fun applyHighlightStyle(title: TextView, amount: TextView) {
        try {
            title.typeface = ResourcesCompat.getFont(title.context, R.font.opensans_bold)
        } catch (e: Resources.NotFoundException) {
            // keep the current typeface when the font can't be loaded
        }
        // Colour and size are applied whether or not the font loaded.
        title.setTextColor(title.context.getPrimaryColor())
        title.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            title.resources.getDimension(R.dimen.checkout_amountHighlightedTitleSize)
        )

        amount.setTextColor(amount.context.getPrimaryColor())
        amount.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            amount.resources.getDimension(R.dimen.checkout_amountHighlightedAmountSize)
        )
    }

    /**
     * Loads the image into a square target iconSize pixels on each side and shows it as the
     * title's right-hand compound drawable. When Glide clears the request, the placeholder
     * replaces it, and that placeholder may be null.
     */
    private fun loadIcon(url: String, textView: TextView) {
        val iconSize = context.resources.getDimension(R.dimen.checkout_amountsDrawableSize).toInt()
        Glide
            .with(GetirApplicationTemp.getInstance().applicationContext)
            .load(url)
            .into(object : CustomTarget<Drawable>(iconSize, iconSize) {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, resource, null
                    )
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, placeholder, null
                    )
                }
            })
    }

    /**
     * ORs the flag into the existing paint flags, so flags already set on the text are kept.
     */
    private fun applyStrikeThrough(textView: TextView) {
        textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * The design comes from the info box's own theme first, falling back to infoBoxDesign. For
     * example, a null theme with the default 2 shows the light purple box, while theme 0 hides it
     * even if the caller passed 2.
     */
    private fun bindInfoBox(
        infoBoxBO: CheckoutAmountInfoBoxBO?,
        infoBoxLayout: LinearLayout,
        infoBoxIconImageView: ImageView,
        infoBoxTextView: TextView,
        infoBoxDesign: Int,
    ) {
        infoBoxBO?.let {
            // Tagged text becomes bold spans; a null text clears the text view.
            val infoBoxTitle = it.text?.makeTextBoldBasedOnTag(context)

            infoBoxTextView.setText(infoBoxTitle)

            Glide
                .with(GetirApplicationTemp.getInstance().applicationContext)
                .load(it.iconURL)
                .into(infoBoxIconImageView)

            // any other design value leaves the info box as it is
            when (it.theme ?: infoBoxDesign) {
                0 -> {
                    infoBoxLayout.setGone()
                }

                1 -> {
                    infoBoxLayout.setVisible()
                    infoBoxLayout.background = (ContextCompat.getDrawable(
                        context,
                        R.drawable.checkout_amount_info_box_dash
                    ))
                }

                2 -> {
                    infoBoxLayout.setVisible()
                    infoBoxLayout.background =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.checkout_amount_info_box_light_purple
                        )
                }

                3 -> {
                    infoBoxLayout.setVisible()
                    infoBoxLayout.background =
                        ContextCompat.getDrawable(context, R.drawable.checkout_amount_info_box_yellow)
                }

                // Design 4 is the only one that also restyles the text, using the primary colour
                // and the semibold font.
                4 -> {
                    infoBoxLayout.setVisible()
                    infoBoxLayout.background =
                        ContextCompat.getDrawable(context, R.drawable.checkout_amount_info_box_gray)
                    infoBoxTextView.setTextColor(context.getPrimaryColor())
                    infoBoxTextView.typeface = ResourcesCompat.getFont(context, R.font.opensans_semibold)
                }
            }
        } ?: run {
            infoBoxLayout.setGone()
        }

    }

    /**
     * Replaces any earlier listener, because only one is kept.
     */
    fun setOnAmountClickListener(listener: OnAmountClickListener) {
        amountClickListener = listener
    }

    /**
     * onActionClick receives title actions that carry data, and onTypeActionClick receives title
     * action types 18 and 19. onInfoClick fires only for drop-down deeplinks of type 5.
     */
    interface OnAmountClickListener {
        fun onActionClick(action: DeeplinkActionBO)
        fun onInfoClick()
        fun onTypeActionClick(type: Int)
    }

    /**
     * Drop-down deeplinks of any type other than 5 are ignored.
     */
    private fun handleDeeplinkAction(action: DeeplinkActionBO) {
        if (action.type == 5) {
            amountClickListener?.onInfoClick()
        }
    }
}
