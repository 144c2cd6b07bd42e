package com.dorvano.finance.gfcore.manager

/**
 * Interface defining generic methods for serializing and deserializing JSON objects.
 * Implementations of this interface should provide concrete methods for JSON parsing.
 */
interface GFJsonParser {
    /**
     * Serializes an object of type T into its JSON representation.
     *
     * @param obj The object of type T to be serialized.
     * @param clazz The class type of the object.
     * @return A JSON string representing the object, or null if serialization fails.
     */
    fun <T> serialize(obj: T, clazz: Class<T>): String?

    /**
     * Deserializes a JSON string into an object of type T.
     *
     * @param json The JSON string to be deserialized.
     * @param clazz The class type into which the JSON should be deserialized.
     * @return An object of type T created from the JSON string, or null if deserialization fails.
     */
    fun <T> deserialize(json: String, clazz: Class<T>): T?
}

/**
 * Deserializes a JSON string into an object of type T using reified type parameter.
 *
 * @param json The JSON string to be deserialized.
 * @return An object of type T created from the JSON string, or null if deserialization fails.
 */
inline fun <reified T : Any> GFJsonParser.fromJson(json: String): T? {
    // T::class.java drops generic arguments, so fromJson<List<Foo>> passes a raw List class and
    // the element type is lost.
    return deserialize(json, T::class.java)
}

/**
 * Serializes an object of type T into its JSON representation using reified type parameter.
 *
 * @param obj The object of type T to be serialized.
 * @return A JSON string representing the object, or null if serialization fails.
 */
inline fun <reified T : Any> GFJsonParser.toJson(obj: T): String? {
    // The class comes from the static type T, not from the runtime class of obj, so a subclass
    // instance is serialized as T.
    return serialize(obj, T::class.java)
}
