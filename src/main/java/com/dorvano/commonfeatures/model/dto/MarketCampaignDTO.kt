/*
 * Holds campaign entries in a nullable, mutable list that defaults to empty.
 */
package com.dorvano.commonfeatures.model.dto

import com.dorvano.commonfeatures.model.business.PromotionsAndAnnouncementsBO
import java.util.ArrayList

data class MarketCampaignDTO(
    var items: ArrayList<PromotionsAndAnnouncementsBO>? = ArrayList())
