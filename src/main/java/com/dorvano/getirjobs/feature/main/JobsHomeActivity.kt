/*
 * Hosts the jobs home screen, made of a view pager, a bottom navigation bar, a per-tab toolbar and
 * a service switch button. onCreate wires listeners, the pager, the toolbar and two flow
 * collectors, in that order. mBinding is lateinit, so every step in onCreate relies on
 * inflateBinding having already run. Pager pages 0 to 3 stand for home, billboard, chat and
 * profile, the same order as the toolbar types. Guests are shown a login prompt instead of the
 * billboard page, and navigation commands from the view model can restart the app, reopen the jobs
 * splash or go back to the home tab.
 */
package com.dorvano.getirjobs.feature.main

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.dorvano.GetirApplication
import com.dorvano.R
import com.dorvano.core.feature.landing.LandingActivity
import com.dorvano.core.feature.signin.SignInActivity
import com.dorvano.core.feature.splash.SplashActivity
import com.dorvano.core.ui.customview.GAServiceChangeLayout
import com.dorvano.databinding.JobsHomeBinding
import com.dorvano.getirjobs.feature.splash.JobsSplashActivity
import com.dorvano.getirjobs.ui.customview.JobsToolbar
import com.dorvano.getirjobs.ui.customview.bottomnavigation.BottomNavigationItem
import com.dorvano.getirjobs.ui.customview.bottomnavigation.BottomNavigationItemClickListener
import com.dorvano.jobscore.base.BaseActivity
import com.dorvano.jobscore.base.BaseViewModel
import com.dorvano.jobscore.di.component.JobsComponent
import com.dorvano.jobscore.state.CommandState
import com.dorvano.jobscore.state.LoadState
import com.dorvano.jobscore.state.NavigationCommand
import kotlinx.coroutines.flow.collect

class JobsHomeActivity : BaseActivity(), BottomNavigationItemClickListener, GAServiceChangeLayout.SwitchButtonClickListener {

    private lateinit var mBinding: JobsHomeBinding

    private val viewModel: JobsHomeViewModel by viewModels { getViewModelFactory() }

    override fun inflateBinding() {
        mBinding = JobsHomeBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun injectDependencies() {
        JobsComponent.builder()
            .coreComponent(GetirApplication.getInstance().coreComponent)
            .build()
            .inject(this)
    }

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setListeners()
        setupViewPager()
        setupToolbar()
        initObservers()
    }

    private fun initObservers() {
        // The billboard load state drives the shared loading indicator, shown while loading and
        // hidden once loaded.
        lifecycleScope.d {
            viewModel.billboardState().collect {
                when (it) {
                    is LoadState.Loading -> showLoading()
                    is LoadState.LoadedState -> hideLoading()
                }
            }
        }
        lifecycleScope.d {
            viewModel.commandFlow().collect {
                // Only Navigate commands are acted on, and any other CommandState is ignored.
                if (it is CommandState.Navigate) {
                    when (it.command) {
                        NavigationCommand.RESTART_APP -> restartApp()
                        NavigationCommand.JOBS_SPLASH -> restartJobsSplash()
                        NavigationCommand.JOBS_HOME -> selectHomeTab()
                    }
                }
            }
        }
    }

    private fun setListeners() {
        mBinding.bottomNavigation.setBottomNavigationItemClickListener(this)
        mBinding.switchButton.setSwitchButtonClickListener(this)
    }

