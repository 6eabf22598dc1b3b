/*
 * Supplies the numeric operations for data binding. Every operation first converts its arguments
 * through toNumberList, then either reduces them with the arithmetic helpers or compares the first
 * two as doubles.
 */
package com.lordatro.nimbus.core.operations

import com.lordatro.nimbus.core.utils.div
import com.lordatro.nimbus.core.utils.minus
import com.lordatro.nimbus.core.utils.plus
import com.lordatro.nimbus.core.utils.times

private fun Array<out Any?>.toNumberList(): List<Number> {
    val list = mutableListOf<Number>()

    for (value in this) {
        if (value is Number) {
            list.add(value)
        } else if (value is String) {
            // A non-numeric string such as "abc" throws NumberFormatException here.
            list.add(value.toDouble())
        }
    }

    return list
}

fun getNumberOperations(): Map<String, (args: Array<Any>) -> Any?> {
    // reduce throws when no numeric arguments remain.
    return mapOf<String, (args: Array<Any>) -> Any?>(
        "sum" to { args -> args.toNumberList().reduce(Number::plus) },
        "subtract" to { args -> args.toNumberList().reduce(Number::minus) },
        "multiply" to { args -> args.toNumberList().reduce(Number::times) },
        "divide" to { args -> args.toNumberList().reduce(Number::div) },
        "gt" to { args ->
            val (a, b) = args.toNumberList()
            // Destructuring takes only the first two numbers, so extras are ignored and fewer than
            // two throws; "3" and 2 compare as 3.0 > 2.0, giving true.
            a.toDouble() > b.toDouble()
        },
        "gte" to { args ->
            val (a, b) = args.toNumberList()
            a.toDouble() >= b.toDouble()
        },
        "lt" to { args ->
            val (a, b) = args.toNumberList()
            a.toDouble() < b.toDouble()
        },
        "lte" to { args ->
            val (a, b) = args.toNumberList()
            a.toDouble() <= b.toDouble()
        },
    )
}
