/*
 * Gives tab fragments a shared way to report tab selection and reset, and shows prompts and
 * restarts driven by the subclass's view model. A selection that arrives before any listener is
 * registered is stored and replayed when one registers. In once-only mode, only the first
 * delivered selection reaches the listener. Observation starts in onCreate, and loading requests
 * go to the host activity.
 */
package com.dorvano.food.feature.common

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.core.feature.splash.SplashActivity
import com.dorvano.food.feature.common.events.FoodBaseActivityEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

abstract class FoodBaseTabsFragment : Fragment() {

    @Inject lateinit var promptFactory: FoodPromptFactory

    var shouldTriggerOnlyOnce = false
    /**
     * Only notifyTabSelected sets this, and only to true. Nothing here clears it, so a once-only
     * listener gets at most one selection.
     */
    var triggered = false
        private set
    var pendingSelect = false
    var tabSelectListener: TabSelectListener? = null

    interface TabSelectListener {
        fun onTabReset()
        fun onTabSelected()
    }

    abstract fun getViewModel(): FoodBaseViewModel

    /**
     * Example: a call with no listener sets pendingSelect. A once-only registration then delivers
     * it and sets triggered, and later calls do nothing.
     */
    fun notifyTabSelected() {
        tabSelectListener?.let {
            when {
                shouldTriggerOnlyOnce.not() -> {
                    it.onTabSelected()
                }
                triggered.not() -> {
                    triggered = true
                    it.onTabSelected()
                }
                else -> {
                    // do nothing
                }
            }
        } ?: run {
            pendingSelect = true
        }
    }

    fun notifyTabReset() {
        tabSelectListener?.onTabReset()
    }

    open fun registerTabSelectListener(tabSelectListener: TabSelectListener, shouldTriggerOnlyOnce: Boolean) {
        this.tabSelectListener = tabSelectListener
        this.shouldTriggerOnlyOnce = shouldTriggerOnlyOnce
        // The mode is stored before the replay, so the once-only rule also covers a replayed
        // selection.
        if (pendingSelect) {
            pendingSelect = false
            notifyTabSelected()
        }
    }

    /**
     * The host must be a FoodBaseActivity or the cast throws. A null activity skips the call.
     */
    fun showLoading() {
        (activity as FoodBaseActivity?)?.onManageLoadingDialog(visibleState = true)
    }

    fun hideLoading() {
        (activity as FoodBaseActivity?)?.onManageLoadingDialog(visibleState = false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getViewModel is first used here, so subclasses must be able to supply it by onCreate.
        onObserve()
    }

    internal fun restartApp() {
        val intent = Intent(requireContext(), SplashActivity::class.java)

        // Marks App To Clear the Backstack when reopened.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        startActivity(intent)
    }

    private fun onObserve() {
        lifecycleScope.launch {
            // Collection runs while the fragment is at least CREATED and is cancelled on destroy.
            // Each flow gets its own launch so one collector cannot block the others.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    getViewModel().promptFlow.collect {
                        promptFactory.showPrompt(
                            promptModel = it.first,
                            action = it.second,
                            promptImageLoadCallback = null,
                        )
                    }
                }

                launch {
                    getViewModel().homeErrorFlow.collect { homeError ->
                        promptFactory.showPrompt(
                            promptModel = homeError.prompt,
                            action = homeError.clickableType,
                            promptImageLoadCallback = homeError.imageLoadCallback,
                        )
                    }
                }

                launch {
                    getViewModel().restartRequiredFlow.collect {
                        // Other events on this flow are ignored.
                        if (it is FoodBaseActivityEvent.OnRequireRestart) {
                            restartApp()
                        }
                    }
                }
            }
        }
    }
}
