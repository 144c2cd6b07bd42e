/*
 * Builds a missing-parts third-party order request from address details supplied by the caller and
 * returns the repository's flow of GFData-wrapped view data. Params holds the address as sixteen
 * nullable fields, and build copies each one into MissingPartsAddAddressPageThirdPartyOrderRequest
 * without validation. The IO dispatcher is only handed to BaseRequestUseCase.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.dashboard.missingparts

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.missingparts.MissingPartsAddAddressPageThirdPartyOrderRequest
import com.dorvano.finance.gfdashboard.domain.model.dashboard.missingparts.MissingPartsAddAddressPageThirdPartyOrderViewData
import com.dorvano.finance.gfdashboard.domain.repository.dashboard.missingparts.MissingPartsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class MissingPartsAddAddressPageThirdPartyOrderUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: MissingPartsRepository
) : BaseRequestUseCase<MissingPartsAddAddressPageThirdPartyOrderUseCase.Params, MissingPartsAddAddressPageThirdPartyOrderViewData>(dispatcher) {

    override fun build(req: Params): Flow<GFData<MissingPartsAddAddressPageThirdPartyOrderViewData>> {
        // Several names differ between the two types: aptNo goes to aptName, doorNo to doorNumber,
        // streetAddress to streetName, country to countryCode, postCode to postalCode and
        // neighbour to neighbourhood, so renaming a Params field means changing this mapping too.
        return repository.getMissingPartsThirdPartyOrder(MissingPartsAddAddressPageThirdPartyOrderRequest(
            deliveryType = req.deliveryType,
            address = req.address,
            latitude = req.lat,
            longitude = req.lon,
            name = req.name,
            description = req.description,
            aptName = req.aptNo,
            doorNumber = req.doorNo,
            floor = req.floor,
            city = req.city,
            district = req.district,
            streetName = req.streetAddress,
            countryCode = req.country,
            addressType = req.addressType,
            postalCode = req.postCode,
            neighbourhood = req.neighbour
        ))
    }

    /**
     * addressType is the only Int field; every field may be null and is forwarded as null.
     */
    data class Params(
        val deliveryType: String?,
        val address: String?,
        val lat: Double?,
        val lon: Double?,
        val name: String?,
        val description: String?,
        val aptNo: String?,
        val doorNo: String?,
        val floor: String?,
        val city: String?,
        val district: String?,
        val streetAddress: String?,
        val country: String?,
        val addressType: Int?,
        val postCode: String?,
        val neighbour: String?
    )
}
