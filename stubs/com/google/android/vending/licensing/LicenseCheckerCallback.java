// Stand-in for the Play licensing client: the answers a licence check can give.
package com.google.android.vending.licensing;

public interface LicenseCheckerCallback
{
	void allow(int policyReason);

	void dontAllow(int policyReason);

	void applicationError(int errorCode);
}
