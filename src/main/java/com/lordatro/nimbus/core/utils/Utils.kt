/*
 * Holds small helpers: then turns a condition into a nullable value, and the Number operators all
 * route through compute, keeping Int results for two Ints and using Double otherwise.
 */
package com.lordatro.nimbus.core.utils

/**
 * Returns the value when the condition is true, else null.
 */
fun <T> then(condition: Boolean, value: T): T? = if (condition) value else null

/**
 * Two Ints use Int arithmetic; any other pair is computed as Double.
 */
private fun Number.compute(other: Number, int: (Int, Int) -> Int, double: (Double, Double) -> Double): Number =
    if (this is Int && other is Int) int(this, other) else double(toDouble(), other.toDouble())

operator fun Number.plus(other: Number) = compute(other, Int::plus, Double::plus)

operator fun Number.minus(other: Number) = compute(other, Int::minus, Double::minus)

operator fun Number.times(other: Number) = compute(other, Int::times, Double::times)

/**
 * 7 / 2 gives Int 3 but 7 / 2.0 gives 3.5; Int division by Int zero throws ArithmeticException.
 */
operator fun Number.div(other: Number) = compute(other, Int::div, Double::div)
