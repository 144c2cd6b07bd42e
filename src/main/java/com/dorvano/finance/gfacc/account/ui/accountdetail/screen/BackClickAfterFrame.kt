package com.dorvano.finance.gfacc.account.ui.accountdetail.screen

import com.dorvano.finance.gfacc.account.domain.model.accountdetail.AccountDetailClickType
import kotlinx.coroutines.android.awaitFrame

/**
 * Waits one frame, then sends the back click.
 */
internal suspend fun backClickAfterFrame(onClick: (AccountDetailClickType) -> Unit) {
    // Suspends until the next frame, so the back click is sent one frame later.
    awaitFrame()
    onClick(AccountDetailClickType.OnBackClick)
}
