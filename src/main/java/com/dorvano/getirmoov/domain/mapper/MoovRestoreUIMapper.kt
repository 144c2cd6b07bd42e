/*
 * Wraps the restore response's state in the UI model unchanged, with no default for it. The result
 * is null only when the response is null.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirmoov.data.model.response.rental.MoovRestoreResponse
import com.dorvano.getirmoov.domain.model.rental.MoovRestoreUIModel
import javax.inject.Inject

class MoovRestoreUIMapper @Inject constructor() : UIMapper<MoovRestoreResponse, MoovRestoreUIModel> {

    override fun mapToUIModel(responseModel: MoovRestoreResponse?): MoovRestoreUIModel? {
        return responseModel?.let {
            MoovRestoreUIModel(it.state)
        }
    }
}
