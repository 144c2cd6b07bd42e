/*
 * Empty object that serves as the receiver for campaign icon extension properties.
 */
package com.dorvano.moov.campaign.impl.composable.vector

object IconsCampaign
