// Stand-in for the Play licensing client. There is no licence server here: every check is refused.
package com.google.android.vending.licensing;

import android.content.Context;

public class LicenseChecker
{
	/** The reason this stand-in gives with every refusal. */
	public static final int NOT_LICENSED = 403;

	public LicenseChecker(Context context, ServerManagedPolicy policy, String encodedPublicKey)
	{
	}

	public void checkAccess(LicenseCheckerCallback callback)
	{
		callback.dontAllow(NOT_LICENSED);
	}

	public void onDestroy()
	{
	}
}
