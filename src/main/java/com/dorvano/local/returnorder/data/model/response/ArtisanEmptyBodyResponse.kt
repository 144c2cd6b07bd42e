/*
 * A ResponseModel with no fields, usable where a response body carries no data.
 */
package com.dorvano.local.returnorder.data.model.response

import com.dorvano.commonlibrary.data.response.ResponseModel

class ArtisanEmptyBodyResponse : ResponseModel
