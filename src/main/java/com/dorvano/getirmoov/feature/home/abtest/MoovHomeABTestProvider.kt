/*
 * Declares one boolean check that tells callers whether in-app messages are enabled.
 */
package com.dorvano.getirmoov.feature.home.abtest

interface MoovHomeABTestProvider {

    fun isInAppMessageEnabled(): Boolean

}
