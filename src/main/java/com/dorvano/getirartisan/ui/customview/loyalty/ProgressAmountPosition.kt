package com.dorvano.getirartisan.ui.customview.loyalty

enum class ProgressAmountPosition {
    START,
    END,
    CENTER
}
