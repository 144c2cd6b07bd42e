/*
 * Contract for persisted settings tied to a session: named boolean flags, username, language,
 * config, device values and generic flag and double maps. It extends SessionDependant.
 */
package com.dorvano.finance.gfbase.manager

import com.dorvano.finance.gfcore.commons.SessionDependant
import org.json.JSONException

/**
 * Flags declared as var are read and written here, while isLoggedInFlag and the shortcut flags are
 * read-only.
 */
interface SessionStorageManager : SessionDependant {
  // --- Flags / session state ---
  val isLoggedInFlag: Boolean
  var isTermsAccepted: Boolean
  var isTutorialSeen: Boolean
  var isOnboardingShown: Boolean
  var isLocationEnabled: Boolean
  var isNotificationsEnabled: Boolean
  var isLocked: Boolean
  var isDebugMode: Boolean
  var isPinEnabled: Boolean
  var isDarkMode: Boolean
  var savedUsername: String?
  @get:Throws(JSONException::class)
  val configJson: String?
  val deviceToken: String?
  val accessKey: String?
  var language: String?

  // --- Auxiliary key/value stores ---
  val booleanValues: Map<String, Boolean>
  /**
   * Read-only views; writes go through setDouble and setFlag.
   */
  val doubleValues: Map<String, Double>

  // --- Shortcuts ---
  val isRememberMe: Boolean
  val isBiometricEnabled: Boolean
  val isCacheEnabled: Boolean
  val isAnalyticsEnabled: Boolean
  val isSplashShown: Boolean

  // --- Actions ---
  fun setCameraEnabled(value: Boolean)
  /**
   * These settings have setters but no matching getters in this interface.
   */
  fun setSoundEnabled(value: Boolean)
  fun setVibrationEnabled(value: Boolean)
  fun setSecureScreen(value: Boolean)
  fun setDouble(key: String, value: Double)
  /**
   * Takes a nullable key yet returns a non-null Double, so implementations pick the value for
   * missing or null keys.
   */
  fun getStoredDouble(key: String?): Double
  fun setFlag(key: String, value: Boolean)
  fun isFlagSet(key: String?): Boolean
  fun resetFlags()
  fun clearPreferences()
}
