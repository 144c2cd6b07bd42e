/*
 * Holds the state of one address input field, which is free text or a dropdown according to
 * inputType, with the options in items and the current choice in selectedItem.
 */
package com.dorvano.finance.gfcommon.address.domain.model

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.wrapper.TextWrapper

/**
 * All fields are nullable. Only placeholder, maxLength (255), mandatory (true) and hasClearButton
 * (false) have defaults, so every other field must be passed.
 */
@Stable
data class GenericAddressInfoInputParams(
    val enabled: Boolean?,
    val error: Boolean?,
    val inputType: GenericAddressInfoInputType?,
    val items: List<GenericAddressInputSelectableItem>?,
    val label: TextWrapper?,
    val placeholder: TextWrapper? = null,
    val selectedItem: GenericAddressInputSelectableItem?,
    val text: String?,
    val maxLength: Int? = 255,
    val singleLine: Boolean?,
    val errorText: TextWrapper?,
    val mandatory: Boolean? = true,
    val hasClearButton: Boolean? = false
)
