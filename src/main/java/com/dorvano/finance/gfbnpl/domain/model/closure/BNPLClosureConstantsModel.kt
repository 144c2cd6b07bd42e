/*
 * Groups three optional lists into one immutable value: detail sub-items, accounts and text
 * entries. A null list is distinct from an empty one.
 */
package com.dorvano.finance.gfbnpl.domain.model.closure

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfbnpl.domain.model.common.AccountsModel
import com.dorvano.finance.gfbnpl.domain.model.detail.BNPLInfoSubItem
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Stable
data class BNPLClosureConstantsModel (
    val detailList: List<BNPLInfoSubItem>? = null,
    val accountList: List<AccountsModel>? = null,
    val informationList: List<TextWrapper>? = null)
