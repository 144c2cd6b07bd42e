package com.dorvano.market.feature.home.abtest

// Active service identifiers as reported by ConfigurationRepository.currentActiveService
internal const val VALUE_ACTIVE_SERVICE_GROCERY = 10
/**
 * Any other service value takes each getter's fallback branch.
 */
internal const val VALUE_ACTIVE_SERVICE_GMORE = 3
