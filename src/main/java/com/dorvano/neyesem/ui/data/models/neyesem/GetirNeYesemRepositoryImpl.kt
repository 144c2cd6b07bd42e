/*
 * Implements the repository by forwarding each call unchanged to the injected NeYesemDataSource,
 * with no caching, mapping or error handling of its own. Each result therefore reaches the caller
 * exactly as the data source returned it.
 */
package com.dorvano.neyesem.ui.data.models.neyesem

import com.food.core.models.neyesem.NeYesemDashboardResponse
import com.food.core.models.neyesem.NeYesemFilterRequest
import com.food.core.models.neyesem.NeYesemFilterResponse
import com.food.core.models.neyesem.NeYesemSurpriseResponse
import com.dorvano.commonlibrary.Resource
import javax.inject.Inject

class GetirNeYesemRepositoryImpl @Inject constructor(
    private val remoteDataSource: NeYesemDataSource
) : GetirNeYesemRepository {


    /**
     * The request object is passed straight through, not copied or checked here.
     */
    override suspend fun applyFilter(filterRequest: NeYesemFilterRequest): Resource<NeYesemFilterResponse>  = remoteDataSource.applyFilter(filterRequest)

    override suspend fun getNeYesemDashboard(): Resource<NeYesemDashboardResponse> = remoteDataSource.getNeYesemDashboard()

    override suspend fun getSurpriseMeData(): Resource<NeYesemSurpriseResponse> = remoteDataSource.getSurpriseMeData()

}
