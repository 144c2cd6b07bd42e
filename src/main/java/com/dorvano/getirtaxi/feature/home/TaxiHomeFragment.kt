package com.dorvano.getirtaxi.feature.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.dorvano.R
import com.dorvano.getirtaxi.feature.home.navigator.TaxiNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Home tab of the taxi screen (the page shown when the redesigned home is off). Its fields follow
 * TaxiHomeFragment_MembersInjector; only what TaxiHomeViewPagerAdapter and
 * TaxiProfilePreferencesActivity use is written here.
 */
@AndroidEntryPoint
class TaxiHomeFragment : Hilt_TaxiHomeFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var taxiNavigator: TaxiNavigator

    @Inject
    lateinit var taxiHomePromptFactory: TaxiHomePromptFactory

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.fragment_taxi_home, container, false)
    }

    companion object {
        /**
         * Set by screens whose changes alter what the home tab shows, such as the preferences
         * screen after an update.
         */
        private var refreshRequested: Boolean = false

        @JvmStatic
        fun newInstance(): TaxiHomeFragment {
            return TaxiHomeFragment()
        }

        @JvmStatic
        fun requestRefresh(refresh: Boolean) {
            refreshRequested = refresh
        }
    }
}
