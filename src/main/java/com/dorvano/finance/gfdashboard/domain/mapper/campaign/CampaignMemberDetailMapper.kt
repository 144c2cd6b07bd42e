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
        // codeValue goes through KeyValueMapper with identity, so the mapped value stays the same
        // String.
        return@with CampaignMemberDetailPageModel(
            shareActionAlias = response.shareActionValue?.mapShareAction(),
            codeAlias = response.codeValue?.let { KeyValueMapper.mapKeyValue(it, ::identity) },
            stepDetailListAlias = response.stepListValue?.map { it.mapStep() }
        )
    }

    /**
     * buttonTextValue is wrapped for display, while messageValue is passed through unwrapped.
     */
    fun ShareAction.mapShareAction(): ShareActionModel = ShareActionModel(
        buttonTextAlias = this.buttonTextValue?.toTextWrapper(),
        messageAlias = this.messageValue
    )

    private fun identity(value: String): String {
        return value
    }

    /**
     * backgroundColorValue has no null check, so parseColorOrNull receives null as well as colour
     * text.
     */
    fun StepResponse.mapStep(): StepModel = StepModel(
        descriptionAlias = this.descriptionValue?.toTextWrapper(),
        imageUrlAlias = this.imageUrlValue?.toImageWrapper(),
        backgroundColorAlias = this.backgroundColorValue.parseColorOrNull()
    )
}
