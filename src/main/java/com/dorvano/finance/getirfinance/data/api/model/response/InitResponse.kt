/*
 * Holds the init payload that Moshi maps from JSON keys onto private constructor fields; callers
 * reach each field only through its matching read accessor. Every field is nullable and defaults
 * to null, except routingAlternativeEnvironment, which defaults to false. Callers must therefore
 * handle null from any accessor.
 */
package com.dorvano.finance.getirfinance.data.api.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.data.model.MessageBoxMappingResponseContainer
import com.dorvano.finance.gfbase.data.model.StoryResponse
import com.dorvano.finance.gflogin.data.api.model.response.auth.WelcomingResponse
import com.squareup.moshi.Json

@StabilityInferred(parameters = 0)
data class InitResponse(
    @Json(name = "cdnResourceMap") private val cdnResourceMap: HashMap<String, String>? = null,
    @Json(name = "cdnVersion") private val cdnVersion: String? = null,
    @Json(name = "keyValueMap") private val localizeResourceMap: HashMap<String, String>? = null,
    @Json(name = "localizeVersion") private val localizeVersion: String? = null,
    @Json(name = "messageBoxVersion") private val messageBoxVersion: String? = null,
    @Json(name = "messageBoxes") private val messageBoxes: List<MessageBoxMappingResponseContainer>? = null,
    @Json(name = "genericConfig") private val genericConfig: HashMap<String, String>? = null,
    @Json(name = "preLoginWelcomeResponse") private val preLoginWelcomeResponse: WelcomingResponse? = null,
    @Json(name = "storyItems") private val storyItems: StoryResponse? = null,
    @Json(name = "routingAlternativeEnvironment") private val routingAlternativeEnvironment: Boolean? = false
) {
    fun readCdnResourceMap() = cdnResourceMap

    fun readCdnVersion() = cdnVersion

    fun readGenericConfig() = genericConfig

    /**
     * Returns the map stored under the JSON key keyValueMap, not a key named after this property.
     */
    fun readLocalizeResourceMap() = localizeResourceMap

    fun readLocalizeVersion() = localizeVersion

    fun readMessageBoxVersion() = messageBoxVersion

    fun readMessageBoxes() = messageBoxes

    fun readPreLoginWelcomeResponse() = preLoginWelcomeResponse

    /**
     * Can still return null, because an explicit JSON null replaces the false default.
     */
    fun readRoutingAlternativeEnvironment() = routingAlternativeEnvironment

    fun readStoryItems() = storyItems
}
