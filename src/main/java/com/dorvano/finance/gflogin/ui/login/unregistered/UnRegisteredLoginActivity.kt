/*
 * Hosts the unregistered login flow. It shows a view binding and loads the
 * navigation_login_unregistered graph into the login nav host. Back hides the keyboard and then
 * calls restartActivity.
 */
package com.dorvano.finance.gflogin.ui.login.unregistered

import android.os.Bundle
import androidx.activity.addCallback
import com.dorvano.finance.gfbase.extensions.hideKeyboard
import com.dorvano.finance.gflogin.R
import com.dorvano.finance.gflogin.databinding.GfActivityUnregisteredLoginBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class UnRegisteredLoginActivity : Hilt_UnRegisteredLoginActivity() {
  /**
   * NONE skips locking. The binding is inflated on its first read in onCreate.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    GfActivityUnregisteredLoginBinding.inflate(layoutInflater)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    setupNavController(
      binding.loginNavHost,
      savedInstanceState == null,
      R.navigation.navigation_login_unregistered,
    )
    // Passing this as the lifecycle owner makes the callback active only while the activity is at
    // least STARTED, and removes it when the activity is destroyed.
    onBackPressedDispatcher.addCallback(this) {
      hideKeyboard()
      restartActivity()
    }
  }
}