    private fun setupToolbar() {

        val toolbarTypes = listOf(
            JobsToolbar.ToolbarType.IconToolbarType(BottomNavigationItem.HOME, viewModel.homeIconRes()),
            JobsToolbar.ToolbarType.TitleToolbarType(BottomNavigationItem.BILLBOARD, getString(R.string.jobs_billboard_toolbar_title)),
            JobsToolbar.ToolbarType.TitleToolbarType(BottomNavigationItem.CHAT, getString(R.string.jobs_messages_toolbar_title)),
            JobsToolbar.ToolbarType.TitleToolbarType(BottomNavigationItem.PROFILE, getString(R.string.jobs_profile_toolbar_title))
        )

        // The toolbar must be set as the support action bar first, because the builder below reads
        // supportActionBar.
        setSupportActionBar(mBinding.jobsToolbar.getToolbar())

        // Inside run, this@run is the toolbarTypes list, so the builder gets one type per bottom
        // navigation item.
        val toolbarConfigs = toolbarTypes.run {
            JobsToolbar.ToolbarBuilder().apply {
                setActionBar(supportActionBar)
                setToolbarTypes(this@run)
                // HOME is the starting type, which matches the pager opening on page 0.
                setInitialType(BottomNavigationItem.HOME)
            }.build()
        }

        mBinding.jobsToolbar.setToolbarConfigs(toolbarConfigs)
    }

    @SuppressLint("WrongConstant")
    private fun setupViewPager() {
        mBinding.viewPager.run {
            // Swiping is turned off, so the page changes only through the setCurrentItem calls in
            // this class.
            isUserInputEnabled = false
            // Up to four pages on each side of the current one stay alive instead of being
            // recreated when tabs switch.
            offscreenPageLimit = 4
            adapter = JobsHomePagerAdapter(this@JobsHomeActivity)
        }
    }

    override fun onDialogButtonClick(buttonId: Int?, dialog: DialogFragment) {
        super.onDialogButtonClick(buttonId, dialog)
        // Only button id 6 opens sign-in, and this happens after the base class has handled the
        // click.
        if (buttonId == 6) {
            openSignIn()
        }
    }

    override fun showHomePage() {
        mBinding.viewPager.setCurrentItem(0, false)
    }

    override fun showChatPage() {
        mBinding.viewPager.setCurrentItem(2, false)
    }

    override fun showProfilePage() {
        mBinding.viewPager.setCurrentItem(3, false)
    }

    override fun onBillboardTabRequested() {
        // A signed-in user gets the billboard tab selected and page 1 shown. A guest stays on the
        // current page and sees the login-required prompt.
        if (viewModel.isGuest().not()) {
            mBinding.bottomNavigation.selectItem(BottomNavigationItem.BILLBOARD)
            mBinding.viewPager.setCurrentItem(1, false)
        } else {
            showPromptDialog(
                viewModel.loginRequiredDialog(getString(R.string.jobs_billboard_dialog_prompt_login_required_message))
            )
        }
    }

    override fun onItemSelected(type: BottomNavigationItem) {
        // For a guest who taps BILLBOARD, the toolbar keeps its current type, so it still matches
        // the page that stays visible behind the prompt. In every other case the toolbar follows
        // the tab.
        if (!(viewModel.isGuest() && type == BottomNavigationItem.BILLBOARD)) {
            mBinding.jobsToolbar.selectToolbarType(type)
        }
    }

    /**
     * Both the bottom bar and the pager are updated, so they stay in sync when the view model asks
     * for home.
     */
    private fun selectHomeTab() {
        mBinding.bottomNavigation.selectItem(BottomNavigationItem.HOME)
        showHomePage()
    }

    private fun openSignIn() {
        startActivity(Intent(this, SignInActivity::class.java))
    }

    private fun restartApp() {
        val intent = Intent(this, SplashActivity::class.java)
        // CLEAR_TASK together with NEW_TASK removes every activity in the task, so the splash
        // becomes the new root and this activity needs no finish call.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    private fun restartJobsSplash() {
        startActivity(Intent(this, JobsSplashActivity::class.java))
        // finish drops this screen, so back from the jobs splash does not return here.
        finish()
    }

    override fun openLanding(type: Int) {
        val intent = Intent(this@JobsHomeActivity, LandingActivity::class.java)
        // isFromMain is set to false for the landing screen, and this activity is then finished.
        intent.putExtra("isFromMain", false)
        startActivity(intent)
        finish()
    }
}
