/*
 * Profile header data: name, optional image URL, date string and a replaceable, nullable click
 * callback.
 */
package com.dorvano.subscription.ui.model.landing

import com.dorvano.commonlibrary.domain.model.UIModel

data class LandingProfileManagementUIModel(val fullName: String, val profileImageURL: String?, val subscribedDate: String, var clickAction: (() -> Unit)? = null) : UIModel
