/*
 * Builds the navigation actions leaving the trip detail screen: one with no arguments to the
 * report-issue destination, and one to the trip list that can carry a trip id.
 */
package com.dorvano.getirtaxi.feature.profiletab.previoustriphistory.detail

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.R

class TaxiPreviousTripHistoryTripDetailFragmentDirections {
    companion object {
        fun actionToPreviousTripReportIssue(): NavDirections = ActionOnlyNavDirections(R.id.action_previousTripDetail_to_previousTripReportIssue)
        fun actionTaxiPreviousTripHistoryTripDetailFragmentToTaxiPreviousTripListFragment2(tripId: String? = null): NavDirections = ActionTaxiPreviousTripHistoryTripDetailFragmentToTaxiPreviousTripListFragment2(tripId)
    }

    /**
     * The id goes into the Bundle under the key TRIP_ID, so the receiving screen must read that
     * key.
     */
    data class ActionTaxiPreviousTripHistoryTripDetailFragmentToTaxiPreviousTripListFragment2(val TRIPID: String? = null) : NavDirections {
        override val actionId: Int = R.id.action_taxiPreviousTripHistoryTripDetailFragment_to_taxiPreviousTripListFragment2

        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on each read, and a null id is still stored, so the key
                // is present with a null value.
                val result = Bundle()
                result.putString("TRIP_ID", this.TRIPID)
                return result
            }
    }
}
