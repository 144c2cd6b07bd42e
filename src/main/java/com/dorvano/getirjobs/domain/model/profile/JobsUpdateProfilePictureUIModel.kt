/*
 * Carries a nullable photo URL as a UiModel; callers must pass it explicitly.
 */
package com.dorvano.getirjobs.domain.model.profile

import androidx.annotation.Keep
import com.dorvano.core.ui.model.UiModel

@Keep
data class JobsUpdateProfilePictureUIModel(var photoURL: String?): UiModel
