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

/**
 * Maps the member response section by section. Each part is optional, and a missing part gives
 * null rather than an error.
 */
object CampaignMemberMapper : GFMapper<CampaignMemberResponse, CampaignMemberModel> {

    /**
     * All three sections are optional on their own; any mix of them can be present, including
     * none.
     */
    override fun map(response: CampaignMemberResponse): CampaignMemberModel =
        CampaignMemberModel(
            campaignScreenResponse = response.campaignScreenResponseValue?.let(::mapScreen),
            detailPageResponse = response.detailPageValue?.let(::mapDetailPage),
            emptyState = response.emptyStateValue?.let(::mapEmptyState)
        )

    /**
     * A null field in the screen response stays null in the model; no defaults are filled in here.
     */
    private fun mapScreen(response: CampaignMemberScreenResponse): CampaignMemberScreenModel =
        CampaignMemberScreenModel(
            titleSection = response.titleValue?.let(::toTextWrapper),
            imageSection = response.imageUrlValue?.let(::toImageWrapper),
            buttonSection = response.buttonValue?.run {
                // Inside run, the alias fields resolve against the button response, not the screen
                // response.
                DashboardCampaignActionViewData(
                    textSection = textAlias?.let(::toTextWrapper),
                    deeplinkSection = deeplinkAlias?.let(::mapDeeplinkUris),
                    externalDeeplinkSection = externalLinkAlias?.let { Uri.parse(it) },
                    actionType = typeAlias?.let {
                        // valueOf throws on any name that is not an exact, case-sensitive enum
                        // constant. runCatching turns that into null, so an unknown type falls
                        // back to NONE just like a missing one.
                        kotlin.runCatching { DashboardCampaignsActionType.valueOf(it) }.getOrNull()
                    } ?: DashboardCampaignsActionType.NONE,
                    buttonId = buttonIdAlias
                )
            },
            lastDaySection = response.lastDaySectionValue?.run(::mapLastDaySection),
            earnAmountSection = response.earnSectionValue?.run(::mapEarnSection),
            stepperSection = response.stepperSectionValue?.run(::mapStepperSection),
            code = response.codeValue?.run {
                // The identity mapper keeps the code value in its response type; only the key is
                // wrapped as text.
                KeyValueMapper.mapKeyValue(this) { it }
            },
            shareModel = response.shareActionValue?.run(::mapShareAction),
            infoLinkModel = response.infoLinkModelValue?.let(::mapInfoLink)
        )

    /**
     * Only the icon and texts are null-guarded here; the color string goes straight to
     * parseColorOrNull.
     */
    private fun mapEarnSection(response: EarnSectionResponse): EarnSectionModel =
        EarnSectionModel(
            icon2 = response.icon2?.let(::toImageWrapper),
            text2 = response.text2?.let(::toTextWrapper),
            subText2 = response.subText2?.let(::toTextWrapper),
            backgroundColor2 = response.backgroundColor2.parseColorOrNull()
        )

    /**
     * The step counts, animation flag, duration and height pass through unchanged. Nothing here
     * checks that completedStep fits within totalStep.
     */
    private fun mapStepperSection(response: StepperSectionResponse): StepperSectionModel =
        StepperSectionModel(
            sectionText = response.textValue?.run(::toTextWrapper),
            sectionBackgroundColor = response.backgroundColorValue.parseColorOrNull(),
            totalStep = response.totalStepValue,
            completedStep = response.completedStepValue,
            completedIconUrl = response.completedIconValue?.run(::toImageWrapper),
            progressIconUrl = response.progressIconValue?.run(::toImageWrapper),
            completedColorList = response.completedColorListValue?.map { it.parseColorOrNull() },
            progressColor = response.progressColorValue.parseColorOrNull(),
            animateProgress = response.animateProgressValue,
            duration = response.durationValue,
            height = response.heightValue
        )

    /**
     * Reads the same field names as the earn section, but keeps only the text and the background
     * color.
     */
    private fun mapLastDaySection(response: LastDaySectionResponse): LastDaySectionModel =
        LastDaySectionModel(
            text = response.text2?.let(::toTextWrapper),
            backgroundColor = response.backgroundColor2.parseColorOrNull()
        )

    /**
     * The step list keeps its order and length; each entry is mapped by mapStep.
     */
    private fun mapDetailPage(response: CampaignMemberDetailPageResponse): CampaignMemberDetailPageModel =
        CampaignMemberDetailPageModel(
            detailPageShareButton = response.shareActionValue?.run(::mapShareAction),
            code = response.codeValue?.run {
                // Uses the same identity mapping as the screen's code, so both code models carry
                // the raw value type.
                KeyValueMapper.mapKeyValue(this) { it }
            },
            stepList = response.stepListValue?.map(::mapStep)
        )

    /**
     * A step with every field null still gives a StepModel, and it is not dropped from the list.
     */
    private fun mapStep(response: StepResponse): StepModel = StepModel(
        description = response.descriptionValue?.run(::toTextWrapper),
        imageUrl = response.imageUrlValue?.run(::toImageWrapper),
        backgroundColor = response.backgroundColorValue.parseColorOrNull()
    )

    /**
     * The message passes through as raw data; only the button label is wrapped as text.
     */
    private fun mapShareAction(response: ShareAction): ShareActionModel = ShareActionModel(
        buttonText = response.buttonTextValue?.run(::toTextWrapper),
        message = response.messageValue
    )
    
    /**
     * linkSealId, base64Document and clickable are copied as they are; nothing is decoded here.
     */
    private fun mapInfoLink(it: LinkModelDto) = InfoLinkModel(
        leftText = it.leftTextValue?.run(::toTextWrapper),
        rightText = it.rightTextValue?.run(::toTextWrapper),
        linkText = it.linkTextValue?.run(::toTextWrapper),
        linkSealId = it.linkSealIdValue,
        base64Document = it.base64DocumentValue,
        clickable = it.clickableValue

    )

    /**
     * The action is mapped only when present, so an empty state can have no button.
     */
    private fun mapEmptyState(response: EmptyState): EmptyStateModel =
        EmptyStateModel(
            imageUrl2 = response.imageUrl2?.run(::toImageWrapper),
            title2 = response.title2?.run(::toTextWrapper),
            subtitle2 = response.subtitle2?.run(::toTextWrapper),
            emptyStateAction = response.action2?.run(::mapEmptyStateAction)
        )

    /**
     * actionType2 and uiStyle2 stay raw here, unlike the screen button, whose type is parsed into
     * an enum.
     */
    private fun mapEmptyStateAction(response: EmptyStateAction): EmptyStateActionModel =
        EmptyStateActionModel(
            text2 = response.text2?.run(::toTextWrapper),
            actionType2 = response.actionType2,
            uiStyle2 = response.uiStyle2,
            deeplink2 = response.deeplink2?.let(DeeplinkObjectMapper::map)
        )
}
