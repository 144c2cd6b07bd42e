/*
 * Carries the document screen's two optional string arguments, documentId and documentName,
 * between a Bundle, a SavedStateHandle and a typed data class. The writers store both keys even
 * when their values are null. The readers turn a missing key into null, so a missing key and a
 * stored null give the same result and a round trip keeps both values.
 */
package com.dorvano.finance.gfbnpl.ui.document

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Both fields default to null, so the screen can be opened with no arguments at all.
 */
data class BNPLDocumentFragmentArgs(
    val documentId: String? = null,
    val documentName: String? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // putString stores the key even for a null value, so containsKey is true afterwards and
        // fromBundle still reads back null.
        result.putString("documentId", this.documentId)
        result.putString("documentName", this.documentName)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["documentId"] = this.documentId
        result["documentName"] = this.documentName
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BNPLDocumentFragmentArgs {
            // The class loader is set before any value is read so that unmarshalling uses this
            // class's loader, which keeps reading consistent.
            bundle.classLoader = BNPLDocumentFragmentArgs::class.java.classLoader
            // If the key is absent, the value is null. For example, a bundle holding only
            // documentName "x" gives documentId null and documentName "x".
            val __documentId : String?
            if (bundle.containsKey("documentId")) {
                __documentId = bundle.getString("documentId")
            } else {
                __documentId = null
            }
            val __documentName : String?
            if (bundle.containsKey("documentName")) {
                __documentName = bundle.getString("documentName")
            } else {
                __documentName = null
            }
            return BNPLDocumentFragmentArgs(__documentId, __documentName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                BNPLDocumentFragmentArgs {
            // This mirrors fromBundle, using contains on the handle in place of containsKey.
            val __documentId : String?
            if (savedStateHandle.contains("documentId")) {
                __documentId = savedStateHandle["documentId"]
            } else {
                __documentId = null
            }
            val __documentName : String?
            if (savedStateHandle.contains("documentName")) {
                __documentName = savedStateHandle["documentName"]
            } else {
                __documentName = null
            }
            return BNPLDocumentFragmentArgs(__documentId, __documentName)
        }
    }
}
