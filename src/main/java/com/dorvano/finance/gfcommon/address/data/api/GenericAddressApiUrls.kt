/*
 * Holds the relative paths for GenericAddressApi. They are compile-time constants so that
 * annotations can use them.
 */
package com.dorvano.finance.gfcommon.address.data.api

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
object GenericAddressApiUrls {
    /**
     * Root for the process endpoints: init, find-by-coordinates, districts and neighbourhoods.
     */
    private const val rootUrl: String = "onboarding/process"
    private const val cardsRootUrl: String = "onboarding/generic"

    /**
     * Cards paths use the generic root, and their lookup path differs from the process
     * find-by-coordinates path.
     */
    const val INIT_FOR_CARDS: String = "$cardsRootUrl/address/init"
    const val FIND_BY_COORDINATES_FOR_CARDS: String = "$cardsRootUrl/address/lookup"
    const val INIT: String = "$rootUrl/address/init"
    const val FIND_BY_COORDINATES: String = "$rootUrl/address/internal/find-by-coordinates"
    /**
     * District and neighbourhood paths omit the address segment that the other process paths
     * include.
     */
    const val GET_DISTRICTS: String = "$rootUrl/internal/get-districts"
    const val GET_NEIGHBOURHOODS: String = "$rootUrl/internal/get-neighbourhoods"
}
