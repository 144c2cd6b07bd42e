/*
 * Converts an address response into a single view item when an address is selected. It differs
 * from the save mapper in two ways: the type key is only computed for a non-null type, and the
 * server's formatted address is passed through.
 */
package com.dorvano.finance.gfcommon.common.data.mapper.address

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcommon.common.data.api.model.response.address.GFAddressType
import com.dorvano.finance.gfcommon.common.data.api.model.response.address.GFSaveAddressResponse
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.components.address.GFAddressItemViewData
import com.dorvano.finance.gfcore.wrapper.toImageRes

object AddressSelectMapper : GFMapper<GFSaveAddressResponse, GFAddressItemViewData> {

    override fun map(response: GFSaveAddressResponse): GFAddressItemViewData {
        with(response.address) {
            val name = this?.name.orEmpty()
            val addressType = this?.addressType
            // A null address type leaves addressTitleKey null instead of calling the key function.
            val addressTypeKey = addressType?.toAddressTypeKey()
            val address = this?.address.orEmpty()
            val city = this?.city
            val district = this?.district
            val postCode = this?.postCode
            val icon = when (addressType) {
                GFAddressType.HOME.id -> R.drawable.gf_ic_address_home.toImageRes()
                GFAddressType.BUSINESS.id -> R.drawable.gf_ic_address_business.toImageRes()
                else -> R.drawable.gf_ic_address_other.toImageRes()
            }
            // formattedAddress is copied as received; unlike the list mapper, a null value is not
            // replaced by a locally built address.
            return GFAddressItemViewData(
                addressTitle = name,
                address = address,
                addressTitleKey = addressTypeKey,
                addressIcon = icon,
                getirAddressId = this?.getirAddressId,
                lat = this?.lat,
                lng = this?.lon,
                city = city,
                district = district,
                postalCode = postCode,
                uuid = this?.uuid,
                formattedAddress = this?.formattedAddress
            )
        }
    }
}
