/*
 * Builds the route from the history list screen to the history detail screen, carrying one
 * optional model. The arguments getter writes it under "historyDetail" as a Parcelable or a
 * Serializable. That is the key and check order that MoovRentHistoryDetailFragmentArgs.fromBundle
 * uses to read it back.
 */
package com.dorvano.moov.history.impl.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorvano.moov.history.impl.R
import com.dorvano.moov.history.impl.domain.model.MoovRentHistoryDetailUIModel
import java.io.Serializable

class MoovRentHistoryListFragmentDirections private constructor() {
    data class ActionMoovHistoryListFragmentToMoovHistoryDetailFragment(
        val historyDetail: MoovRentHistoryDetailUIModel? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_moovHistoryListFragment_to_moovHistoryDetailFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Which branch runs depends on the model class alone. If the class is neither
                // type, the Bundle has no historyDetail key and the detail screen reads null.
                if (Parcelable::class.java.isAssignableFrom(MoovRentHistoryDetailUIModel::class.java)) {
                    result.putParcelable("historyDetail", this.historyDetail as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(MoovRentHistoryDetailUIModel::class.java)) {
                    result.putSerializable("historyDetail", this.historyDetail as Serializable?)
                }
                return result
            }
    }

    companion object {
        fun actionMoovHistoryListFragmentToMoovHistoryDetailFragment(historyDetail: MoovRentHistoryDetailUIModel? = null): NavDirections =
                ActionMoovHistoryListFragmentToMoovHistoryDetailFragment(historyDetail)
    }
}
