package com.dorvano.finance.gfmoneytransfer.common.domain.model.enums

import androidx.compose.ui.graphics.Color
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor

enum class InstructionsProgressType {
    WAITING, COMPLETED, CANCELLED;

    fun getColor(): Color = when (this) {
        WAITING -> GFComposeColor.pendingColor
        COMPLETED -> GFComposeColor.successColor
        CANCELLED -> GFComposeColor.errorColor
    }
}
