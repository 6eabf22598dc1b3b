package com.lordatro.nimbus.core.operations

/**
 * Returns all default operations Map that can be used at a data binding interpretation.
 */
fun getDefaultOperations() = getArrayOperations() +
        getOtherOperations() +
        getNumberOperations() +
        getStringOperations() +
        getLogicOperations()
