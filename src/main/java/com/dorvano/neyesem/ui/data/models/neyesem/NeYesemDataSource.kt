/*
 * Defines the data-source contract behind the repository, mirroring its three calls one to one so
 * GetirNeYesemRepositoryImpl can forward each call directly.
 */
package com.dorvano.neyesem.ui.data.models.neyesem

import com.food.core.models.neyesem.NeYesemDashboardResponse
import com.food.core.models.neyesem.NeYesemFilterRequest
import com.food.core.models.neyesem.NeYesemFilterResponse
import com.food.core.models.neyesem.NeYesemSurpriseResponse
import com.dorvano.commonlibrary.Resource

interface NeYesemDataSource {

    suspend fun getNeYesemDashboard(): Resource<NeYesemDashboardResponse>

    suspend fun applyFilter(
        filterRequest: NeYesemFilterRequest
    ): Resource<NeYesemFilterResponse>

    suspend fun getSurpriseMeData(): Resource<NeYesemSurpriseResponse>

}
