/*
 * Converts a campaign-member API response into the domain model the dashboard shows, covering a
 * campaign screen, a detail page and an empty state. map is the only public entry point: it hands
 * each present top-level part to a private helper, and those helpers call further helpers for
 * nested sections. Text becomes text wrappers, URLs become image wrappers, colour strings go
 * through parseColorOrNull, and deeplinks go through the shared deeplink mappers. The object keeps
 * no state, so calls are independent and may come in any order.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.campaign

import android.net.Uri
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.DashboardCampaignsActionType
import com.dorvano.finance.gfcomponents.extensions.parseColorOrNull
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfdashboard.data.api.model.response.campaign.CampaignMemberDetailPageResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.campaign.CampaignMemberResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.campaign.CampaignMemberScreenResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.campaign.EarnSectionResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.campaign.EmptyState
import com.dorvano.finance.gfdashboard.data.api.model.response.campaign.EmptyStateAction
import com.dorvano.finance.gfdashboard.data.api.model.response.campaign.LastDaySectionResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.campaign.LinkModelDto
import com.dorvano.finance.gfdashboard.data.api.model.response.campaign.ShareAction
import com.dorvano.finance.gfdashboard.data.api.model.response.campaign.StepResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.campaign.StepperSectionResponse
import com.dorvano.finance.gfdashboard.domain.mapper.dashboard.newdashboard.mapDeeplinkUris
import com.dorvano.finance.gfdashboard.domain.model.campaign.CampaignMemberDetailPageModel
import com.dorvano.finance.gfdashboard.domain.model.campaign.CampaignMemberModel
import com.dorvano.finance.gfdashboard.domain.model.campaign.CampaignMemberScreenModel
import com.dorvano.finance.gfdashboard.domain.model.campaign.DashboardCampaignActionViewData
import com.dorvano.finance.gfdashboard.domain.model.campaign.EarnSectionModel
import com.dorvano.finance.gfdashboard.domain.model.campaign.EmptyStateActionModel
import com.dorvano.finance.gfdashboard.domain.model.campaign.EmptyStateModel
import com.dorvano.finance.gfdashboard.domain.model.campaign.InfoLinkModel
import com.dorvano.finance.gfdashboard.domain.model.campaign.LastDaySectionModel
import com.dorvano.finance.gfdashboard.domain.model.campaign.ShareActionModel
import com.dorvano.finance.gfdashboard.domain.model.campaign.StepModel
import com.dorvano.finance.gfdashboard.domain.model.campaign.StepperSectionModel

object CampaignMemberMapper : GFMapper<CampaignMemberResponse, CampaignMemberModel> {

    /**
     * Each of the three parts is mapped only when the response carries it; a missing part stays
     * null in the model instead of becoming an empty model.
     */
    override fun map(response: CampaignMemberResponse): CampaignMemberModel =
        CampaignMemberModel(
            campaignScreenModel = response.campaignScreenResponse?.let(::mapScreen),
            detailPage = response.detailPage?.let(::mapDetailPage),
            emptyState = response.emptyState?.let(::mapEmptyState)
        )

    private fun mapScreen(response: CampaignMemberScreenResponse): CampaignMemberScreenModel =
        CampaignMemberScreenModel(
            title = response.title?.let(::toTextWrapper),
            imageUrl = response.imageUrl?.toImageWrapper(),
            button = response.button?.run {
                // Inside run the fields belong to the button response, so text, deeplink and the
                // rest are read from the button rather than from the screen.
                DashboardCampaignActionViewData(
                    text = text?.let(::toTextWrapper),
                    deeplink = deeplink?.mapDeeplinkUris(),
                    externalLink = externalLink?.let { Uri.parse(it) },
                    type = type?.let {
                        // valueOf throws for a string that matches no constant name, including one
                        // that differs only in case; runCatching turns that into null, and the
                        // elvis below then picks NONE. The resulting type is therefore never null:
                        // a missing or unrecognised value both become NONE.
                        kotlin.runCatching { DashboardCampaignsActionType.valueOf(it) }.getOrNull()
                    } ?: DashboardCampaignsActionType.NONE,
                    buttonId = buttonId
                )
            },
            lastDaySection = response.lastDaySection?.run(::mapLastDaySection),
            earnSection = response.earnSection?.run(::mapEarnSection),
            stepperSection = response.stepperSection?.run(::mapStepperSection),
            code = response.code?.run {
                // The identity lambda passes the code value through unchanged; only the key is
                // turned into a text wrapper by KeyValueMapper.
                KeyValueMapper.mapKeyValue(this) { it }
            },
            shareAction = response.shareAction?.run(::mapShareAction),
            infoLinkModel = response.infoLinkModel?.let(::mapInfoLink)
        )

    /**
     * Unlike the text and image fields, backgroundColor is handed straight to parseColorOrNull
     * without a safe call, so the extension receives the raw value.
     */
    private fun mapEarnSection(response: EarnSectionResponse): EarnSectionModel =
        EarnSectionModel(
            icon = response.icon?.toImageWrapper(),
            text = response.text?.let(::toTextWrapper),
            subText = response.subText?.let(::toTextWrapper),
            backgroundColor = response.backgroundColor.parseColorOrNull()
        )

    /**
     * The step counts, animation flag, duration and height are copied exactly as received; this
     * mapper does not compare completedStep with totalStep.
     */
    private fun mapStepperSection(response: StepperSectionResponse): StepperSectionModel =
        StepperSectionModel(
            text = response.text?.run(::toTextWrapper),
            backgroundColor = response.backgroundColor.parseColorOrNull(),
            totalStep = response.totalStep,
            completedStep = response.completedStep,
            completedIcon = response.completedIcon?.toImageWrapper(),
            progressIcon = response.progressIcon?.toImageWrapper(),
            completedColorList = response.completedColorList?.map { it.parseColorOrNull() },
            progressColor = response.progressColor.parseColorOrNull(),
            animateProgress = response.animateProgress,
            duration = response.duration,
            height = response.height
        )

    private fun mapLastDaySection(response: LastDaySectionResponse): LastDaySectionModel =
        LastDaySectionModel(
            text = response.text?.let(::toTextWrapper),
            backgroundColor = response.backgroundColor.parseColorOrNull()
        )

    /**
     * The detail page reuses the same share-action and key-value handling as the screen, so both
     * places render a code and a share button the same way.
     */
    private fun mapDetailPage(response: CampaignMemberDetailPageResponse): CampaignMemberDetailPageModel =
        CampaignMemberDetailPageModel(
            shareAction = response.shareAction?.run(::mapShareAction),
            code = response.code?.run {
                KeyValueMapper.mapKeyValue(this) { it }
            },
            stepList = response.stepList?.map(::mapStep)
        )

    private fun mapStep(response: StepResponse): StepModel = StepModel(
        description = response.description?.run(::toTextWrapper),
        imageUrl = response.imageUrl?.toImageWrapper(),
        backgroundColor = response.backgroundColor.parseColorOrNull()
    )

    /**
     * Only the button text is wrapped; the message is passed on as the raw value, as received.
     */
    private fun mapShareAction(response: ShareAction): ShareActionModel = ShareActionModel(
        buttonText = response.buttonText?.run(::toTextWrapper),
        message = response.message
    )
    
    /**
     * linkSealId, base64Document and clickable are copied untouched; the document is not decoded
     * here.
     */
    private fun mapInfoLink(it: LinkModelDto) = InfoLinkModel(
        leftText = it.leftText?.run(::toTextWrapper),
        rightText = it.rightText?.run(::toTextWrapper),
        linkText = it.linkText?.run(::toTextWrapper),
        linkSealId = it.linkSealId,
        base64Document = it.base64Document,
        clickable = it.clickable

    )

    private fun mapEmptyState(response: EmptyState): EmptyStateModel =
        EmptyStateModel(
            imageUrl = response.imageUrl?.toImageWrapper(),
            title = response.title?.run(::toTextWrapper),
            subtitle = response.subtitle?.run(::toTextWrapper),
            action = response.action?.run(::mapEmptyStateAction)
        )

    /**
     * actionType and uiStyle stay raw values with no enum conversion, unlike the screen button
     * type. This deeplink goes through DeeplinkObjectMapper, while the screen button uses
     * mapDeeplinkUris.
     */
    private fun mapEmptyStateAction(response: EmptyStateAction): EmptyStateActionModel =
        EmptyStateActionModel(
            text = response.text?.run(::toTextWrapper),
            actionType = response.actionType,
            uiStyle = response.uiStyle,
            deeplink = response.deeplink?.let(DeeplinkObjectMapper::map)
        )
}
