/*
 * Bundles one toggle row with a list of accounts and a list of text entries. Every field is
 * nullable and defaults to null.
 */
package com.dorvano.finance.gfbnpl.domain.model.collectionPreference

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfbnpl.domain.model.application.input.ToggleItemModel
import com.dorvano.finance.gfbnpl.domain.model.common.AccountsModel
import com.dorvano.finance.gfcore.wrapper.TextWrapper

/**
 * All properties are vals, so changing the toggle or the accounts means building a new instance,
 * for example with copy().
 */
@Stable
data class BNPLCollectionPreferenceModel(
    val collectionPreferenceRow: ToggleItemModel? = null,
    val accounts: List<AccountsModel>? = null,
    val informationList: List<TextWrapper>? = null)
