package com.dorvano.finance.gfbnpl.domain.model.common

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.wrapper.TextWrapper

/**
 * SettingToggleModel
 *
 * Domain model used by the BNPL feature.
 * Carries title as localized text content.
 *
 * @property title Localized text content.
 * @property subTitle Localized text content.
 * @property toggleState Boolean field.
 * @property isActive Boolean field.
 */
@Stable
data class SettingToggleModel(
    val title: TextWrapper? = null,
    val subTitle: TextWrapper? = null,
    val toggleState: Boolean? = null,
    val isActive: Boolean? = null
)
