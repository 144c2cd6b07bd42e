/*
 * Declares an empty object with no members in this package.
 */
package com.dorvano.moov.campaign.impl.composable

object CampaignDefaults
