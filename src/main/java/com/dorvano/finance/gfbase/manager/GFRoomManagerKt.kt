/*
 * Reified wrappers that pass T::class.java to GFRoomManager, so callers write get<Foo>(key)
 * without a Class argument.
 */
@file:JvmName("GFRoomManagerKt")

package com.dorvano.finance.gfbase.manager

inline fun <reified T> GFRoomManager.initialize() {
  return register<T>(T::class.java)
}

suspend inline fun <reified T> GFRoomManager.set(keys: List<String>, value: T) {
  return setValue(keys = keys, value = value, clazz = T::class.java)
}

/**
 * Only delegates to setBulk, so any clearing comes from that method's implementation.
 */
suspend inline fun <reified T> GFRoomManager.clearAndSetBulk(keys: List<List<String>>, values: List<T>) {
  return setBulk(keys = keys, values = values, clazz = T::class.java)
}

suspend inline fun <reified T> GFRoomManager.get(key: String): T? {
  return getValue(
    key = key,
    clazz = T::class.java
  )
}
