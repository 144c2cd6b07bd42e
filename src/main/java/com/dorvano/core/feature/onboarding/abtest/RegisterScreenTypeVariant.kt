/*
 * Hides the register-screen-type A/B scenario behind one Int query.
 */
package com.dorvano.core.feature.onboarding.abtest

interface RegisterScreenTypeVariant {
    fun getRegisterScreenType(): Int
}
