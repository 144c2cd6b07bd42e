/*
 * Declares a Hilt-injected ViewModel that holds no state and exposes no methods.
 */
package com.dorvano.getirmoov.feature.profiletab.completeregistration

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MoovLicenceInfoUpdateViewModel @Inject constructor() : ViewModel() {

}
