/*
 * Lists the states the mobile verification screen can show. Only ReadyToVerify carries data, an
 * optional remaining time; every other state is a singleton object.
 */
package com.dorvano.finance.gflogin.ui.security.verify

sealed class MobileVerifyScreenState {
    data object Error : MobileVerifyScreenState()

    data object Loading : MobileVerifyScreenState()

    data object Canceled : MobileVerifyScreenState()

    data object Success : MobileVerifyScreenState()

    data class ReadyToVerify(val remainingTime: Long?) : MobileVerifyScreenState()

    data object Expired : MobileVerifyScreenState()
}
