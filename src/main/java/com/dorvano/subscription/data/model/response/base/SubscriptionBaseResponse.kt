/*
 * Empty response class that adds no properties beyond implementing ResponseModel.
 */
package com.dorvano.subscription.data.model.response.base

import com.dorvano.commonlibrary.data.response.ResponseModel

class SubscriptionBaseResponse : ResponseModel
