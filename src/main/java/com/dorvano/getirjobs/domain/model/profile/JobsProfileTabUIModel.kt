/*
 * Holds profile tab display state: nullable language and version text plus visibility flags, where
 * login starts hidden and every other flag starts shown.
 */
package com.dorvano.getirjobs.domain.model.profile

import com.dorvano.core.ui.model.UiModel

data class JobsProfileTabUIModel(
    var language: String?,
    var version: String?,
    var loginVisibility: Boolean = false,
    var fullNameVisibility: Boolean = true,
    var percentageVisibility: Boolean = true,
    var resumeVisibility: Boolean = true,
    var confidentialVisibility: Boolean = true,
    var communicationVisibility: Boolean = true,
    var logoutVisibility: Boolean = true,
) : UiModel
