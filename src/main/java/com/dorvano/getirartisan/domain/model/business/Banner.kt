/*
 * Banner data for the UI: picture URL, title, optional button, action and priority, all nullable.
 */
package com.dorvano.getirartisan.domain.model.business

import com.dorvano.commonlibrary.domain.model.UIModel

data class Banner(
    val button: Button?,
    val action: Action?,
    val picUrl: String?,
    val title: String?,
    val priority: Int?
) : UIModel
