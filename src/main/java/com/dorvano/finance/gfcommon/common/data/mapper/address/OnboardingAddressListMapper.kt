/*
 * Turns an onboarding address response into list view data holding only two lists, both built from
 * the response's addressList in the same order and size. A null addressList yields two empty
 * lists. Each address is mapped once into a display item and once into a raw copy of its fields.
 * The per-item code matches AddressesMapper, but the two objects build their items separately, so
 * a change in one does not reach the other.
 */
package com.dorvano.finance.gfcommon.common.data.mapper.address

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcommon.common.data.api.model.response.address.GFAddressType
import com.dorvano.finance.gfcommon.common.data.api.model.response.address.GFOnboardingAddressResponse
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.components.address.GFAddressItemViewData
import com.dorvano.finance.gfcomponents.components.address.GFAddressListViewData
import com.dorvano.finance.gfcomponents.components.address.RawAddress
import com.dorvano.finance.gfcore.wrapper.toImageRes

internal object OnboardingAddressListMapper : GFMapper<GFOnboardingAddressResponse, GFAddressListViewData> {
    /**
     * Unlike AddressesMapper, this reads none of the response's delivery type, duration, nearest
     * flag or infobox inputs; only addressList is used.
     */
    override fun map(response: GFOnboardingAddressResponse): GFAddressListViewData {
        return response.run {
            GFAddressListViewData(
                addressList = addressList?.map { addressItem ->
                    addressItem.run {
                        // Local copy, so toAddressTypeKey and the icon choice read one addressType
                        // value.
                        val addressType = addressType
                        // A null address becomes an empty string. lon maps to lng and postCode to
                        // postalCode.
                        GFAddressItemViewData(
                            addressTitle = name,
                            address = address ?: "",
                            addressTitleKey = addressType.toAddressTypeKey(),
                            addressIcon = when (addressType) {
                                // Only the HOME and BUSINESS ids get distinct icons; NO_TYPE,
                                // OTHER and any unmatched id share the other icon.
                                GFAddressType.NO_TYPE.id -> R.drawable.gf_ic_address_other.toImageRes()
                                GFAddressType.HOME.id -> R.drawable.gf_ic_address_home.toImageRes()
                                GFAddressType.BUSINESS.id -> R.drawable.gf_ic_address_business.toImageRes()
                                GFAddressType.OTHER.id -> R.drawable.gf_ic_address_other.toImageRes()
                                else -> R.drawable.gf_ic_address_other.toImageRes()
                            },
                            getirAddressId = getirAddressId,
                            lat = lat,
                            lng = lon,
                            city = city,
                            district = district,
                            postalCode = postCode,
                            uuid = uuid,
                            formattedAddress = formattedAddress
                        )
                    }
                } ?: emptyList(),
                rawAddressList = addressList?.map { addressItem ->
                    addressItem.run {
                        // Keeps the item's field names and null values, address included, with no
                        // display defaults applied.
                        RawAddress(
                            uuid = uuid,
                            description = description,
                            lat = lat,
                            lon = lon,
                            name = name,
                            createdAt = createdAt,
                            aptNo = aptNo,
                            doorNo = doorNo,
                            floor = floor,
                            getirAddressId = getirAddressId,
                            addressType = addressType,
                            postCode = postCode,
                            streetAddress = streetAddress,
                            city = city,
                            district = district,
                            state = state,
                            country = country,
                            suite = suite,
                            buildingName = buildingName,
                            doorbellName = doorbellName,
                            digicode = digicode,
                            entrance = entrance,
                            address = address,
                            formattedAddress = formattedAddress
                        )
                    }
                } ?: emptyList()
            )
        }
    }
}
