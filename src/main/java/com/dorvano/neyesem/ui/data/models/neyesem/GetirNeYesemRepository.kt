/*
 * Declares the three suspending calls the feature's data layer offers, each returning its response
 * wrapped in a Resource so callers can handle success and failure alike.
 */
package com.dorvano.neyesem.ui.data.models.neyesem

import com.food.core.models.neyesem.NeYesemDashboardResponse
import com.food.core.models.neyesem.NeYesemFilterRequest
import com.food.core.models.neyesem.NeYesemFilterResponse
import com.food.core.models.neyesem.NeYesemSurpriseResponse
import com.dorvano.commonlibrary.Resource

interface GetirNeYesemRepository{

    suspend fun getNeYesemDashboard(): Resource<NeYesemDashboardResponse>


    suspend fun applyFilter(
        filterRequest: NeYesemFilterRequest
    ): Resource<NeYesemFilterResponse>

    /**
     * Takes no arguments, unlike applyFilter.
     */
    suspend fun getSurpriseMeData(): Resource<NeYesemSurpriseResponse>
}
