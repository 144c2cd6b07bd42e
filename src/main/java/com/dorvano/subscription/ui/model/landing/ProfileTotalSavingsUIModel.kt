/*
 * Savings card with mutable fields; expanded starts false, and the optional clickAction receives
 * an expanded flag.
 */
package com.dorvano.subscription.ui.model.landing

import com.dorvano.commonlibrary.domain.model.UIModel

data class ProfileTotalSavingsUIModel(var expanded: Boolean = false, var title: String, var totalText: String, var subtitle: String, var iconURL: String?, var description: String, var clickAction: ((expanded: Boolean) -> Unit)? = null) : UIModel
