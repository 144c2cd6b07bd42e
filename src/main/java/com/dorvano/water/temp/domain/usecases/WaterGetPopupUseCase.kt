/*
 * Fetches the popup for a location, maps it to a UI model and, when the mapped dialog has an id,
 * saves the current time and reports a "popup seen" event before returning it. A repository
 * failure passes through with its exception, and a success whose dialog has no id becomes a
 * failure with a new WaterException. The timestamp and the analytics run when the popup is
 * fetched, not when it is displayed. markPopupSeen sends the event to Firebase, Google and the
 * proxy, in that order, and the helpers are public so they can also be called directly.
 */
package com.dorvano.water.temp.domain.usecases

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.firebase.enums.FirebaseEvent
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam
import com.dorvano.analytics.providers.google.enums.GAEventLabels
import com.dorvano.analytics.providers.google.enums.GAEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.common.base.SingleUseCase
import com.dorvano.water.core.common.exceptions.WaterException
import com.dorvano.water.temp.domain.mapper.home.WaterGetPopupDataMapper
import com.dorvano.water.temp.domain.model.home.WaterGetPopupUIModel
import com.dorvano.water.temp.domain.repositories.WaterHomeRepository
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class WaterGetPopupUseCase @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val analyticsHelper: AnalyticsHelper,
    private val keyValueDataStore: KeyValueDataStore,
    private val getPopupDataMapper: WaterGetPopupDataMapper,
    private val homeRepository: WaterHomeRepository,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<WaterGetPopupUseCase.Param, WaterGetPopupUIModel>(dispatcher) {

    /**
     * The timestamp write and the three analytics calls run before the result is returned, so a
     * caller that gets Success has already had the popup counted as seen.
     */
    override suspend fun getExecutable(params: Param): Resource<WaterGetPopupUIModel> {
        val result = homeRepository.getPopup(latitude = params.latitude, longitude = params.longitude)

        return when (result) {
            is Resource.Success -> {
                val data = getPopupDataMapper.mapToUIModel(result.value.data)

                // A popup without an id is treated as no popup at all
                if (data.dialog.id.isPresent()) {
                    // Wall-clock epoch milliseconds. This is the only value ever passed to
                    // saveShownTimestamp here.
                    val now: Long = Calendar.getInstance().timeInMillis
                    saveShownTimestamp(popupShownTime = now)
                    markPopupSeen(data.dialog)

                    Resource.Success(data)
                } else Resource.Failure(WaterException())
            }

            is Resource.Failure -> Resource.Failure(result.exception)
        }
    }

    fun trackPopupSeenFirebase(popupId: String) {
        val data: HashMap<FirebaseParam, Any?> = hashMapOf(
            FirebaseParam.SERVICE_TYPE to configurationRepository.getCurrentActiveService(),
            FirebaseParam.POPUP_ID to popupId
        )

        analyticsHelper.logFirebaseEvent(event = FirebaseEvent.POPUP_SEEN, data = data)
    }

    /**
     * The active service is converted with toLong and sent as the event value, with the popup id
     * as the label.
     */
    fun trackPopupSeenGoogle(popupId: String) {
        analyticsHelper.sendGAEventWithValue(
            gaEvents = GAEvents.popup,
            action = GAEventLabels.popupSeen.value,
            label = popupId,
            value = configurationRepository.getCurrentActiveService().toLong()
        )
    }

    fun markPopupSeen(dialog: DialogBO) {
        // The two tracking calls below receive an empty string for a null id, while
        // trackPopupSeenProxy receives dialog.id unchanged. A null only reaches here when a caller
        // passes a dialog without an id directly, since getExecutable checks the id first.
        val popupId = dialog.id.orEmpty()

        trackPopupSeenFirebase(popupId = popupId)
        trackPopupSeenGoogle(popupId = popupId)
        trackPopupSeenProxy(dialog)
    }

    fun trackPopupSeenProxy(dialog: DialogBO) {
        val params: HashMap<BaseParams, Any?> = hashMapOf(
            CommonParams.PopupId to dialog.id,
            CommonParams.ServiceType to configurationRepository.getCurrentActiveService(),
            CommonParams.PopupDescription to dialog.message,
            CommonParams.PopupTitle to dialog.title
        )

        analyticsHelper.sendEventWithParams(CommonEvents.PopupSeen, params)
    }

    /**
     * Each call overwrites the value under this fixed literal key, so any reader has to use the
     * same string.
     */
    fun saveShownTimestamp(popupShownTime: Long) {
        keyValueDataStore.putLong("popup_shown_timestamp", popupShownTime)
    }

    /**
     * Both coordinates may be null and are forwarded unchanged to getPopup.
     */
    data class Param(
        val latitude: Double?,
        val longitude: Double?
    )
}
