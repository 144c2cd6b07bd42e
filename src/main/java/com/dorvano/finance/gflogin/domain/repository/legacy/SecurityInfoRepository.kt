/*
 * Declares two lookups whose results arrive as flows of GFData wrappers: security details for an
 * identified user, and whether a card exists.
 */
package com.dorvano.finance.gflogin.domain.repository.legacy

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gflogin.domain.model.legacy.ForgetPasswordCardExistModel
import com.dorvano.finance.gflogin.domain.model.legacy.SecurityInfoModel
import dagger.hilt.android.scopes.ActivityRetainedScoped
import kotlinx.coroutines.flow.Flow

@ActivityRetainedScoped
interface SecurityInfoRepository {
    /**
     * All three arguments are non-null strings; flow names which flow the details are requested
     * for.
     */
    fun getSecurityInfo(identificationNumber: String, phoneNumber: String, flow: String): Flow<GFData<SecurityInfoModel>>

    /**
     * Takes no arguments, so which card is checked is not chosen by the caller.
     */
    fun checkCardExists(): Flow<GFData<ForgetPasswordCardExistModel>>
}
