/*
 * Describes a usage benefit only as display strings; total is a String rather than a number, so
 * arithmetic needs parsing first.
 */
package com.dorvano.subscription.data.model.response.management

import com.dorvano.commonlibrary.data.response.ResponseModel

data class SubscriptionUsageBenefitResponse(
        val description : String?,
        val imageURL    : String?,
        val subtitle    : String?,
        val title       : String?,
        val total       : String?): ResponseModel
