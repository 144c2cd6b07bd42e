/*
 * Open base UI model: subclasses override analyticsValue and pass it up.
 */
package com.dorvano.getirartisan.domain.model.business

import com.dorvano.commonlibrary.domain.model.UIModel

open class NewDashboardBaseModel(
    open val analyticsValue: String?
) : UIModel
