/*
 * Checks every integer id declared in the nested classes of R: each field must be a static int
 * whose top byte is 0x7f, all fields of one nested class share one type byte that no other class
 * uses, and no id value appears twice.
 */
package wellalio.wellalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class RTest {
    @Test
    public void idsCarryPackageAndOneTypeBytePerClassAndNeverRepeat() throws Exception {
        Set<Integer> typeBytes = new HashSet<Integer>();
        Set<Integer> ids = new HashSet<Integer>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                assertTrue(name, Modifier.isStatic(field.getModifiers()) && field.getType() == int.class);
                int id = field.getInt(null);
                // Bits 16 to 23 hold the type byte, so 0x7f020001 yields type 0x02 and top byte
                // 0x7f.
                int idType = (id >> 16) & 0xff;
                assertEquals(name, 0x7f, id >>> 24);
                // The first field of each class fixes its type byte; a failed add means an earlier
                // class already claimed it.
                if (typeByte == null) {
                    typeByte = idType;
                    assertTrue(name + " shares its type byte", typeBytes.add(typeByte));
                }
                assertEquals(name, typeByte.intValue(), idType);
                assertTrue(name + " repeats an id", ids.add(id));
            }
        }
        // Guards against passing vacuously when R declares no ids at all.
        assertFalse(ids.isEmpty());
    }
}
