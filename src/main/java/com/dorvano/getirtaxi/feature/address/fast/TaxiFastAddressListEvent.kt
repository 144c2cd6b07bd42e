/*
 * Represents the list screen's states: Idle before any load, DataLoaded with optional items and
 * prompt, and Failure carrying only a prompt.
 */
package com.dorvano.getirtaxi.feature.address.fast

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirtaxi.domain.model.address.AddressDetailItem

sealed class TaxiFastAddressListEvent {

    object Idle : TaxiFastAddressListEvent()

    data class DataLoaded(
        val list: List<AddressDetailItem>?,
        val promptModel: PromptModel?,
    ) : TaxiFastAddressListEvent()

    data class Failure(val promptModel: PromptModel) : TaxiFastAddressListEvent()
}
