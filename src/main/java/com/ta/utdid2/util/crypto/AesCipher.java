/*
 * Encrypts strings to uppercase hex and decrypts them back, using AES in CBC mode with PKCS5
 * padding. The key is rebuilt on every call by passing stored bytes through Rc4Cipher. The IV is a
 * zero-filled array the size of the cipher block. Both directions must use the same key, IV and
 * charset for a round trip to work. Every failure returns null instead of throwing.
 */
package com.ta.utdid2.util.crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

    public static String encrypt(String data) {
        byte[] byteContent;
        try {
            // getBytes uses the platform default charset, and decrypt's new String uses it too. A
            // null data throws inside the try and gives null.
            byteContent = encrypt(getKey(), data.getBytes());
        } catch (Exception e) {
            byteContent = null;
        }        
        return (null != byteContent) ? toHex(byteContent) : null;
    }

    public static String decrypt(String content) {
        String decyrptedContent;
        try {
            // If the hex has odd length, the last character is ignored. A non-hex character throws
            // NumberFormatException, which is caught and gives null.
            decyrptedContent = new String(decrypt(getKey(), hexToBytes(content)));
        } catch (Exception e) {
            decyrptedContent = null;
        }
        return decyrptedContent;
    }

    // The stored key bytes are RC4-decoded before use
    private static byte[] getKey() throws Exception {
    	// A fresh 16-byte array on each call, so process can overwrite it in place without
    	// changing later keys. Sixteen bytes gives AES-128.
    	byte[] key = new byte[] { 
    			0, 0, 0, 0, 0, 0, 0, 
    			0, 0, 0, 0, 0, 0, 0, 0, 0 
    			};
    	key = Rc4Cipher.process(key);
    	return key;
    }
    
    private static byte[] encrypt(byte[] key, byte[] clearBytes) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // getBlockSize is 16 for AES, so the IV is 16 bytes, the same in both directions.
        IvParameterSpec ivSpec = new IvParameterSpec(new byte[cipher.getBlockSize()]);
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivSpec);        
        return cipher.doFinal(clearBytes);
    }

    private static byte[] decrypt(byte[] key, byte[] encryptedBytes) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        IvParameterSpec ivSpec = new IvParameterSpec(new byte[cipher.getBlockSize()]);
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivSpec);       
        return cipher.doFinal(encryptedBytes);
    }
    
    private static byte[] hexToBytes(String hexString) { 
         // Example: "0aFF" gives len 2 and bytes 0x0A and 0xFF. Integer.valueOf gives 255, and
         // byteValue turns it into -1.
         int len = hexString.length()/2; 
         byte[] result = new byte[len];
         
         for (int i = 0; i < len; i++) {
        	 String s = hexString.substring(2*i,2*i + 2);
        	 result[i] = Integer.valueOf(s,16).byteValue();
         }
            
         return result; 
    }
    
    private static String toHex(byte[] bArr) {
		if (null == bArr) {
			return "";
		}
		
		StringBuffer stringBuffer = new StringBuffer(bArr.length * 2);

		for (int i = 0; i < bArr.length; ++i) {
			appendHex(stringBuffer, bArr[i]);
		}

		return stringBuffer.toString();
	}
    
	private static void appendHex(StringBuffer stringBuffer, byte b) {
		final String HEX_STRING = "0123456789ABCDEF";
		
		stringBuffer
			.append(HEX_STRING.charAt((b >> 4) & 0x0F))
			.append(HEX_STRING.charAt(b & 0x0F));
	}
    
}
