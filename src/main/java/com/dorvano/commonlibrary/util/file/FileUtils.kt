package com.dorvano.commonlibrary.util.file

import android.content.Context
import javax.inject.Inject

/**
 * File helper bound to a [Context]; GetirUtilModule provides it with the Application context.
 */
class FileUtils @Inject constructor(
    private val context: Context
)
