/*
 * Converts the response to a save-address call into a single address item for the view. A null
 * address object still yields an item, with empty title and address text, null coordinates and
 * ids, and the generic icon.
 */
package com.dorvano.finance.gfcommon.common.data.mapper.address

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcommon.common.data.api.model.response.address.GFAddressType
import com.dorvano.finance.gfcommon.common.data.api.model.response.address.GFSaveAddressResponse
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.components.address.GFAddressItemViewData
import com.dorvano.finance.gfcore.wrapper.toImageRes

object AddressSaveMapper : GFMapper<GFSaveAddressResponse, GFAddressItemViewData> {

    override fun map(response: GFSaveAddressResponse): GFAddressItemViewData {
        // Inside with, this is the possibly null address, so every field read uses a safe call.
        with(response.address) {
            val name = this?.name.orEmpty()
            val address = this?.address.orEmpty()
            val city = this?.city
            val district = this?.district
            val postCode = this?.postCode
            // The key function is called even when addressType is null, so it takes a nullable
            // receiver. The select mapper skips this call for a null type.
            val addressType = this?.addressType.toAddressTypeKey()
            val icon = when (this?.addressType) {
                GFAddressType.HOME.id -> R.drawable.gf_ic_address_home.toImageRes()
                GFAddressType.BUSINESS.id -> R.drawable.gf_ic_address_business.toImageRes()
                else -> R.drawable.gf_ic_address_other.toImageRes()
            }
            // formattedAddress is not passed, so the item keeps that parameter's default value.
            return GFAddressItemViewData(
                addressTitle = name,
                address = address,
                addressTitleKey = addressType,
                addressIcon = icon,
                getirAddressId = this?.getirAddressId,
                lat = this?.lat,
                lng = this?.lon,
                city = city,
                district = district,
                postalCode = postCode,
                uuid = this?.uuid
            )
        }
    }
}
