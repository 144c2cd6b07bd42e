/*
 * Holds three mutable, nullable Boolean check states together as one UiModel.
 */
package com.dorvano.getirjobs.domain.model.preference

import com.dorvano.core.ui.model.UiModel

data class JobsPrivacyPreferencesUIModel(
 var nameChecked: Boolean?,
 var pictureChecked: Boolean?,
 var resumeChecked: Boolean?
) : UiModel
