/*
 * Keeps the address chosen during the debit card application as view data in a StateFlow that
 * starts as null. updateAddress converts a saved-address model into that view data and
 * clearAddress resets it, and the activity calls clearAddress when it is destroyed.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication

import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcards.domain.model.address.CardApplicationSaveAddressModel
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductInitAddressViewData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class DebitCardApplicationActivityViewModel @Inject constructor() : GFBaseViewModel() {
    private val addressState = MutableStateFlow<DobProductInitAddressViewData?>(null)
    val addressFlow = addressState.asStateFlow()

    fun updateAddress(address: CardApplicationSaveAddressModel) {
        // A model without an addressItem sets the state to null, which drops any earlier address.
        addressState.value = address.addressItem?.let {
            // Arguments are positional, so their order must follow the view data constructor, and
            // the null slots leave those fields unset.
            DobProductInitAddressViewData(
                it.drawerItem,
                it.eta,
                it.formattedAddress,
                it.getirCourierViable,
                null,
                it.id,
                it.info,
                it.title,
                null,
                null,
                null,
                it.complete,
                it.longitude,
                it.latitude,
                it.city,
                it.district,
                it.postalCode
            )
        }
    }

    fun clearAddress() {
        if (addressState.value != null) {
            addressState.value = null
        }
    }
}
