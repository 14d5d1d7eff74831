/*
 * Checks by reflection that every field of each class nested in R has top byte 0x7f and one type
 * byte per class, unique across eight classes.
 */
package com.lorrotia.drihetres;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsCarryPackageAndOneTypeBytePerClass() throws Exception {
    Set<Integer> types = new HashSet<>();
    for (Class<?> c : R.class.getDeclaredClasses()) {
      Field[] fields = c.getDeclaredFields();
      // The type byte is bits 16 to 23, so 0x7f030001 gives 0x03.
      int type = (fields[0].getInt(null) >>> 16) & 0xff;
      for (Field f : fields) {
        int id = f.getInt(null);
        assertEquals(f.toString(), 0x7f, id >>> 24);
        assertEquals(f.toString(), type, (id >>> 16) & 0xff);
      }
      // add returns false when another class already used this type byte.
      assertTrue(c + " shares type byte " + type, types.add(type));
    }
    assertEquals(8, types.size());
  }
}
