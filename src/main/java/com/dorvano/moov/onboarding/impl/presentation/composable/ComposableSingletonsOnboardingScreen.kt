/*
 * Holds preview lambdas that draw the onboarding screen and its consent field with fixed sample
 * text and callbacks that do nothing. The surface preview reuses the description preview as its
 * content.
 */
package com.dorvano.moov.onboarding.impl.presentation.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.moov.onboarding.impl.domain.model.OnboardingAgreementUiModel
import com.dorvano.moov.onboarding.impl.presentation.state.OnboardingContentState
import com.dorvano.moov.onboarding.impl.presentation.state.OnboardingUiState

// Shared composable lambdas for the onboarding screen previews.
object ComposableSingletonsOnboardingScreen {
    /**
     * Uses the default UI state and one agreement built with true and a sample title; the four
     * empty lambdas make every screen callback a no-op.
     */
    val screenPreview: @Composable () -> Unit = {
        onboardingScreen(
            OnboardingUiState(),
            OnboardingContentState(
                agreement = OnboardingAgreementUiModel(
                    true,
                    "Lorem Ipsum Dolor Sit Amet"
                )
            ),
            {},
            {},
            {},
            {}
        )
    }

    /**
     * The Column lays the consent field out as it would sit in a vertical layout.
     */
    val descriptionPreview: @Composable () -> Unit = {
        Column {
            consentField(
                OnboardingUiState(),
                {},
                "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Sed do eiusmod tempor incididunt ut labore et dolore magna aliqua.",
                {}
            )
        }
    }

    /**
     * Must stay below descriptionPreview: object properties initialize in declaration order, so an
     * earlier reference would read null.
     */
    val surfacePreview: @Composable () -> Unit = {
        Surface(modifier = Modifier.fillMaxWidth(), content = descriptionPreview)
    }
}
