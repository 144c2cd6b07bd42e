/*
 * Request body built around a list of shop ids; every other field may be null, so location,
 * address and both flags can be omitted.
 */
package com.dorvano.local.common.model.request

data class GetShopListByIdsRequestModel(val lat: Double?,
                                        val lon: Double?,
                                        val addressId: String?,
                                        val shopIds: List<String>,
                                        val showDiscountedBadgeWithProduct: Boolean?,
                                        val isFiltered: Boolean?)
