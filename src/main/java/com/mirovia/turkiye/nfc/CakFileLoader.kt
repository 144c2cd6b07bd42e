/*
 * Turns a JSON array string into kernel CakFile objects. Gson first maps each element to
 * CakFileJson, and then each result is copied field by field into a CakFile.
 */
package com.mirovia.turkiye.nfc

import com.example.l2paycorekernel.configmanager.CakFile
import com.google.gson.Gson
import com.google.gson.JsonParser

object CakFileLoader {
    @Throws(Exception::class)
    fun loadCakFilesFromJsonString(jsonString: String): List<CakFile> {
        val jsonElement = JsonParser.parseString(jsonString)
        // This throws IllegalStateException when the top-level JSON value is not an array.
        val jsonArray = jsonElement.asJsonArray
        val gson = Gson()
        // The !! makes a null element (a JSON null) fail with NullPointerException.
        val jsonList = jsonArray.map { gson.fromJson(it, CakFileJson::class.java)!! }
        // An empty array is rejected here instead of returning an empty list.
        if (jsonList.isEmpty()) throw Exception("Invalid CAK JSON structure")
        val result = jsonList.map {
            CakFile(
                aid = it.aid,
                index = it.index,
                exponent = it.exponent,
                modulus = it.modulus
            )
        }
        return result
    }

    data class CakFileJson(
        val aid: String,
        val index: String,
        val exponent: String,
        val modulus: String
    )
}
