/*
 * Abstract BaseRequest subtype grouping login request bodies such as LoginGsm.
 */
package com.dalvobex.multipaysdk.data.model.request

abstract class LoginRequest: BaseRequest()
