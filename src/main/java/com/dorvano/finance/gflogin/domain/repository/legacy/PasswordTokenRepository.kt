/*
 * Declares a source for a PIN reset that reports its outcome as a flow of GFData-wrapped
 * PinResetModel values.
 */
package com.dorvano.finance.gflogin.domain.repository.legacy

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gflogin.domain.model.legacy.PinResetModel
import dagger.hilt.android.scopes.ActivityRetainedScoped
import kotlinx.coroutines.flow.Flow

@ActivityRetainedScoped
interface PasswordTokenRepository {
    /**
     * The fingerprint is nullable, so callers may request a reset without supplying one.
     */
    fun resetPin(fingerprint: String?): Flow<GFData<PinResetModel>>
}
