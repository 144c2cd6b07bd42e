/*
 * Declares the single boolean check that the scenario class implements.
 */
package com.dorvano.getirmoov.feature.home.abtest.popup

interface MoovHomeIsInAppMessageEnabledVariant {

    fun isInAppMessageEnabled(): Boolean

    companion object
}
