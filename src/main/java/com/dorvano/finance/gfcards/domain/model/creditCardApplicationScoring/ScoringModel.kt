/*
 * Carries an optional message, subtitle, Lottie image and button action for scoring, each handed
 * back unchanged by its getter, null included.
 */
package com.dorvano.finance.gfcards.domain.model.creditCardApplicationScoring

import com.dorvano.finance.gfcards.domain.model.ButtonActionModel
import com.dorvano.finance.gfcore.wrapper.ImageWrapper

/**
 * Equality and copy still compare all four private fields.
 */
data class ScoringModel (
        private val buttonAction: ButtonActionModel?,
        private val message: String?,
        private val subTitle: String?,
        private val lottie: ImageWrapper?
    ) {

    fun getMessageText (): String? {
        return message
    }

    fun getSubTitleText (): String? {
        return subTitle
    }

    fun getLottieImage (): ImageWrapper? {
        return lottie
    }

    fun getButtonActionModel () : ButtonActionModel? {
        return buttonAction
    }
}
