/*
 * Serves the data-source calls from FoodRestApi. Each API call is handed as a lambda to
 * handleCall, whose Resource result goes back to the repository untouched.
 */
package com.dorvano.neyesem.ui.data.models.neyesem

import com.food.core.foodapi.FoodRestApi
import com.food.core.models.neyesem.NeYesemDashboardResponse
import com.food.core.models.neyesem.NeYesemFilterRequest
import com.food.core.models.neyesem.NeYesemFilterResponse
import com.food.core.models.neyesem.NeYesemSurpriseResponse
import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.domain.model.util.handleCall
import javax.inject.Inject

class NeYesemDataSourceImpl @Inject constructor(
    private val newApi: FoodRestApi
) : NeYesemDataSource {

    /**
     * The API call sits inside the handleCall lambda rather than being made directly, so
     * handleCall decides how its result becomes a Resource.
     */
    override suspend fun getNeYesemDashboard(): Resource<NeYesemDashboardResponse> = handleCall { newApi.getNeYesemDashboard() }


    override suspend fun applyFilter(filterRequest: NeYesemFilterRequest): Resource<NeYesemFilterResponse> = handleCall {  newApi.applyFilter(filterRequest) }

    override suspend fun getSurpriseMeData(): Resource<NeYesemSurpriseResponse> = handleCall { newApi.getSurpriseMeData() }


}
