/*
 * Command-line entry point that looks up an operation by its name in getDefaultOperations,
 * converts the remaining arguments and prints the result or an unknown-name message.
 */
package com.lordatro.nimbus.example

import com.lordatro.nimbus.core.operations.getDefaultOperations

/**
 * Calls the operation named by the first argument with the others, each read as an Int, a
 * Double, a Boolean or else text, and prints the result.
 */
fun main(args: Array<String>) {
    val operation = getDefaultOperations()[args[0]]
    val values = args.drop(1).map<String, Any> {
        // Int is tried first, so "7" stays Int and "2.5" becomes Double; only exact lowercase
        // "true" or "false" become Boolean.
        it.toIntOrNull() ?: it.toDoubleOrNull() ?: it.toBooleanStrictOrNull() ?: it
    }

    println(if (operation == null) "Unknown operation: ${args[0]}" else operation(values.toTypedArray()))
}
