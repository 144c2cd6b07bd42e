/*
 * Either loading, or a loaded list whose dragging defaults to enabled.
 */
package com.dorvano.banners.api

sealed class BannersState {
    data object Loading : BannersState()
    data class Success(val uiModel: BannerListModel, val isDraggingEnabled: Boolean = true) : BannersState()
}
