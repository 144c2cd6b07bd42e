/*
 * Shows an FAQ page by adding a web-view fragment for the given URL to a container in the injected
 * activity, pushed on the back stack so Back removes it.
 */
package com.dorvano.table.faq.navigation

import androidx.fragment.app.FragmentActivity
import com.dorvano.table.faq.FaqWebViewFragment
import javax.inject.Inject

class FaqNavigationImpl @Inject constructor(
    private val activity: FragmentActivity
) : FaqNavigation {

    override fun showFaq(containerId: Int, faqUrl: String) {
        activity.supportFragmentManager.apply {
            beginTransaction()
                .setReorderingAllowed(true)
                .add(
                    containerId,
                    FaqWebViewFragment.newInstance(faqUrl)
                )
                .addToBackStack(null)
                .commit()
            // Runs the commit at once, so the fragment is attached before showFaq returns.
            executePendingTransactions()
        }
    }
}
