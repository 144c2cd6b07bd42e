/*
 * Converts the support-URL configuration response into a UI model that says whether the support
 * button is active and where it links.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirmoov.data.model.response.home.MoovSupportUrlConfigResponse
import com.dorvano.getirmoov.domain.model.home.MoovSupportUrlConfigUIModel
import javax.inject.Inject

class MoovSupportUrlConfigUIMapper @Inject constructor():
    UIMapper<MoovSupportUrlConfigResponse, MoovSupportUrlConfigUIModel> {
    override fun mapToUIModel(responseModel: MoovSupportUrlConfigResponse?): MoovSupportUrlConfigUIModel? {
        return responseModel?.run {
            // A missing flag becomes false, so the button is inactive unless the response sets it.
            // A missing URL becomes an empty string.
            MoovSupportUrlConfigUIModel(
                isSupportButtonActive = isSupportButtonActive ?: false,
                supportUrl = supportUrl.orEmpty()
            )
        }
    }
}
