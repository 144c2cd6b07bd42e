/*
 * Shows a discount message with an icon, bolding the saved amount when it appears in the text.
 */
package com.dorvano.core.feature.ordersuccess.customview

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.dorvano.R
import com.dorvano.databinding.LayoutOrderSuccessDiscountViewBinding
import com.zaltario.util.FontSpan

@StabilityInferred(parameters = 0)
class OrderSuccessDiscountView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    val binding = LayoutOrderSuccessDiscountViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setDiscountInfo( description: String?, iconUrl: String?, discountAmount:String?) {
        // A null description gives empty text, so no amount can be found in it.
        val discountText = description?: ""
        // Show the saved amount in bold inside the discount text
        val value = SpannableString(discountText).apply {
            if (discountAmount != null) {
                val amount = discountAmount+ " TL"
                // Searches for the amount with the currency suffix and uses only its first
                // occurrence; e.g. description "You saved 25 TL" and amount "25" give "25 TL" at
                // index 10, bolded from 10 to 15. If the text spells the amount differently,
                // nothing is bolded.
                val amountStartIndex = discountText.indexOf(amount)
                if (amountStartIndex != -1) {
                    // EXCLUSIVE_INCLUSIVE means text inserted later, right after the amount, would
                    // take the bold font too.
                    setSpan(FontSpan(ResourcesCompat.getFont(binding.root.context, R.font.opensans_bold)), amountStartIndex, amountStartIndex + amount.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                }
            }
        }
        binding.discountText.text = value
        // With a null URL the icon view is left untouched.
        if (iconUrl != null) {
            Glide.with(binding.root.context)
                .load(iconUrl)
                .placeholder(R.drawable.ic_logo_small_green)
                .into(binding.discountIcon)
        }
    }
}
