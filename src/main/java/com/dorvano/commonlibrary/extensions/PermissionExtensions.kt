/*
 * Boolean checks of whether a runtime permission is already granted, each comparing
 * ContextCompat.checkSelfPermission with PERMISSION_GRANTED. None of them requests a permission.
 * The location checks look only at fine location, and the storage check picks its permission by
 * platform version.
 */
package com.dorvano.commonlibrary.extensions

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun Activity.hasCameraPermission() =
    (ContextCompat.checkSelfPermission(
        this, Manifest.permission.CAMERA
    ) == PackageManager.PERMISSION_GRANTED)

fun Activity.hasLocationPermission() =
    (ContextCompat.checkSelfPermission(
        this, Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED)

/**
 * requireContext throws IllegalStateException when the fragment is not attached, so call this only
 * while it is attached.
 */
fun Fragment.hasFragmentLocationPermission() =
    (ContextCompat.checkSelfPermission(
        requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED)

/**
 * From Android 13 (TIRAMISU), image access is governed by READ_MEDIA_IMAGES rather than
 * READ_EXTERNAL_STORAGE, so the check follows the running version.
 */
fun Activity.hasStoragePermission() =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        hasMediaImagesPermission()
    else
        hasLegacyStoragePermission()

fun Activity.hasLegacyStoragePermission() =
    (ContextCompat.checkSelfPermission(
        this, Manifest.permission.READ_EXTERNAL_STORAGE
    ) == PackageManager.PERMISSION_GRANTED)

fun Activity.hasMediaImagesPermission() =
    (ContextCompat.checkSelfPermission(
        this, Manifest.permission.READ_MEDIA_IMAGES
    ) == PackageManager.PERMISSION_GRANTED)

fun Activity.hasRecordAudioPermission() =
    (ContextCompat.checkSelfPermission(
        this, Manifest.permission.RECORD_AUDIO
    ) == PackageManager.PERMISSION_GRANTED)
