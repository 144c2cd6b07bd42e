/*
 * Describes one delivery status step for display: whether it is the current step, whether it is
 * active, its icon and icon size, and its title with its text style. Every field is optional and
 * private, and each is read back unchanged through its own getter.
 */
package com.dorvano.finance.gfdashboard.domain.model.tracking.dashboardnew

import androidx.compose.runtime.Stable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Stable
data class TrackingCurrentDeliveryStatusViewData(
    private val currentStep: Boolean? = null,
    private val iconUrl: ImageWrapper? = null,
    private val iconSize: Dp? = null,
    private val isActive: Boolean? = null,
    private val title: TextWrapper? = null,
    private val titleStyle: TextStyle? = null,
    ) {

    /**
     * Returns null, not false, when currentStep was not supplied.
     */
    fun getCurrentStepValue(): Boolean? {
        return currentStep
    }

    fun getIconSizeValue(): Dp? {
        return iconSize
    }

    fun getIconUrlValue(): ImageWrapper? {
        return iconUrl
    }

    fun getTitleValue(): TextWrapper? {
        return title
    }

    fun getTitleStyleValue(): TextStyle? {
        return titleStyle
    }

    fun getIsActiveValue(): Boolean? {
        return isActive
    }
}
