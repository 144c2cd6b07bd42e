package com.dorvano.water.temp.analytics.enums

import com.dorvano.common.util.PromptFactory

enum class PopupResponseType(val type: Int, val value: Boolean) {
    POSITIVE(PromptFactory.TYPE_POSITIVE_BUTTON, true),
    NEGATIVE(PromptFactory.TYPE_NEGATIVE_BUTTON, false);

    companion object {
        fun fromValue(type: Int): PopupResponseType? = entries.firstOrNull { it.type == type }
    }
}
