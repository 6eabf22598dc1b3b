/*
 * Builds the list-editing operations, each taking the list as args[0]; every lambda edits a fresh
 * mutable copy and returns that copy, so the result differs from the input only by the edit.
 */
package com.lordatro.nimbus.core.operations

/**
 * Returns the map of array operations.
 */
fun getArrayOperations(): Map<String, (args: Array<Any>) -> Any?> {
    // Each operation copies the input list first, so the caller's list is never modified.
    return mapOf<String, (args: Array<Any>) -> Any?>(
        "insert" to { args ->
            val list = (args[0] as List<*>).toMutableList()
            val item = args[1]
            // The index is optional and, when given, must be an Int from 0 to size; inserting 2 at
            // 1 into [1, 3] gives [1, 2, 3].
            val index = args.getOrNull(2) as Int?

            if (index == null)
                list.add(item)
            else
                list.add(index, item)
            // The copy is returned, not the result of add.
            list
        },
        "remove" to { args ->
            val list = (args[0] as List<*>).toMutableList()
            val item = args[1]
            // Removes only the first element equal to the item; the list is unchanged if none
            // matches.
            list.remove(item)
            list
        },
        "removeIndex" to { args ->
            val list = (args[0] as List<*>).toMutableList()
            // Without an index the last element goes, so [1, 2] becomes [1].
            val index = args.getOrNull(1) as Int?

            if (index == null)
                // Throws when the list is empty. An index outside the list also throws.
                list.removeLast()
            else
                list.removeAt(index)
            list
        }
    )
}
