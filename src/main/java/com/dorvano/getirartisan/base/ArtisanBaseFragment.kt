package com.dorvano.getirartisan.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.viewbinding.ViewBinding
import com.dorvano.common.feature.base.GABaseActivity
import com.dorvano.commonlibrary.popup.Popup
import com.dorvano.commonlibrary.ui.base.GetirBaseFragment
import com.dorvano.local.common.model.ArtisanPopup
import com.zaltario.view.toolbar.GetirToolBar

/**
 * The factory is always called with attachToParent false, so the returned binding's root is not
 * yet attached to the container.
 */
abstract class ArtisanBaseFragment<VB : ViewBinding>(
    private val fragmentLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : GetirBaseFragment() {
    /**
     * Non-null only between createView and onDestroyView; reading it outside that window yields
     * null.
     */
    var binding: VB? = null
        private set
    private var showToolbar = true

    abstract val viewModel: ArtisanBaseViewModel?

    /**
     * Tells whether the hosting activity should show its toolbar for this fragment
     */
    open fun shouldShowToolbar(): Boolean = showToolbar

    open fun onPreViewCreated() {}

    open fun onPostViewCreated() {}

    /**
     * Runs the pre hook, starts observing the loading events, then runs the post hook
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pre hook runs before loading observation starts and the post hook after, so subclasses
        // can prepare state that the collectors may touch.
        onPreViewCreated()
        initObservers()
        onPostViewCreated()
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = fragmentLayoutInflater.invoke(inflater, container, false)
        // The toolbar state is pushed to the host on every view creation, so returning from the
        // back stack reapplies it.
        setActivityVisible(shouldShowToolbar())
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding stops the fragment from holding the destroyed view hierarchy.
        binding = null
    }

    /**
     * Adds an observer to observe the loading events
     */
    private fun initObservers() {
        // A null view model means loading events are never observed for this fragment.
        if (viewModel != null) {
            // Collection is suspended while the lifecycle is below STARTED and cancelled when it
            // is destroyed.
            lifecycleScope.launchWhenStarted {
                (viewModel as ArtisanBaseViewModel).loadingEvents.collect { event ->
                    when (event) {
                        is ArtisanPageLoadingEvent.ShowLoading -> showLoading()
                        is ArtisanPageLoadingEvent.HideLoading -> hideLoading()
                    }
                }
            }
        }
    }

    /**
     * Tells the hosting artisan activity its toolbar visibility state
     *
     * @param isVisible The toolbar visibility state
     */
    private fun setActivityVisible(isVisible: Boolean) {
        (requireActivity() as? ArtisanBaseActivity<*, *>)?.apply {
            setToolbarVisible(isVisible)
        }
    }

    /**
     * Puts the hosting activity into its loading state
     */
    internal fun showLoading() {
        val activity = requireActivity()
        if (activity is ArtisanBaseActivity<*, *>) {
            activity.setupObservers()
        } else {
            (activity as? GABaseActivity)?.onLoadingStarted()
        }
    }

    /**
     * Takes the hosting activity out of its loading state
     */
    internal fun hideLoading() {
        val activity = requireActivity()
        if (activity is ArtisanBaseActivity<*, *>) {
            activity.setupViews()
        } else {
            (activity as? GABaseActivity)?.onLoadingEnded()
        }
    }

    /**
     * Use this function to show a normal prompt popup
     * @param errorAction - action for the button used by error popups
     */
    override fun showPopup(dialog: Popup, errorAction: Int?) {
        val activity = requireActivity()
        if (activity is ArtisanBaseActivity<*, *>) {
            // The popup is handed to the artisan activity together with this fragment as its
            // owner.
            activity.showArtisanPopup(ArtisanPopup(dialog, this), errorAction)
        } else {
            super.showPopup(dialog, errorAction)
        }
    }

    /**
     * Use this function to show a normal prompt popup
     * @param positiveAction - action for the positive button
     * @param negativeAction - action for the negative button
     */
    override fun showPopupWithButtons(
        dialog: Popup,
        positiveAction: Int?,
        negativeAction: Int?
    ) {
        val activity = requireActivity()
        if (activity is ArtisanBaseActivity<*, *>) {
            activity.showArtisanPopupWithButtons(
                ArtisanPopup(dialog, this),
                positiveAction,
                negativeAction
            )
        } else {
            super.showPopupWithButtons(dialog, positiveAction, negativeAction)
        }
    }

    /**
     * Navigates back through the hosting artisan activity,
     * otherwise through the tab wrapper two fragments up
     */
    fun navigateBack() {
        (requireActivity() as? ArtisanBaseActivity<*, *>)?.apply {
            getCanNavigateBack()
        } ?: (requireParentFragment().requireParentFragment() as? ArtisanTabWrapperInterface)?.apply {
            popBackStack()
        }
    }

    fun navigate(direction: NavDirections? = null, @IdRes actionId: Int? = null) {
        val activity = requireActivity()
        // Both arguments may be given: direction navigates first, then actionId; with neither,
        // nothing happens.
        if (activity is ArtisanBaseActivity<*, *>) {
            direction?.apply {
                activity.navigate(direction)
            }
            actionId?.apply {
                activity.navigate(actionId = actionId)
            }
        } else {
            (requireParentFragment().requireParentFragment() as? ArtisanTabWrapperInterface)?.apply {
                direction?.apply {
                    navigate(direction)
                }
                actionId?.apply {
                    navigate(actionId = actionId)
                }
            }
        }
    }

    /**
     * Null whenever the host is not an artisan activity.
     */
    fun getToolBar(): GetirToolBar? = (requireActivity() as? ArtisanBaseActivity<*, *>)?.getToolbar()

}
