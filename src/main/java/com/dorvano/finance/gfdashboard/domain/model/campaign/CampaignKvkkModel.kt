/*
 * Carries a campaign's PDF content as raw bytes, null when absent.
 */
package com.dorvano.finance.gfdashboard.domain.model.campaign

data class CampaignKvkkModel(
    val pdfContent: ByteArray? = null
)
