/*
 * Checks that two ciphers round-trip and that they fail to recover the text under another key or
 * after a change to the data. AesCipher maps text to upper-case hex and back, and decrypt gives
 * null for the string "zz". Rc4Cipher transforms a byte array in place, so applying it twice
 * restores the array.
 */
package com.ta.utdid2.util.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

public class CipherTest {

    @Test
    public void aesRoundTrip() {
        String hex = AesCipher.encrypt("pool card 42");
        // The 12-byte text gives 32 hex digits, one 16-byte block, and the same output each time,
        // so encryption takes no random IV.
        assertTrue(hex.matches("[0-9A-F]{32}"));
        assertEquals(hex, AesCipher.encrypt("pool card 42"));
        assertEquals("pool card 42", AesCipher.decrypt(hex));
    }

    @Test
    public void aesRejectsOtherKeyAndTamperedText() throws Exception {
        Cipher other = Cipher.getInstance("AES/CBC/PKCS5Padding");
        other.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(new byte[16], "AES"), new IvParameterSpec(new byte[16]));
        StringBuilder hex = new StringBuilder();
        for (byte b : other.doFinal("pool card 42".getBytes())) {
            hex.append(String.format("%02X", b));
        }
        assertNotEquals("pool card 42", AesCipher.decrypt(hex.toString()));

        String good = AesCipher.encrypt("pool card 42");
        // Replaces the second-to-last hex digit with 0 or 1, whichever differs, so the last cipher
        // byte changes.
        String tampered = good.substring(0, 30) + (good.charAt(30) == '0' ? '1' : '0') + good.charAt(31);
        assertNotEquals("pool card 42", AesCipher.decrypt(tampered));
        assertNull(AesCipher.decrypt("zz"));
    }

    @Test
    public void rc4RoundTripInPlace() {
        byte[] plain = "pool card 42".getBytes();
        byte[] data = plain.clone();
        assertSame(data, Rc4Cipher.process(data));
        assertFalse(Arrays.equals(plain, data));
        assertArrayEquals(plain, Rc4Cipher.process(data));
    }

    @Test
    public void rc4OtherKeyAndTamperedText() throws Exception {
        byte[] plain = "pool card 42".getBytes();
        Cipher other = Cipher.getInstance("ARCFOUR");
        other.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("another key 1234".getBytes(), "ARCFOUR"));
        assertFalse(Arrays.equals(plain, Rc4Cipher.process(other.doFinal(plain))));

        byte[] data = Rc4Cipher.process(plain.clone());
        // As with any XOR stream, flipping bit 0x20 of one cipher byte flips the same bit of the
        // recovered byte. 'l' (0x6C) comes back as 'L' (0x4C), and the rest stays intact.
        data[3] ^= 0x20;
        byte[] back = Rc4Cipher.process(data);
        assertEquals(plain[3] ^ 0x20, back[3]);
        back[3] = plain[3];
        assertArrayEquals(plain, back);
    }
}
