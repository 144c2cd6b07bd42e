/*
 * Bundles the package and route suggestion results with the address text, source and address event
 * model, so they can travel as one serializable value.
 */
package com.dorvano.getirmoov.feature.home.wheretogo

import com.dorvano.getirmoov.data.model.request.searchaddress.MoovGetPackageSuggestionsBody
import com.dorvano.getirmoov.data.model.request.searchaddress.MoovGetRouteSuggestionsBody
import com.dorvano.getirmoov.domain.model.home.MoovRouteAddressEventsModel
import com.dorvano.getirmoov.feature.home.wheretogo.event.MoovPackageSuggestionsEvent
import com.dorvano.getirmoov.feature.home.wheretogo.event.MoovRouteSuggestionsEvent
import kotlinx.serialization.Serializable

@Serializable
data class MoovRouteSuggestionBundleData(
  val packageSuggestions: MoovPackageSuggestionsEvent.DataReceived,
  val routeSuggestions: MoovRouteSuggestionsEvent.DataReceived,
  val addressText: String,
  val suggestionBody: MoovGetRouteSuggestionsBody?,
  val packageSuggestionBody: MoovGetPackageSuggestionsBody?,
  val source: String,
  val routeAddressEventsModel: MoovRouteAddressEventsModel,
)
