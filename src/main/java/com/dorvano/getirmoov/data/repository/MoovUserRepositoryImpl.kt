/*
 * Gives the domain layer access to user-level local state: zone polygons per ZoneType, the route
 * suggestion bundle, the walkthrough count, the id and the language. Every member forwards to
 * MoovLocalDataSource and keeps nothing itself, so values last only as long as the data source
 * stores them.
 */
package com.dorvano.getirmoov.data.repository

import androidx.compose.runtime.internal.StabilityInferred

import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSource
import com.dorvano.getirmoov.domain.model.home.MoovZonePolygonUiModel
import com.dorvano.getirmoov.domain.model.home.ZoneType
import com.dorvano.getirmoov.domain.repository.MoovUserRepository
import com.dorvano.getirmoov.feature.home.wheretogo.MoovRouteSuggestionBundleData

import javax.inject.Inject

@StabilityInferred(parameters = 0)
class MoovUserRepositoryImpl @Inject constructor(
    private val localDataSource: MoovLocalDataSource
) : MoovUserRepository {

    override fun logout() {
        localDataSource.clearRouteSuggestionBundleData()
    }

    /**
     * Polygons are keyed by ZoneType, so a read returns only the list last saved for that same
     * type, and the result may be null.
     */
    override fun getZonePolygons(type: ZoneType): List<MoovZonePolygonUiModel>? {
        return localDataSource.getZonePolygons(type)
    }

    override val routeSuggestionBundle: MoovRouteSuggestionBundleData? get() {
        return localDataSource.getRouteSuggestionBundleData()
    }

    /**
     * Reads the walkthrough shown count, which comes back as a non-null Int.
     */
    override val count: Int get() {
        return localDataSource.getWalkthroughShownCount()
    }

    override val getirId: String? get() {
        return localDataSource.getGetirId()
    }

    override val language: String? get() {
        return localDataSource.getDeviceLanguage()
    }

    override val isShown: Boolean get() {
        return localDataSource.consumeRateSuccess()
    }

    override fun setShown(isShown: Boolean) {
        localDataSource.setTutorialShown(isShown)
    }

    override fun setGetirId(getirId: String) {
        localDataSource.setGetirId(getirId)
    }

    override fun setLanguage(language: String) {
        localDataSource.setDeviceLanguage(language)
    }

    override fun setCount(count: Int) {
        localDataSource.setWalkthroughShownCount(count)
    }

    /**
     * A null list is passed through to the data source unchanged.
     */
    override fun setZonePolygons(type: ZoneType, list: List<MoovZonePolygonUiModel>?) {
        localDataSource.setZonePolygons(type, list)
    }

    override fun setRouteSuggestionBundle(data: MoovRouteSuggestionBundleData) {
        localDataSource.setRouteSuggestionBundleData(data)
    }

    /**
     * A null stored flag becomes false, so callers always get a definite answer.
     */
    override val hasSeenOnboarding: Boolean get() {
        return localDataSource.getTutorialShown() ?: false
    }
}
