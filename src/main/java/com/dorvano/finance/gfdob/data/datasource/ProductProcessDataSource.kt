/*
 * Exposes the product-process and address endpoints of CardApplicationApi as cold flows. Each
 * method builds a request from its arguments and emits the single result of one API call. That
 * result passes through toRemoteData() and is delivered as GFRemoteData. flowOn moves the call and
 * the mapping onto the default dispatcher, while the collector keeps its own context. Nothing is
 * sent until a flow is collected, and every collection sends a new request. The class holds no
 * state besides the api and the dispatcher source, and its code does not enforce any order between
 * the steps.
 */
package com.dorvano.finance.gfdob.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcommon.address.data.request.GenericSaveAddressRequest
import com.dorvano.finance.gfdob.data.api.CardApplicationApi
import com.dorvano.finance.gfdob.data.api.model.request.addressv3.products.ProductProcessCompleteRequest
import com.dorvano.finance.gfdob.data.api.model.request.addressv3.products.ProductProcessInitRequest
import com.dorvano.finance.gfdob.data.api.model.response.addressv3.info.AddAddressCompleteResponse
import com.dorvano.finance.gfdob.data.api.model.response.addressv3.info.AddAddressContinueResponse
import com.dorvano.finance.gfdob.data.api.model.response.addressv3.products.ProductProcessAddressListResponse
import com.dorvano.finance.gfdob.data.api.model.response.addressv3.products.ProductProcessCompleteResponse
import com.dorvano.finance.gfdob.data.api.model.response.addressv3.products.ProductProcessInitResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Built by injection; the dispatcher factory is passed to BaseRemoteDataSource, and the methods
 * below read defaultDispatcher from it.
 */
class ProductProcessDataSource @Inject constructor(
    private val api: CardApplicationApi,
    dispatcherFactory: DispatcherFactory,
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * Coordinates arrive as nullable Strings and are passed unchanged, nulls included, into
     * ProductProcessInitRequest.
     */
    fun processInit(
        lat: String?,
        lon: String?,
        processPhase: String?,
    ): Flow<GFRemoteData<ProductProcessInitResponse>> =
        flow { emit(api.processInit(ProductProcessInitRequest(lat, lon, processPhase))) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * Takes no arguments, so repeated collections send identical requests and each one emits a
     * fresh response.
     */
    fun addressList(): Flow<GFRemoteData<ProductProcessAddressListResponse>> =
        flow { emit(api.processAddressList()) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * Unlike processInit, coordinates here are Doubles. All eleven values go positionally into
     * GenericSaveAddressRequest, so reordering them would silently send the wrong fields.
     */
    fun addressContinue(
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
        doorNo: String?,
    ): Flow<GFRemoteData<AddAddressContinueResponse>> =
        flow {
            // The API call runs inside the flow builder, upstream of flowOn, so it executes on the
            // default dispatcher.
            emit(
                api.addressContinue(
                    GenericSaveAddressRequest(
                        id,
                        lat,
                        lon,
                        city,
                        district,
                        neighbour,
                        street,
                        site,
                        buildingNo,
                        floorNo,
                        doorNo,
                    ),
                ),
            )
        }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)

    // Completes the address step with an empty request (all fields left at their defaults).
    fun addressComplete(): Flow<GFRemoteData<AddAddressCompleteResponse>> =
        flow { emit(api.addressComplete(GenericSaveAddressRequest())) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * The address id and the nullable video-call flag are forwarded as given, with no defaults
     * applied.
     */
    fun processComplete(
        productId: String?,
        addressId: String?,
        continueWithVideoCall: Boolean?,
    ): Flow<GFRemoteData<ProductProcessCompleteResponse>> =
        flow {
            // The emitted result is mapped with toRemoteData() on the same dispatcher before it
            // reaches the collector.
            emit(
                api.processComplete(
                    ProductProcessCompleteRequest(
                        productId,
                        addressId,
                        continueWithVideoCall,
                    ),
                ),
            )
        }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
}
