/*
 * Maps one profile status entry to its UI item, replacing a missing value, title or description
 * with an empty string.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirmoov.data.model.response.home.MoovProfileStatusResponse
import com.dorvano.getirmoov.domain.model.home.MoovHomeProfileStatusUiModelItem
import javax.inject.Inject

class MoovHomeProfileStatusUIMapper @Inject constructor() :
    UIMapper<MoovProfileStatusResponse, MoovHomeProfileStatusUiModelItem> {
    override fun mapToUIModel(responseModel: MoovProfileStatusResponse?): MoovHomeProfileStatusUiModelItem? {
        // A null entry yields null, which the home mapper's mapNotNull then drops from the status
        // list.
        return responseModel?.let {
            MoovHomeProfileStatusUiModelItem(
                value = it.value.orEmpty(),
                title = it.title.orEmpty(),
                description = it.description.orEmpty()
            )
        }
    }
}
