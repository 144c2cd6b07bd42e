/*
 * Turns process lifecycle callbacks into state reports for one registered listener and records
 * per-launch bookkeeping. onCreate raises a first-launch flag that only the following onStart
 * reads and then clears. So the first start after creation reports STARTED, and later starts
 * report IN_FOREGROUND. Each start also sends an app-opened event, bumps a stored counter on first
 * launch and may turn off the client analytics flag. onPause reports IN_BACKGROUND and clears the
 * configured first-launch flag, and onDestroy reports KILLED and flushes analytics.
 */
package com.dorvano.common.util.helper.impl

import androidx.lifecycle.LifecycleOwner
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.AppOpenEventController
import com.dorvano.common.util.helper.AppLifecycleHelper
import com.dorvano.common.util.helper.AppLifecycleHelper.AppLifecycleListener
import com.dorvano.core.repository.ConfigurationRepository
import javax.inject.Inject

class AppLifecycleHelperImpl @Inject constructor(
    private val appOpenEventController: AppOpenEventController,
    val mConfigurationRepository: ConfigurationRepository,
    val mClientRepository: ClientRepository,
    val mAnalyticsHelper: AnalyticsHelper
) : AppLifecycleHelper {

    private var mAppLifecycleListener: AppLifecycleHelper.AppLifecycleListener? = null
    /**
     * Set only in onCreate and reset at the end of onStart, so it is true for just the first
     * onStart after creation.
     */
    private var mFirstLaunch = false

    val analyticsHelper: AnalyticsHelper
        get() = mAnalyticsHelper

    private fun saveAppSessionCount(isFirstLaunch: Boolean) {
        if (isFirstLaunch) {
            val activeService = mClientRepository.activeService
            // Reads the current activeService value and stores it plus one; for example, 3 is
            // saved as 4 through setLastSeenVersion.
            val sessionCount = activeService + 1
            mClientRepository.setLastSeenVersion(sessionCount)
        }
    }

    private fun sendAppOpenedEvent(isAppFromBG: Boolean) {
        appOpenEventController.sendAppOpenedEvent(isAppFromBG)
    }

    private fun updateFirstTimeOpen(isFirstLaunch: Boolean) {
        val activeService = mClientRepository.activeService
        // Clears analytics on every later start, and on a first start only when activeService is
        // above 1; a first start with activeService 1 leaves the flag unchanged.
        if (!isFirstLaunch || activeService > 1) {
            mClientRepository.isAnalyticsEnabled = false
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        mFirstLaunch = true
    }

    override fun onDestroy(owner: LifecycleOwner) {
        if (mAppLifecycleListener != null) {
            mAppLifecycleListener!!.onLifecycleStateChanged(AppLifecycleListener.State.KILLED)
        }
        // Flushes after the listener has been told KILLED, so events it logs in response are
        // included.
        analyticsHelper.flush()
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        if (mAppLifecycleListener != null) {
            mAppLifecycleListener!!.onLifecycleStateChanged(AppLifecycleListener.State.IN_BACKGROUND)
        }
        mConfigurationRepository.isFirstLaunch = false
        super.onPause(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        if (mFirstLaunch) {
            if (mAppLifecycleListener != null) {
                mAppLifecycleListener!!.onLifecycleStateChanged(AppLifecycleListener.State.STARTED)
            }
        } else {
            if (mAppLifecycleListener != null) {
                mAppLifecycleListener!!.onLifecycleStateChanged(AppLifecycleListener.State.IN_FOREGROUND)
            }
        }
        // The event counts as coming from background on every start except the first after
        // onCreate.
        sendAppOpenedEvent(!mFirstLaunch)
        saveAppSessionCount(mFirstLaunch)
        updateFirstTimeOpen(mFirstLaunch)
        // Reset only after the three calls above, so they all see the same first-launch value.
        mFirstLaunch = false
    }

    override fun setAppLifecycleListener(appLifecycleListener: AppLifecycleListener) {
        mAppLifecycleListener = appLifecycleListener
    }

}
