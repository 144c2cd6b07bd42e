/*
 * Gathers account selection data, namely a picker list, no-asset text, subtext and quick action
 * button, deeplink URIs and an optional button description.
 */
package com.dorvano.finance.gfacc.account.domain.model.accountselection

import android.net.Uri
import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfacc.account.domain.model.dashboardaccountselection.AccountSelectionListModel
import com.dorvano.finance.gfcomponents.components.account.successpage.QuickActionButton
import com.dorvano.finance.gfcore.wrapper.TextWrapper

/**
 * All fields are nullable and default to null, so callers can fill only the parts they have.
 */
@Immutable
data class AccountSelectionModel(
    val accountPickerList: List<AccountSelectionListModel>? = null,
    val noAssetText: TextWrapper? = null,
    val noAssetSubText: TextWrapper? = null,
    val noAssetButton: QuickActionButton? = null,
    val deeplink: List<Uri>? = null,
    val buttonDto: AccountSelectionButtonDtoModel? = null
)
