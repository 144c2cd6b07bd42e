/*
 * A card with an optional icon, a title, a description and a primary or secondary colour style,
 * filled from XML attributes or from ShortInfoCardViewData. Each property setter stores its value
 * and then, if the binding exists, applies it to the views at once. Both initDefaults and
 * setViewData work only by assigning these properties, so the visibility and style rules live in
 * one place. Taps on the card are passed through spamProtectedClick with a fixed delay.
 */
package com.dorvano.local.ui.customview.shortinfocard

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.core.designsystem.extensions.getOnBackgroundColor
import com.dorvano.core.designsystem.extensions.getOnPrimaryDarkColor
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.local.ui.R
import com.dorvano.local.ui.customview.BaseConstraintLayout
import com.dorvano.local.ui.databinding.ViewShortInfoCardBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setVisibleOrGoneFlag
import com.zaltario.extensions.spamProtectedClick

class ShortInfoCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseConstraintLayout<ShortInfoCardViewData, ViewShortInfoCardBinding>(
    context,
    attrs,
    defStyleAttr,
    ViewShortInfoCardBinding::inflate
) {

    companion object {
        /**
         * Passed as timeDelay to spamProtectedClick in setCardClickListener.
         */
        const val CLICK_SPAM_DELAY = 500L
    }

    /**
     * A drawable resource id for the icon. Null hides the icon instead of clearing its drawable.
     */
    var cardIcon: Int? = null
        set(@DrawableRes value) {
            field = value
            // The field is stored even when the binding is null, but the views are only updated
            // when a binding exists.
            mViewBinding?.let {
                if (value != null) {
                    it.imageCardIcon.setVisible()
                    it.imageCardIcon.setImageDrawable(
                        AppCompatResources.getDrawable(
                            context,
                            value
                        )
                    )
                } else {
                    it.imageCardIcon.setGone()
                }
            }
        }

    var cardTitle: String? = ""
        get
        set(value) {
            field = value
            mViewBinding?.let {
                it.textCardTitle.text = value
                // The title and message lines collapse unless their text passes isPresent(), so an
                // empty string or null takes no space.
                it.textCardTitle.setVisibleOrGoneFlag(value.isPresent())
            }
        }

    var cardDesc: String? = ""
        get
        set(value) {
            field = value
            mViewBinding?.let {
                it.textCardMessage.text = value
                it.textCardMessage.setVisibleOrGoneFlag(value.isPresent())
            }
        }

    /**
     * The two styles share the icon colour filter and differ only in the card background, the icon
     * backdrop tint and the text colour.
     */
    var cardStyle: CardStyle = CardStyle.PRIMARY
        get
        set(value) {
            field = value
            mViewBinding?.let {
                when (value) {
                    CardStyle.PRIMARY -> {
                        it.root.background = AppCompatResources.getDrawable(
                            context,
                            R.drawable.view_short_info_card_background_primary
                        )
                        it.viewImageCardIconBg.backgroundTintList =
                            ColorStateList.valueOf(context.getPrimaryColor())
                        it.imageCardIcon.setColorFilter(context.getOnPrimaryDarkColor())
                        it.textCardTitle.setTextColor(context.getPrimaryColor())
                        it.textCardMessage.setTextColor(context.getPrimaryColor())
                    }
                    CardStyle.SECONDARY -> {
                        it.root.background = AppCompatResources.getDrawable(
                            context,
                            R.drawable.view_short_info_card_background_secondary
                        )
                        it.viewImageCardIconBg.backgroundTintList =
                            ColorStateList.valueOf(context.getOnBackgroundColor())
                        it.imageCardIcon.setColorFilter(context.getOnPrimaryDarkColor())
                        it.textCardTitle.setTextColor(context.getOnBackgroundColor())
                        it.textCardMessage.setTextColor(context.getOnBackgroundColor())
                    }
                }
            }
        }

    /**
     * This value is read once, when the property is initialised during construction. It is null if
     * there is no binding then, and it does not follow later padding changes.
     */
    val horizontalPadding: Int? = mViewBinding?.let {
        it.root.paddingStart
    }

    /**
     * The id values must match the integer values that shortInfoCardStyle takes in XML, because
     * initDefaults maps the attribute back by id.
     */
    enum class CardStyle(val id: Int) {
        PRIMARY(0),
        SECONDARY(1)
    }

    override fun initDefaults(attrs: AttributeSet?) {
        super.initDefaults(attrs)
        attrs?.let {
            val a = context.obtainStyledAttributes(
                it, R.styleable.ShortInfoCardView
            )

            cardTitle = a.getString(R.styleable.ShortInfoCardView_shortInfoCardTitle)
            cardDesc = a.getString(R.styleable.ShortInfoCardView_shortInfoCardDesc)

            // The default -1 is the "no icon" marker: a missing attribute becomes a null cardIcon,
            // which hides the image.
            val res = a.getResourceId(R.styleable.ShortInfoCardView_shortInfoCardIcon, -1)
            cardIcon = if (res != -1) res else null

            val btnStyleValue =
                a.getInt(R.styleable.ShortInfoCardView_shortInfoCardStyle, -1)
            // For example, a value of 1 gives SECONDARY. A missing attribute (-1) or an unknown
            // value falls back to PRIMARY.
            cardStyle = when (btnStyleValue) {
                CardStyle.PRIMARY.id -> CardStyle.PRIMARY
                CardStyle.SECONDARY.id -> CardStyle.SECONDARY
                else -> CardStyle.PRIMARY
            }

            // The TypedArray must be recycled, and only after every attribute has been read.
            a.recycle()
        }
    }

    /**
     * Does nothing if the binding is null. Otherwise taps on the root card call clickListener
     * through spamProtectedClick.
     */
    fun setCardClickListener(clickListener: () -> Unit) {
        mViewBinding?.let {
            it.root.spamProtectedClick(timeDelay = CLICK_SPAM_DELAY) {
                clickListener()
            }
        }
    }

    override fun setViewData() {
        super.setViewData()

        mViewData?.let {
            // Assigning through the setters applies the same visibility and style rules as the XML
            // path. A null icon in the data hides the icon.
            cardIcon = it.icon
            cardTitle = it.title
            cardDesc = it.desc
            cardStyle = it.style
        }
    }
}
