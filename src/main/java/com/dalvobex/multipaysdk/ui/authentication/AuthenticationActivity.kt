/*
 * Hosts one authentication screen chosen from a serializable type extra and decides how back
 * presses end the flow. createIntent always stores LOGIN, so createFragment returns a
 * LoginFragment; any other type yields an empty Fragment. On back, a LoginFragment in the
 * container finishes the activity with RESULT_OK, while OTP and register screens use the default
 * back handling. Any other fragment ignores the press.
 */
package com.dalvobex.multipaysdk.ui.authentication

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.dalvobex.multipaysdk.R
import com.dalvobex.multipaysdk.base.BaseContainerActivity
import com.dalvobex.multipaysdk.data.model.type.AuthenticationType
import com.dalvobex.multipaysdk.ui.authentication.login.LoginFragment
import com.dalvobex.multipaysdk.ui.authentication.otp.OtpFragment
import com.dalvobex.multipaysdk.ui.authentication.register.RegisterFragment

class AuthenticationActivity : BaseContainerActivity() {

    override fun createFragment(): Fragment {
        // The cast throws if the extra is missing, because a null cannot become a non-null
        // AuthenticationType.
        val bundle = intent.getSerializableExtra(
            "extra_authentication_type"
        ) as AuthenticationType

        return when (bundle) {
            AuthenticationType.LOGIN -> {
                LoginFragment.newInstance()
            }
            else -> {
                Fragment()
            }
        }
    }

    override fun onBackPressed() {

        when(supportFragmentManager.findFragmentById(R.id.layout_container_multipay_sdk)) {

            is LoginFragment -> {
                setResult(Activity.RESULT_OK)
                finish()
            }

            is OtpFragment -> {
                super.onBackPressed()
            }

            is RegisterFragment -> {
                super.onBackPressed()
            }

        }
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, AuthenticationActivity::class.java).apply {
            putExtra("extra_authentication_type", AuthenticationType.LOGIN)
        }
    }
}
