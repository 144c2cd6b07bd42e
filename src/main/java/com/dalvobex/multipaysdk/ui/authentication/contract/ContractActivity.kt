/*
 * Opens a web page screen. createIntent packs a title, a URL and a button flag into extras, and
 * createFragment reads them back under the same keys to build a ContractFragment. The title and
 * URL are required, while the flag falls back to true when absent.
 */
package com.dalvobex.multipaysdk.ui.authentication.contract

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.dalvobex.multipaysdk.base.BaseContainerActivity

class ContractActivity : BaseContainerActivity() {

    override fun createFragment(): Fragment {
        // The !! makes a missing title or URL throw NullPointerException when the fragment is
        // created.
        val webTitle = intent.getStringExtra(
            "extra_web_title"
        )!!

        val webUrl = intent.getStringExtra(
            "extra_web_url"
        )!!

        val buttonVisibility = intent.getBooleanExtra(
            "extra_button_visibility",
            true
        )

        return ContractFragment.newInstance(
            webTitle,
            webUrl,
            buttonVisibility
        )
    }

    companion object {
        fun createIntent(
            context: Context,
            title: String,
            url: String,
            buttonVisibility: Boolean
        ) = Intent(context, ContractActivity::class.java).apply {

            putExtra(
                "extra_web_title",
                title
            )

            putExtra(
                "extra_web_url",
                url
            )

            putExtra(
                "extra_button_visibility",
                buttonVisibility
            )

        }
    }
}
