/*
 * Describes the single navigation action from the documents list to the document detail screen.
 * The companion factory builds a NavDirections that carries the action's resource id and an
 * arguments bundle. The bundle uses the same keys, and the same Parcelable-then-Serializable
 * choice, as ProfileDocumentDetailFragmentArgs.toBundle. That match is what lets the detail
 * screen's fromBundle or fromSavedStateHandle read the values back.
 */
package com.dorvano.finance.gfdashboard.ui.profile.document.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorvano.finance.gfdashboard.R
import com.dorvano.finance.gfdashboard.domain.model.profile.ProfileDocumentUrlItemViewData
import java.io.Serializable

public class ProfileDocumentsFragmentDirections private constructor() {
    public data class ActionProfileDocumentsToProfileDocDetailFragment(
        val title: String? = null,
        val documentId: String? = null,
        val docUrlItem: ProfileDocumentUrlItemViewData? = null
    ) : NavDirections {
        public override val actionId: Int = R.id.action_profileDocuments_to_profileDocDetailFragment

        /**
         * A new Bundle is built on every read of arguments, so changes made to a returned bundle
         * do not carry over to the next read.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("documentId", this.documentId)
                if (Parcelable::class.java.isAssignableFrom(ProfileDocumentUrlItemViewData::class.java)) {
                    result.putParcelable("docUrlItem", this.docUrlItem as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ProfileDocumentUrlItemViewData::class.java)) {
                    result.putSerializable("docUrlItem", this.docUrlItem as Serializable?)
                }
                return result
            }
    }

    public companion object {
        /**
         * Returns the NavDirections interface rather than the data class, and every argument
         * defaults to null, so callers pass only the values they have.
         */
        public fun actionProfileDocumentsToProfileDocDetailFragment(
            title: String? = null,
            documentId: String? = null,
            docUrlItem: ProfileDocumentUrlItemViewData? = null
        ): NavDirections = ActionProfileDocumentsToProfileDocDetailFragment(title, documentId,
                docUrlItem)
    }
}
