/*
 * Converts one server input item into input parameters for a form field, merging server values
 * with the per-field defaults given to the constructor. Each default applies only when the
 * matching response value is null, so any value the server sends takes precedence. For example, a
 * response maxLength of 40 overrides a constructor maxLength of 10, while a null one yields 10.
 */
package com.dorvano.finance.gfcommon.address.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcommon.address.data.response.GenericAddressInfoInputItemResponse
import com.dorvano.finance.gfcommon.address.domain.model.GenericAddressInfoInputParams
import com.dorvano.finance.gfcommon.address.domain.model.GenericAddressInfoInputType
import com.dorvano.finance.gfcommon.address.domain.model.GenericAddressInputSelectableItem
import com.dorvano.finance.gfcore.extensions.orTrue
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

internal class GenericAddressInfoInputParamsMapper(
    val mandatory: Boolean = true,
    val maxLength: Int = 255,
    val hasClearButton: Boolean = false,
    val placeholder: String? = null
) : GFMapper<GenericAddressInfoInputItemResponse, GenericAddressInfoInputParams> {

    override fun map(response: GenericAddressInfoInputItemResponse): GenericAddressInfoInputParams {
        // The placeholder comes from the response first, then from the constructor, and otherwise
        // stays null; inputType is converted through fromName only when its string is present.
        return GenericAddressInfoInputParams(
            enabled = response.enabled,
            error = response.error,
            inputType = response.inputType?.let { GenericAddressInfoInputType.fromName(it) },
            items = response.items?.map {
                // A null items list stays null rather than becoming empty.
                GenericAddressInputSelectableItem(key = it.key, value = it.value)
            },
            label = response.label?.toTextWrapper(),
            placeholder = response.placeholder?.toTextWrapper() ?: placeholder?.toTextWrapper(),
            selectedItem = response.selectedItem?.let { selectedItem ->
                GenericAddressInputSelectableItem(key = selectedItem.key, value = selectedItem.value)
            },
            text = response.text,
            maxLength = response.maxLength ?: maxLength,
            singleLine = response.singleLine.orTrue(),
            errorText = response.errorText?.toTextWrapper(),
            mandatory = response.mandatory ?: mandatory,
            hasClearButton = response.hasClearButton ?: hasClearButton
        )
    }
}
