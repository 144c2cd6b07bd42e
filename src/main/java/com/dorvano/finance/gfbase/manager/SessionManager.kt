/*
 * Declares the contract for a user's session: login state and tokens, starting, updating, saving
 * and ending a session, token checks, and the stored user model and flags. Members read and write
 * shared state (token, idNumber, userModel), so an implementation keeps it.
 */
package com.dorvano.finance.gfbase.manager

import com.dorvano.finance.gfbase.domain.model.LoginType
import com.dorvano.finance.gfbase.domain.model.UserModel
import com.dorvano.finance.gfbase.exception.UnAuthorizedException

interface SessionManager {
  // --- Session State ---
  fun isLoggedIn(): Boolean
  val loginType: LoginType
  var token: String?
  var idNumber: String?
  val sessionToken: String?
  fun clearTokens()
  /**
   * Accepts null although loginType is non-null, so an implementation decides what null becomes.
   */
  fun setLoginType(loginType: LoginType?)

  fun isGuestSession(): Boolean
  fun isSecureMode(): Boolean
  fun isSessionActive(): Boolean
  fun isSessionExpired(): Boolean
  fun isAuthenticated(): Boolean

  @Throws(UnAuthorizedException::class)
  suspend fun startSession(token: String?, userModel: UserModel?)
  @Throws(UnAuthorizedException::class)
  suspend fun updateSession(token: String?, userModel: UserModel?)
  fun saveSession()
  suspend fun logout()

  suspend fun forgetMe()
  fun clearSession()
  fun resetSession()
  fun validateSession()

  // --- Token Verification ---
  @Throws(UnAuthorizedException::class)
  suspend fun verifyToken(token: String?)
  @Throws(UnAuthorizedException::class)
  suspend fun refreshToken(token: String?)

  // --- User Info ---
  fun updateUserModel(
    name: String? = null,
    surName: String? = null,
    mobilePhoneNumber: String? = null,
    email: String? = null
  )
  fun resetUser()
  val userModel: UserModel?
  val userId: String?
  fun hasUserModel(): Boolean
  fun hasStoredFlag(key: String?): Boolean
  fun isStoredFlagSet(key: String?): Boolean
}
