/*
 * Tests Base64Util's URL-safe and standard encodings, and the ClassTypeAdapter that makes Gson
 * refuse to write or read Class values while passing null through.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Base64AndGsonTest {
    @Test
    public void base64RoundTripsInBothAlphabets() {
        // 0xfb 0xff splits into 6-bit groups 62, 63 and 60, the last padded with two zero bits.
        // URL-safe gives "-_8" with no padding; standard gives "+/8" plus "=".
        byte[] bytes = {(byte) 0xfb, (byte) 0xff};
        assertEquals("-_8", Base64Util.encode(bytes, true));
        assertEquals("+/8=", Base64Util.encode(bytes, false));
        assertArrayEquals(bytes, Base64Util.decode("-_8", true));
        assertArrayEquals(bytes, Base64Util.decode("+/8=", false));
        // Input outside the alphabet raises IllegalArgumentException, and the message names the
        // input.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> Base64Util.decode("!!", false));
        assertEquals("Unable to decode !!", e.getMessage());
    }

    @Test
    public void gsonWithClassTypeAdapterRefusesClassValues() {
        Gson gson = new GsonBuilder().registerTypeAdapter(Class.class, new ClassTypeAdapter()).create();
        // Writing a Class throws with a message naming the class, and reading one throws as well.
        UnsupportedOperationException e = assertThrows(UnsupportedOperationException.class, () -> gson.toJson(String.class));
        assertEquals("Attempted to serialize java.lang.Class: java.lang.String. Forgot to register a type adapter?", e.getMessage());
        assertThrows(UnsupportedOperationException.class, () -> gson.fromJson("\"java.lang.String\"", Class.class));
        // Null is written as "null" and read back as null without the adapter throwing.
        assertEquals("null", gson.toJson(null, Class.class));
        assertNull(gson.fromJson("null", Class.class));
    }
}
