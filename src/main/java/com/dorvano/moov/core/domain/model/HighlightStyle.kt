package com.dorvano.moov.core.domain.model

/**
 * Colour style of a highlighted price line, as the service names it in its style field.
 */
enum class HighlightStyle(val value: String?) {
    Green("green"),
    Purple("purple"),
    Unspecified(null);

    companion object {
        /** An unknown or missing style gives Unspecified. */
        fun fromValue(value: String?): HighlightStyle =
            entries.firstOrNull { it.value != null && it.value.equals(value, ignoreCase = true) } ?: Unspecified
    }
}
