/*
 * Immutable holder for one vehicle's detail view: display strings, images, package and location
 * lists, a price rule, usage and location info, and event data, all grouped as a single UIModel
 * that compares by value.
 */
package com.dorvano.getirmoov.domain.model.home

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.getirmoov.domain.model.rental.MoovPriceRuleUIModel

/**
 * Every property except strikethroughPriceText is nullable, so that string is always required
 * while its numeric strikethroughPrice may be null.
 */
data class MoovVehicleDetailUIModel(
  val id: String?,
  val vehicleImage: String?,
  val brandAndVehicleModel: String?,
  val model: String?,
  val plate: String?,
  val priceText: String?,
  val walkTime: String?,
  val gearType: String?,
  val fuelRange: String?,
  val geoDistance: String?,
  val insuranceText: String?,
  val isFeatured: Boolean?,
  val packageDetailList: List<MoovVehiclePackageDetailUIModel>?,
  val locationImageList: List<String>?,
  val priceRule: MoovPriceRuleUIModel?,
  val fuelType: String?,
  val priceCheckValue: Float?,
  val usageTabInfo: MoovUsageTabInfoUIModel?,
  val headerButtonText: String?,
  val packageDetailsTitle: String?,
  val locationInfo: MoovVehicleDetailLocationInfoUIModel?,
  val events: MoovVehicleDetailsEventsUIModel?,
  val strikethroughPriceText: String,
  val strikethroughPrice: Float?,
) : UIModel
