/*
 * Checks the generated R resource classes by reflection. The first test reads every int field of
 * each nested class except styleable. It requires ids to be unique within a class, to have 0x3D as
 * their top byte, and to have one type byte per class that no other class shares. The second test
 * checks that each jdpay_cp_input index field points at the matching attribute id.
 */
package com.jd.lib.jdpayverify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsAreDistinctAndTypedPerClass() throws Exception {
        // Maps each type byte to the nested class that first used it, so two classes with the same
        // type byte fail at the put below.
        Map<Integer, String> typeOwners = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // styleable is skipped because its fields are an int array and array indexes rather
            // than resource ids.
            if (type == R.styleable.class) {
                continue;
            }
            Set<Integer> ids = new HashSet<>();
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertTrue("repeated id " + name, ids.add(id));
                // The unsigned shift keeps the top byte positive, so 0x3D is compared without sign
                // extension.
                assertEquals("package byte of " + name, 0x3D, id >>> 24);
                // The first field's type byte becomes the value that every later field of the
                // class must match.
                if (typeByte == null) {
                    typeByte = (id >> 16) & 0xFF;
                }
                assertEquals("type byte of " + name, typeByte.intValue(), (id >> 16) & 0xFF);
            }
            String other = typeOwners.put(typeByte, type.getSimpleName());
            assertNull("type byte shared with " + other, other);
        }
    }

    @Test
    public void styleableIndexesPickTheirAttrs() throws Exception {
        String prefix = "jdpay_cp_input_";
        int indexes = 0;
        for (Field field : R.styleable.class.getDeclaredFields()) {
            if (!field.getName().startsWith(prefix)) {
                continue;
            }
            // The suffix after the prefix must name an R.attr field. If none exists, getField
            // throws and the test fails.
            String attr = field.getName().substring(prefix.length());
            assertEquals(field.getName(), R.attr.class.getField(attr).getInt(null),
                    R.styleable.jdpay_cp_input[field.getInt(null)]);
            indexes++;
        }
        // The index field count must equal the array length, so the array has no slot without a
        // named index.
        assertEquals(R.styleable.jdpay_cp_input.length, indexes);
    }
}
