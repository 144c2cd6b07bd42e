/*
 * Wraps a mutable, nullable list of announcement items that starts empty by default.
 */
package com.dorvano.commonfeatures.model.dto

import com.dorvano.commonfeatures.model.business.AnnouncementsBO
import java.util.ArrayList

data class MarketAnnouncementDTO(var items: ArrayList<AnnouncementsBO>? = ArrayList())
