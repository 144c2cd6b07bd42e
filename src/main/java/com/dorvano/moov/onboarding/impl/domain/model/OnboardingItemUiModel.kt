/*
 * Closed set of onboarding list rows; each kind has a default viewType code: image 0, title 1,
 * description 2, message 3.
 */
package com.dorvano.moov.onboarding.impl.domain.model

sealed class OnboardingItemUiModel {
    /**
     * This is only a default, and callers may pass a different value.
     */
    abstract val viewType: Int

    data class Image(
        override val viewType: Int = 0,
        val imageUrl: String,
    ) : OnboardingItemUiModel()

    data class Title(
        override val viewType: Int = 1,
        val text: String,
    ) : OnboardingItemUiModel()

    data class Description(
        override val viewType: Int = 2,
        val text: String,
    ) : OnboardingItemUiModel()

    data class Message(
        override val viewType: Int = 3,
        val text: String,
        val htmlContents: List<HtmlContentUiModel>,
    ) : OnboardingItemUiModel()

    companion object
}
