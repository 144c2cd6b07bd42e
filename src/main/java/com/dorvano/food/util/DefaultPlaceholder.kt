/*
 * Gives implementers a banner placeholder drawable chosen by the default locale's language, one
 * for Turkish and another for any other language.
 */
package com.dorvano.food.util

import com.dorvano.getirfood.R
import java.util.Locale

interface DefaultPlaceholder {
    val placeholderResId: Int
        get() = if(Locale.getDefault().language == "tr") R.drawable.food_banner_placeholder else R.drawable.food_banner_placeholder_en
}
