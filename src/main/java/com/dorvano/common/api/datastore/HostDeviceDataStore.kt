/*
 * Gathers app and device facts: version name and code from the package manager, SDK level,
 * manufacturer and model from Build, advertising values from a helper that CommonMobileServices
 * creates, and a device id kept in the key-value store. Most getters recompute on every read,
 * swallow any exception and return a fallback of "", -1 or false. The generated id is saved under
 * "device_id", so later reads return it. Fetching the push token is asynchronous and reports
 * through the EnvironmentRepository callback.
 */
package com.dorvano.common.api.datastore

import android.content.Context
import android.os.Build
import com.dorvano.CommonMobileServices
import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.util.mobilservicesbridge.MessagingHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject

class HostDeviceDataStore @Inject constructor(
	@ApplicationContext private val context: Context,
	val keyValueDataStore: KeyValueDataStore,
) {
	val versionName: String
		get() {
			var versionName = ""
			try {
				// A null versionName and a thrown lookup both give "".
				versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
			} catch (e: Exception) {
			}
			return versionName
		}

	val versionCode: Int
		get() {
			// -1 is returned when the version code cannot be read.
			var packageVersionCode = -1
			try {
				packageVersionCode =
					context.packageManager.getPackageInfo(context.packageName, 0).versionCode
			} catch (e: Exception) {
			}
			return packageVersionCode
		}
	val packageName: String
		get() {
			var packageName = ""
			try {
				packageName = context.packageName
			} catch (e: java.lang.Exception) {
			}
			return packageName
		}
	val sdkVersion: String
		get() {
			var sdkVersion = ""
			try {
				sdkVersion = Build.VERSION.SDK_INT.toString()
			} catch (e: java.lang.Exception) {
			}
			return sdkVersion
		}
	val playServicesVersionCode: Int
		get() {
			var playServicesVersionCode = -1
			try {
				// Looks up the Google Play services package by name, so the value stays -1 when
				// that package is missing and getPackageInfo throws.
				playServicesVersionCode =
					context.packageManager.getPackageInfo("com.google.android.gms", 0).versionCode
			} catch (e: java.lang.Exception) {
			}
			return playServicesVersionCode
		}

	val platform: String
		get() = "Android"

	val manufacturer: String
		get() {
			var manufacturer = ""
			try {
				manufacturer = Build.MANUFACTURER
			} catch (e: java.lang.Exception) {
			}
			return manufacturer
		}
	val model: String
		get() {
			var model = ""
			try {
				model = Build.MODEL
			} catch (e: java.lang.Exception) {
			}
			return model
		}

	val appVersion: String
		get() {
			var appVersion = ""
			try {
				// Does the same lookup as versionName, so both properties return the same text.
				appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
			} catch (e: Exception) {
			}
			return appVersion
		}

	fun isEmulator(): Boolean {
		return false
	}

	// Creates and stores a new device id when none is stored or the stored one is the all-zero UUID
	val orGenerateUuid: String
		get() {
			// A missing key reads as "", so it takes the same path as a blank stored value.
			val localRecord = keyValueDataStore.getString("device_id") ?: ""
			return if (localRecord.isBlank() || localRecord == "00000000-0000-0000-0000-000000000000") {
				val newDeviceUuid = UUID.randomUUID().toString()
				// The id is stored before it is returned, so the next read returns this id instead
				// of making a new one.
				keyValueDataStore.putString("device_id", newDeviceUuid)
				newDeviceUuid
			} else {
				localRecord
			}
		}
	val deviceType: Int
		get() = 1

	val deviceId: String
		get() {
			var deviceId = ""
			try {
				// A new advertising helper is created on each read, and any exception while
				// creating or querying it leaves "".
				deviceId = CommonMobileServices.createAdvertisingHelper(context).deviceId
			} catch (e: Exception) {
			}
			return deviceId
		}

	val isLimitAdTrackingEnabled: Boolean
		get() {
			var limitAdTracking = false
			try {
				limitAdTracking = CommonMobileServices.createAdvertisingHelper(context).isLimitAdTrackingEnabled
			} catch (e: Exception) {
			}
			return limitAdTracking
		}

	val isPlayServicesAvailable: Boolean
		get() {
			var playServicesAvailable = false
			try {
				playServicesAvailable =
					CommonMobileServices.createAdvertisingHelper(context).isAvailable()
			} catch (e: Exception) {
			}
			return playServicesAvailable
		}

	/**
	 * The result is true only when the package has a launch intent, so an installed package with
	 * no launchable activity reads as false.
	 */
	fun isPackageInstalled(packageName: String?) = context.packageManager
		.getLaunchIntentForPackage(packageName!!) != null

	fun generateNtfToken(generateNtfTokenCallback: EnvironmentRepository.GenerateNtfTokenCallback) {
		try {
			// An exception while creating the helper or starting the fetch goes to onFailure, just
			// like an asynchronous onFail.
			val messagingHelper: MessagingHelper = CommonMobileServices.createMessagingHelper(context)
			messagingHelper.fetchInstanceId(object : MessagingHelper.InstanceIdCallback {
				override fun onTokenReceived(token: String) {
					generateNtfTokenCallback.onSuccess(token)
				}

				override fun onFail() {
					generateNtfTokenCallback.onFailure()
				}
			})
		} catch (e: java.lang.Exception) {
			generateNtfTokenCallback.onFailure()
		}
	}
}
