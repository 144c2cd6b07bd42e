/*
 * Directions result: a required status string and a nullable list of routes.
 */
package com.dorvano.core.api.model

import java.util.ArrayList

data class GetDirectionsResponseModel(
    val status: String,
    val routes: ArrayList<Route>? = null
)
