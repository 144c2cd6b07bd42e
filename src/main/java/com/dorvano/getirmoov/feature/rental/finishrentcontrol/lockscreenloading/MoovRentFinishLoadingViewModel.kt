/*
 * Empty Hilt-injectable ViewModel with no dependencies, state or behaviour of its own.
 */
package com.dorvano.getirmoov.feature.rental.finishrentcontrol.lockscreenloading

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MoovRentFinishLoadingViewModel @Inject constructor() : ViewModel()
