/*
 * Wraps each product-process and address call of the data source in a Flow map. For every emitted
 * response, a non-null restricted token is first written to the session manager, and the response
 * is then converted to view data by a mapper chosen for that endpoint. The session token is the
 * only state the five methods share, so a later call's request can depend on the token an earlier
 * response stored.
 */
package com.dorvano.finance.gfdob.data.repository

import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductInitViewData
import com.dorvano.finance.gfdob.data.datasource.ProductProcessDataSource
import com.dorvano.finance.gfdob.domain.mapper.addressv3.info.AddAddressCompleteViewDataMapper
import com.dorvano.finance.gfdob.domain.mapper.addressv3.info.AddAddressContinueViewDataMapper
import com.dorvano.finance.gfdob.domain.mapper.addressv3.products.ProductProcessAddressListViewDataMapper
import com.dorvano.finance.gfdob.domain.mapper.addressv3.products.ProductProcessCompleteViewDataMapper
import com.dorvano.finance.gfdob.domain.mapper.addressv3.products.ProductProcessInitViewDataMapper
import com.dorvano.finance.gfdob.domain.model.addressv3.info.AddAddressCompleteViewData
import com.dorvano.finance.gfdob.domain.model.addressv3.info.AddAddressContinueViewData
import com.dorvano.finance.gfdob.domain.model.addressv3.products.ProductProcessAddressListViewData
import com.dorvano.finance.gfdob.domain.model.addressv3.products.ProductProcessCompleteViewData
import com.dorvano.finance.gfdob.domain.repository.ProductProcessRepository
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Hilt keeps one instance per activity-retained component, so the same repository is reused across
 * configuration changes of the hosting activity.
 */
@ActivityRetainedScoped
class ProductProcessRepositoryImpl @Inject constructor(
    private val sessionManager: SessionManager,
    private val productProcessDataSource: ProductProcessDataSource
) : ProductProcessRepository {

    /**
     * Coordinates and phase are forwarded unchanged. Null values reach the data source as null
     * rather than being defaulted here.
     */
    override fun fetchProductInit(
        lat: String?,
        lon: String?,
        processPhase: String?
    ): Flow<GFData<DobProductInitViewData>> {
        // The map block runs only while the returned flow is collected, once per emitted response.
        // The token refresh therefore happens at collection time, not when this method is called.
        return productProcessDataSource.processInit(lat, lon, processPhase).map { remote ->
            remote.data.restrictedToken?.let {
                // Only a non-null restrictedToken replaces the session token. When it is null, the
                // existing session token is left unchanged.
                sessionManager.refreshToken(it)
            }

            // Mapping follows the refresh, so a collector that receives this view data and
            // immediately starts another request already has the updated session token.
            remote.mapRemoteData(ProductProcessInitViewDataMapper)
        }
    }

    /**
     * All three arguments are nullable and passed through as-is. For example, a null
     * continueWithVideoCall is not turned into false here.
     */
    override fun completeProductProcess(
        productId: String?,
        addressId: String?,
        continueWithVideoCall: Boolean?
    ): Flow<GFData<ProductProcessCompleteViewData>> {
        return productProcessDataSource.processComplete(
            productId,
            addressId,
            continueWithVideoCall
        ).map { remote ->
            remote.data.restrictedToken?.let {
                // This step reads restrictedToken as the token to store.
                sessionManager.refreshToken(it)
            }

            // Each endpoint has its own mapper. Swapping mappers between methods would mis-type
            // the emitted GFData.
            remote.mapRemoteData(ProductProcessCompleteViewDataMapper)
        }
    }

    /**
     * Takes no arguments, so the request depends only on what the data source and current session
     * supply.
     */
    override fun completeAddAddress(): Flow<GFData<AddAddressCompleteViewData>> {
        return productProcessDataSource.addressComplete().map { remote ->
            remote.data.restrictedToken?.let {
                // As in fetchProductInit, this step reads restrictedToken, and a null value skips the
                // update.
                sessionManager.refreshToken(it)
            }

            remote.mapRemoteData(AddAddressCompleteViewDataMapper)
        }
    }

    override fun continueAddAddress(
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
    ): Flow<GFData<AddAddressContinueViewData>> {
        // Arguments are positional and several share a type (seven String-like and four
        // KeyValuePair values), so reordering them would silently send fields under the wrong
        // names.
        return productProcessDataSource.addressContinue(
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
            doorNo
        ).map { remote ->
            remote.data.restrictedToken?.let {
                // Reads restrictedToken. A null value skips the update.
                sessionManager.refreshToken(it)
            }

            remote.mapRemoteData(AddAddressContinueViewDataMapper)
        }
    }

    /**
     * Like the other methods, this repeats the token-then-map pattern, so a new endpoint added
     * here should keep the same order.
     */
    override fun fetchProductProcessAddressList(): Flow<GFData<ProductProcessAddressListViewData>> {
        return productProcessDataSource.addressList().map { remote ->
            remote.data.restrictedToken?.let {
                // Reads restrictedToken. A null value skips the update.
                sessionManager.refreshToken(it)
            }

            remote.mapRemoteData(ProductProcessAddressListViewDataMapper)
        }
    }

}
