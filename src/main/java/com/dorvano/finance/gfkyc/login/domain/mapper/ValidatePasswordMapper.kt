/*
 * Maps a password-validation response to a ValidatePasswordModel that carries only the response's
 * parameters. The mapper passes them on unchanged and does not inspect them.
 */
package com.dorvano.finance.gfkyc.login.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfkyc.login.data.api.model.response.ValidatePasswordResponse
import com.dorvano.finance.gfkyc.login.domain.model.ValidatePasswordModel

object ValidatePasswordMapper :
    GFMapper<ValidatePasswordResponse, ValidatePasswordModel> {

    override fun map(response: ValidatePasswordResponse): ValidatePasswordModel {
        return ValidatePasswordModel(
            parameters = response.parameters
        )
    }

}
