/*
 * Subclassing TypeToken keeps the full MPResponse<Any> type available to Gson at runtime.
 */
package com.mirovia

import com.google.gson.reflect.TypeToken
import com.mirovia.turkiye.models.general.MPResponse

class GenericResponseTypeToken : TypeToken<MPResponse<Any>>() {}
