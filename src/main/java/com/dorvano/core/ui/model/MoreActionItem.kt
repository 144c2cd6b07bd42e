package com.dorvano.core.ui.model

/**
 * Marker for the models that a "more actions" menu or sheet shows as its items.
 */
interface MoreActionItem : UiModel
