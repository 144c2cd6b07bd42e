/*
 * Adapts five address data sources into flows of GFData for the domain layer's AddressRepository
 * contract. Each method takes the flow from one data source and maps every emitted value. Most
 * methods hand the value to mapRemoteData with a mapper, while submitAddress and updateAddress
 * build GFData themselves and convert message boxes through MessageBoxMapper. The class keeps no
 * mutable state between calls, and textManager is used only for the address list mapper.
 */
package com.dorvano.finance.gfcommon.common.data.repository

import com.dorvano.finance.gfbase.domain.mapper.MessageBoxMapper
import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcommon.common.data.api.model.request.address.GFGetAddressesRequest
import com.dorvano.finance.gfcommon.common.data.api.model.request.address.GFSaveAddressRequest
import com.dorvano.finance.gfcommon.common.data.api.model.request.address.GFUpdateAddressRequest
import com.dorvano.finance.gfcommon.common.data.api.model.request.address.GetDistrictsAndCityRequest
import com.dorvano.finance.gfcommon.common.data.api.model.request.address.SelectAddressRequest
import com.dorvano.finance.gfcommon.common.data.datasource.AddressDataSource
import com.dorvano.finance.gfcommon.common.data.datasource.AddressDistrictsAndCityDataSource
import com.dorvano.finance.gfcommon.common.data.datasource.AddressListDataSource
import com.dorvano.finance.gfcommon.common.data.datasource.AddressSaveDataSource
import com.dorvano.finance.gfcommon.common.data.datasource.AddressSelectDataSource
import com.dorvano.finance.gfcommon.common.data.mapper.address.AddressListMapper
import com.dorvano.finance.gfcommon.common.data.mapper.address.AddressSaveMapper
import com.dorvano.finance.gfcommon.common.data.mapper.address.AddressSelectMapper
import com.dorvano.finance.gfcommon.common.data.mapper.address.AddressesMapper
import com.dorvano.finance.gfcommon.common.data.mapper.address.DistrictsAndCityMapper
import com.dorvano.finance.gfcommon.common.data.mapper.address.OnboardingAddressListMapper
import com.dorvano.finance.gfcommon.common.domain.repository.AddressRepository
import com.dorvano.finance.gfcomponents.components.address.DistrictsAndCityDataModel
import com.dorvano.finance.gfcomponents.components.address.GFAddressItemViewData
import com.dorvano.finance.gfcomponents.components.address.GFAddressListViewData
import com.dorvano.finance.gfcomponents.components.address.GFGetAddressesDataModel
import com.dorvano.finance.gfcore.manager.GFTextManager
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Hilt shares one instance across the activity-retained component, so the repository outlives
 * configuration changes of that activity.
 */
@ActivityRetainedScoped
class AddressRepositoryImpl @Inject constructor(
    private val listDataSource: AddressListDataSource,
    private val saveDataSource: AddressSaveDataSource,
    private val selectDataSource: AddressSelectDataSource,
    private val addressDataSource: AddressDataSource,
    private val getDistrictsAndCityDataSource: AddressDistrictsAndCityDataSource,
    private val textManager: GFTextManager
) : AddressRepository {

    /**
     * AddressListMapper is built inside the lambda, so each emission gets a new mapper with the
     * injected textManager. It is the only mapper here that needs text resources.
     */
    override fun loadAddressList(): Flow<GFData<GFAddressListViewData>> =
        listDataSource.getAddressList().map { it.mapRemoteData(AddressListMapper(textManager)) }

    /**
     * The response payload is dropped and data is always Unit, so callers learn only the outcome
     * and any message boxes. A null messageBoxes list stays null rather than becoming empty. Named
     * arguments pass the values to the data source in its own order, so the two differently
     * ordered parameter lists can't be mixed up.
     */
    override fun submitAddress(
        getirAddressId: String?,
        district: String?,
        uuid: String?,
        city: String?
    ): Flow<GFData<Unit>> =
        listDataSource.updateCommunicationAddress(
            district = district,
            getirAddressId = getirAddressId,
            uuid = uuid,
            city = city
        ).map { remote ->
            GFData(
                data = Unit,
                messageBoxes = remote.messageBoxes?.map { MessageBoxMapper.map(it) }
            )
        }

    /**
     * AddressSaveMapper is passed as a single shared object rather than a new instance, unlike the
     * list mapper above.
     */
    override fun saveAddress(request: GFSaveAddressRequest): Flow<GFData<GFAddressItemViewData>> =
        saveDataSource.saveAddress(request).map { it.mapRemoteData(AddressSaveMapper) }

    override fun selectAddress(request: SelectAddressRequest): Flow<GFData<GFAddressItemViewData>> =
        selectDataSource.selectAddress(request).map { it.mapRemoteData(AddressSelectMapper) }

    /**
     * This method shares getAddresses and its request with getAddresses below, but maps the result
     * into list view data through OnboardingAddressListMapper. Each call starts its own data
     * source flow.
     */
    override fun getAddressList(request: GFGetAddressesRequest): Flow<GFData<GFAddressListViewData>> =
        addressDataSource.getAddresses(request)
            .map { it.mapRemoteData(OnboardingAddressListMapper) }

    /**
     * The result is the same remote response as getAddressList, mapped through AddressesMapper
     * into GFGetAddressesDataModel instead of list view data.
     */
    override fun getAddresses(request: GFGetAddressesRequest): Flow<GFData<GFGetAddressesDataModel>> {
        return addressDataSource.getAddresses(request).map { it.mapRemoteData(AddressesMapper) }
    }

    /**
     * The result holds the address from the response, not an update model, so callers can
     * reuse it as a save request. Message boxes are mapped as in the other overload.
     */
    override fun updateAddress(request: GFUpdateAddressRequest): Flow<GFData<GFSaveAddressRequest>> =
            addressDataSource.updateAddress(request).map { remote ->
                    GFData(
                            data = remote.data.address,
                            messageBoxes = remote.messageBoxes?.map { MessageBoxMapper.map(it) }
                    )
            }

    /**
     * The request goes straight to the districts-and-city data source, and DistrictsAndCityMapper
     * turns each emission into DistrictsAndCityDataModel.
     */
    override fun getDistrictsAndCity(request: GetDistrictsAndCityRequest): Flow<GFData<DistrictsAndCityDataModel>> =
            getDistrictsAndCityDataSource.getDistrictsAndCity(request).map { it.mapRemoteData(DistrictsAndCityMapper) }
}
