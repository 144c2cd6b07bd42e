/*
 * Converts an onboarding address response into the data model an address screen uses: a display
 * list, a raw list, delivery product and courier types, duration, a nearest-address flag and an
 * infobox text key. Each entry of addressList is mapped twice, once into a GFAddressItemViewData
 * for display and once into a RawAddress that copies its stored fields. The top-level delivery
 * fields go through fromType lookups on AddressDeliveryProductType and AddressDeliveryType.
 */
package com.dorvano.finance.gfcommon.common.data.mapper.address

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcommon.common.data.api.model.response.address.GFAddressType
import com.dorvano.finance.gfcommon.common.data.api.model.response.address.GFOnboardingAddressResponse
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.components.address.AddressDeliveryProductType
import com.dorvano.finance.gfcomponents.components.address.AddressDeliveryType
import com.dorvano.finance.gfcomponents.components.address.GFAddressItemViewData
import com.dorvano.finance.gfcomponents.components.address.GFGetAddressesDataModel
import com.dorvano.finance.gfcomponents.components.address.RawAddress
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.toImageRes

/**
 * Builds both item lists from the same addressList, so addressList and rawAddressList keep one order
 * and size. A null addressList gives two empty lists, never null.
 */
internal object AddressesMapper : GFMapper<GFOnboardingAddressResponse, GFGetAddressesDataModel> {
    /**
     * durationInMinutes passes through unchanged. addressDeliveryType is null whenever
     * deliveryType is null, while the courier type handed to resolveInfoboxTextKey comes from
     * fromType applied to deliveryType as it is, null included.
     */
    override fun map(response: GFOnboardingAddressResponse): GFGetAddressesDataModel {
        // Inside response.run, bare names read the response. Inside each addressItem.run they read
        // the item first, so name, uuid, city and similar resolve to the item's fields, not the
        // response's.
        return response.run {
            // deliveryProductType is resolved twice from deliveryProductType: once for the field and once
            // for the infobox key. isNearest reads a null flag as false.
            GFGetAddressesDataModel(
                addressList = addressList?.map { addressItem ->
                    addressItem.run {
                        // Reads the item's addressType once into a local, so the title key and the
                        // icon choice below use the same value.
                        val addressType = addressType
                        // In the display item a null address becomes an empty string, lon is
                        // passed as lng and postCode as postalCode. The other fields keep their
                        // values.
                        GFAddressItemViewData(
                            addressTitle = name,
                            address = address ?: "",
                            addressTitleKey = addressType.toAddressTypeKey(),
                            addressIcon = when (addressType) {
                                // The value is compared with the id of each GFAddressType. HOME
                                // and BUSINESS get their own icons, while NO_TYPE, OTHER and any
                                // id matching none of them, such as an unknown type from the
                                // response, all fall back to the other icon.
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
                addressDeliveryProductType = AddressDeliveryProductType.fromType(deliveryProductType),
                durationInMinutes = durationInMinutes,
                addressDeliveryType = deliveryType?.let { AddressDeliveryType.fromType(it) },
                isNearestAddress = isNearestAddress.orFalse(),
                infoTextKey = resolveInfoboxTextKey(
                    deliveryProductType = AddressDeliveryProductType.fromType(deliveryProductType),
                    courierType = AddressDeliveryType.fromType(deliveryType)
                ),
                rawAddressList = addressList?.map { addressItem ->
                    addressItem.run {
                        // The raw item keeps every field under its response name with no
                        // empty-string default, so address may stay null here, and no icon or
                        // title key is derived.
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
