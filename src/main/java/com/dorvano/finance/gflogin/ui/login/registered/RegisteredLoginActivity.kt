/*
 * Hosts the password login flow for a registered user. It shows a view binding, loads the
 * navigation_login_registered graph into the binding's nav host, and makes Back hide the keyboard
 * and then call restartActivity. It reports itself as in the foreground only while the session's
 * login type is PASSWORD.
 */
package com.dorvano.finance.gflogin.ui.login.registered

import android.os.Bundle
import androidx.activity.addCallback
import com.dorvano.finance.gfbase.domain.model.LoginType
import com.dorvano.finance.gfbase.extensions.hideKeyboard
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gflogin.R
import com.dorvano.finance.gflogin.databinding.GfActivityRegisteredLoginBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class RegisteredLoginActivity : Hilt_RegisteredLoginActivity() {
  /**
   * LazyThreadSafetyMode.NONE skips locking. The binding is first read in onCreate, and that first
   * read inflates it.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    GfActivityRegisteredLoginBinding.inflate(layoutInflater)
  }

  /**
   * The value from sessionManager.get() is cast with as, so any value that is not a SessionManager
   * throws ClassCastException here.
   */
  override fun isInForeground() = (sessionManager.get() as SessionManager).loginType == LoginType.PASSWORD

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    // The flag is true only on first creation, not when the activity is recreated from saved
    // state.
    setupNavController(
      binding.registerNavHost,
      savedInstanceState == null,
      R.navigation.navigation_login_registered,
    )
    // No lifecycle owner is passed, so this callback is added to the dispatcher directly and stays
    // enabled for the activity's lifetime.
    onBackPressedDispatcher.addCallback {
      hideKeyboard()
      restartActivity()
    }
  }
}
