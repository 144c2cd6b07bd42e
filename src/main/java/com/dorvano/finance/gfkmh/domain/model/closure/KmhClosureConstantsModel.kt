/*
 * Gathers detail items, an account, information texts, a continue button label and a confirmation
 * flag for a closure screen; each is nullable and defaults to null.
 */
package com.dorvano.finance.gfkmh.domain.model.closure

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfkmh.domain.model.common.AccountsModel
import com.dorvano.finance.gfkmh.domain.model.detail.KmhInfoSubItem

@Stable
data class KmhClosureConstantsModel(
    val detailList: List<KmhInfoSubItem>? = null,
    val account: AccountsModel? = null,
    val informationList: List<TextWrapper>? = null,
    val continueButtonName: TextWrapper? = null,
    val isConfirmationNeeded: Boolean? = null
)
