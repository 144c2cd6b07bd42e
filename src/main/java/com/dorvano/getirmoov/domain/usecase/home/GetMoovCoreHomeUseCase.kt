/*
 * Fetches the core home response and caches parts of it locally. It saves the app settings, mapped
 * to a local model, and caches the search-box and area-info tooltips when their version changed.
 * The returned Resource carries no data and is Success even when the fetch fails or returns
 * nothing, so callers learn nothing about the outcome.
 */
package com.dorvano.getirmoov.domain.usecase.home

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.getirmoov.data.model.local.MoovTooltipLocalModel
import com.dorvano.getirmoov.data.model.response.home.toUiModel
import com.dorvano.getirmoov.domain.mapper.MoovAppSettingsLocalMapper
import com.dorvano.getirmoov.domain.model.home.MoovTooltipUiModel
import com.dorvano.getirmoov.domain.repository.MoovRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetMoovCoreHomeUseCase @Inject constructor(
    private val repository: MoovRepository,
    private val localMapper: MoovAppSettingsLocalMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<Unit, Unit>(dispatcher) {

    override suspend fun getExecutable(params: Unit): Resource<Unit> = withContext(dispatcher) {
        val resource = repository.getMoovCoreHome()
        if (resource is Resource.Success) {
            // A success whose nested data is null saves nothing.
            resource.data.data?.let { moovCoreHomeResponse ->
                repository.saveAppSettings(localMapper.toLocalModel(moovCoreHomeResponse))
                // If toUiModel yields null, neither tooltip is cached, but the settings were
                // already saved above.
                moovCoreHomeResponse.tooltips.toUiModel()?.let { tooltipsUiModel ->
                    tooltipsUiModel.whereToMapSearchBoxTooltip?.cacheTooltip()
                    tooltipsUiModel.areaInfoTooltip?.cacheTooltip()
                }
            }
        }
        return@withContext Resource.Success(Unit)
    }

    // Stores the tooltip only when its version differs from the cached one
    private fun MoovTooltipUiModel.cacheTooltip() {
        // A tooltip with no version is never cached.
        val newVersion = this.version ?: return
        val cachedVersion = repository.getTooltip(this.type).version
        // Example: a cached version 3 with an incoming version 3 skips the write. An incoming
        // version 4 replaces the entry, storing displayLimit and type with it.
        if (newVersion == cachedVersion) return
        repository.saveTooltip(
            this.type,
            MoovTooltipLocalModel(newVersion, this.displayLimit, this.type)
        )
    }
}
