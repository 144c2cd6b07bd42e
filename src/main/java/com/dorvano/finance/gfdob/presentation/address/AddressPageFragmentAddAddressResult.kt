package com.dorvano.finance.gfdob.presentation.address

import androidx.activity.result.ActivityResult

import com.dorvano.finance.gfcommon.common.data.api.model.request.address.GFSaveAddressRequest
import com.dorvano.finance.gfcore.extensions.getIntentSerializable

/**
 * Processes the result of adding a new address.
 * It validates the result code and saves the returned address request.
 */
fun AddressPageFragment.handleAddAddressResult(result: ActivityResult) {
    // Only result code 1001 is handled. Any other code, a null intent or a missing extra leaves
    // the address unsaved.
    if (result.resultCode == 1001) {
        val request = result.data?.getIntentSerializable(
            "add_address_request",
            GFSaveAddressRequest::class.java
        )
        request?.let { saveAddressWithLocation(it) }
    }
}
