/*
 * Callback receiving whether a permission was granted and which permission was asked.
 */
package com.dorvano.getirtaxi.helper

interface FragmentPermissionListener {

    fun onPermissionResult(isGranted: Boolean, manifest: String)
}
