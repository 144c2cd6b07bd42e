/*
 * Picks greeting and search bar font sizes from screen width and height in dp; each category
 * carries both sizes.
 */
package com.dorvano.core.util

sealed class ScreenFontCategory(
    val greetingTextFontSize: Int,
    val searchBarTextFontSize: Int,
) {

    object Small : ScreenFontCategory(12, 11)

    object Medium : ScreenFontCategory(14, 13)

    object Large : ScreenFontCategory(16, 14)

    companion object {
        /**
         * Both bounds must hold: 380x700 is Medium and 340x600 is Small, while mixed cases such as
         * 340x700 or 420x700 fall through to Large.
         */
        fun fromScreenSize(screenWidthDp: Int, screenHeightDp: Int): ScreenFontCategory {
            return if (screenWidthDp >= 360 && screenWidthDp < 400 && screenHeightDp >= 620 && screenHeightDp < 850) {
                Medium // Letter size should be 14
            } else if (screenWidthDp < 360 && screenHeightDp < 620) {
                Small // Letter size should be 12
            } else if (screenWidthDp >= 400 && screenHeightDp >= 850) {
                Large // Letter size should be 16
            } else {
                Large
            }
        }
    }
}
