/*
 * Empty open supertype, so review and review-error models share one type.
 */
package com.dorvano.getirfood.domain.model.business

open class RestaurantReviewBaseBO
