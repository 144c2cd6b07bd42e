/*
 * Reads a text asset through the context's AssetManager and returns its whole content as one
 * string. The caller handles any IOException, such as when the asset is missing.
 */
package com.mirovia.turkiye.nfc

import android.content.Context

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object AssetReader {
    @Throws(IOException::class)
    fun readAssetFile(context: Context, filename: String): String {
        val inputStream = context.assets.open(filename)
        val bufferedReader = BufferedReader(InputStreamReader(inputStream))
        val stringBuilder = StringBuilder()
        var line: String?
        while (bufferedReader.readLine().also { line = it } != null) {
            // readLine strips line terminators and nothing is appended between lines, so "a\nb"
            // comes back as "ab".
            stringBuilder.append(line)
        }
        bufferedReader.close()
        return stringBuilder.toString()
    }
}
