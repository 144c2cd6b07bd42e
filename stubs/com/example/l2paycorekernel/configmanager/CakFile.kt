// Stand-in for the l2paycorekernel contactless payment kernel (private, in no registry): only the members this app calls.
package com.example.l2paycorekernel.configmanager

import android.content.Context
import java.io.File
import org.json.JSONObject

/** A certification authority public key (CAK) entry, stored under the app's files for the kernel. */
data class CakFile(
    val aid: String,
    val index: String,
    val exponent: String,
    val modulus: String
) {
    fun saveToFile(context: Context) {
        val dir = File(context.filesDir, "l2paycorekernel").apply { mkdirs() }
        val json = JSONObject()
            .put("aid", aid)
            .put("index", index)
            .put("exponent", exponent)
            .put("modulus", modulus)
        File(dir, "cak_${aid}_$index.json").writeText(json.toString())
    }
}
