/*
 * A title row whose text is set from a nullable string.
 */
package com.dorvano.food.restaurantdetail.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.food.restaurantdetail.databinding.LayoutSectionTitleBinding

class SectionTitleCustomView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet
) : ConstraintLayout(context, attributeSet) {

    private val sectionTitleBinding = LayoutSectionTitleBinding.inflateInto(LayoutInflater.from(context), this)

    fun setSectionTitle(title: String?) {
        // A null title leaves the text already in the view unchanged, so an earlier title stays on
        // screen.
        title?.let {
            sectionTitleBinding.titleText.setText(title)
        }
    }

}
