/*
 * Maps each chat destination to a fixed navigation route string; all five routes differ, so each
 * route names exactly one screen.
 */
package com.dorvano.chatbot.main.presentation.navigation

/**
 * Internal, so these routes are visible only within this module.
 */
internal sealed class ChatScreens(val route: String) {
    data object ChatScreen : ChatScreens(route = "chat_screen")
    data object ChatMediaScreen : ChatScreens(route = "media_screen")
    data object ChatCameraScreen : ChatScreens(route = "camera_screen")
    data object ChatSingleSelectionScreen : ChatScreens(route = "single_selection_screen")
    data object ChatMultipleSelectionScreen : ChatScreens(route = "multiple_selection_screen")
}
