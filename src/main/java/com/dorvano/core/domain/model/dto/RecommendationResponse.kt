/*
 * Holds one recommendation result as a plain data class with no logic of its own. Every property
 * is nullable and defaults to null, so an instance can be built from any subset of fields and
 * readers must handle null for each one.
 */
package com.dorvano.core.domain.model.dto

import com.dorvano.core.domain.model.business.MarketProductBO

/**
 * The product data sits in products, while productCount and allProductIds are separate fields that
 * nothing here keeps in step with that list. productGroupType and transactionId are typed Any?, so
 * they accept values of any type.
 */
data class RecommendationResponse(
    val abTestValueId: String? = null,
    val abTestVariableName: String? = null,
    val activeTimes: List<ActiveTime>? = null,
    val activeness: Boolean? = null,
    val algorithmScenarioName: String? = null,
    val allProductIds: List<String>? = null,
    val country: String? = null,
    val countryCode: String? = null,
    val domainType: String? = null,
    val filterScenarioNameList: List<String>? = null,
    val hierarchy: String? = null,
    val id: String? = null,
    val modelName: String? = null,
    val modelVersion: String? = null,
    val name: String? = null,
    val order: Int? = null,
    val placement: String? = null,
    val productCount: Int? = null,
    val productGroupType: Any? = null,
    val products: List<MarketProductBO>? = null,
    val scenarioVariant: String? = null,
    val seeAllText: String? = null,
    val transactionId: Any? = null,
    val type: String? = null,
    val picURL: String? = null,
    val description: String? = null,
    val hasDisplayed: Boolean? = null,
    val buttonText: String? = null,
    val headerDescription: String? = null,
    val sectionColor: String? = null,
    val adInfo: RecoAdInfo? = null,
    val currency: Currency? = null,
)
