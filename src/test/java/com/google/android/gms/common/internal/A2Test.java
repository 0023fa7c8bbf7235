package com.google.android.gms.common.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.HashSet;

import org.junit.Test;

public class A2Test {

    /** b is the last two steps of a generated hashCode: result = 31 * result + x, twice. */
    @Test
    public void bCombinesHashesLikeGeneratedHashCode() {
        int intCode = 42;
        int titleHash = "Каталог".hashCode();
        int actionId = 2131361920;
        int result = 1;
        result = 31 * result + intCode;
        result = 31 * result + titleHash;
        result = 31 * result + actionId;
        assertEquals(result, a_2.b((intCode + 31) * 31, titleHash, 31, actionId));
    }

    @Test
    public void jPutsLastColumnAndReturnsEmptyForeignKeys() {
        HashMap<String, Object> columns = new HashMap<>();
        HashSet<?> foreignKeys = a_2.j(columns, "listId", "TEXT", 0);
        assertEquals("TEXT", columns.get("listId"));
        assertTrue(foreignKeys.isEmpty());
    }
}
