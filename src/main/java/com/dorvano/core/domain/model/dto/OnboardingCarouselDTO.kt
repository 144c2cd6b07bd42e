/*
 * Maps an OnboardingScreen into a carousel page whose content URL lands in either the animation
 * field or the image field.
 */
package com.dorvano.core.domain.model.dto

import com.dorvano.core.api.model.OnboardingScreen

data class OnboardingCarouselDTO(
    val animationUrl: String? = null,
    val outerAnimation: String? = null,
    val defaultAnimation: String? = null,
    val imageUrl: String? = null,
    val title: String? = null,
    val subtitle: String? = null
)

fun OnboardingScreen.toOnboardingCarouselDto(
    outerAnimation: String? = null,
    defaultAnimation: String? = null
): OnboardingCarouselDTO {
    /**
     * Only the exact contentType "animation" takes this branch; null or any other value builds an
     * image page and drops both animation arguments.
     */
    return if (contentType == "animation") {
        OnboardingCarouselDTO(
            animationUrl = contentURL,
            outerAnimation = outerAnimation.orEmpty(),
            defaultAnimation = defaultAnimation,
            title = title,
            subtitle = subtitle
        )
    } else {
        OnboardingCarouselDTO(
            imageUrl = contentURL,
            title = title,
            subtitle = subtitle
        )
    }
}
