/*
 * Declares what each badge color set must supply: four Int colors looked up with a Context, and
 * one Int checkmark icon.
 */
package com.dorvano.core.ab.scenario.badge

import android.content.Context

interface BasketBadgeColorVariant {
    fun getBadgeBackgroundColor(context: Context): Int
    fun getBadgeTextColor(context: Context): Int
    fun getBadgeBorderColor(context: Context): Int
    fun getBadgeIconColor(context: Context): Int
    fun getCheckmarkIcon(): Int
}
