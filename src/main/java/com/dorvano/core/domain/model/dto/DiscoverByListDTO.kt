/*
 * Groups a named list of MarketProductBO with its model name, model version, see-all text and
 * product ids.
 */
package com.dorvano.core.domain.model.dto

import com.dorvano.core.domain.model.business.MarketProductBO

/**
 * Every field is nullable and defaults to null, so a no-argument call is valid.
 */
data class DiscoverByListDTO(val id: String? = null,
                             val name: String? = null,
                             val products: List<MarketProductBO>? = null,
                             val modelVersion: String? = null,
                             val modelName: String? = null,
                             val seeAllText: String? = null,
                             val allProductIds: List<String>? = null)
