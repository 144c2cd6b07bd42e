/*
 * Exposes the product and service fee list to the domain layer. It takes the data source's
 * remote-result flow and converts each emission with ProductAndServiceFeeViewDataMapper into
 * GFData of the domain model.
 */
package com.dorvano.finance.gfdashboard.data.repository.dashboard.productandservicefee

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.productandservicefee.ProductAndServiceFeeResponse
import com.dorvano.finance.gfdashboard.data.datasource.dashboard.productandservicefee.ProductAndSerivceFeeDataSource
import com.dorvano.finance.gfdashboard.domain.mapper.dashboard.productandservicefee.ProductAndServiceFeeViewDataMapper
import com.dorvano.finance.gfdashboard.domain.model.dashboard.productandservicefee.ProductAndServiceFeeModel
import com.dorvano.finance.gfdashboard.domain.repository.dashboard.productandservicefee.ProductAndServiceFeeRepository
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Hilt keeps one instance per activity-retained component, so the repository outlives
 * configuration changes of the activity.
 */
@ActivityRetainedScoped
class ProductAndServiceFeeRepositoryImpl @Inject constructor(val productAndServiceFeeDataSource: ProductAndSerivceFeeDataSource) : ProductAndServiceFeeRepository {
    /**
     * Each call builds and returns a new mapped flow.
     */
    override fun getProductAndServiceFee(): Flow<GFData<ProductAndServiceFeeModel>> {
        val flow: Flow<GFRemoteData<ProductAndServiceFeeResponse>> = productAndServiceFeeDataSource.getProductAndServiceFeeList()
        // map is lazy: each emission is mapped only as the returned flow is collected, in upstream
        // order.
        return flow.map { resource ->
            resource.mapRemoteData(ProductAndServiceFeeViewDataMapper)
        }
    }
}
