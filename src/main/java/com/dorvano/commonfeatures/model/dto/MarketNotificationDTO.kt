/*
 * Carries notification items in a nullable, mutable list that is empty unless one is supplied.
 */
package com.dorvano.commonfeatures.model.dto

import com.dorvano.commonfeatures.model.business.NotificationsBO
import java.util.ArrayList

data class MarketNotificationDTO(
        var items: ArrayList<NotificationsBO>? = ArrayList()
)
