/*
 * Settings read by setData: header and hint text, input type, limits, line behavior, counter,
 * prefix, and an optional Country that selects phone mode.
 */
package com.dorvano.local.ui.customview.giftinginput

data class GAArtisanGiftingInputEditTextData(
    val description: String?,
    val maxCharacterLimit: Int,
    val inputType: Int,
    val isSingleLine: Boolean,
    val isCounterEnabled: Boolean,
    val minLines: Int? = null,
    val maxLines: Int? = null,
    val height: Int? = null,
    val editTextPrefix: String? = null,
    val country: Country? = null,
    val isMandatory: Boolean = false
)
