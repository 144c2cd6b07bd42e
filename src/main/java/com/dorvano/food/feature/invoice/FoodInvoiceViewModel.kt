/*
 * Saves a bitmap as a JPEG in the shared Pictures location and reports where it went through
 * savedUri. savedUri starts null. On Android 10 and later it inserts a pending MediaStore entry,
 * writes into it, then clears the pending flag. Older versions write a file straight into the
 * public Pictures directory. Errors trigger a warning prompt.
 */
package com.dorvano.food.feature.invoice

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.food.feature.common.FoodBaseViewModel
import com.dorvano.getirfood.R
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class FoodInvoiceViewModel @Inject constructor() : FoodBaseViewModel() {
    /**
     * This yields a 15-character stamp: 8 date digits, an underscore and 6 time digits. Two saves
     * within the same second produce the same file name.
     */
    private val dateFormatPattern = "yyyyMMdd_HHmmss"

    private val _savedUri = MutableStateFlow<String?>(null)
    /**
     * Read-only view; it holds a content URI string on the MediaStore path and an absolute file
     * path on the legacy path.
     */
    val savedUri: StateFlow<String?> = _savedUri.asStateFlow()

    fun saveImage(image: Bitmap, context: Context) {
        val timeStamp = SimpleDateFormat(dateFormatPattern, Locale.getDefault()).format(Date())
        val imageFileName = "Acme_$timeStamp.jpg"

        // Q is API 29, where scoped storage makes MediaStore the route to shared Pictures.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val resolver = context.contentResolver
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, imageFileName)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                // A pending entry stays hidden from other apps until IS_PENDING is reset to 0
                // after writing.
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }

            // If insert returns null, nothing is written, no prompt is shown and savedUri keeps
            // its previous value.
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            uri?.let {
                try {
                    resolver.openOutputStream(it)?.use { stream ->
                        image.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    }

                    // Publish the entry once the image data is written
                    values.clear()
                    values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                    resolver.update(it, values, null, null)
                    _savedUri.value = it.toString()
                } catch (e: Exception) {
                    // Any exception, not only a permission error, lands here; the entry is not
                    // updated, so it keeps IS_PENDING at 1.
                    showPermissionWarning()
                }
            }
        } else {
            val imagePath = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString())
            val imageFile = File(imagePath, imageFileName)

            try {
                val fos: FileOutputStream = FileOutputStream(imageFile)
                image.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.close()
            } catch (e: Exception) {
                showPermissionWarning()
            }

            _savedUri.value = imageFile.absolutePath
        }
    }

    /**
     * Builds a prompt with the invoice permission message and a single OK button and hands it to
     * the base view model's prompt trigger.
     */
    fun showPermissionWarning() {
        onTriggerPromptFactoryByPromptModel(
            PromptModel(
                -266,
                DialogBO().apply {
                    messageId = R.string.gadialog_invoicePermissionWarning
                    positiveButton.textId = R.string.gadialog_buttonOK
                },
                null
            )
        )
    }
}
