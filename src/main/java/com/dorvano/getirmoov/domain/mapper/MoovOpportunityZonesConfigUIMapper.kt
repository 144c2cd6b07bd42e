/*
 * Maps the opportunity zones config response to its UI model of three flags, yielding null for a
 * null response.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirmoov.data.model.response.home.MoovOpportunityZonesConfigResponse
import com.dorvano.getirmoov.domain.model.home.MoovOpportunityZonesConfigUIModel
import javax.inject.Inject

class MoovOpportunityZonesConfigUIMapper @Inject constructor() :
    UIMapper<MoovOpportunityZonesConfigResponse, MoovOpportunityZonesConfigUIModel> {
    override fun mapToUIModel(responseModel: MoovOpportunityZonesConfigResponse?): MoovOpportunityZonesConfigUIModel? {
        return responseModel?.let {
            // Any flag the response leaves null becomes false, so the feature, the button's
            // default enabled state and the walkthrough stay off unless explicitly set to true.
            MoovOpportunityZonesConfigUIModel(
                isActive = it.isActive ?: false,
                isButtonDefaultEnabled = it.isButtonDefaultEnabled ?: false,
                isWalkthroughActive = it.isWalkthroughActive ?: false
            )
        }
    }
}
