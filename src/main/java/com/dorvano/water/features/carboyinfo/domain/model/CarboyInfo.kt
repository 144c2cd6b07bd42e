/*
 * Domain result holding the filled date and its ordered water-value groups.
 */
package com.dorvano.water.features.carboyinfo.domain.model

import com.dorvano.water.core.common.network.DomainModel

data class CarboyInfo(
    val filledDate: FilledDate,
    val waterValues: List<WaterValues>
) : DomainModel
