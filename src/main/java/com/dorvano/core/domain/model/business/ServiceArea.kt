/*
 * Holds border and fill colors plus a list of encoded coordinate strings.
 */
package com.dorvano.core.domain.model.business

data class ServiceArea(val borderColor: String,
                       val fillColor: String,
                       val encodedCoords: ArrayList<String>)
