/*
 * Groups one statement row, the email choices and the information lines; each part may be null,
 * which differs from an empty list.
 */
package com.dorvano.finance.gfkmh.domain.model.digitalstatement

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Stable
data class KmhDigitalStatementModel(
    val digitalStatementRow: DigitalStatementRowModel? = null,
    val emailList: List<DigitalStatementEmailModel>? = null,
    val informationList: List<TextWrapper>? = null
)
