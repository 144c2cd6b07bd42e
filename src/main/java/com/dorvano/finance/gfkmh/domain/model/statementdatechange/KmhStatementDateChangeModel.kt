/*
 * Carries the selectable statement days as key-value pairs and explanatory texts, both null when
 * not supplied.
 */
package com.dorvano.finance.gfkmh.domain.model.statementdatechange

import androidx.compose.runtime.Stable

import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfkmh.domain.model.common.KeyValueModel

@Stable
data class KmhStatementDateChangeModel(
    val statementDateDays: List<KeyValueModel>? = null,
    val informationList: List<TextWrapper>? = null
)
