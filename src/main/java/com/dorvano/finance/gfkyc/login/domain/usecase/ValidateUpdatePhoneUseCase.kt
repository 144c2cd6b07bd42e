/*
 * Sends the details checked before a phone number change to UpdatePhoneRepository and returns its
 * Flow of GFData-wrapped ValidatePhonePhoneUserInfoModel unchanged. These details are the birth
 * day, the old and new numbers, the identity number and NFC support.
 */
package com.dorvano.finance.gfkyc.login.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfkyc.login.domain.model.ValidatePhonePhoneUserInfoModel
import com.dorvano.finance.gfkyc.login.domain.repository.UpdatePhoneRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class ValidateUpdatePhoneUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val updatePhoneRepository: UpdatePhoneRepository
) : BaseRequestUseCase<ValidateUpdatePhoneUseCase.Request, ValidatePhonePhoneUserInfoModel>(
    dispatcher
) {
    /**
     * No field is checked here. isDeviceNfcSupported can be null as well as true or false, and
     * null is forwarded as is.
     */
    class Request(
        val birthDay: String?,
        val oldPhoneNumber: String?,
        val newPhoneNumber: String?,
        val identityNumber: String?,
        val isDeviceNfcSupported: Boolean?
    )

    override fun build(req: Request): Flow<GFData<ValidatePhonePhoneUserInfoModel>> {
        /**
         * The arguments are positional and follow Request's field order. If oldPhoneNumber and
         * newPhoneNumber were swapped, the compiler would not catch it, because both are String?.
         */
        return updatePhoneRepository.validatePhoneUserInfo(
            req.birthDay,
            req.oldPhoneNumber,
            req.newPhoneNumber,
            req.identityNumber,
            req.isDeviceNfcSupported
        )
    }

}
