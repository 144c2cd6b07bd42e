/*
 * Fetches bottom sheet data through the repository, returns it to the caller as a domain result
 * and sends an analytics event carrying the first sheet's type. getExecutable does the fetch and
 * mapping and calls sendBottomSheetRequest. That method tags the event with the active service
 * read from the config repository.
 */
package com.dorvano.bottomsheets.domain.usecase.bottomsheets

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.CoreEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.CoreParams
import com.dorvano.bottomsheets.domain.model.BottomSheetsDomainModel
import com.dorvano.bottomsheets.domain.repository.BottomSheetConfigRepository
import com.dorvano.bottomsheets.domain.repository.BottomSheetsRepository
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.model.DomainDetail
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.model.GetirError
import com.dorvano.commonlibrary.network.ErrorType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class FetchBottomSheetsUseCase @Inject constructor(

        private val bottomSheetsRepository: BottomSheetsRepository,
        private val configRepository: BottomSheetConfigRepository,
        private val analyticsHelper: AnalyticsHelper,
        @GetirIoDispatcher private val dispatcher: CoroutineDispatcher) :
        SingleUseCase<Unit, DomainDetail<BottomSheetsDomainModel>>(dispatcher)
{

    override suspend fun getExecutable(params: Unit): Resource<DomainDetail<BottomSheetsDomainModel>> {
        return try {
            val bottomSheetsResource = bottomSheetsRepository.fetchBottomSheetsData()
            // Any result other than Success becomes a general-error Failure, so the repository's
            // own error detail is not passed on.
            if (bottomSheetsResource is Resource.Success) {
                val bottomSheets = bottomSheetsResource.data.data?.bottomSheets
                // Only the first sheet's type is reported; a null or empty list sends no event.
                bottomSheets?.firstOrNull()?.let { bottomSheetType -> sendBottomSheetRequest(bottomSheetType.type) }
                // A null sheet list maps to an empty list, so a Success never wraps a null list.
                Resource.Success(DomainDetail(BottomSheetsDomainModel(bottomSheets?.toList() ?: listOf()), null))
            } else {
                Resource.Failure(GetirError(errorType = ErrorType.General))
            }
        } catch (e: Exception) {
            // The analytics call runs inside the try, so an exception there turns an already
            // successful fetch into this Failure.
            Resource.Failure(GetirError(errorType = ErrorType.General))
        }
    }

    /**
     * Sends the event immediately, including for callers outside getExecutable.
     */
    fun sendBottomSheetRequest(bottomSheetType: Int) {
        val params = hashMapOf<BaseParams, Any?>(
                CommonParams.ServiceType to configRepository.getCurrentActiveService(),
                CoreParams.BottomSheetType to bottomSheetType
        )

        analyticsHelper.sendEventWithParams(CoreEvents.BottomSheetRequest, params)
    }
}
