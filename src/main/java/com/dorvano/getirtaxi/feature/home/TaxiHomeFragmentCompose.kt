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
 * Home tab of the taxi screen when the redesigned home is on. Its fields follow
 * TaxiHomeFragmentCompose_MembersInjector; only what TaxiHomeViewPagerAdapter uses is written here.
 */
@AndroidEntryPoint
class TaxiHomeFragmentCompose : Hilt_TaxiHomeFragmentCompose() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var taxiNavigator: TaxiNavigator

    @Inject
    lateinit var taxiHomePromptFactory: TaxiHomePromptFactory

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.fragment_taxi_home_compose, container, false)
    }

    companion object {
        @JvmStatic
        fun newInstance(): TaxiHomeFragmentCompose {
            return TaxiHomeFragmentCompose()
        }
    }
}
