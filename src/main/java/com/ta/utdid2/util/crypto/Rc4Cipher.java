/*
 * Applies RC4 to a byte array, with the key string written into process. Each call schedules a new
 * state, so the output depends only on the input bytes. XOR is its own inverse, so running process
 * twice gives back the original bytes. The input array is changed in place and returned, and a
 * null input gives null.
 */
package com.ta.utdid2.util.crypto;

public class Rc4Cipher {
	
	public static byte[] process(byte[] clearBytes) {
		byte[] retpwd = null;
		if (null != clearBytes) {
			// Because the state is new on every call, the keystream always starts from its first
			// byte.
			Rc4State state = initState("QrMgt8GGYI6T52ZY5AnhtxkLzb8egpFn3j5JELI8H6wtACbUnZ5cc3aYTsTRbmkAkRJeYbtx92LPBWm7nBO9UIl7y5i5MQNmUZNf5QENurR5tGyo7yJ2G0MBjWvy6iAtlAbacKP0SwOUeUWx5dsBdyhxa7Id1APtybSdDgicBDuNjI0mlZFUzZSS9dmN8lBD0WTVOMz0pRZbR3cysomRXOO1ghqjJdTcyDIxzpNAEszN8RMGjrzyU7Hjbmwi6YNK");
			if (null != state) {
				retpwd = applyKeystream(clearBytes, state);
			}
		}
		return retpwd;
	}

	// RC4 key scheduling
	private static Rc4State initState(String key) {
		if (key == null) {
			return null;
		}
		
		Rc4State state = new Rc4State();
		

		// Starts s as the identity permutation before the key mixes it.
		for (int i = 0; i < 256; ++i) {
			state.s[i] = i;
		}
		
		state.i = 0;
		state.j = 0;

		try {

			int keyOffset = 0;
			int j = 0;
			
			for (int i = 0; i < 256; ++i) {
				
				// Every term is non-negative, so % 256 keeps j in 0..255. Example: j = 250, s[i] =
				// 10 and key char 'A' (65) give 325 % 256 = 69.
				j = (j + state.s[i] + key.charAt(keyOffset)) % 256;
				
				int t = state.s[i]; 
				state.s[i] = state.s[j]; 
				state.s[j] = t;

				keyOffset += 1;
				// Cycles through the key when it is shorter than 256 characters. With an empty
				// key, charAt throws, and the catch returns null.
				keyOffset %= key.length();
			}
			
		} catch (Exception e) {
			return null;
		}

		return state;
	}

	// XORs the bytes in place with the RC4 keystream
	private static byte[] applyKeystream(byte[] pwd, Rc4State state) {
		
		if (pwd == null || state == null) {
			return null;
		}
		
		int i = state.i;
		int j = state.j;
		
		for (int n = 0; n < pwd.length; ++n) {
			// i moves forward before it is used, so the first byte uses s[1].
			i = (1+i) % 256;
			j = (j + state.s[i]) % 256;

			int t1 = state.s[i];
			state.s[i] = state.s[j];
			state.s[j] = t1;

			int t2 = (state.s[i] + state.s[j]) % 256;
			// s values are in 0..255, so the keystream byte fits once it is cast to byte.
			pwd[n] = (byte) ((pwd[n]) ^ (state.s[t2]));
		}
		
		state.i = i;
		state.j = j;
		
		return pwd;
	}

	/**
	 * Holds the permutation s and the two stream indices i and j.
	 */
	private static class Rc4State {
		public int i;
		public int j;
		public int[] s;
		
		public Rc4State() {
			s = new int[256];
		}
	}

}
