/*
 * Holds the three optional string arguments of the documents list screen (title, documentId and
 * categoryId) and converts them to and from a Bundle or a SavedStateHandle. Writing and reading
 * use the same three keys, and each read turns a missing key into null. An args object therefore
 * comes back unchanged from either round trip.
 */
package com.dorvano.finance.gfdashboard.ui.profile.document.list

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProfileDocumentsFragmentArgs(
    val title: String? = null,
    val documentId: String? = null,
    val categoryId: String? = null
) : NavArgs {
    /**
     * putString stores the key even when its value is null, so all three keys are present in every
     * bundle this returns.
     */
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("documentId", this.documentId)
        result.putString("categoryId", this.categoryId)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("title", this.title)
        result.set("documentId", this.documentId)
        result.set("categoryId", this.categoryId)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ProfileDocumentsFragmentArgs {
            bundle.classLoader = ProfileDocumentsFragmentArgs::class.java.classLoader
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
            val __categoryId : String?
            if (bundle.containsKey("categoryId")) {
                __categoryId = bundle.getString("categoryId")
            } else {
                __categoryId = null
            }
            return ProfileDocumentsFragmentArgs(__title, __documentId, __categoryId)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ProfileDocumentsFragmentArgs {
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
            val __categoryId : String?
            if (savedStateHandle.contains("categoryId")) {
                __categoryId = savedStateHandle["categoryId"]
            } else {
                __categoryId = null
            }
            return ProfileDocumentsFragmentArgs(__title, __documentId, __categoryId)
        }
    }
}
