package com.dorvano.common.feature.base

/**
 * Shared injection contract; subinterfaces fix T to Any? for their targets.
 */
interface BaseComponent<T> {
    /**
     * Injects dependencies into the concrete object
     * @param target object which needs injection
     */
    fun inject(target: T)
}
