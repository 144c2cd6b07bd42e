/*
 * Fills a cancelled-or-refunded order status card from one StatusContainer, where each optional
 * field drives part of the inflated layout. setData is the only entry point. For deliveryType,
 * date, deliveryAddress and statusText, a null value hides the matching view. The detail section
 * turns up to three key/value pairs into rows for a RecyclerView adapter. adapterLocale is read
 * during setData to format the date, so it has to be assigned before setData is called.
 */
package com.dorvano.food.feature.foodorderdetail.customview

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.food.domain.model.FoodOrderStatusReasonBO
import com.dorvano.food.feature.foodorderdetail.adapter.FoodOrderDetailOrderStatusReasonAdapter
import com.dorvano.getirfood.R
import com.dorvano.getirfood.databinding.LayoutFoodOrderDetailCancelledOrRefundedOrderStatusViewBinding
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import com.zaltario.extensions.ignoreException
import com.zaltario.extensions.isPresent
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.util.FontSpan
import com.zaltario.util.GlideSettings
import java.text.SimpleDateFormat
import java.util.Locale

class FoodOrderDetailRefundedOrCancelledOrderStatusView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * Inflating with this as the parent attaches the layout's views directly to this
     * ConstraintLayout.
     */
    val binding = LayoutFoodOrderDetailCancelledOrRefundedOrderStatusViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Passed to SimpleDateFormat on every setData call. If it is still null, the constructor
     * throws, and the catch below hides the date.
     */
    var adapterLocale: Locale? = null

    fun setData(statusContainer: FoodOrderBO.StatusContainer) {
        with(binding) {
            statusContainer.statusImageURL?.let { url ->
                iconImageView.loadImageFromUrl(root.context, url, GlideSettings.Builder().setCenterCrop(false).build())
            }

            // Any non-null deliveryType makes the label visible. Only the value 2 restyles it;
            // other values keep the layout's default look and text.
            statusContainer.deliveryType?.let {
                // Delivery type 2 gets the dedicated label style
                if (it.toInt() == 2) {
                    deliveryTypeTextView.setBackgroundResource(R.drawable.bg_food_order_detail_order_status_delivery_type_rg_label)
                    deliveryTypeTextView.text = deliveryTypeTextView.context.getString(R.string.foodorderdetail_order_status_delivery_type_rg_label)
                    deliveryTypeTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(deliveryTypeTextView.context, R.drawable.food_order_status_rg_icon), null, null, null)
                    deliveryTypeTextView.setTextColor(deliveryTypeTextView.context.resolveColorAttribute(R.attr.colorGreen))
                }

                deliveryTypeTextView.setVisible()
            } ?: run {
                deliveryTypeTextView.setGone()
            }

            // Rows are added in a fixed order (source, reason, amount), and each one only when
            // both its key and value are present. For example, a detail missing reasonValue gives
            // two rows: source, then amount. Source and amount rows pass true as the third
            // argument. The list is shown even when no pair qualifies.
            statusContainer.detail?.let { detail ->
                val reasons = mutableListOf<FoodOrderStatusReasonBO>()
                if (detail.sourceKey.isPresent() && detail.sourceValue.isPresent()) reasons.add(FoodOrderStatusReasonBO(detail.sourceKey, detail.sourceValue, true))
                if (detail.reasonKey.isPresent() && detail.reasonValue.isPresent()) reasons.add(FoodOrderStatusReasonBO(detail.reasonKey, detail.reasonValue))
                if (detail.amountKey.isPresent() && detail.amountValue.isPresent()) reasons.add(FoodOrderStatusReasonBO(detail.amountKey, detail.amountValue, true))
                reasonsRecyclerView.apply {
                    setVisible()
                    // A new layout manager and adapter are created on each call, so repeated
                    // setData calls replace the list instead of updating it.
                    layoutManager = LinearLayoutManager(binding.reasonsRecyclerView.context)
                    adapter = FoodOrderDetailOrderStatusReasonAdapter().apply {
                        setHasStableIds(true)
                        this.reasons = reasons
                    }
                }

                // isRefundPending is nullable, and null is treated the same as false, which hides
                // the info text.
                if (detail.isRefundPending == true) {
                    reasonsInfoTextView.setVisible()
                } else reasonsInfoTextView.setGone()
            }

            // A null date hides the date view. A formatting failure, including a null
            // adapterLocale, is passed to ignoreException and also hides it.
            statusContainer.date?.let {
                try {
                    val simpleDateFormat = SimpleDateFormat("dd MMM yyy HH:mm", adapterLocale)
                    dateTextView.text = simpleDateFormat.format(it)
                } catch (e: Exception) {
                    ignoreException(e)
                    dateTextView.setGone()
                }
            } ?: dateTextView.setGone()

            // The name is set in bold, followed by the address in parentheses in the regular font.
            // If both name and address are null, the view stays visible with empty text.
            statusContainer.deliveryAddress?.let {
                val builder = SpannableStringBuilder()
                it.name?.let {
                    val span = SpannableString(it)
                    span.setSpan(FontSpan(ResourcesCompat.getFont(binding.root.context, R.font.opensans_bold)), 0, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.append(span)
                }
                it.address?.let { address ->
                    val span = SpannableString(" ($address)")
                    span.setSpan(FontSpan(ResourcesCompat.getFont(binding.root.context, R.font.opensans_regular)), 0, address.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.append(span)
                }
                addressTextView.text = builder
            } ?: addressTextView.setGone()

            // A null statusText hides the view; otherwise its old text is replaced.
            statusContainer.statusText?.let {
                statusTextView.text = it
            } ?: statusTextView.setGone()
        }
    }
}
