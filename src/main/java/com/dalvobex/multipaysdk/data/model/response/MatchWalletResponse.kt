/*
 * Plain class with no fields; unlike its siblings, it implements neither Parcelable nor
 * BaseResponse.
 */
package com.dalvobex.multipaysdk.data.model.response

class MatchWalletResponse
