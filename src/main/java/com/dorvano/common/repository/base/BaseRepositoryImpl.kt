/*
 * Wraps Retrofit calls so their bodies reach a result handler as a BaseResponseModel plus a
 * PromptModel built from its result, and reports loading start and end to registered property
 * change listeners. Every enqueue helper funnels into enqueueChained or enqueueWithoutLoading,
 * which hand GACallback a response callback from createResponseCallback. Only enqueueChained also
 * passes the shared loadingCallback and the chained flag. When that callback's showLoading or
 * hideLoading runs, the observable loadingState changes and notifyLoadingStateChanged fires an
 * event to listeners added through addListener. Bodies are cast to the caller's type T unchecked,
 * so T must match the model the call returns.
 */
package com.dorvano.common.repository.base

import com.dorvano.common.api.util.GACallback
import com.dorvano.common.repository.callback.BaseRepositoryCallback
import com.dorvano.common.repository.callback.LoadingCallback
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.common.util.Enums.LoadingState
import com.dorvano.common.util.Enums.LoadingState.LOADING_ENDED
import com.dorvano.common.util.Enums.LoadingState.LOADING_STARTED
import java.beans.PropertyChangeListener
import java.beans.PropertyChangeSupport
import kotlin.properties.Delegates
import kotlin.reflect.KProperty
import retrofit2.Call
import retrofit2.Response

open class BaseRepositoryImpl : BaseRepository {
    /**
     * The LOADING_ENDED value is the event source object; listeners read the old and new states
     * from each event.
     */
    private val propertyChangeSupport = PropertyChangeSupport(LOADING_ENDED)
    private val loadingStateObserver: (KProperty<*>, LoadingState, LoadingState) -> Unit = { property, oldValue, newValue ->
        notifyLoadingStateChanged(property, oldValue, newValue)
    }
    /**
     * Starts at LOADING_ENDED, and each assignment runs loadingStateObserver after the value is
     * stored. PropertyChangeSupport fires nothing when old and new values are equal, so a second
     * showLoading in a row notifies no one.
     */
    private var loadingState: LoadingState by Delegates.observable(LOADING_ENDED, loadingStateObserver)
    private val loadingCallback = object : LoadingCallback {
        override fun showLoading() {
            setLoadingState(LOADING_STARTED)
        }

        override fun hideLoading() {
            setLoadingState(LOADING_ENDED)
        }
    }

    private fun notifyLoadingStateChanged(property: KProperty<*>, oldValue: LoadingState, newValue: LoadingState) {
        // The event's property name is that of loadingState, so listeners can filter on it.
        propertyChangeSupport.firePropertyChange(property.name, oldValue, newValue)
    }

    private fun handleResponse(
        callback: BaseRepositoryCallback?, resultHandler: (BaseResponseModel, PromptModel) -> Unit,
        response: Response<*>
    ) {
        try {
            // A body that is not a BaseResponseModel throws ClassCastException here, and the catch
            // below turns it into the same -203 error as a null body.
            val baseModel = response.body() as BaseResponseModel?
            if (baseModel != null) {
                // The HTTP status is stored on the model before the handler sees it.
                baseModel.httpStatusCode = response.code()
                // The PromptModel copies code, errorAction, dialog, toasts and error from the
                // body's result object.
                resultHandler(baseModel, with(baseModel.result) {
                    PromptModel(this.code, this.errorAction, this.dialog, this.toasts, this.error)
                })
            } else {
                // -203: missing or unreadable response body
                callback?.onError(-203)
            }
        } catch (e: Exception) {
            e.stackTrace
            callback?.onError(-203)
        }
    }

    override fun removeListener(listener: PropertyChangeListener?) =
        propertyChangeSupport.removePropertyChangeListener(listener)

    override fun addListener(listener: PropertyChangeListener?) =
        propertyChangeSupport.addPropertyChangeListener(listener)

    /**
     * didChained defaults to false and goes to GACallback together with the call itself and this
     * repository's loading callback.
     */
    fun <T> Call<T>.enqueueChained(
        baseRepositoryCallback: BaseRepositoryCallback?, didChained: Boolean = false,
        resultHandler: (BaseResponseModel, PromptModel) -> Unit
    ) = this.enqueue(
        GACallback(
            createResponseCallback(baseRepositoryCallback, resultHandler),
            baseRepositoryCallback,
            getLoadingCallback(),
            this,
            didChained
        )
    )

    /**
     * GACallback gets no loading callback here, so loadingState stays unchanged for this request.
     */
    fun <T> Call<T>.enqueueWithoutLoading(
        baseRepositoryCallback: BaseRepositoryCallback?,
        resultHandler: (BaseResponseModel, PromptModel) -> Unit
    ) = this.enqueue(GACallback(createResponseCallback(baseRepositoryCallback, resultHandler), baseRepositoryCallback))

    /**
     * Sends the call with this repository's loading callback; the handler gets the body as the
     * call's own response type.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> assignCallback(
        call: Call<T>, callback: BaseRepositoryCallback?, didChained: Boolean = false,
        onResponse: (T, PromptModel) -> Unit
    ) = call.enqueueChained(callback, didChained) { model, promptModel -> onResponse(model as T, promptModel) }

    /**
     * A distinct JVM name keeps this extension from clashing with the member assignCallback, which
     * has the same JVM parameter list and to which it forwards the receiver as the call.
     */
    @JvmName("assignCallbackOnCall")
    fun <T> Call<T>.assignCallback(
        result: BaseRepositoryCallback?, didChained: Boolean = false,
        onResponse: (T, PromptModel) -> Unit
    ) = this@BaseRepositoryImpl.assignCallback(this, result, didChained, onResponse)

    fun <T> enqueueWithLoading(
        call: Call<T>, callback: BaseRepositoryCallback?, didChained: Boolean,
        onResponse: (T, PromptModel) -> Unit
    ) = assignCallback(call, callback, didChained, onResponse)

    /**
     * Same as assignCallback with didChained fixed to false.
     */
    fun <T> assignResponseCallback(
        call: Call<T>, callback: BaseRepositoryCallback?,
        onResponse: (T, PromptModel) -> Unit
    ) = assignCallback(call, callback, false, onResponse)

    /**
     * Sends the call without the loading callback, so the loading state is left as it is.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> enqueue(
        call: Call<T>, callback: BaseRepositoryCallback?,
        onResponse: (T, PromptModel) -> Unit
    ) = call.enqueueWithoutLoading(callback) { model, promptModel -> onResponse(model as T, promptModel) }

    /**
     * Forwards unchanged to enqueue.
     */
    fun <T> enqueue2(
        call: Call<T>, callback: BaseRepositoryCallback?,
        onResponse: (T, PromptModel) -> Unit
    ) = enqueue(call, callback, onResponse)

    fun getLoadingCallback(): LoadingCallback = loadingCallback

    fun <T> createResponseCallback(
        baseRepositoryCallback: BaseRepositoryCallback?,
        resultHandler: (BaseResponseModel, PromptModel) -> Unit
    ): GACallback.ResponseCallback<T> {
        // The response callback passes the raw response to handleResponse; failures go to
        // baseRepositoryCallback, which may be null.
        return GACallback.ResponseCallback<T> { response ->
            handleResponse(baseRepositoryCallback, resultHandler, response)
        }
    }

    // The delegated loadingState already has a JVM setter named setLoadingState.
    @JvmName("updateLoadingState")
    private fun setLoadingState(state: LoadingState) {
        // Assigning through the delegate runs the observer, which notifies the listeners.
        loadingState = state
    }
}
