/*
 * Pairs a nullable trip id with a required Int issue type.
 */
package com.dorvano.getirtaxi.data.model.request

data class SendReportIssueTypeBody(var tripId: String?, var issueType: Int)
