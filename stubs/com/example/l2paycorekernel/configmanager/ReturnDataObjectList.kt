// Stand-in for the l2paycorekernel contactless payment kernel (private, in no registry): only the members this app calls.
package com.example.l2paycorekernel.configmanager

import android.content.Context
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

/** The data objects a kernel returns for one kernel id and mode, stored under the app's files. */
data class ReturnDataObjectList(
    val kernelId: Int,
    val mode: Int,
    val dataObjects: List<DataObject>
) {
    fun saveToFile(context: Context) {
        val dir = File(context.filesDir, "l2paycorekernel").apply { mkdirs() }
        val objects = JSONArray()
        for (dataObject in dataObjects) {
            objects.put(JSONObject().put("tag", dataObject.tag).put("len", dataObject.len))
        }
        val json = JSONObject()
            .put("kernelId", kernelId)
            .put("mode", mode)
            .put("dataObjects", objects)
        File(dir, "rdol_${kernelId}_$mode.json").writeText(json.toString())
    }
}
