/*
 * A Volley error type for responses that cannot be parsed, which keeps the network response.
 */
package com.dalvobex.multipaysdk.data.api.error

import com.android.volley.NetworkResponse
import com.android.volley.VolleyError

class VolleyParseError(response: NetworkResponse?) : VolleyError(response)
