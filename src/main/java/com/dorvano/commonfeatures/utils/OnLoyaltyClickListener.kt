/*
 * Click callback: onCampaignClick receives a campaign, and onActionClick receives a deeplink
 * action that may be null.
 */
package com.dorvano.commonfeatures.utils

import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO

interface OnLoyaltyClickListener {
	fun onCampaignClick(loyalty: CampaignBO)
	fun onActionClick(action: DeeplinkActionBO?)
}
