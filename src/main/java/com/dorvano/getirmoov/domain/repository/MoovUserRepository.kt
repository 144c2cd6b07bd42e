/*
 * Holds per-user values such as getirId, language, a count, a route suggestion bundle and zone
 * polygons per ZoneType, with logout. Most reads are nullable; count and hasSeenOnboarding are
 * not, and hasSeenOnboarding has no setter here.
 */
package com.dorvano.getirmoov.domain.repository

import com.dorvano.getirmoov.domain.model.home.MoovZonePolygonUiModel
import com.dorvano.getirmoov.domain.model.home.ZoneType
import com.dorvano.getirmoov.feature.home.wheretogo.MoovRouteSuggestionBundleData

interface MoovUserRepository {

    val isShown: Boolean?

    val getirId: String?

    val language: String?

    val count: Int

    val routeSuggestionBundle: MoovRouteSuggestionBundleData?

    val hasSeenOnboarding: Boolean

    fun logout()

    fun setShown(isShown: Boolean)

    fun setGetirId(getirId: String)

    fun setLanguage(language: String)

    fun setCount(count: Int)

    fun setRouteSuggestionBundle(data: MoovRouteSuggestionBundleData)

    /**
     * A null list is accepted for any type.
     */
    fun setZonePolygons(type: ZoneType, list: List<MoovZonePolygonUiModel>?)

    fun getZonePolygons(type: ZoneType): List<MoovZonePolygonUiModel>?
}
