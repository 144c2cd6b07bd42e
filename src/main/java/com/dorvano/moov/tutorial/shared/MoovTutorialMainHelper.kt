/*
 * Contract supplying a tutorial's configuration and screen classes, plus a setter that records
 * whether the tutorial was shown.
 */
package com.dorvano.moov.tutorial.shared

import java.util.Locale

interface MoovTutorialMainHelper {
    val splashActivityClass: Class<*>

    fun setTutorialShown(isShown: Boolean)

    val locale: Locale
    val steps: List<Any>
    val tutorialName: String

    val mainActivityClass: Class<*>
}
