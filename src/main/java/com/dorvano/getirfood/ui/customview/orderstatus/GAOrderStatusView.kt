/*
 * Order-status view built on GABaseOrderStatusView that shows a header, a description and the
 * timeline handled by the base class. setData hides the view only when both inputs are null.
 * Otherwise it passes the timeline to the base and stores the time detail. The time detail's
 * setter triggers onStatusChanged, which fills the title and description.
 */
package com.dorvano.getirfood.ui.customview.orderstatus

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.dorvano.R
import com.dorvano.commonfeatures.model.business.OrderTimeDetailBO
import com.dorvano.commonfeatures.model.business.OrderTimelineBO
import com.dorvano.commonlibrary.extensions.ifNotEmptyOrNull
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.databinding.LayoutOrderStatusBinding
import com.dorvano.getirfood.ui.customview.orderstatus.base.GABaseOrderStatusView
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.util.FontSpan

class GAOrderStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : GABaseOrderStatusView(context, attrs) {


    /**
     * Every assignment, null included, calls onStatusChanged. A null value leaves the title and
     * description unchanged.
     */
    private var orderTimeDetailBO: OrderTimeDetailBO? = null
        set(orderTimeDetailBO) {
            field = orderTimeDetailBO
            onStatusChanged()
        }

    /**
     * The base class binding is filled here with this layout's inflated binding, so the title and
     * description getters resolve through it.
     */
    init {
        binding = LayoutOrderStatusBinding.inflateInto(LayoutInflater.from(context), this)
    }

    private val description: TextView
        get() = binding.descriptionTextView
    private val title: TextView
        get() = binding.titleTextView


    private fun setDescription(orderTimeDetailBO: OrderTimeDetailBO) {
        orderTimeDetailBO.liveSupportTimeDetailDescription?.apply {
            // The duration part is shown in the primary color and in bold. For the prefix "Ready
            // in " (9 chars) and the duration "15 min" (6 chars), both spans cover offsets 9 to
            // 15. Exclusive bounds keep text inserted at either edge unstyled.
            val fullText = prefix + duration + suffix
            val spannableDescription = SpannableString(fullText)

            val foregroundSpan = ForegroundColorSpan(context.getPrimaryColor())
            spannableDescription.setSpan(
                foregroundSpan,
                prefix.length,
                prefix.length + duration.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val typeface = ResourcesCompat.getFont(binding.root.context, R.font.opensans_bold)
            val typefaceSpan = FontSpan(typeface)
            spannableDescription.setSpan(
                typefaceSpan,
                prefix.length,
                prefix.length + duration.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            description.text = spannableDescription
            description.setVisible()
        } ?: run {
            orderTimeDetailBO.description.ifNotEmptyOrNull {
                description.text = this
                description.setVisible()
            }
        }
    }

    override fun onStatusChanged() {
        orderTimeDetailBO?.apply {
            header.ifNotEmptyOrNull {
                showTitleText(this@GAOrderStatusView, this@apply, this)
            }

            setDescription(this)
        }
    }

    fun setData(foodOrderTimeDetail: OrderTimeDetailBO?, orderTimelineBO: OrderTimelineBO?) {
        if (foodOrderTimeDetail == null && orderTimelineBO == null) {
            setGone()
        } else {
            setVisible()
            super.setOrderTimelineBO(orderTimelineBO)
            this.orderTimeDetailBO = foodOrderTimeDetail
        }
    }


    companion object {
        /**
         * The title text is taken from timeDetail.header.
         */
        fun showTitleText(view: GAOrderStatusView, timeDetail: OrderTimeDetailBO, text: String) {
            view.title.text = timeDetail.header
            view.title.setVisible()
        }
    }
}
