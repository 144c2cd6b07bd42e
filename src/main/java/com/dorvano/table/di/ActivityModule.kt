/*
 * Hilt module installed per Activity. It supplies a main-thread coroutine scope and downcasts the
 * injected Activity to GetirTableActivity. It also binds each listener, navigation and
 * communicator interface to its Impl class, so activity-level code can depend on interfaces only.
 */
package com.dorvano.table.di

import android.app.Activity
import com.dorvano.table.GetirTableActivity
import com.dorvano.table.TableNavigation
import com.dorvano.table.commonui.communicator.TableActivityCommunicator
import com.dorvano.table.home.listener.HomeListener
import com.dorvano.table.listener.HomeListenerImpl
import com.dorvano.table.listener.OnboardingListenerImpl
import com.dorvano.table.listener.OrderListenerImpl
import com.dorvano.table.listener.ProfileListenerImpl
import com.dorvano.table.listener.RestaurantDetailListenerImpl
import com.dorvano.table.listener.TableActivityCommunicatorImpl
import com.dorvano.table.navigation.TableNavigationImpl
import com.dorvano.table.onboarding.listener.OnboardingListener
import com.dorvano.table.order.listener.OrderListener
import com.dorvano.table.profile.listener.ProfileListener
import com.dorvano.table.restaurantdetail.listener.RestaurantDetailListener
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(ActivityComponent::class)
interface ActivityModule {

    companion object {
        /**
         * Unscoped, so every injection point gets a new scope; Main.immediate runs launched work
         * straight away when already on the main thread instead of re-posting it.
         */
        @MainThreadCoroutineScope
        @Provides
        fun provideMainThreadCoroutineScope(): CoroutineScope {
            // CoroutineScope() adds a plain Job here, so one failing child cancels the whole
            // scope.
            return CoroutineScope(Dispatchers.Main.immediate)
        }

        /**
         * Throws ClassCastException when the host Activity is any other class; ActivityScoped
         * keeps one result per Activity.
         */
        @Provides
        @ActivityScoped
        fun provideGetirTableActivity(activity: Activity): GetirTableActivity {
            return activity as GetirTableActivity
        }
    }

    /**
     * Each Binds method maps an interface to its implementation; Dagger must be able to construct
     * or provide the Impl class itself.
     */
    @Binds
    fun bindRestaurantDetailListener(restaurantDetailListenerImpl: RestaurantDetailListenerImpl): RestaurantDetailListener

    @Binds
    fun bindOrderListener(orderListenerImpl: OrderListenerImpl): OrderListener

    @Binds
    fun bindHomeListener(homeListenerImpl: HomeListenerImpl): HomeListener

    @Binds
    fun bindProfileListener(profileListenerImpl: ProfileListenerImpl): ProfileListener

    @Binds
    fun bindTableNavigation(tableNavigationImpl: TableNavigationImpl): TableNavigation

    @Binds
    fun bindTableActivityCommunicator(tableActivityCommunicatorImpl: TableActivityCommunicatorImpl): TableActivityCommunicator

    @Binds
    fun bindOnboardingListener(onboardingListenerImpl: OnboardingListenerImpl): OnboardingListener
}
