/*
 * Converts a member detail page response into a CampaignMemberDetailPageModel, mapping the share
 * action, the code and each step through their own helpers. Any missing part is left null, and
 * steps keep their list order.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.campaign

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.extensions.parseColorOrNull
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfdashboard.data.api.model.response.campaign.CampaignMemberDetailPageResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.campaign.ShareAction
import com.dorvano.finance.gfdashboard.data.api.model.response.campaign.StepResponse
import com.dorvano.finance.gfdashboard.domain.model.campaign.CampaignMemberDetailPageModel
import com.dorvano.finance.gfdashboard.domain.model.campaign.ShareActionModel
import com.dorvano.finance.gfdashboard.domain.model.campaign.StepModel

object CampaignMemberDetailMapper :
    GFMapper<CampaignMemberDetailPageResponse, CampaignMemberDetailPageModel> {
    override fun map(response: CampaignMemberDetailPageResponse): CampaignMemberDetailPageModel = with(response) {
        // code is handed to KeyValueMapper.mapKeyValue with identity as its function argument, so
        // that function returns every string it receives unchanged.
        return@with CampaignMemberDetailPageModel(
            shareAction = response.shareAction?.mapShareAction(),
            code = response.code?.let { KeyValueMapper.mapKeyValue(it, ::identity) },
            stepList = response.stepList?.map { it.mapStep() }
        )
    }

    /**
     * Only buttonText is wrapped for display; message stays a plain string.
     */
    fun ShareAction.mapShareAction(): ShareActionModel = ShareActionModel(
        buttonText = this.buttonText?.toTextWrapper(),
        message = this.message
    )

    private fun identity(value: String): String {
        return value
    }

    /**
     * Unlike the other fields, backgroundColor is passed to parseColorOrNull without a null check,
     * so that extension itself handles a missing color.
     */
    fun StepResponse.mapStep(): StepModel = StepModel(
        description = this.description?.toTextWrapper(),
        imageUrl = this.imageUrl?.toImageWrapper(),
        backgroundColor = this.backgroundColor.parseColorOrNull()
    )
}
