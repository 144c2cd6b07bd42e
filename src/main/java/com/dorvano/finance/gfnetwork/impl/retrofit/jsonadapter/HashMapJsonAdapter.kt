/*
 * Reads and writes java.util.HashMap as a JSON object. Each key and value is handed to an adapter
 * that Moshi resolves for the key type and the value type. The companion factory gives this
 * adapter only for unannotated HashMap types, and in that case it uses Any adapters. With Any
 * adapters, keys come back as Strings and values come back as Moshi's generic JSON types.
 */
package com.dorvano.finance.gfnetwork.impl.retrofit.jsonadapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type
import java.util.HashMap
import java.util.Properties

class HashMapJsonAdapter<K, V>(moshi: Moshi, keyType: Type, valueType: Type) : JsonAdapter<HashMap<K, V>>() {

    private val keyAdapter: JsonAdapter<Any> = moshi.adapter(keyType)
    private val valueAdapter: JsonAdapter<Any> = moshi.adapter(valueType)

    override fun fromJson(reader: JsonReader): HashMap<K, V> {
        val result = HashMap<K, V>()
        reader.beginObject()
        while (reader.hasNext()) {
            // Lets the key adapter read the property name as a value
            reader.promoteNameToValue()
            // After promotion, the property name is read as a string value, so a key adapter for
            // Any yields a String.
            val key = keyAdapter.fromJson(reader) as K
            val value = valueAdapter.fromJson(reader) as V
            // put returns the earlier value, so a repeated key whose earlier value was non-null
            // throws. The check reports the path where the repeat was seen.
            val replaced = result.put(key, value)
            if (replaced != null) {
                throw JsonDataException("Map key '$key' has multiple values at path ${reader.path}: $replaced and $value")
            }
        }
        reader.endObject()
        return result
    }

    override fun toJson(writer: JsonWriter, value: HashMap<K, V>?) {
        writer.beginObject()
        // When called directly with null, this writes an empty object {}. The factory's nullSafe
        // wrapper writes JSON null before this method is reached.
        value?.entries.orEmpty().forEach {
            // A null key cannot become a JSON property name, so serialization stops with a
            // JsonDataException.
            val key = it.key?: throw JsonDataException("Map key is null at ${writer.path}")
            // Lets the key adapter write the property name as a value
            writer.promoteValueToName()
            keyAdapter.toJson(writer, key)
            valueAdapter.toJson(writer, it.value)
        }
        writer.endObject()
    }

    override fun toString(): String {
        return "JsonAdapter($keyAdapter=$valueAdapter)"
    }

    companion object {

        val factory: JsonAdapter.Factory = Factory { type, annotations, moshi -> createAdapter(type, annotations, moshi) }

        private fun createAdapter(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
            val rawType = Types.getRawType(type)

            // Any annotated use, such as a qualified field, is left to other factories.
            if (annotations.isNotEmpty()) return null

            if (rawType != HashMap::class.java) return null

            val keyValueTypes = when (type) {
                Properties::class.java -> arrayOf<Type>(String::class.java, String::class.java)
                else -> arrayOf<Type>(Any::class.java, Any::class.java)
            }
            // nullSafe lets a JSON null read as a null map, so reading never reaches beginObject
            // on a null token.
            return HashMapJsonAdapter<Any, Any>(moshi, keyValueTypes[0], keyValueTypes[1]).nullSafe()
        }
    }
}
