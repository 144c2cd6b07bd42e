/*
 * A custom vertical layout shows an order's status as a title, a change-time row with an enabled
 * and a disabled button variant, an info row and a list of status items. Callers assign listener,
 * then fill the rows with setData and the items with setList, and switch button state with
 * setChangeTimeStatus. Images are loaded only when isTablet reports a tablet.
 */
package com.dorvano.core.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.R
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.databinding.LayoutMarketOrderStatusViewBinding
import com.dorvano.databinding.LayoutMarketOrderStatusViewItemBinding
import com.zaltario.extensions.isTablet
import com.zaltario.extensions.loadAsVisibility
import com.zaltario.extensions.setVisibleOrGoneFlag
import com.zaltario.extensions.spamProtectedClick

@StabilityInferred(parameters = 0)
class OrderStatusView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * The click handler set in setData reads this at tap time, so it must be assigned before the
     * user taps the change-time button, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var listener: CustomListener
    private var binding: LayoutMarketOrderStatusViewBinding

    init {
        // The layout is inflated into this view itself, so binding refers to children of this
        // LinearLayout.
        binding = LayoutMarketOrderStatusViewBinding.inflateInto(LayoutInflater.from(context), this)
        setBackgroundColor(context.resolveColorAttribute(R.attr.colorSurface))
        // The view asks to span its parent's width and wrap its content height.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
    }

    /**
     * At most one of the two buttons is shown. For example, isVisible true and isEnabled false
     * shows only the disabled button, and isVisible false hides both whatever isEnabled is.
     */
    fun setChangeTimeStatus(isEnabled: Boolean, isVisible: Boolean) {
        binding.apply {
            // The enabled flag is applied even when the button ends up hidden.
            changeTimeButton.setEnabled(isEnabled)
            changeTimeButton.setVisibleOrGoneFlag(isVisible && isEnabled)
            changeTimeDisabledButton.setVisibleOrGoneFlag(isVisible && !isEnabled)
        }
    }

    /**
     * The [OrderStatusView] class is composed of different rows which contents are set with this function.
     */
    fun setData(data: Data) {
        binding.apply {
            mainTitleTextView.text = data.getTitle()
            changeTimeLayout.setVisibleOrGoneFlag(data.isChangeTimeVisible())
            infoLayout.setVisibleOrGoneFlag(data.isInfoVisible())
            changeTimeTitleTextView.text = data.getChangeTitle()
            changeTimeButton.text = data.getChangeButtonTitle()
            // Both buttons get the same label, so switching between them with setChangeTimeStatus
            // keeps the text consistent.
            changeTimeDisabledButton.text = data.getChangeButtonTitle()
            // On non-tablets the icon is never loaded, so the icon view keeps the state it has
            // from the layout.
            if (isTablet(context)) {
                infoIconImageView.loadAsVisibility(context, data.getInfoIconUrl())
            }
            infoMessageTextView.text = data.getInfoMessage()
            // The click action is registered again on every setData call and calls whatever
            // listener is assigned at click time.
            changeTimeButton.spamProtectedClick {
                listener.onChangeTimeRequested()
            }
        }
    }

    /**
     * Replaces the contents of the list container with one row per [OrderStatusItem].
     */
    fun setList(list: List<OrderStatusItem>) {
        // Clearing the old rows first means repeated calls replace the list rather than append to
        // it. An empty list leaves the container empty.
        binding.flexboxLayout.removeAllViews()
        for (order in list) {
            // Inflating with attachToRoot false and adding the row explicitly below keeps the
            // container's layout params while adding each row exactly once.
            val itemBinding =
                LayoutMarketOrderStatusViewItemBinding.inflate(
                    LayoutInflater.from(

                        context
                    ),
                    binding.flexboxLayout,
                    false
                )
            if (isTablet(context)) {
                itemBinding.imageView.loadAsVisibility(context, order.getImageLink())
            }
            itemBinding.textView.text = order.getTitleText()
            // Active items use the primary color. All others use colorOnSurfaceLight.
            if (order.isActiveState()) itemBinding.textView.setTextColor(
                context.resolveColorAttribute(R.attr.colorPrimary)
            ) else {
                itemBinding.textView.setTextColor(
                    context.resolveColorAttribute(R.attr.colorOnSurfaceLight)
                )
            }
            binding.flexboxLayout.addView(itemBinding.root)
        }
    }

    interface CustomListener {
        fun onChangeTimeRequested()
    }

    /**
     * Items are immutable, and setList reads their private fields only through these getters.
     */
    @StabilityInferred(parameters = 1)
    data class OrderStatusItem(
        private val imageUrl: String,
        private val title: String,
        private val isActive: Boolean
    ) {
        fun getImageLink(): String = imageUrl
        fun getTitleText(): String = title
        fun isActiveState(): Boolean = isActive
    }

    /**
     * Information to be set in the different rows of this view through [OrderStatusView.setData].
     */
    @StabilityInferred(parameters = 1)
    data class Data(
        private val componentTitle: String,
        private val isChangeTimeLayoutVisible: Boolean,
        private val isInfoLayoutVisible: Boolean,
        private val infoLayoutMessage: String,
        private val infoLayoutIconUrl: String,
        private val changeTimeTitle: String,
        private val changeTimeButtonTitle: String
    ) {
        /**
         * Fields are private, and setData reads each one through the matching getter.
         */
        fun getTitle(): String = componentTitle
        fun getChangeTitle(): String = changeTimeTitle
        fun getChangeButtonTitle(): String = changeTimeButtonTitle
        fun getInfoIconUrl(): String = infoLayoutIconUrl
        fun getInfoMessage(): String = infoLayoutMessage

        fun isChangeTimeVisible(): Boolean = isChangeTimeLayoutVisible
        fun isInfoVisible(): Boolean = isInfoLayoutVisible
    }
}
