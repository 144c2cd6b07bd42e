package com.dorvano.ab_tool.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import java.net.NetworkInterface
import java.security.MessageDigest

/**
 * Reads the AB tool settings the app gives in its resources (getirabtool_values.xml) and forms
 * the device id.
 */
internal object DeviceUtil {

    /** The getirabtool_api_key string, or null when the app does not define it. */
    fun getApiKey(context: Context): String? = getStringResource(context, "getirabtool_api_key")

    /** The getirabtool_base_url string, or null when the app does not define it. */
    fun getBaseUrl(context: Context): String? = getStringResource(context, "getirabtool_base_url")

    /**
     * MD5_MAC_ADDRESS: the MD5 hex of the Wi-Fi MAC address. Where the system hides the address,
     * the MD5 of the Android id is used instead.
     */
    fun getDeviceId(mode: GetirABToolDeviceIdMode, context: Context): String =
        when (mode) {
            GetirABToolDeviceIdMode.MD5_MAC_ADDRESS -> md5(getMacAddress() ?: getAndroidId(context))
        }

    /** versionName of the app, or null when the package cannot be read. */
    fun getAppVersion(context: Context): String? = runCatching {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }.getOrNull()

    /** versionCode of the app, 0 when the package cannot be read. */
    @Suppress("DEPRECATION")
    fun getAppBuild(context: Context): Int = runCatching {
        context.packageManager.getPackageInfo(context.packageName, 0).versionCode
    }.getOrDefault(0)

    fun getOsVersion(): String = Build.VERSION.RELEASE.orEmpty()

    fun getDeviceModel(): String = "${Build.MANUFACTURER} ${Build.MODEL}"

    private fun getStringResource(context: Context, name: String): String? {
        val id = context.resources.getIdentifier(name, "string", context.packageName)
        return if (id != 0) context.getString(id) else null
    }

    private fun getMacAddress(): String? = runCatching {
        NetworkInterface.getNetworkInterfaces()?.toList()
            ?.firstOrNull { it.name.equals("wlan0", ignoreCase = true) }
            ?.hardwareAddress
            ?.joinToString(":") { "%02X".format(it) }
    }.getOrNull()?.takeIf { it.isNotEmpty() && it != "02:00:00:00:00:00" }

    @SuppressLint("HardwareIds")
    private fun getAndroidId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    private fun md5(value: String): String =
        MessageDigest.getInstance("MD5").digest(value.toByteArray())
            .joinToString("") { "%02x".format(it) }
}
