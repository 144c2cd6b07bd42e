/*
 * Builds one display string for an address request by joining its filled-in parts in a fixed
 * order. Building and door numbers are wrapped in localised labels resolved through GFTextManager.
 */
package com.dorvano.finance.gfcommon.common.domain.util

import android.content.Context

import com.dorvano.finance.gfcommon.common.data.api.model.request.address.GFSaveAddressRequest
import com.dorvano.finance.gfcore.extensions.comma
import com.dorvano.finance.gfcore.extensions.space
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise

object AddressUtils {

    fun formatAddress(request: GFSaveAddressRequest, context: Context, textManager: GFTextManager): String {
        // Both labels are resolved before the emptiness checks, so localisation runs even when
        // request.C() or request.J() ends up unused.
        val buildingNumberLabel = TextWrapper.Localise.resolve(localise("GF_ADDRESS_BUILDING_NUMBER"), context, textManager, request.C())
        val doorNumberLabel = TextWrapper.Localise.resolve(localise("GF_ADDRESS_DOOR_NUMBER"), context, textManager, request.J())
        val stringBuilder = StringBuilder()
        // Each part is appended only when it is neither null nor empty. Each part is followed by
        // String.space, and request.T() and request.I() also get String.comma first, so a trailing
        // separator always remains. If every part is null or empty, the result is an empty string.
        if (!request.A().isNullOrEmpty()) {
            stringBuilder.append(request.A() + String.space)
        }
        if (!request.C().isNullOrEmpty()) {
            stringBuilder.append(buildingNumberLabel + String.space)
        }
        if (!request.J().isNullOrEmpty()) {
            stringBuilder.append(doorNumberLabel + String.space)
        }
        if (!request.T().isNullOrEmpty()) {
            stringBuilder.append(request.T() + String.comma + String.space)
        }
        if (!request.I().isNullOrEmpty()) {
            stringBuilder.append(request.I() + String.comma + String.space)
        }
        if (!request.E().isNullOrEmpty()) {
            stringBuilder.append(request.E() + String.space)
        }
        return stringBuilder.toString()
    }

}
