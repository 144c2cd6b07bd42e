/*
 * Immutable post header data with every field nullable; city, district and their combined
 * cityAndDistrict text are stored as separate fields.
 */
package com.dorvano.getirjobs.domain.model.detail

import com.dorvano.core.ui.model.UiModel

data class JobsPostInformationUIModel(
      val title: String?,
      val subTitle: String?,
      val city: String?,
      val district: String?,
      val isOwner: Boolean?,
      val cityAndDistrict: String?,
      val distance: String?,
      val imgUrl: String?,
      val id: Int?,
) : UiModel
