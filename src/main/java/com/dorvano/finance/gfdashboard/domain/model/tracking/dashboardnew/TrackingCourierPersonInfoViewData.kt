/*
 * Holds the optional image, name and title shown for a courier person, each returned unchanged by
 * its getter.
 */
package com.dorvano.finance.gfdashboard.domain.model.tracking.dashboardnew

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Stable
data class TrackingCourierPersonInfoViewData(
    private val image: ImageWrapper? = null,
    private val name: TextWrapper? = null,
    val title: TextWrapper? = null,
    ) {

    fun getImageWrapper(): ImageWrapper? {
        return image
    }

    fun getNameValue(): TextWrapper? {
        return name
    }

    fun getTitleValue(): TextWrapper? {
        return title
    }
}
