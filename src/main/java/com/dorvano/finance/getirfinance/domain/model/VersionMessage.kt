/*
 * Describes a version message with an optional title, text, drawable image and actions, plus a
 * required cancellable flag.
 */
package com.dorvano.finance.getirfinance.domain.model

import androidx.annotation.DrawableRes

data class VersionMessage(
    val title: String?,
    val message: String?,
    @DrawableRes
    val image: Int?,
    val cancellable: Boolean,
    val actions: List<VersionAction>?
)
