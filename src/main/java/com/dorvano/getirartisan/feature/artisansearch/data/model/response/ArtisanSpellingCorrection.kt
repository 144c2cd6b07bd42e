/*
 * All fields are nullable; unlike the sibling models here, this does not implement ResponseModel.
 */
package com.dorvano.getirartisan.feature.artisansearch.data.model.response

data class ArtisanSpellingCorrection(
    val active: Boolean?,
    val initialSearchWord: String?,
    val correctedWords: List<String>?
)
