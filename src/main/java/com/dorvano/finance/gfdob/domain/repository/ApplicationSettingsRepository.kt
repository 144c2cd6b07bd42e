/*
 * Declares fetches of three kinds of product settings as flows of wrapped models. Loan settings
 * need no input, while credit card and account settings each take a request object.
 */
package com.dorvano.finance.gfdob.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfdob.data.api.model.request.AccountSettingsRequest
import com.dorvano.finance.gfdob.data.api.model.request.CreditCardSettingsRequest
import com.dorvano.finance.gfdob.domain.model.AccountSettingsModel
import com.dorvano.finance.gfdob.domain.model.CreditCardSettingsModel
import com.dorvano.finance.gfdob.domain.model.LoanSettingsModel
import kotlinx.coroutines.flow.Flow

interface ApplicationSettingsRepository {
    /**
     * No element type in this interface is nullable, so emitted wrappers need no null check.
     */
    fun fetchLoanSettings(): Flow<GFData<LoanSettingsModel>>
    fun fetchCreditCardSettings(request: CreditCardSettingsRequest): Flow<GFData<CreditCardSettingsModel>>
    fun fetchAccountSettings(request: AccountSettingsRequest): Flow<GFData<AccountSettingsModel>>
}
