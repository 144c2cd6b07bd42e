/*
 * A read-only usage entry that pairs a count with its title and description.
 */
package com.dorvano.subscription.ui.model.landing

import com.dorvano.commonlibrary.domain.model.UIModel

data class ProfileUsagesUIModel(val count: Int, val description: String, val title: String) : UIModel
