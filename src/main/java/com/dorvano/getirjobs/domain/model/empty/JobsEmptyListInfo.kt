/*
 * Carries description, top image id, button text, and optional margins defaulting to null.
 */
package com.dorvano.getirjobs.domain.model.empty

import core.view.margin.Margin

data class JobsEmptyListInfo(
    val descriptionText: String,
    val topImageId: Int,
    val buttonText: String,
    var descriptionTextMargin: Margin? = null,
    var topImageMargin: Margin? = null,
)
