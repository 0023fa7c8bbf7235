/*
 * generateUuid is checked on three points: it returns a canonical UUID string, the UUID is version
 * 4, and two calls differ.
 */
package com.evladex.tabletki.base.extensions

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class GenerateUuidTest {

    @Test
    fun eachCallGivesANewRandomUuid() {
        val first = generateUuid()
        // The round trip through fromString and toString only matches if the string is already in
        // canonical lowercase form.
        assertEquals(first, UUID.fromString(first).toString())
        assertEquals(4, UUID.fromString(first).version())
        assertNotEquals(first, generateUuid())
    }
}
