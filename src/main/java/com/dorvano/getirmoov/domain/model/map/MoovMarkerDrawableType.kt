/*
 * The selection states a map marker can be in; they choose its drawable and z-index.
 */
package com.dorvano.getirmoov.domain.model.map

sealed interface MoovMarkerDrawableType {
    data object Default : MoovMarkerDrawableType

    data object Selected : MoovMarkerDrawableType

    data object Hovered : MoovMarkerDrawableType
}
