/*
 * Holds constants for the campaign detail sheet, currently none.
 */
package com.dorvano.promotion.bottomsheet

object CampaignDetailConstants {
}
