/*
 * Loads the stored app settings from MoovRepository and maps them to MoovAppSettingsUIModel
 * through MoovAppSettingsLocalMapper. It works with GetMoovCoreHomeUseCase, which saves settings
 * through the same repository.
 */
package com.dorvano.getirmoov.domain.usecase.home

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.model.UIDetail
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.getirmoov.domain.mapper.MoovAppSettingsLocalMapper
import com.dorvano.getirmoov.domain.model.home.MoovAppSettingsUIModel
import com.dorvano.getirmoov.domain.repository.MoovRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetAppSettingsUseCase @Inject constructor(
    private val repository: MoovRepository,
    private val localMapper: MoovAppSettingsLocalMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<Unit, UIDetail<MoovAppSettingsUIModel>>(dispatcher) {

    override suspend fun getExecutable(params: Unit): Resource<UIDetail<MoovAppSettingsUIModel>> {
        // The settings come from local storage with no network call, so their freshness depends on
        // when settings were last saved.
        val localModel = repository.getAppSettings()
        // Always wraps the mapped model in Success with a null second UIDetail field. Exceptions
        // from the read or the mapping are not caught here.
        return Resource.Success(UIDetail(localMapper.toUIModel(localModel), null))
    }
}
