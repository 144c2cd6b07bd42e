package com.dorvano.core.ui.model

/**
 * Marker for the models that the UI layer renders (screen and list item models).
 */
interface UiModel
