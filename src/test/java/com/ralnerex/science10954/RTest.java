/*
 * Uses reflection to check that every nested class of R holds ids in the app package, that each
 * class uses a single type byte, and that no id or type byte repeats across classes.
 */
package com.ralnerex.science10954;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  // An id is 0x7fTTEEEE: the app's package 0x7f, one type byte TT per resource type, the entry.
  @Test
  public void eachTypeHandsOutDistinctIdsUnderItsOwnTypeByte() throws Exception {
    Set<Integer> typeBytes = new HashSet<>();
    Set<Integer> ids = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Set<Integer> typeBytesOfType = new HashSet<>();
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        assertEquals(field.getName(), 0x7f, id >>> 24);
        // Shifting binds tighter than masking, so this keeps only the TT byte.
        typeBytesOfType.add(id >>> 16 & 0xff);
        assertTrue(field.getName(), ids.add(id));
      }
      assertEquals(type.getSimpleName(), 1, typeBytesOfType.size());
      // The set holds exactly one byte here, so addAll returns false only when an earlier type
      // already claimed it.
      assertTrue(type.getSimpleName(), typeBytes.addAll(typeBytesOfType));
    }
    assertEquals(8, typeBytes.size());
  }
}
