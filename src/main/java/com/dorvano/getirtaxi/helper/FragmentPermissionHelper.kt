/*
 * Requests one runtime permission from a fragment and forwards the grant result, together with the
 * requested permission string, to the given listener.
 */
package com.dorvano.getirtaxi.helper

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

class FragmentPermissionHelper {

    fun requestPermission(
        fragment: Fragment,
        listener: FragmentPermissionListener,
        manifest: String
    ) {
        // Each call registers a new launcher and launches it at once.
        val requestPermissionLauncher =
            fragment.registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) {
                listener.onPermissionResult(it, manifest)
            }
        requestPermissionLauncher.launch(manifest)
    }
}
