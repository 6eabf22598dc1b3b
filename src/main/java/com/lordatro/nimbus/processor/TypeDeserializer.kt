/*
 * Defines a generic contract for converting any non-null value into type T.
 */
package com.lordatro.nimbus.processor

interface TypeDeserializer<T> {
    fun deserialize(data: Any): T
}
