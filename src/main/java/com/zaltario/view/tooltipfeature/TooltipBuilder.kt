package com.zaltario.view.tooltipfeature

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Settings of a tooltip walkthrough. A zero resource or attribute id, or an empty text, keeps
 * the TooltipLayout default.
 */
class TooltipBuilder {

    @Parcelize
    class Builder(
        var packageName: String = "",
        var layoutRes: Int = 0,
        var cornerRadiusRes: Int = 0,
        var previousIconRes: Int = 0,
        var nextIconRes: Int = 0,
        var useIconButtons: Boolean = false,
        var useXfermode: Boolean = true,
        var surfaceColorAttr: Int = 0,
        var lineWidthRes: Int = 0,
        var descriptionColorAttr: Int = 0,
        var titleColorAttr: Int = 0,
        var primaryColorAttr: Int = 0,
        var nextButtonColorAttr: Int = 0,
        var finishButtonColorAttr: Int = 0,
        var titleTextSizeRes: Int = 0,
        var descriptionTextSizeRes: Int = 0,
        var cardBackgroundColorAttr: Int = 0,
        var removeNextBackground: Boolean = false,
        var backgroundColorAttr: Int = 0,
        var spacingRes: Int = 0,
        var indicatorDotRes: Int = 0,
        var previousTextRes: Int = 0,
        var previousText: String = "",
        var nextTextRes: Int = 0,
        var nextText: String = "",
        var finishTextRes: Int = 0,
        var finishText: String = "",
        var skipTextRes: Int = 0,
        var skipText: String = "",
        var imageUrl: String? = null,
        var indicatorEnabled: Boolean = true,
        var skipEnabled: Boolean = true,
        var cancelable: Boolean = true,
        var arrowEnabled: Boolean = true,
        var arrowSizeRes: Int = 0,
        var invertMask: Boolean = false,
        var showButtons: Boolean = true
    ) : Parcelable {

        val isCancelable: Boolean
            get() = cancelable

        fun build(): TooltipDialog = TooltipDialog.newInstance(this)
    }
}
