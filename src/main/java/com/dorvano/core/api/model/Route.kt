/*
 * Holds a route's legs; Gson matches the key "legs" by name.
 */
package com.dorvano.core.api.model

data class Route(val legs:ArrayList<Leg>? = null)
