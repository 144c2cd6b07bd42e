/*
 * Bundles a special-offers section (banner, countdown timer, restaurant list, see-all button and
 * section information) into one holder that can be passed as a Parcelable.
 */
package com.dorvano.getirfood.domain.model.dto

import android.os.Parcelable
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.business.FoodHomeSectionInformationBO
import com.dorvano.getirfood.domain.model.business.SeeAllButtonBO
import kotlinx.parcelize.Parcelize

/**
 * Each field is a nullable var defaulting to null, so an empty instance is valid and fields can be
 * filled in later.
 */
@Parcelize
data class SpecialOffersDTO(
    var banner: BannerDTO? = null,
    var timer: TimerDTO? = null,
    var restaurants: List<DashboardItemBO>? = null,
    var seeAll: SeeAllButtonBO? = null,
    var sectionInformation: FoodHomeSectionInformationBO? = null
) : Parcelable
