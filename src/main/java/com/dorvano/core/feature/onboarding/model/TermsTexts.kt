/*
 * Holds terms text with a growable list of URL strings.
 */
package com.dorvano.core.feature.onboarding.model

/**
 * Data-class copy() shares this same urls list instance.
 */
data class TermsTexts(var text: String = "", val urls: MutableList<String> = ArrayList())
