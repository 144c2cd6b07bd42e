/*
 * Collects optional text, image, section, code, share and info-link data for one campaign member
 * screen.
 */
package com.dorvano.finance.gfdashboard.domain.model.campaign

import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper

/**
 * Only button has no default, so callers must pass it, even if null.
 */
data class CampaignMemberScreenModel(
    val title: TextWrapper? = null,
    val imageUrl: ImageWrapper? = null,
    val button: DashboardCampaignActionViewData?,
    val lastDaySection: LastDaySectionModel? = null,
    val earnSection: EarnSectionModel? = null,
    val stepperSection: StepperSectionModel? = null,
    val code: KeyValueModel<String>? = null,
    val shareAction: ShareActionModel? = null,
    val infoLinkModel: InfoLinkModel? = null
)
