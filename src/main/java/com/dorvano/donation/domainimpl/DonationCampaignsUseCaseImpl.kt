/*
 * Runs a donation campaign search as a cold flow that emits one value. On collection it passes the
 * optional search, paging, category and sort arguments to the API and rejects an error-bearing
 * result status. Otherwise it maps the response and emits it, with that work moved onto the
 * injected IO context.
 */
package com.dorvano.donation.domainimpl

import com.dorvano.donation.api.DonationCampaignsApi
import com.dorvano.donation.common.di.IODispatcher
import com.dorvano.donation.domain.DonationCampaignsUseCase
import com.dorvano.donation.domain.data.DonationCampaignsModel
import com.dorvano.donation.domainimpl.mapper.DonationCampaignsMapper
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DonationCampaignsUseCaseImpl @Inject constructor(
    @IODispatcher val ioDispatcher: CoroutineContext,
    val donationCampaignsApi: DonationCampaignsApi,
    val donationCampaignsMapper: DonationCampaignsMapper,
    ) : DonationCampaignsUseCase {
    override fun fetchDonationCampaigns(
        searchText: String?,
        page: Int?,
        pageSize: Int?,
        categoryId: Int?,
        sortBy: String?
    ): Flow<DonationCampaignsModel> =
        flow {
            // Arguments are forwarded unchanged, nulls included.
            val donationCampaignsResponse = donationCampaignsApi.fetchDonationCampaigns(searchText,page,pageSize,categoryId,sortBy)
            when (val resultStatus = donationCampaignsResponse.result) {
                null -> {}
                else -> when {
                    // Non-blank error text throws an IOException with the status message. A null
                    // status or blank error reaches the mapper.
                    !resultStatus.error.isNullOrBlank() -> throw IOException(resultStatus.message)
                    else -> {}
                }
            }
            val donationCampaignsModel = donationCampaignsMapper.toDonationCampaignsModel(donationCampaignsResponse)
            emit(donationCampaignsModel)
        }.flowOn(ioDispatcher)

}
