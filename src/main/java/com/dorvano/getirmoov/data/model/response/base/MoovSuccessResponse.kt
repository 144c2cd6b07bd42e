/*
 * Empty ResponseModel for calls whose body carries no fields to read.
 */
package com.dorvano.getirmoov.data.model.response.base

import com.dorvano.commonlibrary.data.response.ResponseModel

class MoovSuccessResponse : ResponseModel
