/*
 * Exposes the in-progress application's remote calls as flows of domain models. Each method calls
 * the matching data-source method and uses map to pass every emitted GFData through mapRemoteData
 * with a mapper chosen for that call. The only state is the injected data source, and calls need
 * no particular order.
 */
package com.dorvano.finance.gfdob.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfdob.data.datasource.ActiveApplicationDataSource
import com.dorvano.finance.gfdob.domain.mapper.ApplicationProductTypeMapper
import com.dorvano.finance.gfdob.domain.mapper.CancelApplicationMapper
import com.dorvano.finance.gfdob.domain.mapper.CancelInterruptedProcessMapper
import com.dorvano.finance.gfdob.domain.mapper.ProductInterruptedMapper
import com.dorvano.finance.gfdob.domain.model.ApplicationProductTypeModel
import com.dorvano.finance.gfdob.domain.model.CancelApplicationModel
import com.dorvano.finance.gfdob.domain.model.CancelInterruptedProcessModel
import com.dorvano.finance.gfdob.domain.model.ProductInterruptedModel
import com.dorvano.finance.gfdob.domain.repository.ActiveApplicationRepository

import dagger.hilt.android.scopes.ActivityRetainedScoped

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The activity-retained Hilt scope gives the injected screens one shared instance that lives
 * through configuration changes.
 */
@ActivityRetainedScoped
class ActiveApplicationRepositoryImpl @Inject constructor(
    private val dataSource: ActiveApplicationDataSource
) : ActiveApplicationRepository {

    override fun fetchProductInterrupted(): Flow<GFData<ProductInterruptedModel>> {
        return dataSource.productInterrupted().map { it.mapRemoteData(ProductInterruptedMapper) }
    }

    override fun cancelApplication(registrationAttemptUuid: String?): Flow<GFData<CancelApplicationModel>> {
        // interruptedClosed is always false here, while cancelInterruptedProcess passes the
        // caller's value through. This call also accepts a null registrationAttemptUuid, which
        // cancelInterruptedProcess does not.
        return dataSource.cancelApplication(registrationAttemptUuid, interruptedClosed = false).map { it.mapRemoteData(CancelApplicationMapper) }
    }

    override fun cancelInterruptedProcess(
        registrationAttemptUuid: String,
        interruptedClosed: Boolean
    ): Flow<GFData<CancelInterruptedProcessModel>> {
        // Both arguments go to the data source unchanged.
        return dataSource.cancelInterruptedProcess(registrationAttemptUuid, interruptedClosed)
            .map { it.mapRemoteData(CancelInterruptedProcessMapper) }
    }

    override fun fetchApplicationProductType(): Flow<GFData<ApplicationProductTypeModel>> {
        return dataSource.applicationProductType().map { it.mapRemoteData(ApplicationProductTypeMapper) }
    }
}
