/*
 * Reads the phone number a user picked in a contacts activity by querying the returned content URI
 * for the Phone.NUMBER column.
 */
package com.dorvano.finance.gfbase.extensions

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.provider.ContactsContract
import androidx.activity.result.ActivityResult

/**
 * Returns null for a null result, a result code other than RESULT_OK, or a result with no data
 * URI.
 */
fun ActivityResult?.getPhoneNumberFromResult(context: Context): String? {
    return if (this?.resultCode == Activity.RESULT_OK) {
        this?.data?.data?.let { queryPhoneNumber(context, it) }
    } else {
        null
    }
}

private fun queryPhoneNumber(context: Context, uri: Uri): String? = context.contentResolver
    .query(uri, arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER), null, null, null)
    ?.use {
        // Falls back to column 0 when getColumnIndex reports -1; the projection holds only NUMBER,
        // so index 0 is that column.
        val columnIndex = it.run {
            moveToFirst()
            getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER).takeIf { index -> index >= 0 }
        } ?: 0
        it.getString(columnIndex)
    }
