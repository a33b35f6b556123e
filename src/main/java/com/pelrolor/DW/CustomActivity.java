/*
 * Extends the Unity player activity with static helpers and host-side behaviour: a Google Play
 * license check, device uptime, and locale names. The helpers read UnityPlayer.currentActivity, so
 * they need a live activity. PerformLVLCheck fills the three static licensing fields and
 * FinishLVLCheck clears them; onDestroy also calls FinishLVLCheck. License results go back to
 * Unity through UnitySendMessage. Push-message intents that reach an existing instance are passed
 * on to the messaging forwarding service. Immersive fullscreen is applied again on resume, when
 * focus returns, and shortly after a volume key.
 */
package com.pelrolor.DW;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.view.ViewCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowInsets;

import com.google.android.vending.licensing.AESObfuscator;
import com.google.android.vending.licensing.LicenseChecker;
import com.google.android.vending.licensing.LicenseCheckerCallback;
import com.google.android.vending.licensing.ServerManagedPolicy;
import com.google.firebase.messaging.MessageForwardingService;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.util.Locale;

public class CustomActivity extends UnityPlayerActivity
{
	// Google Play licensing public key
	private static final String BASE64_PUBLIC_KEY = "YOUR_BASE64_PUBLIC_KEY";

	private static final byte[] SALT = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
	private static final String EXTRA_FROM = "from";
	private static final String EXTRA_MESSAGE_ID_KEY = "google.message_id";
	private static final String EXTRA_MESSAGE_ID_KEY_SERVER = "message_id";
	private static LicenseChecker lvlChecker;
	private static LicenseCheckerCallback lvlCheckerCallback;
	private static Handler lvlCheckHandler;

	public static void PerformLVLCheck()
	{
		Activity d = UnityPlayer.currentActivity;
		lvlCheckHandler = new Handler();

		lvlCheckerCallback = new CustomLicenseCheckerCallback();
		String deviceId = Settings.Secure.getString(d.getContentResolver(), Settings.Secure.ANDROID_ID);
		lvlChecker = new LicenseChecker(d.getApplicationContext(), new ServerManagedPolicy(d, new AESObfuscator(SALT, d.getPackageName(), deviceId)), BASE64_PUBLIC_KEY);
		lvlChecker.checkAccess(lvlCheckerCallback);
	}

	/**
	 * The null guard means a call with no check started only clears the fields; onDestroy lets the
	 * checker release its connection to the licensing service.
	 */
	public static void FinishLVLCheck()
	{
		if (lvlChecker != null)
		{
			lvlChecker.onDestroy();
			lvlChecker = null;
		}

		lvlCheckerCallback = null;
		lvlCheckHandler = null;
	}


	/**
	 * Milliseconds since boot, counting deep sleep; it does not move when the user changes the
	 * wall clock.
	 */
	public static long GetUptime() 
	{
		return SystemClock.elapsedRealtime();
	}
	
	/**
	 * Language name in English whatever the UI language, e.g. "French" for a fr_FR default.
	 */
	public static String GetLanguage() 
	{
		return Locale.getDefault() != null ? Locale.getDefault().getDisplayLanguage(Locale.US) : "";
	}

	public static String GetCountry() 
	{
		return Locale.getDefault() != null ? Locale.getDefault().getDisplayCountry(Locale.US) : "";
	}

	/**
	 * Three-letter code such as "USA"; a locale with no three-letter mapping makes getISO3Country
	 * throw, and the empty default is returned.
	 */
	public static String GetISO3CountryCode()
	{
		String code = "";

		if (Locale.getDefault() != null)
		{
			try
			{				
				code = Locale.getDefault().getISO3Country();
			}
			catch(Exception e)
			{
					
			}
		}
		return code;
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		// Runs when an existing instance is brought forward, for example by tapping a
		// notification.
		Bundle extras = intent.getExtras();
		if (extras != null)
		{
			String from = extras.getString(EXTRA_FROM);
			String messageId = extras.getString(EXTRA_MESSAGE_ID_KEY);
			// Falls back to the plain "message_id" key when "google.message_id" is absent.
			if (messageId == null) messageId = extras.getString(EXTRA_MESSAGE_ID_KEY_SERVER);
			// Only intents carrying both a sender and an id are re-sent, with the RECEIVE action,
			// so the messaging library handles the tapped message.
			if (from != null && messageId != null)
			{
				Intent i = new Intent(this, MessageForwardingService.class);
				i.setAction("com.google.android.c2dm.intent.RECEIVE");
				i.putExtras(intent);
				i.setData(intent.getData());
				startService(i);
			}

			// Makes later getIntent() calls return this intent rather than the launch intent.
			setIntent(intent);
		}
	}

	@Override protected void onCreate(Bundle savedInstanceState)
	{
		if (mUnityPlayer != null)
		{
			mUnityPlayer.quit();
			mUnityPlayer = null;
		}

		super.onCreate(savedInstanceState);
		CustomLocalNotifications.CreateNotificationChannel();

		// Passes the same insets to every child and returns them unconsumed, so no child can stop
		// the others from receiving them.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH && ViewCompat.getFitsSystemWindows(mUnityPlayer))
		{
			mUnityPlayer.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener()
			{
				@TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
				@Override
				public WindowInsets onApplyWindowInsets(View v, WindowInsets insets)
				{
					final int n = mUnityPlayer.getChildCount();
					for (int i = 0; i < n; i++)
						mUnityPlayer.getChildAt(i).dispatchApplyWindowInsets(insets);

					return insets;
				}
			});
		}
	}

	@SuppressLint("NewApi")
	@Override public void onResume()
	{
		super.onResume();

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
		{
			SetImmersiveMode();
		}
	}

	@Override protected void onDestroy()
	{
		FinishLVLCheck();

		super.onDestroy();
	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	private void SetImmersiveMode()
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
		{
			// Sticky immersive hides the status and navigation bars, which reappear briefly on a
			// swipe; the layout flags keep the content size stable while they do.
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		// Dialogs and other windows can clear the flags, so they are set again whenever focus
		// returns.
		if (hasFocus)
			SetImmersiveMode();
	}

	private Handler mHandler = new Handler();
	private Runnable resetImmersive = new Runnable()
	{
		@SuppressLint("NewApi")
		@Override public void run()
		{
			SetImmersiveMode();
		}
	};

	@TargetApi(Build.VERSION_CODES.KITKAT)
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// The volume panel can drop immersive mode; it is restored 500 ms later, and super still
		// handles the key so volume changes.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP))
		{
			mHandler.postDelayed(resetImmersive, 500);
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Sends results to the "PlatformServicesController" object; codes go as decimal strings, e.g.
	 * 291 becomes "291".
	 */
	private static class CustomLicenseCheckerCallback implements LicenseCheckerCallback
	{
		@Override
		public void allow(int policyReason)
		{
			UnityPlayer.UnitySendMessage("PlatformServicesController", "OnLicenseAccepted", "");
		}

		@Override
		public void dontAllow(int policyReason)
		{
			UnityPlayer.UnitySendMessage("PlatformServicesController", "OnLicenseDenied", Integer.toString(policyReason));
		}

		@Override
		public void applicationError(int errorCode)
		{
			UnityPlayer.UnitySendMessage("PlatformServicesController", "OnLicenceCheckError", Integer.toString(errorCode));
		}
	}
}
