// Stand-in for the Play licensing client's obfuscator of stored licence answers; this stand-in stores none.
package com.google.android.vending.licensing;

public class AESObfuscator
{
	public AESObfuscator(byte[] salt, String applicationId, String deviceId)
	{
	}
}
