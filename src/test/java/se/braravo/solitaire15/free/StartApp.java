/*
 * Runs the free edition's launcher activity under Robolectric with native graphics, then reports
 * what a user would see. startApp builds the activity through setup, hands the game view a surface
 * with giveSurface, and lets time pass with settle. giveSurface reads the container's laid-out
 * size, so it has to come after setup. start then walks the window and any showing dialog with
 * printTexts. It composes target/screen.png with save, which gets the engine through engine's
 * reflection into GameActivity's game field.
 */
package se.braravo.solitaire15.free;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSurfaceView;

import se.braravo.android.cards.CardGameEngine;
import se.braravo.solitaire15.GameActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start on this machine (README: mvn -q test -Dtest=StartApp ...). It does the host's
 * part and no more: Android's create, start and resume of the application and the launcher
 * activity, a surface of a phone screen's size for the game view, and time for the splash and the
 * loading view to pass. Then it prints the texts on the screen and saves a picture of it to
 * target/screen.png: the game's frame under the window's views.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-port-xxhdpi")
public class StartApp
{
	/**
	 * Android's start of the launcher activity with the host's part: a surface for the game view,
	 * then time for the splash and the loading view to pass.
	 */
	public static Solitaire15ActivityFree startApp() throws Exception
	{
		Solitaire15ActivityFree activity = Robolectric.buildActivity(Solitaire15ActivityFree.class)
				.setup().get();
		giveSurface(activity);
		settle(3000);
		return activity;
	}

	@Test
	public void start() throws Exception
	{
		Solitaire15ActivityFree activity = startApp();
		// The gameView id names a container; the SurfaceView is its first child, as giveSurface
		// also assumes.
		SurfaceView gameView = (SurfaceView) ((ViewGroup) activity.findViewById(R.id.gameView)).getChildAt(0);

		System.out.println("Screen texts:");
		printTexts(activity.getWindow().getDecorView());
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Only a dialog that is still showing is printed and drawn; otherwise dialog becomes null,
		// which tells save to skip the dialog layer.
		if ((dialog != null) && dialog.isShowing())
		{
			System.out.println("Dialog over it:");
			printTexts(dialog.getWindow().getDecorView());
		}
		else dialog = null;
		save(activity, gameView, dialog, new File("target/screen.png"));
		System.out.println("Saved target/screen.png");
	}

	/**
	 * The host's part that Robolectric leaves out: the game view's holder callbacks get a surface
	 * of the game view's laid-out size.
	 */
	public static SurfaceView giveSurface(GameActivity activity)
	{
		ViewGroup container = activity.findViewById(R.id.gameView);
		SurfaceView gameView = (SurfaceView) container.getChildAt(0);
		// This is the container's laid-out size, so it is 0 x 0 if layout has not run; every
		// callback is told of creation first, then of the size.
		int width = container.getWidth(), height = container.getHeight();
		ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(gameView).getFakeSurfaceHolder();
		for (SurfaceHolder.Callback callback : holder.getCallbacks())
		{
			callback.surfaceCreated(holder);
			callback.surfaceChanged(holder, PixelFormat.RGBA_8888, width, height);
		}
		return gameView;
	}

	/**
	 * Lets the app's own threads and delayed messages run for the given time.
	 */
	public static void settle(long millis) throws InterruptedException
	{
		// Each round sleeps 25 ms of real time for the app's own threads and moves the looper's
		// clock 50 ms. So settle(3000) makes 60 rounds: about 1.5 s of real time and 3 s of looper
		// time. The final idle then runs whatever is due.
		for (long t = 0; t < millis; t += 50)
		{
			Thread.sleep(25);
			ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
		}
		ShadowLooper.idleMainLooper();
	}

	public static void printTexts(View view)
	{
		// A view that is not VISIBLE is skipped with its whole subtree, so hidden text inside it
		// is not printed; empty texts are skipped too.
		if (view.getVisibility() != View.VISIBLE) return;
		if ((view instanceof TextView) && (((TextView) view).getText().length() > 0))
			System.out.println("  " + ((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				printTexts(((ViewGroup) view).getChildAt(i));
	}

	public static CardGameEngine engine(GameActivity activity) throws Exception
	{
		// Reflection reads GameActivity's declared field game; if that field is renamed, this
		// throws NoSuchFieldException.
		Field field = GameActivity.class.getDeclaredField("game");
		field.setAccessible(true);
		return (CardGameEngine) field.get(activity);
	}

	static void save(GameActivity activity, SurfaceView gameView, Dialog dialog, File file) throws Exception
	{
		View root = activity.getWindow().getDecorView();
		// The bitmap takes the decor view's size, so the window must be laid out; a zero width or
		// height makes createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		int[] at = new int[2];
		// The engine draws from its own origin; the translation puts its frame where the game view
		// sits in the window.
		gameView.getLocationInWindow(at);
		canvas.save();
		canvas.translate(at[0], at[1]);
		engine(activity).draw(canvas);
		canvas.restore();
		// On a device the surface shows through a hole in the window: the backgrounds behind the
		// game view are left out while the window's views are drawn over the frame.
		java.util.Map<View, android.graphics.drawable.Drawable> behind = new java.util.HashMap<>();
		// Walks from the game view through each View parent up to the decor view, keeping each
		// background so the loop below can restore it after drawing.
		for (View view = gameView; view != null; view = (view.getParent() instanceof View) ? (View) view.getParent() : null)
		{
			behind.put(view, view.getBackground());
			view.setBackground(null);
		}
		root.draw(canvas);
		for (java.util.Map.Entry<View, android.graphics.drawable.Drawable> entry : behind.entrySet())
			entry.getKey().setBackground(entry.getValue());
		if (dialog != null)
		{
			View window = dialog.getWindow().getDecorView();
			// Centres the dialog's decor over the window. For example, a 300 px wide dialog on the
			// 1233 px (411dp at xxhdpi) window is shifted by (1233 - 300) / 2 = 466.5 px.
			canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
			window.draw(canvas);
		}
		// Creates target when it is missing; the parent is never null for this path.
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file))
		{
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
