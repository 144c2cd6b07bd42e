/*
 * Holds the document screen's two optional string arguments and converts them to and from a Bundle
 * and a SavedStateHandle. Both directions use the same keys, "documentId" and "documentName". A
 * missing key reads back as null, so a round trip keeps null values.
 */
package com.dorvano.finance.gfkmh.ui.document

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class KmhDocumentFragmentArgs(
    val documentId: String? = null,
    val documentName: String? = null,
) : NavArgs {
    /**
     * A null field is still written under its key, so the key exists with a null value.
     */
    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("documentId", this@KmhDocumentFragmentArgs.documentId)
            putString("documentName", this@KmhDocumentFragmentArgs.documentName)
        }
    }

    /**
     * Fills a new handle with the same keys as toBundle, so fromSavedStateHandle can read it back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            set("documentId", this@KmhDocumentFragmentArgs.documentId)
            set("documentName", this@KmhDocumentFragmentArgs.documentName)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KmhDocumentFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = KmhDocumentFragmentArgs::class.java.classLoader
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
            return KmhDocumentFragmentArgs(
                __documentId
                ,
                __documentName
                )
        }

        /**
         * Mirrors fromBundle. A key that holds a value that isn't a String would fail at the cast
         * from the handle.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                KmhDocumentFragmentArgs {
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
            return KmhDocumentFragmentArgs(
                __documentId
                ,
                __documentName
                )
        }
    }
}
