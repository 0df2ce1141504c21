package ru.solberen.punch24;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import ru.solberen.units.CARDS;
import ru.solberen.units.GAMES;

/**
 * Drives MainActivity under Robolectric the way a person and Android would: taps, typed text,
 * keys, Home and back, and the frames Android draws while the view asks for redraws.
 */
public class App {
	/**
	 * Puts the statics of CARDS and GAMES back as a new process has them (Robolectric keeps statics
	 * between tests, and each start rescales the layout in place); the server setting PHPPath stays.
	 */
	static void fresh() {
		String path = GAMES.PHPPath;
		for (Class<?> c : new Class<?>[] {CARDS.class, GAMES.class}) try {
			byte[] b = c.getClassLoader().getResourceAsStream(c.getName().replace('.', '/') + ".class").readAllBytes();
			Class<?> n = new ClassLoader(c.getClassLoader()) {
				@Override protected Class<?> loadClass(String name, boolean r) throws ClassNotFoundException {
					return name.equals(c.getName()) ? defineClass(name, b, 0, b.length) : super.loadClass(name, r);
				}
			}.loadClass(c.getName());
			for (Field f : c.getDeclaredFields()) {
				if (!Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers())) continue;
				Field g = n.getDeclaredField(f.getName());
				f.setAccessible(true); g.setAccessible(true);
				f.set(null, g.get(null));
			}
		} catch (Exception e) { throw new RuntimeException(e); }
		GAMES.PHPPath = path;
	}

	public final ActivityController<MainActivity> ctl;
	public final MainActivity act;

	/** Starts the app as a new process would. */
	public App() {
		fresh();
		ctl = Robolectric.buildActivity(MainActivity.class).setup();
		act = ctl.get();
		frames();
	}

	/** MainActivity's Mode: 1 the game, 6 the menu. */
	public int mode() { return act.Mode; }

	public View screen() { return act.getWindow().getDecorView(); }

	Bitmap last;
	View shown;

	/**
	 * Draws frames as Android would, at most max of them: a content view newly shown, a layout, or
	 * the game's view when it asked for a redraw; returns the screen as last drawn.
	 */
	public Bitmap frames(int max) {
		for (int i = 0; i < max; i++) {
			ShadowLooper.idleMainLooper();
			View v = screen(), top = ((android.view.ViewGroup) act.findViewById(android.R.id.content)).getChildAt(0);
			if (top == shown && top instanceof MainActivity.GraphicsView && !shadowOf(top).wasInvalidated()) break;
			shown = top;
			shadowOf(top).clearWasInvalidated();
			last = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
			v.jumpDrawablesToCurrentState();
			v.draw(new Canvas(last));
		}
		return last;
	}

	public Bitmap frames() { return frames(60); }

	/** Asks the game's view for a redraw, as Android may at any time; frames() then draws it. */
	public App invalidate() {
		((android.view.ViewGroup) act.findViewById(android.R.id.content)).getChildAt(0).invalidate();
		return this;
	}

	public App tap(float x, float y) {
		long t = SystemClock.uptimeMillis();
		screen().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		screen().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
		frames();
		return this;
	}

	/** Presses the layout view with that id name (a button of the passport, key or account form); one hidden or disabled, as under a finger, does nothing. */
	public App click(String id) {
		if (view(id).isShown() && view(id).isEnabled()) view(id).performClick();
		frames();
		return this;
	}

	public App type(String id, String text) {
		if (view(id).isShown() && view(id).isEnabled()) ((TextView) view(id)).setText(text);
		frames();
		return this;
	}

	public View view(String id) {
		return act.findViewById(act.getResources().getIdentifier(id, "id", act.getPackageName()));
	}

	static final int[] GRID = {8, 87, 6, 9, 99, 63, 55, 14, 40, 69, 100, 93, 38, 39, 86, 80, 81, 82, 5, 22};

	int p(int n) { return Math.round(n * CARDS.KK); }

	/** Taps the centre of a rectangle of the screen (left, top, right, bottom). */
	public App tap(int a, int b, int c, int d) { return tap((a + c) / 2f, (b + d) / 2f); }

	/** From the start screen: Full version, the chooser, the game's icon, OK, player row 1 and its passport; the game's table follows. */
	public App startGame(int cardN) {
		int w = screen().getWidth(), h = screen().getHeight(), i = 0;
		while (GRID[i] != cardN) i++;
		tap(w / 2f, h * 3 / 10f);
		tap(CARDS.aNewG, CARDS.bNewG, CARDS.cNewG, CARDS.dNewG);
		tap((i % 5 + 0.5f) * w / 5, (i / 5) * 0.22f * h + p(10) + p(32));
		tap(w / 2f, h - p(25));
		tap(CARDS.aBtnPl1, CARDS.bBtnPl1, CARDS.cBtnPl1, CARDS.dBtnPl1);
		return click("button1").click("button1");
	}

	public App key(int code) {
		act.onKeyDown(code, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, code));
		frames();
		return this;
	}

	public App home() { ctl.pause().stop(); return this; }

	public App resume() { ctl.restart().resume(); shown = null; frames(); return this; }

	public void png(String file) throws Exception {
		try (FileOutputStream o = new FileOutputStream(file)) { (last != null ? last : frames(1)).compress(Bitmap.CompressFormat.PNG, 100, o); }
	}
}
