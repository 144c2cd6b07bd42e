/*
 * Bundles a description, an image id, button text and two optional margins that stay changeable
 * after construction.
 */
package com.dorvano.getirjobs.domain.model.empty

import com.zaltario.model.ViewMargin

data class JobsEmptyListInfo(
    val descriptionText: String,
    val topImageId: Int,
    val buttonText: String,
    var descriptionTextMargin: ViewMargin? = null,
    var topImageMargin: ViewMargin? = null,
)
