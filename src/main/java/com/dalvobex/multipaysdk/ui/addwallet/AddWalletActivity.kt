/*
 * Hosts AddWalletFragment inside the shared container activity. Callers start it with the intent
 * from createIntent and read the result the fragment sets.
 */
package com.dalvobex.multipaysdk.ui.addwallet

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.dalvobex.multipaysdk.base.BaseContainerActivity

class AddWalletActivity : BaseContainerActivity() {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, AddWalletActivity::class.java)
        }
    }

    override fun createFragment(): Fragment {
        return AddWalletFragment.newInstance()
    }
}
