/*
 * User actions from the address list screen, kept sealed so a when over them can be exhaustive.
 * Actions with nothing to carry are data objects.
 */
package com.dorvano.core.feature.addresslist.event

import com.dorvano.commonfeatures.model.business.AddressBO

sealed interface AddressListUiEvent {
    data class SelectAddress(val address: AddressBO, val didChain: Boolean) : AddressListUiEvent
    /**
     * This is the only event here whose address id may be null.
     */
    data class DeleteAddress(val addressId: String?) : AddressListUiEvent
    data class EditAddress(val addressId: String) : AddressListUiEvent
    data class RequestDelete(val addressId: String) : AddressListUiEvent
    data class ConfirmEdit(val nonEditableFields: List<String>) : AddressListUiEvent
    data object ClearDeleteRequest : AddressListUiEvent
    data object AddAddress : AddressListUiEvent
    data object DismissError : AddressListUiEvent
    data object Back : AddressListUiEvent
}
