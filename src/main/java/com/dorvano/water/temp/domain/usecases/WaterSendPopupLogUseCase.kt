/*
 * Sends a popup log request through the home repository. On success it maps the response data into
 * a WaterSendPopupLogUIModel and clears two stored popup timestamps. Both timestamps live in
 * KeyValueDataStore under fixed keys and are reset by writing 0. A failed request leaves them
 * untouched and returns the repository's exception.
 */
package com.dorvano.water.temp.domain.usecases

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.core.domain.model.interactorrequest.PopupLogReqModel
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.common.base.SingleUseCase
import com.dorvano.water.core.data.model.response.home.WaterSendPopupResponseModel
import com.dorvano.water.temp.domain.mapper.home.WaterSendPopupLogDataMapper
import com.dorvano.water.temp.domain.model.home.WaterSendPopupLogUIModel
import com.dorvano.water.temp.domain.repositories.WaterHomeRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class WaterSendPopupLogUseCase @Inject constructor(
    private val keyValueDataStore: KeyValueDataStore,
    private val sendPopupLogDataMapper: WaterSendPopupLogDataMapper,
    private val homeRepository: WaterHomeRepository,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<WaterSendPopupLogUseCase.Param, WaterSendPopupLogUIModel>(dispatcher) {

    data class Param(val popupLogReqModel: PopupLogReqModel)

    override suspend fun getExecutable(params: Param): Resource<WaterSendPopupLogUIModel> {
        return when (val successResponse = homeRepository.logPopup(params.popupLogReqModel)) {
            is Resource.Success -> {
                val responseModel =
                    sendPopupLogDataMapper.mapToUIModel((successResponse.value as WaterSendPopupResponseModel).data)
                // The reset runs after mapping, so if the cast or the mapper throws, the stored
                // timestamps keep their previous values.
                resetPopupTimestamps()
                Resource.Success(responseModel)
            }
            is Resource.Failure -> {
                Resource.Failure(successResponse.exception)
            }
        }
    }

    /**
     * Public and callable without sending a log. It writes 0 to the shown-time key first, then to
     * the image-loaded key.
     */
    fun resetPopupTimestamps() {
        savePopupShownTime(0)
        saveImageLoadedTimestamp(0)
    }

    private fun savePopupShownTime(popupShownTime: Long) {
        keyValueDataStore.putLong("popup_shown_timestamp", popupShownTime)
    }

    /**
     * Public as well, so the image-loaded key can be set to any value, not only reset to 0.
     */
    fun saveImageLoadedTimestamp(imageLoadedDate: Long) {
        keyValueDataStore.putLong("popup_image_loaded_timestamp", imageLoadedDate)
    }
}
