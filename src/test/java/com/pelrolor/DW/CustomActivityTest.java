package com.pelrolor.DW;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.vending.licensing.LicenseChecker;
import com.google.firebase.messaging.MessageForwardingService;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CustomActivityTest
{
	private static final int IMMERSIVE = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;

	/** Starts the activity of the manifest's launcher entry, as Android does. */
	static ActivityController<CustomActivity> launch()
	{
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(CustomActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(CustomActivity.class, intent).setup();
	}

	static List<String> unityMessages()
	{
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(UnityPlayer.TAG))
			messages.add(item.msg);
		return messages;
	}

	private static View player(CustomActivity activity)
	{
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void launchShowsThePlayerAndCreatesTheChannel()
	{
		CustomActivity activity = launch().get();
		assertTrue(player(activity) instanceof UnityPlayer);
		assertTrue(player(activity).isShown());
		assertSame(activity, UnityPlayer.currentActivity);
		NotificationManager nm = activity.getSystemService(NotificationManager.class);
		assertEquals("Darkest Winter", nm.getNotificationChannel("dw_channel_01").getName());
	}

	@Test
	public void aPlayerStillHeldIsQuitBeforeANewOne()
	{
		CustomActivity activity = launch().get();
		View first = player(activity);
		activity.onCreate(null);
		assertTrue(unityMessages().contains("quit"));
		assertNotSame(first, player(activity));
	}

	@Test
	public void immersiveOnResumeOnFocusAndAfterAVolumeKey()
	{
		CustomActivity activity = launch().get();
		View decor = activity.getWindow().getDecorView();
		assertEquals(IMMERSIVE, decor.getSystemUiVisibility() & IMMERSIVE);

		decor.setSystemUiVisibility(0);
		activity.onWindowFocusChanged(true);
		assertEquals(IMMERSIVE, decor.getSystemUiVisibility() & IMMERSIVE);

		decor.setSystemUiVisibility(0);
		activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		ShadowLooper.idleMainLooper(499, TimeUnit.MILLISECONDS);
		assertEquals(0, decor.getSystemUiVisibility() & IMMERSIVE);
		ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
		assertEquals(IMMERSIVE, decor.getSystemUiVisibility() & IMMERSIVE);
	}

	@Test
	public void licenceRefusalReachesUnityAndFinishIsSafeWithoutACheck()
	{
		ActivityController<CustomActivity> controller = launch();
		CustomActivity.FinishLVLCheck();
		CustomActivity.PerformLVLCheck();
		assertTrue(unityMessages().contains("PlatformServicesController.OnLicenseDenied(" + LicenseChecker.NOT_LICENSED + ")"));
		controller.pause().stop().destroy();
	}

	@Test
	public void deviceInfoIsInEnglish()
	{
		assertEquals(SystemClock.elapsedRealtime(), CustomActivity.GetUptime());
		Locale.setDefault(Locale.FRANCE);
		assertEquals("French", CustomActivity.GetLanguage());
		assertEquals("France", CustomActivity.GetCountry());
		assertEquals("FRA", CustomActivity.GetISO3CountryCode());
		// Kosovo has no three-letter code.
		Locale.setDefault(new Locale("sq", "XK"));
		assertEquals("", CustomActivity.GetISO3CountryCode());
	}

	@Test
	public void pushWithSenderAndServerIdIsForwarded()
	{
		ActivityController<CustomActivity> controller = launch();
		Intent push = new Intent().setData(Uri.parse("dw://push")).putExtra("from", "sender").putExtra("message_id", "m1");
		controller.newIntent(push);

		Intent forwarded = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals(MessageForwardingService.class.getName(), forwarded.getComponent().getClassName());
		assertEquals("com.google.android.c2dm.intent.RECEIVE", forwarded.getAction());
		assertEquals("sender", forwarded.getStringExtra("from"));
		assertEquals("m1", forwarded.getStringExtra("message_id"));
		assertEquals(push.getData(), forwarded.getData());
		assertSame(push, controller.get().getIntent());
	}

	@Test
	public void pushWithoutSenderIsNotForwardedAndAnIntentWithoutExtrasIsNotKept()
	{
		ActivityController<CustomActivity> controller = launch();
		Intent push = new Intent().putExtra("google.message_id", "m2");
		controller.newIntent(push);
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());

		controller.newIntent(new Intent(Intent.ACTION_VIEW));
		assertSame(push, controller.get().getIntent());
	}
}
