/*
 * Checks that every id in five R classes appears, with its type and name, in the resource table
 * aapt prints for the packaged app.
 */
package com.free.mormoncrush;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Scanner;
import org.junit.Test;

public class RTest {

    @Test
    public void eachIdFindsItsResource() throws Exception {
        Process aapt = Runtime.getRuntime().exec("aapt dump resources target/app.ap_");
        // The \A delimiter reads the whole output as one token, and dots become underscores so the
        // package and style names match R's field names.
        String dump = new Scanner(aapt.getInputStream()).useDelimiter("\\A").next().replace('.', '_');
        for (Class<?> type : new Class<?>[] {R.attr.class, R.drawable.class, R.integer.class, R.string.class, R.style.class}) {
            for (Field id : type.getFields()) {
                // For example, id 2130837504 formats as 0x7f020000.
                String line = String.format("0x%08x com_free_mormoncrush:%s/%s", id.get(null), type.getSimpleName(), id.getName());
                assertTrue(line, dump.contains(line));
            }
        }
    }
}
