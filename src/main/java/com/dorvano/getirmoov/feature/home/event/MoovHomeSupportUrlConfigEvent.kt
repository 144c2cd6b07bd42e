/*
 * Carries the support-URL configuration once loaded, starting from Idle.
 */
package com.dorvano.getirmoov.feature.home.event

import com.dorvano.getirmoov.domain.model.home.MoovSupportUrlConfigUIModel

sealed class MoovHomeSupportUrlConfigEvent {
    data object Idle : MoovHomeSupportUrlConfigEvent()
    /**
     * The model is a var, so it can be swapped later, changing equality and hash.
     */
    data class DataLoaded(var supportUrlConfigUIModel: MoovSupportUrlConfigUIModel) : MoovHomeSupportUrlConfigEvent()
}
