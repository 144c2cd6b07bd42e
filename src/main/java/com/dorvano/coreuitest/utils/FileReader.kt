package com.dorvano.coreuitest.utils

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlin.io.readText
import kotlin.io.use

/**
 * File Reader controller
 */
object FileReader {
  /**
   * Read an asset file from asset folder of application
   * @param fileName file to read
   * @return content of file
   */
  fun readAssetFile(fileName : String): String {
    val inputStream = ApplicationProvider.getApplicationContext<Context>().assets.open(fileName)
    // use closes the reader, and the asset stream with it, even if reading throws.
    return inputStream.bufferedReader().use {it.readText()}
  }

  /**
   * Read a mock file from asset folder of application
   * @param fileName file to read
   * @return content of file
   */
  fun readMockFile(fileName : String): String {
    // Paths are relative to the assets root, so "a.json" reads "mocks/a.json".
    return readAssetFile("mocks/$fileName")
  }
}
