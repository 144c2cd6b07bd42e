/*
 * Holds one return history entry, with date, actor, action and explanation all kept as nullable
 * strings.
 */
package com.dorvano.local.returnorder.data.model.response

import com.dorvano.commonlibrary.data.response.ResponseModel

data class ArtisanReturnHistoryResponse(
        val happenedDate: String?,
        val who: String?,
        val what: String?,
        val explanation: String?
) : ResponseModel
