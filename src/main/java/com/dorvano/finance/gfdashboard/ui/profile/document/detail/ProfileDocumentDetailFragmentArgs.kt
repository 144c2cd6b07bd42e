/*
 * Carries the three optional arguments of the document detail screen and converts them to and from
 * a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write under the keys "title",
 * "documentId" and "docUrlItem", and fromBundle and fromSavedStateHandle read the same keys back,
 * so a key renamed on one side must be renamed on the other. The two strings are stored as plain
 * strings. docUrlItem is stored as Parcelable or as Serializable, depending on which of the two
 * its class implements. Any key that is absent on read becomes null.
 */
package com.dorvano.finance.gfdashboard.ui.profile.document.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorvano.finance.gfdashboard.domain.model.profile.ProfileDocumentUrlItemViewData
import java.io.Serializable

data class ProfileDocumentDetailFragmentArgs(
    val title: String? = null,
    val documentId: String? = null,
    val docUrlItem: com.dorvano.finance.gfdashboard.domain.model.profile.ProfileDocumentUrlItemViewData? = null
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        // putString creates the key even when the value is null, so fromBundle later finds the key
        // and reads null instead of taking the missing-key branch; both paths end in null.
        result.putString("title", this.title)
        result.putString("documentId", this.documentId)
        // The check tests the declared class, not the value, so the same branch is taken on every
        // call, and Parcelable wins when the class implements both; if it implements neither, no
        // "docUrlItem" key is written at all.
        if (Parcelable::class.java.isAssignableFrom(com.dorvano.finance.gfdashboard.domain.model.profile.ProfileDocumentUrlItemViewData::class.java)) {
            result.putParcelable("docUrlItem", this.docUrlItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(com.dorvano.finance.gfdashboard.domain.model.profile.ProfileDocumentUrlItemViewData::class.java)) {
            result.putSerializable("docUrlItem", this.docUrlItem as Serializable?)
        }
        return result
    }

    /**
     * Mirrors toBundle key for key, including the same Parcelable-then-Serializable choice for
     * docUrlItem.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("title", this.title)
        result.set("documentId", this.documentId)
        if (Parcelable::class.java.isAssignableFrom(com.dorvano.finance.gfdashboard.domain.model.profile.ProfileDocumentUrlItemViewData::class.java)) {
            result.set("docUrlItem", this.docUrlItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(com.dorvano.finance.gfdashboard.domain.model.profile.ProfileDocumentUrlItemViewData::class.java)) {
            result.set("docUrlItem", this.docUrlItem as Serializable?)
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ProfileDocumentDetailFragmentArgs {
            // Setting the class loader lets the bundle unparcel a ProfileDocumentUrlItemViewData
            // using the app's classes.
            bundle.classLoader = ProfileDocumentDetailFragmentArgs::class.java.classLoader
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                __title = null
            }
            val __documentId : String?
            if (bundle.containsKey("documentId")) {
                __documentId = bundle.getString("documentId")
            } else {
                __documentId = null
            }
            val __docUrlItem : com.dorvano.finance.gfdashboard.domain.model.profile.ProfileDocumentUrlItemViewData?
            if (bundle.containsKey("docUrlItem")) {
                // The exception is thrown only when the key is present and the class is neither
                // Parcelable nor Serializable; with the key absent the result is simply null.
                if (Parcelable::class.java.isAssignableFrom(com.dorvano.finance.gfdashboard.domain.model.profile.ProfileDocumentUrlItemViewData::class.java) ||
                        Serializable::class.java.isAssignableFrom(com.dorvano.finance.gfdashboard.domain.model.profile.ProfileDocumentUrlItemViewData::class.java)) {
                    // bundle.get returns whatever object sits under the key, and the cast throws
                    // ClassCastException if that object is not a ProfileDocumentUrlItemViewData.
                    __docUrlItem = bundle.get("docUrlItem") as com.dorvano.finance.gfdashboard.domain.model.profile.ProfileDocumentUrlItemViewData?
                } else {
                    throw UnsupportedOperationException(com.dorvano.finance.gfdashboard.domain.model.profile.ProfileDocumentUrlItemViewData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __docUrlItem = null
            }
            return ProfileDocumentDetailFragmentArgs(__title, __documentId, __docUrlItem)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileDocumentDetailFragmentArgs {
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
            } else {
                __title = null
            }
            val __documentId : String?
            if (savedStateHandle.contains("documentId")) {
                __documentId = savedStateHandle["documentId"]
            } else {
                __documentId = null
            }
            val __docUrlItem : com.dorvano.finance.gfdashboard.domain.model.profile.ProfileDocumentUrlItemViewData?
            if (savedStateHandle.contains("docUrlItem")) {
                if (Parcelable::class.java.isAssignableFrom(com.dorvano.finance.gfdashboard.domain.model.profile.ProfileDocumentUrlItemViewData::class.java) ||
                        Serializable::class.java.isAssignableFrom(com.dorvano.finance.gfdashboard.domain.model.profile.ProfileDocumentUrlItemViewData::class.java)) {
                    __docUrlItem = savedStateHandle["docUrlItem"]
                } else {
                    throw UnsupportedOperationException(com.dorvano.finance.gfdashboard.domain.model.profile.ProfileDocumentUrlItemViewData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __docUrlItem = null
            }
            return ProfileDocumentDetailFragmentArgs(__title, __documentId, __docUrlItem)
        }
    }
}
