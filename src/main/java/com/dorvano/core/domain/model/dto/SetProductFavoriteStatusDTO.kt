/*
 * Holds an optional id and optional MarketProductBO, both mutable and null by default.
 */
package com.dorvano.core.domain.model.dto

import com.dorvano.core.domain.model.business.MarketProductBO

data class SetProductFavoriteStatusDTO(
  var id: String? = null,
  var product: MarketProductBO? = null
)
