/*
 * Describes one drawable zone polygon: its vertex locations, fill and stroke colors, and display
 * texts.
 */
package com.dorvano.getirmoov.domain.model.home

import com.dorvano.moov.core.domain.model.MoovLocation
import kotlinx.serialization.Serializable

/**
 * Only imageUrl lacks a default, so every constructor call must pass it, even as null.
 */
@Serializable data class MoovZonePolygonUiModel(
    val id: String,
    val positions: List<MoovLocation>,
    val fillColor: Int = 0,
    val strokeColor: Int = 0,
    val title: String = "",
    val description: String = "",
    val announcementId: Int? = null,
    val imageUrl: String?
)
