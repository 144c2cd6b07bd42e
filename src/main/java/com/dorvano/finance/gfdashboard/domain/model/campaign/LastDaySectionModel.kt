/*
 * Holds an optional text and an Int background color, both null by default.
 */
package com.dorvano.finance.gfdashboard.domain.model.campaign

import com.dorvano.finance.gfcore.wrapper.TextWrapper

data class LastDaySectionModel(
    val text: TextWrapper? = null,
    val backgroundColor: Int? = null
)
