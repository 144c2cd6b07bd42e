/*
 * Request body that pairs a coordinate with a mutable clustering flag, which defaults to true.
 */
package com.dorvano.getirmoov.data.model.request

data class MoovPlacesBody(
    var clusteringFlowActive: Boolean = true,
    val lat: Double?,
    val lon: Double?,
)
