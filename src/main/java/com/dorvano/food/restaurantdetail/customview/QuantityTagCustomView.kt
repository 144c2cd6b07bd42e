/*
 * A chip view that shows a localized quantity, with an optional slide-down animation when the
 * value changes. Hilt injects languageHelper, so setQuantity can only run after injection has
 * happened.
 */
package com.dorvano.food.restaurantdetail.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import com.dorvano.core.providers.languageapi.LanguageHelper
import com.dorvano.food.restaurantdetail.R
import com.dorvano.food.restaurantdetail.databinding.LayoutQuantityChipBinding
import com.dorvano.core.providers.languageapi.LangContextWrapper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class QuantityTagCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_QuantityTagCustomView(context, attrs) {

    @Inject
    lateinit var languageHelper: LanguageHelper

    private val quantityChipBinding = LayoutQuantityChipBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Raises the chip's root view above its siblings in drawing order.
        quantityChipBinding.root.bringToFront()
    }

    fun setQuantity(count: Int?) {
        count?.let {
            // Wrapping the context with languageHelper.locale makes the plural string resolve in
            // that language rather than the device language.
            val context = LangContextWrapper.wrapContext(context, languageHelper.locale)
            // The count is used twice: once to pick the plural form and once to fill the format
            // argument. For example, 3 does both.
            quantityChipBinding.quantityText.setText(context.resources.getQuantityString(R.plurals.quantity_tag, count, count))
        }
    }

    fun setQuantityWithAnimation(count: Int?) {
        val slidDownAnim = AnimationUtils.loadAnimation(context, R.anim.anim_slide_down)
        count?.let {
            // The animation starts before the text is replaced, so the new quantity appears while
            // the slide runs.
            quantityChipBinding.quantityText.startAnimation(slidDownAnim)
            setQuantity(count)
        }
    }

}
