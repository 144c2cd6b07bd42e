/*
 * Either asks to show a prompt or stays idle; neither carries data.
 */
package com.dorvano.getirmoov.feature.home.event

sealed interface MoovPackagesGetirPromptEvent {
    data object ShowPrompt : MoovPackagesGetirPromptEvent

    data object Idle: MoovPackagesGetirPromptEvent
}
