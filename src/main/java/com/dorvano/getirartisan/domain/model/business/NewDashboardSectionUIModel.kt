/*
 * Models a dashboard section; analyticsValue overrides the base property and is passed to its
 * constructor.
 */
package com.dorvano.getirartisan.domain.model.business

data class NewDashboardSectionUIModel(
  val sectionData: SectionData?,
  val displayType: DisplayType?,
  override val analyticsValue: String?,
) : NewDashboardBaseModel(analyticsValue)
