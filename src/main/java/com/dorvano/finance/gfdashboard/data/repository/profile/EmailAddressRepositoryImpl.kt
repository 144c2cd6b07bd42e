/*
 * Adapts the profile email-address data source to the domain repository interface. Each of the
 * three operations forwards the call to the injected data source and passes every emitted GFData
 * value through mapRemoteData with a mapper chosen for that operation. No state is kept between
 * calls, so the operations can run in any order, and the mapping happens only as the returned Flow
 * is collected.
 */
package com.dorvano.finance.gfdashboard.data.repository.profile

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.email.DeleteEmailAddressRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.email.MakeDefaultEmailAddressRequest
import com.dorvano.finance.gfdashboard.data.datasource.profile.EmailAddressesDataSource
import com.dorvano.finance.gfdashboard.domain.mapper.profile.email.DeleteEmailAddressModelMapper
import com.dorvano.finance.gfdashboard.domain.mapper.profile.email.MakeDefaultEmailAddressModelMapper
import com.dorvano.finance.gfdashboard.domain.mapper.profile.email.MyEmailAddressesDataMapper
import com.dorvano.finance.gfdashboard.domain.model.profile.email.DeleteEmailAddressModel
import com.dorvano.finance.gfdashboard.domain.model.profile.email.MakeDefaultEmailAddressModel
import com.dorvano.finance.gfdashboard.domain.model.profile.email.MyEmailAddressesViewData
import com.dorvano.finance.gfdashboard.domain.repository.profile.EmailAddressRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The data source is the only dependency, supplied by injection; the repository adds no caching or
 * retries of its own.
 */
class EmailAddressRepositoryImpl @Inject constructor(
    private val dataSource: EmailAddressesDataSource
) : EmailAddressRepository {

    /**
     * The request is passed through unchanged, and each emission from the data source becomes
     * exactly one emission here, converted to the delete model.
     */
    override fun deleteEmailAddress(req: DeleteEmailAddressRequest): Flow<GFData<DeleteEmailAddressModel>> =
        dataSource.deleteMailAddress(req).map {
            it.mapRemoteData(DeleteEmailAddressModelMapper)
        }

    /**
     * Takes no input; the loaded addresses are converted into view data rather than a plain model.
     */
    override fun loadEmailAddresses(): Flow<GFData<MyEmailAddressesViewData>> =
        dataSource.getMailAddresses().map { it.mapRemoteData(MyEmailAddressesDataMapper) }

    /**
     * Follows the same pattern as deleteEmailAddress, differing only in the data-source call and
     * the mapper used.
     */
    override fun makeDefaultEmailAddress(req: MakeDefaultEmailAddressRequest): Flow<GFData<MakeDefaultEmailAddressModel>> =
        dataSource.makeDefaultMailAddress(req).map { it.mapRemoteData(MakeDefaultEmailAddressModelMapper) }
}
