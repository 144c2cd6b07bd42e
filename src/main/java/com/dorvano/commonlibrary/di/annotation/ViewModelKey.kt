package com.dorvano.commonlibrary.di.annotation

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.reflect.KClass

/**
 * Map key for binding ViewModels into a Dagger multibinding map.
 *
 * Example:
 * ```kotlin
 * @Binds
 * @IntoMap
 * @ViewModelKey(HomeViewModel::class)
 * abstract fun bindHomeViewModel(viewModel: HomeViewModel): ViewModel
 * ```
 *
 * @property value KClass of the ViewModel to bind
 */
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
@Retention(AnnotationRetention.RUNTIME)
@MapKey
annotation class ViewModelKey(val value: KClass<out ViewModel>)
