/*
 * Domain filled-date model with text and value strings, empty when the response lacked them.
 */
package com.dorvano.water.features.carboyinfo.domain.model

import com.dorvano.water.core.common.network.DomainModel

data class FilledDate(
    val text: String,
    val value: String
) : DomainModel
