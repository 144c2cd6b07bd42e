package com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist

/**
 * Style in which a button of [GFButtonsList] is displayed.
 */
enum class BottomUIStyle {
    BUTTON, TEXT, UNDERLINETEXT, PROGRESS_BUTTON;

    companion object {
        /**
         * Call for getting button style by the key.
         *
         * @param key As String.
         * @return [BottomUIStyle], or null when no style matches the key.
         */
        fun findByName(key: String?): BottomUIStyle? {
            // Matching is exact and case-sensitive; a null key or any other string gives null, and
            // the list then picks the style by position.
            return when (key) {
                "BUTTON" -> BUTTON
                "TEXT" -> TEXT
                "UNDERLINETEXT" -> UNDERLINETEXT
                "PROGRESS_BUTTON" -> PROGRESS_BUTTON
                else -> null
            }
        }
    }
}
