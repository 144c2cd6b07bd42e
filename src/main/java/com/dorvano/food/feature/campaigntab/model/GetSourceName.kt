/*
 * Pairs an optional campaign with a source string in one value.
 */
package com.dorvano.food.feature.campaigntab.model

import com.dorvano.commonfeatures.model.business.CampaignBO

data class GetSourceName(val campaign: CampaignBO?, val source: String)
