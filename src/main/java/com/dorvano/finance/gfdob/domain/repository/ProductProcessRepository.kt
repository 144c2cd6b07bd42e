/*
 * Declares the product process and address calls, each returning a Flow of GFData around view data
 * types rather than plain domain models. The interface offers product init loading, an address
 * list, adding an address through continueAddAddress and completeAddAddress, and completing the
 * process with a product id and an address id.
 */
package com.dorvano.finance.gfdob.domain.repository

import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductInitViewData
import com.dorvano.finance.gfdob.domain.model.addressv3.info.AddAddressCompleteViewData
import com.dorvano.finance.gfdob.domain.model.addressv3.info.AddAddressContinueViewData
import com.dorvano.finance.gfdob.domain.model.addressv3.products.ProductProcessAddressListViewData
import com.dorvano.finance.gfdob.domain.model.addressv3.products.ProductProcessCompleteViewData
import kotlinx.coroutines.flow.Flow

interface ProductProcessRepository {

    /**
     * Coordinates arrive here as nullable strings but as nullable Doubles in continueAddAddress,
     * so the two calls take location in different forms.
     */
    fun fetchProductInit(
        lat: String?,
        lon: String?,
        processPhase: String?
    ): Flow<GFData<DobProductInitViewData>>

    /**
     * Every argument is nullable, including the video call flag, which allows three states: true,
     * false or absent.
     */
    fun completeProductProcess(productId: String?, addressId: String?, continueWithVideoCall: Boolean?): Flow<GFData<ProductProcessCompleteViewData>>

    fun completeAddAddress(): Flow<GFData<AddAddressCompleteViewData>>

    /**
     * Every field is nullable. City, district, neighbour and street are KeyValuePair values, while
     * site, building, floor and door numbers are plain strings.
     */
    fun continueAddAddress(
        id: String?,
        lat: Double?,
        lon: Double?,
        city: KeyValuePair?,
        district: KeyValuePair?,
        neighbour: KeyValuePair?,
        street: KeyValuePair?,
        site: String?,
        buildingNo: String?,
        floorNo: String?,
        doorNo: String?
    ): Flow<GFData<AddAddressContinueViewData>>

    fun fetchProductProcessAddressList(): Flow<GFData<ProductProcessAddressListViewData>>
}
