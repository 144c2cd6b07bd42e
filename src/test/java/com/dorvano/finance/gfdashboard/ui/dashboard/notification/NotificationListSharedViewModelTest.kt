package com.dorvano.finance.gfdashboard.ui.dashboard.notification

import android.os.Looper
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.di.GFClientConfigManager
import com.dorvano.finance.gfcore.manager.GFConfigurationManager
import com.dorvano.finance.gfcore.manager.GFJsonParser
import com.dorvano.finance.gfdashboard.data.api.DashboardApi
import com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.notifications.DeleteNotificationRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.notifications.ReadAllNotificationListRequest
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.DashboardAllOrderedCommAreaResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.notification.NotificationExtraInfoResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.notification.ProfileNotificationContentItemResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.notification.ProfileNotificationListResponse
import com.dorvano.finance.gfdashboard.data.datasource.dashboard.notificaton.NotificationCountDataSource
import com.dorvano.finance.gfdashboard.data.datasource.dashboard.notificaton.NotificationListDataSource
import com.dorvano.finance.gfdashboard.data.repository.dashboard.newdashboard.DashboardRepositoryImpl
import com.dorvano.finance.gfdashboard.data.repository.dashboard.notification.NotificationRepositoryImpl
import com.dorvano.finance.gfdashboard.domain.mapper.dashboard.notification.NotificationListViewDataMapper
import com.dorvano.finance.gfdashboard.domain.repository.dashboard.newdashboard.DashboardProductsCacheDataSource
import com.dorvano.finance.gfdashboard.domain.usecase.dashboard.newdashboard.DashboardAllOrderedCommAreaUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.dashboard.notification.GetNotificationListUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.dashboard.notification.MobileVerificationUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.dashboard.notification.NotificationExtraInfoUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.dashboard.notification.ReadAllNotificationUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.dashboard.notification.RemoveNotificationUseCase
import java.lang.reflect.Proxy
import java.time.Duration
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Dispatchers.Unconfined
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationListSharedViewModelTest {

    private val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Unconfined } as DispatcherFactory

    private inline fun <reified T> edge(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.returnType == Boolean::class.javaPrimitiveType) false else answer(method.name)
        } as T

    private fun item(id: String, category: String, read: Boolean) = ProfileNotificationContentItemResponse(id = id, category = category, read = read)

    /** One campaign alone in its row, and two account notifications sharing a row. */
    private val inbox = ProfileNotificationListResponse(
        items = listOf(
            listOf(item("n1", "CAMPAIGN", read = false)),
            listOf(item("n2", "ACCOUNT", read = false), item("n3", "ACCOUNT", read = true))
        )
    )

    /** Retrofit calls made: name and the arguments sent. */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private val api = Proxy.newProxyInstance(DashboardApi::class.java.classLoader, arrayOf(DashboardApi::class.java)) { _, method, args ->
        calls.add(method.name to args.orEmpty().filter { it !is Continuation<*> })
        when (method.name) {
            "getNotificationList" -> BaseResponse(success = true, data = inbox)
            "readAllNotificationList", "deleteNotifications" -> BaseResponse<Any?>(success = true, data = true)
            "getNotificationExtraInfo" -> BaseResponse(success = true, data = NotificationExtraInfoResponse(null))
            "getAllOrderedCommArea" -> BaseResponse(success = true, data = DashboardAllOrderedCommAreaResponse(emptyList()))
            else -> error("unexpected call ${method.name}")
        }
    } as DashboardApi

    private val looper get() = shadowOf(Looper.getMainLooper())

    /** The use cases' work is posted and finishes later, as the app's IO work does. */
    private val io = Dispatchers.Main

    private fun openedInbox(): NotificationListSharedViewModel {
        val notifications = NotificationRepositoryImpl(
            NotificationCountDataSource(api, dispatchers),
            NotificationListDataSource(api, dispatchers),
            NotificationListViewDataMapper(edge<GFJsonParser>())
        )
        val dashboard = DashboardRepositoryImpl::class.java.constructors.single().let { constructor ->
            // every data source of the dashboard repository talks to the same fake service
            val args = constructor.parameterTypes.map { type ->
                when (type) {
                    DashboardProductsCacheDataSource::class.java -> edge<DashboardProductsCacheDataSource>()
                    GFClientConfigManager::class.java -> edge<GFClientConfigManager>()
                    else -> type.getConstructor(DashboardApi::class.java, DispatcherFactory::class.java).newInstance(api, dispatchers)
                }
            }
            constructor.newInstance(*args.toTypedArray()) as DashboardRepositoryImpl
        }
        return NotificationListSharedViewModel(
            edge<GFConfigurationManager>(),
            GetNotificationListUseCase(io, notifications),
            RemoveNotificationUseCase(io, notifications),
            ReadAllNotificationUseCase(io, notifications),
            DashboardAllOrderedCommAreaUseCase(io, dashboard),
            MobileVerificationUseCase(io, notifications),
            NotificationExtraInfoUseCase(io, notifications)
        ).also { looper.idle() }
    }

    private fun NotificationListSharedViewModel.readFlags() =
        (getNotificationListStateFlow().value as GFUIState.Success).data.list!!.flatMap { it.items!! }.associate { it.id to it.isRead }

    private fun readRequests() = calls.filter { it.first == "readAllNotificationList" }.map { it.second.single() }

    @Test
    fun openingTheInboxReadsOnlyTheLoneNotificationsAndACategoryIsReadOnRequest() {
        val vm = openedInbox()
        assertEquals(listOf(100, 0), calls.first { it.first == "getNotificationList" }.second)
        assertEquals(listOf(ReadAllNotificationListRequest(mutableListOf("n1"))), readRequests())
        assertEquals(mapOf("n1" to true, "n2" to false, "n3" to true), vm.readFlags())

        vm.markCategoryAsRead("ACCOUNT")
        looper.idle()
        assertEquals(ReadAllNotificationListRequest(mutableListOf("n2")), readRequests().last())
        assertEquals(mapOf("n1" to true, "n2" to true, "n3" to true), vm.readFlags())

        vm.markCategoryAsRead("LOANS")
        looper.idle()
        assertEquals(2, readRequests().size)
    }

    @Test
    fun removingANotificationRefetchesTheInboxAfterASecondWithoutReadingAnything() {
        val vm = openedInbox()
        vm.removeNotification("n3")
        looper.idle()
        assertEquals("deleteNotifications" to listOf<Any?>(DeleteNotificationRequest(mutableListOf("n3"))), calls.last())

        looper.idleFor(Duration.ofSeconds(1))
        assertEquals("getNotificationList", calls.last().first)
        assertEquals(2, calls.count { it.first == "getNotificationList" })
        assertEquals(1, readRequests().size)
        // the refetched inbox is shown as the server sends it
        assertEquals(false, vm.readFlags()["n1"])
    }
}
