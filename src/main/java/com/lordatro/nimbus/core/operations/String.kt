/*
 * Builds text operations that cast args[0] to String; "match" and "replace" compile args[1] as a
 * regular expression on every call.
 */
package com.lordatro.nimbus.core.operations

/**
 * Returns the map of string operations.
 */
fun getStringOperations(): Map<String, (args: Array<Any>) -> Any?> {
    // "capitalize" only uppercases the first character, so "hELLO" becomes "HELLO".
    return mapOf<String, (args: Array<Any>) -> Any?>(
        "uppercase" to { args -> (args[0] as String).uppercase() },
        "lowercase" to { args -> (args[0] as String).lowercase() },
        "capitalize" to { args -> (args[0] as String).replaceFirstChar { it.uppercase() } },
        "substr" to { args ->
            val text = args[0] as String
            val start = args[1] as Int
            // The end index is optional and exclusive: ("hello", 1, 4) gives "ell", and without it
            // the substring runs to the end.
            val end = args.getOrNull(2) as Int?

            if (end == null)
                text.substring(start)
            else
                text.substring(start, end)
        },
        "match" to { args -> Regex(args[1] as String).containsMatchIn(args[0] as String) },
        "replace" to { args -> (args[0] as String).replace(Regex(args[1] as String), args[2] as String) },
    )
}
