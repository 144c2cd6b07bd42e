/*
 * Renders one step of a status flow: a circular holder with an icon inside, a label, and start and
 * end connector lines. Data arrives through setViewData, which copies the label and the icon
 * source into text and icon. The look is then chosen by assigning style, which resizes the icon
 * and its holder, swaps the holder background, tints the icon and sets the label's font and color.
 * The icon setter only stores the value, so style must be assigned after icon for the Glide load
 * to use it. setAsFirstItem and setAsLastItem set which connectors show at the ends of the flow.
 */
package com.dorvano.local.ui.customview.statusflow

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat

import com.bumptech.glide.Glide
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.core.designsystem.extensions.getOnBackgroundColor
import com.dorvano.core.designsystem.extensions.getOnPrimaryDarkColor
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.local.ui.R
import com.dorvano.local.ui.customview.BaseConstraintLayout
import com.dorvano.local.ui.databinding.ViewStatusFlowItemBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

class StatusFlowItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseConstraintLayout<StatusFlowItemData, ViewStatusFlowItemBinding>(
    context, attributeSet, defStyleAttr, ViewStatusFlowItemBinding::inflate
) {

    /**
     * Sizes are in dp and converted with dpToPx at each use. Each holder size is larger than its
     * icon size, so the icon sits inside a ring, for example a 21dp icon in a 38dp holder for
     * completed items.
     */
    companion object {
        private const val STATUS_IMAGE_STANDART = 21
        private const val STATUS_IMAGE_UNCOMPLETED = 31
        private const val STATUS_IMAGE_ACTIVE = 23
        private const val STATUS_IMAGE_HOLDER_STANDART = 38
        private const val STATUS_IMAGE_HOLDER_ACTIVE = 44.5
        private const val STATUS_IMAGE_HOLDER_UNCOMPLETED = 50
    }

    /**
     * The id values are not read anywhere in this view.
     */
    enum class Style(val id: Int) {
        COMPLETED(0), UNCOMPLETED(1), IN_PROGRESS(2),
    }

    /**
     * The setter writes through to the label. If the binding is not available yet, only the
     * backing field changes.
     */
    var text: String? = null
        set(value) {
            field = value
            mViewBinding?.textStatus?.text = value
        }

    /**
     * Passed as is to Glide load. It is plain storage, so changing it does not reload the image
     * until style is assigned again.
     */
    var icon: Any? = null

    /**
     * The initial UNCOMPLETED value does not run the setter, so no styling is applied until style
     * is assigned explicitly. Every branch sets the same properties, so switching styles
     * overwrites the previous look completely.
     */
    var style: Style = Style.UNCOMPLETED
        set(value) {
            field = value
            when (value) {
                // Completed items do not start a Glide load. The icon view keeps whatever image it
                // already shows and is only resized to 21dp and tinted.
                Style.COMPLETED -> {
                    mViewBinding?.iconStatus?.run {
                        layoutParams = LinearLayout.LayoutParams(
                            dpToPx(STATUS_IMAGE_STANDART), dpToPx(STATUS_IMAGE_STANDART)
                        )
                        setColorFilter(context.getOnPrimaryDarkColor())
                    }
                    mViewBinding?.iconStatusHolder?.run {
                        background = AppCompatResources.getDrawable(
                            context, R.drawable.view_status_flow_background_completed
                        )
                        layoutParams = LinearLayout.LayoutParams(
                            dpToPx(STATUS_IMAGE_HOLDER_STANDART),
                            dpToPx(STATUS_IMAGE_HOLDER_STANDART)
                        )
                    }
                    mViewBinding?.textStatus?.run {
                        typeface = ResourcesCompat.getFont(context, R.font.opensans_semibold)
                        setTextColor(context.getPrimaryColor())
                    }
                }

                Style.UNCOMPLETED -> {
                    mViewBinding?.iconStatus?.run {
                        layoutParams = LinearLayout.LayoutParams(
                            dpToPx(STATUS_IMAGE_ACTIVE), dpToPx(STATUS_IMAGE_ACTIVE)
                        )
                        scaleType = ImageView.ScaleType.FIT_XY
                        // A rotating placeholder shows while the image loads, and a transparent
                        // color is used on failure. A null or broken icon therefore leaves an
                        // empty holder.
                        Glide.with(context).load(icon)
                            .placeholder(R.drawable.mini_loading_rotate).error(R.color.transparent)
                            .into(this)
                        // The tint is set on the ImageView, so it also applies to the drawable
                        // Glide sets later.
                        setColorFilter(context.getPrimaryColor())
                    }
                    mViewBinding?.iconStatusHolder?.run {
                        background = AppCompatResources.getDrawable(
                            context, R.drawable.ic_circle_button_default_shadow
                        )
                        layoutParams = LinearLayout.LayoutParams(
                            dpToPx(STATUS_IMAGE_HOLDER_ACTIVE),
                            dpToPx(STATUS_IMAGE_HOLDER_ACTIVE)
                        )
                    }
                    mViewBinding?.textStatus?.run {
                        typeface = ResourcesCompat.getFont(context, R.font.opensans_semibold)
                        setTextColor(context.getOnBackgroundColor())
                    }
                }

                // In progress uses the largest sizes, a 31dp icon in a 50dp holder, and it is the
                // only style with the bold font.
                Style.IN_PROGRESS -> {
                    mViewBinding?.iconStatus?.run {
                        layoutParams = LinearLayout.LayoutParams(
                            dpToPx(STATUS_IMAGE_UNCOMPLETED), dpToPx(STATUS_IMAGE_UNCOMPLETED)
                        )
                        Glide.with(context).load(icon)
                            .placeholder(R.drawable.mini_loading_rotate).error(R.color.transparent)
                            .into(this)
                        setColorFilter(context.getOnPrimaryDarkColor())
                    }
                    mViewBinding?.iconStatusHolder?.run {
                        background = AppCompatResources.getDrawable(
                            context, R.drawable.view_status_flow_background_completed
                        )
                        layoutParams = LinearLayout.LayoutParams(
                            dpToPx(STATUS_IMAGE_HOLDER_UNCOMPLETED),
                            dpToPx(STATUS_IMAGE_HOLDER_UNCOMPLETED)
                        )
                    }
                    mViewBinding?.textStatus?.run {
                        typeface = ResourcesCompat.getFont(context, R.font.opensans_bold)
                        setTextColor(context.getPrimaryColor())
                    }
                }
            }
        }

    /**
     * Items in the middle call neither method, so they keep the connector visibility from the
     * layout.
     */
    fun setAsFirstItem() {
        mViewBinding?.connectorStart?.setGone()
        mViewBinding?.connectorEnd?.setVisible()

    }

    fun setAsLastItem() {
        mViewBinding?.connectorStart?.setVisible()
        mViewBinding?.connectorEnd?.setGone()
    }

    /**
     * super runs first. The fields are copied only when data is present, and style is left
     * unchanged.
     */
    override fun setViewData() {
        super.setViewData()
        mViewData?.let {
            text = it.key
            icon = it.imageUrl
        }
    }

}
