package com.dorvano.finance.gfcommon.address.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcommon.address.data.response.GenericAddressInfoInputItemResponse
import com.dorvano.finance.gfcommon.address.domain.model.GenericAddressInfoInputParams
import com.dorvano.finance.gfcommon.address.domain.model.GenericAddressInfoInputType
import com.dorvano.finance.gfcommon.address.domain.model.GenericAddressInputSelectableItem
import com.dorvano.finance.gfcore.extensions.orTrue
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

/**
 * Constructor values are defaults only. Each one applies just when the matching response field is
 * null, so the server can override any of them.
 */
internal class GenericAddressInfoInputParamsMapper(
    val mandatory: Boolean = true,
    val maxLength: Int = 255,
    val hasClearButton: Boolean = false,
    val placeholder: String? = null
) : GFMapper<GenericAddressInfoInputItemResponse, GenericAddressInfoInputParams> {

    override fun map(response: GenericAddressInfoInputItemResponse): GenericAddressInfoInputParams {
        return GenericAddressInfoInputParams(
            enabled = response.enabledValue,
            error = response.errorValue,
            inputType = response.inputTypeValue?.let { GenericAddressInfoInputType.fromName(it) },
            items = response.itemsValue?.map {
                GenericAddressInputSelectableItem(key = it.key, value = it.value)
            },
            label = response.labelValue?.toTextWrapper(),
            placeholder = response.placeholderValue?.toTextWrapper() ?: placeholder?.toTextWrapper(),
            selectedItem = response.selectedItemValue?.let { selectedItem ->
                GenericAddressInputSelectableItem(key = selectedItem.key, value = selectedItem.value)
            },
            text = response.textValue,
            maxLength = response.maxLengthValue ?: maxLength,
            singleLine = response.singleLineValue.orTrue(),
            errorText = response.errorTextValue?.toTextWrapper(),
            mandatory = response.mandatoryValue ?: mandatory,
            hasClearButton = response.hasClearButtonValue ?: hasClearButton
        )
    }
}
