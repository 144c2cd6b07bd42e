/*
 * Immutable UiModel carrying an address line, optional coordinates, city, district and
 * cityDistrict text, where every field may be null.
 */
package com.dorvano.getirjobs.domain.model.address

import com.dorvano.core.ui.model.UiModel

data class JobsAddressUIModel(val address: String?,
                              val latitude: Double?,
                              val longitude: Double?,
                              val city: String?,
                              val district: String?,
                              val cityDistrict: String?): UiModel
