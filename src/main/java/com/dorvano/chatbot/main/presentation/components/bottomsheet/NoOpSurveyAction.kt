/*
 * Shared do-nothing zero-argument callback, usable wherever a survey action is required.
 */
package com.dorvano.chatbot.main.presentation.components.bottomsheet

internal object NoOpSurveyAction : () -> Unit {
    override fun invoke() = Unit
}
