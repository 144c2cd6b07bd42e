/*
 * Parses a JSON object that holds a "rdolLists" array into kernel ReturnDataObjectList objects.
 * Gson fills the nested AllRdolListsJson, RdolListJson and DataObjectJson classes, and each list
 * is then copied into kernel types with its data objects kept in order.
 */
package com.mirovia.turkiye.nfc

import com.example.l2paycorekernel.configmanager.DataObject
import com.example.l2paycorekernel.configmanager.ReturnDataObjectList
import com.google.gson.Gson

object ReturnDataObjectListLoader {
    @Throws(Exception::class)
    fun loadReturnDataObjectListsFromJsonString(jsonString: String): List<ReturnDataObjectList> {
        val allLists = Gson().fromJson(jsonString, AllRdolListsJson::class.java)
        // This covers an empty input string, for which Gson returns null, as well as a missing or
        // empty rdolLists array.
        if (allLists?.rdolLists.isNullOrEmpty()) throw Exception("Invalid RDOL JSON structure")
        val result = allLists.rdolLists.map { rdolJson ->
            ReturnDataObjectList(
                kernelId = rdolJson.kernelId,
                mode = rdolJson.mode ?: 0,
                dataObjects = rdolJson.dataObjects.map {
                    DataObject(
                        tag = it.tag,
                        len = it.len
                    )
                }
            )
        }
        return result
    }

    class AllRdolListsJson(val rdolLists: List<RdolListJson>)
    class RdolListJson(
        val kernelId: Int,
        val mode: Int?,
        val dataObjects: List<DataObjectJson>
    )

    /**
     * tag and len stay strings here and are passed to DataObject unchanged.
     */
    class DataObjectJson(val tag: String, val len: String)
}
