/*
 * Holds one tutorial entry: an image URL paired with its title.
 */
package com.dorvano.moov.tutorial.impl.domain.model

data class MoovTutorialItemUiModel(
    val imageUrl: String,
    val title: String
)
