/*
 * Applies a finance status to the repositories and ignores null. An active, financed status only
 * triggers a loyalty balance fetch and skips the redirection update.
 */
package com.dorvano.core.feature.splash

import com.dorvano.core.domain.model.business.GetirFinanceStatusBO

internal fun SplashViewModel.applyGetirFinanceStatus(bo: GetirFinanceStatusBO?) {
    bo ?: return
    clientRepository.isEmailVerified = bo.isFinanced
    if (bo.isActive && bo.isFinanced) {
        fetchFinanceLoyaltyBalance()
        return
    }
    configurationRepository.financeRedirection = bo.financeRedirection
    if (clientRepository.financeLoyaltyBalance != null) {
        clientRepository.financeLoyaltyBalance = null
    }
}
