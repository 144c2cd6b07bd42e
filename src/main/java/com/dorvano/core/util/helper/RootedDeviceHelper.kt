/*
 * Judges whether the device is rooted from three independent signals: test-keys in the build tags,
 * su files at known paths, and whether which finds su. Any one positive signal counts as rooted.
 */
package com.dorvano.core.util.helper

import android.os.Build
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader

class RootedDeviceHelper() {

    fun checkTestKeys(): Boolean {
        val tag = Build.TAGS
        // Build.TAGS can be null, so it is checked before the substring test.
        return tag != null && tag.contains("test-keys")
    }

    fun checkRootFiles(): Boolean {
        return rootFilePaths.any { File(it).exists() }
    }

    fun checkSuCommand(): Boolean {
        var process: Process? = null
        try {
            // Runs the which binary directly at a fixed path with su as its argument, not through
            // a shell.
            process = Runtime.getRuntime().exec(rootCheckCommands)
            val input = BufferedReader(InputStreamReader(process.inputStream))
            // `which su` prints a path only when an su binary is reachable
            return input.readLine() != null
        } catch (_: Throwable) {
            // Any failure, including the which binary being absent, counts as not rooted.
            return false
        } finally {
            process?.destroy()
        }
    }

    fun isDeviceRooted(): Boolean {
        // The checks short-circuit, so the su process only starts when the tag and file checks
        // both return false.
        return checkTestKeys() || checkRootFiles() || checkSuCommand()
    }

    companion object {
        private val rootCheckCommands = arrayOf("/system/xbin/which", "su")

        private val rootFilePaths = arrayOf(
            "/system/app/Superuser.apk",
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su",
            "/su/bin/su"
        )
    }
}
