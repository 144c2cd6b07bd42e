/*
 * One-off outcomes sent to the screen: a failed banner load with its error, or a tapped banner's
 * id.
 */
package com.dorvano.banners.main.presentation.event

import androidx.compose.runtime.Immutable
import com.dorvano.commonlibrary.model.GetirError

@Immutable
sealed interface BannersUiEffect {
    data class BannerFailure(val error: GetirError) : BannersUiEffect
    data class BannerClicked(val bannerId: String) : BannersUiEffect
}
