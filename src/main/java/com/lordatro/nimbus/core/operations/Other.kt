/*
 * Builds generic operations over Strings, Maps and Collections; "length" and "isEmpty" share the
 * private length helper, while "contains" branches on the type of the first argument.
 */
package com.lordatro.nimbus.core.operations

/**
 * Length of a String, size of a Map, else size of a Collection.
 */
private fun Any.length() = when (this) {
    is String -> length
    is Map<*, *> -> size
    else -> (this as Collection<*>).size
}

/**
 * Returns the map of operations that fit no other group.
 */
fun getOtherOperations(): Map<String, (args: Array<Any>) -> Any?> {
    // "eq" uses equals, so Int 1 and Double 1.0 are unequal; for a first argument that is not a
    // String, Map or Collection, the casts throw ClassCastException.
    return mapOf<String, (args: Array<Any>) -> Any?>(
        "eq" to { args -> args[0] == args[1] },
        "contains" to { args ->
            when (val value = args[0]) {
                is String -> value.contains(args[1] as String)
                is Map<*, *> -> value.containsKey(args[1])
                else -> (value as Collection<*>).contains(args[1])
            }
        },
        "isEmpty" to { args -> args[0].length() == 0 },
        "length" to { args -> args[0].length() },
    )
}
