/*
 * Builds the navigation actions that leave the report-issue screen. One action goes to the trip
 * history list and carries the trip id under "TRIP_ID". The other goes to trip detail and has no
 * arguments.
 */
package com.dorvano.getirtaxi.feature.profiletab.previoustriphistory.reportissue

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.R

class PreviousTripReportIssueFragmentDirections private constructor() {
    data class ActionPreviousTripReportIssueToPreviousTripHistoryList(
        val TRIPID: String? = null,
    ) : NavDirections {
        override val actionId = R.id.action_previousTripReportIssue_to_previousTripHistoryList

        /**
         * A new Bundle is built on every read, and the "TRIP_ID" key is written even when TRIPID
         * is null.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString(
                    "TRIP_ID",
                    this.TRIPID
                )
                return result
            }

    }

    companion object {
        fun actionPreviousTripReportIssueToPreviousTripHistoryList(tripId: String? = null): NavDirections =
            ActionPreviousTripReportIssueToPreviousTripHistoryList(tripId)

        /**
         * ActionOnlyNavDirections passes an empty arguments bundle, so the detail screen receives
         * no trip id from this action.
         */
        fun toTripDetail(): NavDirections =
            ActionOnlyNavDirections(R.id.action_taxiPreviousTripReportIssueFragment_to_taxiPreviousTripHistoryTripDetailFragment2)
    }
}
