/*
 * Holds the single model the screen renders; the null default means only the toolbar appears.
 */
package com.dorvano.finance.gfacc.account.ui.profile.kolasinformation

import com.dorvano.finance.gfacc.account.domain.model.profile.kolasinformation.AccountKolasListInformationModel

data class AccountKolasListInformationUIState(
    val informationModel: AccountKolasListInformationModel? = null,
)
