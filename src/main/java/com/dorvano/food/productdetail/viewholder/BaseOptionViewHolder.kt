/*
 * Shared base for option row holders that builds an option's label. With no price text the label
 * is the bare name. Otherwise the name, a middle dot and the bracketed price go to
 * generateSpannedText together with a ClickableSpan that only styles the text.
 */
package com.dorvano.food.productdetail.viewholder

import android.content.Context
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.core.designsystem.extensions.getOnBackgroundColor
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.getirfood.domain.model.business.FoodProductOptionBO

open class BaseOptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun getProductOptionText(context: Context, optionSelection: FoodProductOptionBO): SpannableString? {
        val optionCategoryName = optionSelection.name
        return if (!TextUtils.isEmpty(optionSelection.priceText)) {
            // For name "Cola" and priceText "+5" the full text is "Cola ·" followed by " |(+5)|".
            val optionCategoryPrice = "\u0020|(${optionSelection.priceText})|"

            CommonHelperImpl.generateSpannedText(object : ClickableSpan() {
                // Clicks do nothing; the span exists only for its drawing state.
                override fun onClick(textView: View) {}

                override fun updateDrawState(textPaint: TextPaint) {
                    super.updateDrawState(textPaint)
                    // The underline a ClickableSpan draws by default is turned off.
                    textPaint.isUnderlineText = false

                    // A price that does not apply is struck through and drawn in the on-background
                    // colour; an applicable price uses the primary colour.
                    if (optionSelection.isPriceApplicable.not()) {
                        textPaint.isStrikeThruText = true
                        context.getOnBackgroundColor().let { textPaint.color = it }
                    } else {
                        context.getPrimaryColor().let { textPaint.color = it }
                    }
                }
            }, optionCategoryName + "\u0020\u00B7" + optionCategoryPrice)
        } else {
            SpannableString(optionCategoryName)
        }
    }
}
