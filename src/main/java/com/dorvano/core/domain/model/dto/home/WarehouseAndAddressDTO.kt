/*
 * Pairs a nullable warehouse with a non-null country code string.
 */
package com.dorvano.core.domain.model.dto.home

import com.dorvano.core.domain.model.business.GetirMergeStoreBO

data class WarehouseAndAddressDTO(
    val warehouse: GetirMergeStoreBO?,
    val countryCode: String
)
