/*
 * Reads the acquisition analytics map from the provider and, when there is one, sends five
 * attribution fields to the common repository, re-emitting that repository's flow. When the
 * provider returns null, the flow emits one GFData holding Unit and null, then completes without
 * calling the repository.
 */
package com.dorvano.finance.gfdob.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseSuspendRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdob.data.api.model.request.SaveAcquisitionDetailsRequest
import com.dorvano.finance.gfdob.domain.analytics.DobAnalyticsInformationProvider
import com.dorvano.finance.gfdob.domain.repository.DobCommonRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class SaveAcquisitionDetailsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val dobCommonRepository: DobCommonRepository,
    private val dobAnalyticsInformationProvider: DobAnalyticsInformationProvider,
) : BaseSuspendRequestUseCase<Unit, Unit>(dispatcher) {

    override suspend fun build(req: Unit): Flow<GFData<Unit>> = flow {
        val analytics: Map<String, String> =
            dobAnalyticsInformationProvider.fetchAnalytics()
                ?: run {
                    emit(GFData(Unit, null))
                    // Because run is inline, return@flow leaves the whole flow builder. This makes
                    // the elvis branch's type Nothing, so analytics below is a non-null Map.
                    return@flow
                }

        // A missing key and a blank value both give null. For example, a map holding "network" ->
        // "  " yields network = null.
        val network = analytics.nonBlankValue("network")
        val adGroup = analytics.nonBlankValue("adgroup")
        val campaign = analytics.nonBlankValue("campaign")
        val trackerName = analytics.nonBlankValue("trackerName")
        val trackerToken = analytics.nonBlankValue("trackerToken")

        // emitAll collects the repository flow inside this one, so each item it produces is
        // forwarded in order. The arguments are positional, and campaign comes before adGroup,
        // which is the opposite of the order they are read above.
        emitAll(
            dobCommonRepository.saveAcquisitionDetails(
                SaveAcquisitionDetailsRequest(
                    network,
                    campaign,
                    adGroup,
                    trackerName,
                    trackerToken,
                )
            )
        )
    }

    private fun Map<String, String>.nonBlankValue(key: String): String? {
        return get(key)?.takeIf { it.isNotBlank() }
    }

    companion object
}
