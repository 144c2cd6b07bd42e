/*
 * Wraps one nullable state string as a UIModel; null is allowed.
 */
package com.dorvano.getirmoov.domain.model.rental

import com.dorvano.commonlibrary.domain.model.UIModel

data class MoovRestoreUIModel(
    val state: String?
) : UIModel
