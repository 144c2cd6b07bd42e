/*
 * Passes to the UI only whether a create-init response succeeded, as a MoreActionItem.
 */
package com.dorvano.getirjobs.domain.model.create

import com.dorvano.core.ui.model.MoreActionItem

data class JobsPostCreateInitUIModel(
    val isInitResponseSuccess: Boolean,
) : MoreActionItem
