/*
 * Turns a set of optional address fields into a save-address request and passes it to the address
 * repository, returning the repository's flow of wrapped results. Params holds the caller's
 * values, build copies each into the request, and the IO-qualified dispatcher is handed to the
 * base class.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.profile.address

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcommon.common.data.api.model.request.address.GFSaveAddressRequest
import com.dorvano.finance.gfcommon.common.domain.repository.AddressRepository
import com.dorvano.finance.gfcomponents.components.address.GFAddressItemViewData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * The dispatcher is not kept here; it only goes to the base class constructor, so build itself
 * uses just the repository.
 */
class AddressSaveUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: AddressRepository
) : BaseRequestUseCase<AddressSaveUseCase.Params, GFAddressItemViewData>(dispatcher) {

    override fun build(req: AddressSaveUseCase.Params): Flow<GFData<GFAddressItemViewData>> {
        // Fields are copied one to one with no checks or defaults, so a field left null in Params
        // stays null in the request; only lat and lon are renamed, to latitude and longitude.
        return repository.saveAddress(
            GFSaveAddressRequest(
                neighbourhood = req.neighbourhood,
                address = req.address,
                addressType = req.addressType,
                aptNo = req.aptNo,
                buildingName = req.buildingName,
                city = req.city,
                country = req.country,
                description = req.description,
                digicode = req.digicode,
                district = req.district,
                doorNo = req.doorNo,
                doorbellName = req.doorbellName,
                floor = req.floor,
                latitude = req.lat,
                longitude = req.lon,
                name = req.name,
                postCode = req.postCode,
                streetAddress = req.streetAddress
            )
        )
    }

    /**
     * Every field defaults to null, so a caller can set only the fields it has.
     */
    data class Params(
        val neighbourhood: String? = null,
        val address: String? = null,
        val addressType: Int? = null,
        val aptNo: String? = null,
        val buildingName: String? = null,
        val city: String? = null,
        val country: String? = null,
        val description: String? = null,
        val digicode: String? = null,
        val district: String? = null,
        val doorNo: String? = null,
        val doorbellName: String? = null,
        val floor: String? = null,
        val lat: Double? = null,
        val lon: Double? = null,
        val name: String? = null,
        val postCode: String? = null,
        val streetAddress: String? = null
    )
}
