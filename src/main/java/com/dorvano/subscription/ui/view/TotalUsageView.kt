/*
 * Custom ConstraintLayout that shows a title and a counter, both set by setUsageData.
 */
package com.dorvano.subscription.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.subscription.ui.databinding.LayoutSubscriptionTotalUsageBinding

class TotalUsageView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    val binding = LayoutSubscriptionTotalUsageBinding.inflate(LayoutInflater.from(context), this)


    fun setUsageData(title: String, count: Int) {
        with(binding) {
            titleTextView.text = title
            // Uses plain toString with no grouping or locale formatting: 1500 shows as "1500" and
            // -3 as "-3".
            counterTextView.text = count.toString()
        }
    }

}
