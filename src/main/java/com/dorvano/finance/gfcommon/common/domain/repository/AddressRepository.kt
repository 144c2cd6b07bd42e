/*
 * Declares the address data contract. Each operation takes a request object (or, for
 * submitAddress, four nullable strings) and returns a Flow of GFData wrapping its result, so
 * callers collect the value rather than receive it directly. getAddressList and loadAddressList
 * both yield GFAddressListViewData: the first from a request, the second with no input.
 */
package com.dorvano.finance.gfcommon.common.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcommon.common.data.api.model.request.address.GFGetAddressesRequest
import com.dorvano.finance.gfcommon.common.data.api.model.request.address.GFSaveAddressRequest
import com.dorvano.finance.gfcommon.common.data.api.model.request.address.GFUpdateAddressRequest
import com.dorvano.finance.gfcommon.common.data.api.model.request.address.GetDistrictsAndCityRequest
import com.dorvano.finance.gfcommon.common.data.api.model.request.address.SelectAddressRequest
import com.dorvano.finance.gfcomponents.components.address.DistrictsAndCityDataModel
import com.dorvano.finance.gfcomponents.components.address.GFAddressItemViewData
import com.dorvano.finance.gfcomponents.components.address.GFAddressListViewData
import com.dorvano.finance.gfcomponents.components.address.GFGetAddressesDataModel
import kotlinx.coroutines.flow.Flow

interface AddressRepository {

    fun getAddressList(request: GFGetAddressesRequest): Flow<GFData<GFAddressListViewData>>

    fun getDistrictsAndCity(request: GetDistrictsAndCityRequest): Flow<GFData<DistrictsAndCityDataModel>>

    /**
     * Takes the same GFGetAddressesRequest as getAddressList but yields GFGetAddressesDataModel
     * instead of list view data.
     */
    fun getAddresses(request: GFGetAddressesRequest): Flow<GFData<GFGetAddressesDataModel>>

    fun saveAddress(request: GFSaveAddressRequest): Flow<GFData<GFAddressItemViewData>>

    /**
     * Accepts a GFUpdateAddressRequest but emits a GFSaveAddressRequest rather than an address
     * item, and UpdateAddressUseCase depends on that output type.
     */
    fun updateAddress(request: GFUpdateAddressRequest): Flow<GFData<GFSaveAddressRequest>>

    fun loadAddressList(): Flow<GFData<GFAddressListViewData>>

    fun selectAddress(request: SelectAddressRequest): Flow<GFData<GFAddressItemViewData>>

    fun submitAddress(
        getirAddressId: String?,
        district: String?,
        uuid: String?,
        city: String?
    ): Flow<GFData<Unit>>
}
