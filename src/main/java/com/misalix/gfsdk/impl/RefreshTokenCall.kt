package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.common.FibaResult
import com.misalix.gfsdk.api.model.FibaRefreshTokenModel

/**
 * Elimizdeki refresh token değerini yeni bir model içinde başarı sonucu olarak döner
 */
class RefreshTokenCall(
    private val refreshTokenModel: FibaRefreshTokenModel
) {

    suspend operator fun invoke(code: String): FibaResult<FibaRefreshTokenModel> {

        // The code argument is ignored; the result always carries the flowToken of the model given
        // at construction.
        return FibaResult.Success(FibaRefreshTokenModel(refreshTokenModel.flowToken))

    }
}
