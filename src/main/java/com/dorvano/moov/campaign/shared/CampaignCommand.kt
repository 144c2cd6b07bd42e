/*
 * Commands sent through the campaign provider; sealed, so a `when` over them must cover every
 * case.
 */
package com.dorvano.moov.campaign.shared

sealed interface CampaignCommand {
    data object GetBadgeCount : CampaignCommand
}
