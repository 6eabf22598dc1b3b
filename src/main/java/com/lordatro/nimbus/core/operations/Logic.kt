/*
 * Builds the Boolean operations: "and" and "or" accept any number of arguments, keeping only
 * Booleans, while "not" and "condition" read fixed positions and cast them directly.
 */
package com.lordatro.nimbus.core.operations

import com.lordatro.nimbus.core.utils.then

/**
 * Non-Boolean arguments are dropped silently.
 */
private fun Array<out Any?>.toBooleanList() = filterIsInstance<Boolean>()

/**
 * Returns the map of operations to use with logical expressions.
 */
fun getLogicOperations(): Map<String, (args: Array<Any>) -> Any?> {
    // With no Boolean arguments, "and" yields true and "or" yields false.
    return mapOf<String, (args: Array<Any>) -> Any?>(
        "and" to { args -> !args.toBooleanList().contains(false) },
        "or" to { args -> args.toBooleanList().contains(true) },
        "not" to { args -> !(args[0] as Boolean) },
        "condition" to { args ->
            val premise = args[0] as Boolean
            val trueValue = args[1]
            val falseValue = args[2]

            // then gives trueValue for a true premise and null otherwise, so the elvis picks
            // falseValue; (false, "yes", "no") gives "no".
            then(premise, trueValue) ?: falseValue
        },
    )
}
