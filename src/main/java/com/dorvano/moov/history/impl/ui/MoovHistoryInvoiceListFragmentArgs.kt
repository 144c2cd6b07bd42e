/*
 * Holds the three navigation arguments of the invoice list screen and converts them to and from a
 * Bundle and a SavedStateHandle under fixed string keys. Writing and reading use the same keys, so
 * a round trip through either form gives back the same values. An absent key leaves its field at
 * its default of null or false. The document array is stored as Parcelable values and cast element
 * by element back to MoovHistoryDocumentItem when read.
 */
package com.dorvano.moov.history.impl.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorvano.moov.history.impl.domain.model.MoovHistoryDocumentItem

/**
 * As in any data class, array fields are compared by reference in equals and hashCode, so two
 * instances holding different arrays with the same items are not equal.
 */
data class MoovHistoryInvoiceListFragmentArgs(
        val documentList: Array<MoovHistoryDocumentItem>? = null,
        val toolbarTitle: String? = null,
        val isAgreementDocuments: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
                // A null array is stored as a null value, so the key is still present. fromBundle
                // then finds the key, gets null back, and the ?.map chain keeps documentList null.
                result.putParcelableArray("documentList", this.documentList)
                result.putString("toolbarTitle", this.toolbarTitle)
                result.putBoolean("isAgreementDocuments", this.isAgreementDocuments)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
                // Values are stored as they are, and fromSavedStateHandle reads the array back as
                // Array<Parcelable> and casts each element.
                result.set("documentList", this.documentList)
                result.set("toolbarTitle", this.toolbarTitle)
                result.set("isAgreementDocuments", this.isAgreementDocuments)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MoovHistoryInvoiceListFragmentArgs {
            // Gives the bundle this class's loader so that unparcelling the document items can
            // resolve their class. Without it the read can fail with ClassNotFoundException.
            bundle.setClassLoader(MoovHistoryInvoiceListFragmentArgs::class.java.classLoader)
            var documentList : Array<MoovHistoryDocumentItem>? = null
            if (bundle.containsKey("documentList")) {
                // The stored array comes back typed as Parcelable, so it is mapped into a new
                // typed array. Any element of another type throws ClassCastException.
                documentList = bundle.getParcelableArray("documentList")?.map { it as MoovHistoryDocumentItem }?.toTypedArray()
            }
            var toolbarTitle : String? = null
            if (bundle.containsKey("toolbarTitle")) {
                toolbarTitle = bundle.getString("toolbarTitle")
            }
            var isAgreementDocuments : Boolean = false
            if (bundle.containsKey("isAgreementDocuments")) {
                isAgreementDocuments = bundle.getBoolean("isAgreementDocuments")
            }
            return MoovHistoryInvoiceListFragmentArgs(documentList, toolbarTitle, isAgreementDocuments)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MoovHistoryInvoiceListFragmentArgs {
            var documentList: Array<MoovHistoryDocumentItem>? = null
            if (savedStateHandle.contains("documentList")) {
                documentList = (savedStateHandle.get<Array<Parcelable>>("documentList"))?.map { it as MoovHistoryDocumentItem }?.toTypedArray()
            }
            var toolbarTitle : String? = null
            if (savedStateHandle.contains("toolbarTitle")) {
                toolbarTitle = savedStateHandle["toolbarTitle"]
            }
            var isAgreementDocuments : Boolean = false
            if (savedStateHandle.contains("isAgreementDocuments")) {
                // Unlike the Bundle path, a key that is present but holds null throws here instead
                // of falling back to false. The other two fields accept null.
                isAgreementDocuments = savedStateHandle["isAgreementDocuments"] ?:
                        throw java.lang.IllegalArgumentException("Argument \"isAgreementDocuments\" of type boolean does not support null values")
            }
            return MoovHistoryInvoiceListFragmentArgs(documentList, toolbarTitle, isAgreementDocuments)
        }
    }
}
