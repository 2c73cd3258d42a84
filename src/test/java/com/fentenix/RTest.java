/*
 * Checks that every id declared in R's nested classes appears in aapt's resource dump of the
 * packaged archive, failing with the first missing entry.
 */
package com.fentenix;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
    @Test
    public void packagesEveryIdOfR() throws Exception {
        // Needs aapt on the PATH and the archive already built, relative to the working directory.
        Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/fentenix.ap_").start();
        String dump = new String(aapt.getInputStream().readAllBytes());
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // Formats the id as aapt prints it; for example, 0x7f010000 in type string, field
                // app_name gives "0x7f010000 <package>:string/app_name".
                String entry = String.format("0x%08x %s:%s/%s", field.getInt(null),
                        BuildConfig.APPLICATION_ID, type.getSimpleName(), field.getName());
                assertTrue(entry, dump.contains(entry));
            }
        }
    }
}
