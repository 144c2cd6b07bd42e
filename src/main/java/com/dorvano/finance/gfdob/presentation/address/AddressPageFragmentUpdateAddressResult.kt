/*
 * Handles the result of editing an address. Only result code 1003 with an update_address_result
 * extra leads to viewModel.updateAddress; any other code or a missing extra is ignored.
 */
package com.dorvano.finance.gfdob.presentation.address

import androidx.activity.result.ActivityResult

import com.dorvano.finance.gfcommon.common.data.api.model.request.address.GFSaveAddressRequest
import com.dorvano.finance.gfcore.extensions.getIntentSerializable

fun AddressPageFragment.handleUpdateAddressResult(result: ActivityResult) {
    when (result.resultCode) {
        1003 -> {
            result.data?.getIntentSerializable(
                "update_address_result",
                GFSaveAddressRequest::class.java
            )?.let { request ->
                viewModel.updateAddress(request)
            }
        }
    }
}
