/*
 * Exercises each operation group through getDefaultOperations, calling operations by name and
 * comparing the result with an expected value or exception.
 */
package com.lordatro.nimbus.core.operations

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class OperationsTest {
    /**
     * The !! makes an unknown name fail with NullPointerException, and the spread copies the
     * varargs into the array each operation takes.
     */
    private fun run(name: String, vararg args: Any) = getDefaultOperations()[name]!!(arrayOf(*args))

    @Test
    fun arrayOperations() {
        assertEquals(listOf(1, 2, 3), run("insert", listOf(1, 3), 2, 1))
        assertEquals(listOf(1, 3, 2), run("insert", listOf(1, 3), 2))
        assertEquals(listOf(1, 3), run("remove", listOf(1, 2, 3), 2))
        assertEquals(listOf(1), run("removeIndex", listOf(1, 2)))
        // An empty list with no index reaches removeLast, which throws NoSuchElementException.
        assertFailsWith<NoSuchElementException> { run("removeIndex", listOf<Int>()) }
    }

    @Test
    fun logicOperations() {
        assertEquals(false, run("and", true, false))
        assertEquals(true, run("or", false, true))
        assertEquals("yes", run("condition", true, "yes", "no"))
        assertEquals("no", run("condition", false, "yes", "no"))
    }

    @Test
    fun numberOperations() {
        // Two Ints divide as Int, so 7 and 2 give 3, while 1 and 2.5 sum to Double 3.5.
        assertEquals(3, run("divide", 7, 2))
        assertEquals(3.5, run("sum", 1, 2.5))
        // Numeric text such as "1.5" is expected to be read as a number, giving 3.0; non-numeric
        // text like "x" is expected to throw NumberFormatException.
        assertEquals(3.0, run("multiply", "1.5", 2))
        assertEquals(true, run("gt", 3, 2))
        assertFailsWith<NumberFormatException> { run("sum", "x", 1) }
    }

    @Test
    fun stringOperations() {
        assertEquals("HELLO", run("uppercase", "hello"))
        assertEquals("Hello", run("capitalize", "hello"))
        assertEquals("ell", run("substr", "hello", 1, 4))
        // This passes because match looks for the pattern anywhere in the text, not across the
        // whole string.
        assertEquals(true, run("match", "hello", "l+"))
        assertEquals("heLLo", run("replace", "hello", "l", "L"))
    }

    @Test
    fun otherOperations() {
        assertEquals(true, run("eq", 1, 1))
        assertEquals(true, run("contains", "hello", "ell"))
        // For a Map, contains checks keys, so "a" is found while a value like 1 would not be.
        assertEquals(true, run("contains", mapOf("a" to 1), "a"))
        assertEquals(false, run("contains", listOf(1), 2))
        assertEquals(2, run("length", listOf(1, 2)))
        assertEquals(true, run("isEmpty", ""))
    }
}
