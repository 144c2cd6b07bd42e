/*
 * Holds nullable side benefits, description and property strings for a post detail view.
 */
package com.dorvano.getirjobs.domain.model.detail

import com.dorvano.core.ui.model.UiModel

data class JobsPostDetailUIModel(
      val sideBenefits: List<String>?,
      val description: String?,
      val properties: List<String>?
) : UiModel
