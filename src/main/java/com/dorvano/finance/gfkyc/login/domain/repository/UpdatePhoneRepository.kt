/*
 * Contract for validating user details before a phone number change, returning the user info model
 * in a Flow of GFData.
 */
package com.dorvano.finance.gfkyc.login.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfkyc.login.domain.model.ValidatePhonePhoneUserInfoModel
import kotlinx.coroutines.flow.Flow

interface UpdatePhoneRepository {

    /**
     * Every argument is nullable, including the NFC support flag, although the returned model's
     * fields are all non-null.
     */
    fun validatePhoneUserInfo(
        birthDay: String?,
        oldPhoneNumber: String?,
        newPhoneNumber: String?,
        identityNumber: String?,
        isDeviceNfcSupported: Boolean?
    ): Flow<GFData<ValidatePhonePhoneUserInfoModel>>
}
