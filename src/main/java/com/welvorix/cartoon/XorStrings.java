/*
 * Holds one static unscrambler that XORs characters in pairs from the end with keys 0x3a and 0x32.
 */
package com.welvorix.cartoon;

public final class XorStrings {

	public static String unscrambleString(Object key) {
		String buffer = (String)key;
		char[] bytes = new char[buffer.length()];
		final int i = bytes.length-1;
		for (int n = i; n>=0; n-=2){
			bytes[n]=(char)(buffer.charAt(n)^0x3a);
			if (n-1<0) break;
			bytes[n-1]=(char)(buffer.charAt(n-1)^0x32);
		}
		return new String(bytes);
	}
}
