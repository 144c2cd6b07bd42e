/*
 * Names the two campaign kinds: extra installments and delayed installments.
 */
package com.mirovia.turkiye.enums

/**
 *
 * Campaign types
 */
enum class CampaignType {
    ExtraInstallments,
    DelayInstallments
}
