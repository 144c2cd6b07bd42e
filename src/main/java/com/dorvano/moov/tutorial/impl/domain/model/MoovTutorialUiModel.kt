/*
 * Wraps the ordered list of tutorial entries handed to the UI.
 */
package com.dorvano.moov.tutorial.impl.domain.model

data class MoovTutorialUiModel(val items: List<MoovTutorialItemUiModel>)
