/*
 * Picks a ScreenFontCategory by passing getScreenRect's width and height, each run through pxToDp,
 * to fromScreenSize.
 */
package com.dorvano.core.util

import com.dorvano.core.designsystem.extensions.getScreenRect
import com.dorvano.core.designsystem.extensions.pxToDp

object WelcomeTextHelper {

    fun getFontCategory(): ScreenFontCategory {
        return ScreenFontCategory.fromScreenSize(getScreenRect().width().pxToDp(), getScreenRect().height().pxToDp())
    }
}
