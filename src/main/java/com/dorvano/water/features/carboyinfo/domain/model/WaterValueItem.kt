/*
 * Domain water-value row with title, value and eligibility flag, none of them null after mapping.
 */
package com.dorvano.water.features.carboyinfo.domain.model

import com.dorvano.water.core.common.network.DomainModel

data class WaterValueItem(
    val title: String,
    val value: String,
    val hasEligibility: Boolean
) : DomainModel
