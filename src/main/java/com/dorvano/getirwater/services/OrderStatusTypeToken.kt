/*
 * Gson type token that carries the WaterActiveOrderSocketResponse type for parsing socket
 * payloads.
 */
package com.dorvano.getirwater.services

import com.dorvano.getirwater.data.model.response.socket.WaterActiveOrderSocketResponse
import com.google.gson.reflect.TypeToken

class OrderStatusTypeToken : TypeToken<WaterActiveOrderSocketResponse>()
