/*
 * Shows the applicants of one post in a tabbed pager. The caller builds the intent with
 * createIntent, and onCreate reads its extras. onCreate sets up the pager first, then the tab
 * listener that moves the pager, then the toolbar. Last, it hands the post id to the view model.
 * The toolbar appears only when a title extra is present, and nothing loads when the intent has no
 * extras.
 */
package com.dorvano.getirjobs.feature.billboard.applicant

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.dorvano.GetirApplication
import com.dorvano.R
import com.dorvano.databinding.ActivityJobsApplicantsBinding
import com.dorvano.getirjobs.ui.customview.JobsToolbar
import com.dorvano.getirjobs.ui.customview.attach
import com.dorvano.jobs.base.BaseActivity
import com.dorvano.jobs.base.BaseViewModel
import com.dorvano.jobs.di.components.applicants.DaggerCompItemComponent
import com.google.android.material.tabs.TabLayout

class JobsApplicantsActivity : BaseActivity() {
    private val applicantsViewModel by viewModels<ApplicantsViewModel> { getViewModelFactory() }

    private var toolbarTitle: String? = null

    private lateinit var binding: ActivityJobsApplicantsBinding

    private fun setupTabs() {
        binding.jobsTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.run {
                    // Passing false jumps straight to the tab's page without animating through the
                    // pages in between.
                    binding.jobsContentViewPager.setCurrentItem(position, false)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }
        })
    }

    private fun setupToolbar() {
        toolbarTitle?.let {
            attach(
                binding.jobsToolbar,
                JobsToolbar.ToolbarType.TitleConfigToolbarType(
                    JobsApplicantsActivity::class.java.simpleName,
                    it,
                    JobsToolbar.ToolbarTypeConfigs(true, R.drawable.ic_arrow_back)
                ),
                { view ->
                    this.onToolbarBackClicked(view)
                }
            )
        }
    }

    private fun onToolbarBackClicked(view: View) {
        onBackPressed()
    }

    @SuppressLint("WrongConstant")
    private fun setupViewPager() {
        binding.jobsContentViewPager.apply {
            // Swiping is disabled, so the tab listener is the only thing that changes the page.
            isUserInputEnabled = false
            // Keeps pages within three positions of the current one alive instead of recreating
            // them when the user switches tabs.
            offscreenPageLimit = 3
            adapter = ApplicantsPagerAdapter(this@JobsApplicantsActivity)
        }
    }

    override fun inflateLayout() {
        binding = ActivityJobsApplicantsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun injectDependencies() {
        val appComponent = DaggerCompItemComponent.builder().apply {
            coreComponent(GetirApplication.getInstance().coreComponent)
        }.build()
        appComponent.inject(this)
    }

    override fun getViewModel(): BaseViewModel {
        return applicantsViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These keys must match the ones createIntent writes. If extras exist but the key is
        // missing, getInt yields 0, not null, so a load still runs with id 0.
        toolbarTitle = intent.extras?.getString("arg_toolbar_title")
        val postId = intent?.extras?.getInt("arg_post_id")
        setupViewPager()
        setupTabs()
        setupToolbar()
        // The same id is both stored on the view model and used to start the applicant load.
        postId?.let {
            applicantsViewModel.setPostId(it)
            applicantsViewModel.loadApplicants(it)
        }
    }

    companion object {
        /**
         * Only this builder writes both extras that onCreate reads.
         */
        fun createIntent(context: Context, toolbarTitle: String, postId: Int): Intent {
            return Intent(context, JobsApplicantsActivity::class.java).apply {
                putExtra("arg_toolbar_title", toolbarTitle)
                putExtra("arg_post_id", postId)
            }
        }
    }
}
