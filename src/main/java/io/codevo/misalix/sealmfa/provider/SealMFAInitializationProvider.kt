/*
 * Runs SDK start-up when the platform creates this content provider. onCreate asks
 * ProviderResolver to load providers, then has ProviderLookup cache a default one, and reports
 * success.
 */
package io.codevo.misalix.sealmfa.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import io.codevo.misalix.sealmfa.ProviderLookup
import io.codevo.misalix.sealmfa.ProviderResolver

class SealMFAInitializationProvider : ContentProvider() {

    override fun onCreate(): Boolean {
       ProviderResolver.loadProviders()
       ProviderLookup.cacheDefaultProvider()
       return true
    }

    /**
     * The provider serves no data: query and getType give null, insert gives no Uri, and delete
     * and update report zero rows.
     */
    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }
}
