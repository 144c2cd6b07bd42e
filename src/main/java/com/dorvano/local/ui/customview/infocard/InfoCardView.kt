/*
 * A card view inflated through ViewInfoCardBinding that shows an optional icon, title and
 * description on a transparent or gray background. Each property stores its value and then updates
 * the matching child view, but only when the binding exists. initDefaults reads the same values
 * from XML attributes through those setters. The root can also get fixed or custom padding and a
 * throttled click handler.
 */
package com.dorvano.local.ui.customview.infocard

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.local.ui.R
import com.dorvano.local.ui.customview.BaseConstraintLayout
import com.dorvano.local.ui.databinding.ViewInfoCardBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setVisibleOrGoneFlag
import com.zaltario.extensions.spamProtectedClick

class InfoCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseConstraintLayout<Unit, ViewInfoCardBinding>(context, attrs, defStyleAttr, ViewInfoCardBinding::inflate) {

    /**
     * The id is compared with the integer read from infoCardStyle in initDefaults.
     */
    enum class CardStyle(val id: Int) {
        TRANSPARENT(0),
        GRAY(1)
    }

    /**
     * A null value hides the icon view. A non-null value shows it and loads the drawable through
     * AppCompatResources.
     */
    @DrawableRes
    var cardIcon: Int? = null
        set(value) {
            field = value
            mViewBinding?.also {
                value?.let { icon ->
                    // card icon is set
                    it.icon.setVisible()
                    it.icon.setImageDrawable(AppCompatResources.getDrawable(context, icon))
                } ?: run {
                    // card icon is not set
                    it.icon.setGone()
                }
            }
        }
    /**
     * The text is always assigned, but the view is shown only when value.isPresent() holds.
     */
    var cardTitle: String? = ""
        set(value) {
            field = value
            mViewBinding?.also {
                it.titleText.text = value
                it.titleText.setVisibleOrGoneFlag(value.isPresent())
            }
        }
    /**
     * Uses the same show-or-hide rule as cardTitle, applied to the description view.
     */
    var cardDesc: String? = ""
        set(value) {
            field = value
            mViewBinding?.also {
                it.descText.text = value
                it.descText.setVisibleOrGoneFlag(value.isPresent())
            }
        }
    var cardStyle: CardStyle = CardStyle.TRANSPARENT
        set(value) {
            field = value
            mViewBinding?.also {
                when (value) {
                    CardStyle.TRANSPARENT -> {
                        // Transparent card style
                        it.root.background = null
                    }
                    CardStyle.GRAY -> {
                        // Gray card style
                        it.root.background = AppCompatResources.getDrawable(context, R.drawable.view_info_card_background_dark)
                    }
                }
            }
        }

    /**
     * Holds the root's start padding as it was when this init block ran, or null if the binding
     * was absent then. It is never updated afterwards.
     */
    val horizontalPadding: Int?

    init {
        // default padding of the root
        horizontalPadding = mViewBinding?.root?.paddingStart
    }

    override fun initDefaults(attrs: AttributeSet?) {
        super.initDefaults(attrs)

        attrs?.also {
            val ta = context.obtainStyledAttributes(it, R.styleable.InfoCardView)

            cardTitle = ta.getString(R.styleable.InfoCardView_infoCardTitle)
            cardDesc = ta.getString(R.styleable.InfoCardView_infoCardDesc)

            // -1 is the fallback when the attribute is absent, and it maps to null so the icon
            // view is hidden.
            val cardIcon = ta.getResourceId(R.styleable.InfoCardView_infoCardIcon, -1)
            this.cardIcon = if (cardIcon != -1) cardIcon else null

            val style = ta.getInt(R.styleable.InfoCardView_infoCardStyle, -1)
            // Only a value equal to GRAY.id (1) selects GRAY. A missing attribute (-1), 0 or any
            // other integer falls back to TRANSPARENT.
            cardStyle = if (style != CardStyle.TRANSPARENT.id && style == CardStyle.GRAY.id) {
                CardStyle.GRAY
            } else {
                CardStyle.TRANSPARENT
            }

            ta.recycle()
        }
    }

    /**
     * Default 8 vertical 16 horizontal padding
     * **/
    fun set8Vertical16HorizontalPadding() {
        // Replaces all four root paddings, converting 16 and 8 dp to pixels with dpToPx.
        mViewBinding?.root?.also {
            it.setPadding(16.dpToPx(), 8.dpToPx(), 16.dpToPx(), 8.dpToPx())
        }
    }

    /**
     * set the click listener for whole container
     * @param clickListener with protection against performing rapid clicks (Spam protected)
     * **/
    fun setCardClickListener(clickListener: () -> Unit) {
        mViewBinding?.root?.also {
            // CLICK_SPAM_DELAY (500) is passed as the delay, and the handler sits on the root, so
            // the whole card is the click target.
            it.spamProtectedClick(CLICK_SPAM_DELAY) { clickListener() }
        }
    }

    /**
     * set custom padding  to container
     * **/
    fun setCustomPaddingToContainer(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        mViewBinding?.root?.also {
            it.setPadding(left, top, right, bottom)
        }
    }

    companion object {
        const val CLICK_SPAM_DELAY = 500L // protect click
    }
}
