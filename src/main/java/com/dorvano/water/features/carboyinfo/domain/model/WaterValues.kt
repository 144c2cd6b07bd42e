/*
 * Domain group of water-value items under one title, in response order.
 */
package com.dorvano.water.features.carboyinfo.domain.model

import com.dorvano.water.core.common.network.DomainModel

data class WaterValues(
    val title: String,
    val items: List<WaterValueItem>
) : DomainModel
