/*
 * Builds the request flow that starts a restricted transaction. build reads the user id and mobile
 * number from the session, normalises the number, and hands both, with the caller's setting tasks,
 * to the repository, whose flow is returned unchanged.
 */
package com.dorvano.finance.gflogin.domain.usecase.confirmation.restrictedtransaction

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.space
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gflogin.domain.model.confirmation.restrictedtransaction.RestrictedTransactionInitModel
import com.dorvano.finance.gflogin.domain.repository.confirmation.RestrictedTransactionRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class RestrictedTransactionInitUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val repository: RestrictedTransactionRepository,
    val sessionManager: SessionManager
) : BaseRequestUseCase<RestrictedTransactionInitUseCase.Params, RestrictedTransactionInitModel>(
    dispatcher
) {

    override fun build(req: Params): Flow<GFData<RestrictedTransactionInitModel>> {
        val userId = sessionManager.userId
        // If the user model or its number is null, phoneNumber is null and is passed on as null.
        // For example, "0532 123 45 67" becomes "5321234567", and "90 532 123 45 67" becomes
        // "5321234567" because "0" is tried before "90".
        val userModel = sessionManager.userModel
        // Strip spaces and the leading "0" / "90" prefixes from the phone number
        val phoneNumber =
            userModel?.mobilePhoneNumber?.replace(String.space, String.emptyString)
                ?.removePrefix("0")?.removePrefix("90")
        return repository.initRestrictedTransaction(
            tckn = userId,
            mobileNumber = phoneNumber,
            settingTasks = req.settingTasks
        )
    }

    /**
     * Holds only the setting tasks string, which may be null and is forwarded unchanged.
     */
    data class Params(
        val settingTasks: String?
    )
}
