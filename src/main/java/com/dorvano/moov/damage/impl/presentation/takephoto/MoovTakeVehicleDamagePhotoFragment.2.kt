package com.dorvano.moov.damage.impl.presentation.takephoto

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Creates an empty, timestamped JPEG temp file in [storageDir].
 */
fun createImageFile(storageDir: File): File {
	val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
	// createTempFile creates the file on disk and inserts random characters, so photos taken
	// within the same second never share a name.
	return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)
}
