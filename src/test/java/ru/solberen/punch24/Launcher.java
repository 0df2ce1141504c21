package ru.solberen.punch24;

import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import ru.solberen.units.GAMES;
import stubs.GameServer;

/**
 * Starts the app under Robolectric and replays the steps of a file, one a line, writing a PNG of
 * the screen after each: tap X Y | click ID | type ID TEXT | key CODE | home | resume | wait N.
 * The game server's stand-in starts first, on a free port of this machine, and the app is pointed at it.
 * mvn -q test -Dtest=Launcher -Dsteps=FILE -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
	@Test
	public void run() throws Exception {
		File out = new File(System.getProperty("out", "target/screens"));
		out.mkdirs();
		for (File f : out.listFiles()) if (f.getName().endsWith(".png")) f.delete();	// this run's PNGs alone
		GAMES.PHPPath = "http://127.0.0.1:" + GameServer.start(0) + "/";
		App app = new App();
		app.png(new File(out, "00-start.png").getPath());
		String steps = System.getProperty("steps");
		int n = 0;
		for (String line : steps == null ? new java.util.ArrayList<String>() : Files.readAllLines(new File(steps).toPath())) {
			String[] w = line.trim().split("\\s+", 3);
			if (w[0].isEmpty() || w[0].startsWith("#")) continue;
			switch (w[0]) {
				case "tap": app.tap(Float.parseFloat(w[1]), Float.parseFloat(w[2])); break;
				case "click": app.click(w[1]); break;
				case "type": app.type(w[1], w.length > 2 ? w[2] : ""); break;
				case "key": app.key(Integer.parseInt(w[1])); break;
				case "home": app.home(); break;
				case "resume": app.resume(); break;
				case "wait": app.frames(Integer.parseInt(w[1])); break;
				default: throw new IllegalArgumentException(line);
			}
			app.png(new File(out, String.format("%02d-%s.png", ++n, w[0])).getPath());
			System.out.println(n + ": " + line);
		}
	}
}
