/*
 * Bundles an optional trip id, rate and an ArrayList of selections; all three default to null, so
 * none are required.
 */
package com.dorvano.getirtaxi.data.model.request

import com.dorvano.getirtaxi.data.model.rate.CommentRateInput
import com.dorvano.getirtaxi.data.model.rate.CommentSelected
import java.util.ArrayList

data class SendRateDetailsRequest
    (var tripID: String? = null, val rate: CommentRateInput? = null, var selections: ArrayList<CommentSelected>? = null)
