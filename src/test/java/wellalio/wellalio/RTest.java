package wellalio.wellalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class RTest {
    @Test
    public void idsCarryPackageAndOneTypeBytePerClassAndNeverRepeat() throws Exception {
        Map<Integer, String> typeOwners = new HashMap<Integer, String>();
        Set<Integer> ids = new HashSet<Integer>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                assertTrue(name, Modifier.isStatic(field.getModifiers()) && field.getType() == int.class);
                int id = field.getInt(null);
                assertEquals(name, 0x7f, id >>> 24);
                if (typeByte == null) {
                    typeByte = (id >> 16) & 0xff;
                    assertNull(name + " shares its type byte", typeOwners.put(typeByte, type.getSimpleName()));
                }
                assertEquals(name, typeByte.intValue(), (id >> 16) & 0xff);
                assertTrue(name + " repeats an id", ids.add(id));
            }
        }
        assertFalse(ids.isEmpty());
    }
}
