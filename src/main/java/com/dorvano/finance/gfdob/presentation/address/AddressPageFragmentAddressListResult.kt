/*
 * Routes an ActivityResult from the address list by its result code: 1001 reads a selected address
 * request and an optional getirAddressId and saves both; 1002 reads a newly added address request
 * and saves it with no id. Any other code, or a missing request extra, does nothing.
 */
package com.dorvano.finance.gfdob.presentation.address

import androidx.activity.result.ActivityResult

import com.dorvano.finance.gfcommon.common.data.api.model.request.address.GFSaveAddressRequest
import com.dorvano.finance.gfcore.extensions.getIntentSerializable

fun AddressPageFragment.handleAddressListResult(result: ActivityResult) {
    when (result.resultCode) {
        1001 -> {
            // This may be null. It is passed on unchanged, so saveAddressWithLocation gets null
            // when the extra is absent.
            val getirAddressId = result.data?.getStringExtra("getirAddressId")
            val request = result.data?.getIntentSerializable(
                "select_address_result",
                GFSaveAddressRequest::class.java
            )
            request?.let {
                saveAddressWithLocation(it, getirAddressId)
            }
        }

        1002 -> {
            val request = result.data?.getIntentSerializable(
                "add_address_request",
                GFSaveAddressRequest::class.java
            )
            request?.let { saveAddressWithLocation(it) }
        }
    }
}
