package com.ixlevex.runer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Starts the app from its launcher activity and runs a script against it, one action a line:
 * tap ID, longtap ID, hold ID SECONDS, swipe ID up|down, type ID TEXT, pick ID VALUE, answer FILE,
 * gps LAT LNG [ACCURACY], steps N, wait SECONDS, back, screen, shot FILE. Lines starting with # are comments.
 * Lines are read as they run, so a script may be a pipe fed while the app runs (an SMS code typed once it arrives).
 *
 * mvn -B -q test -Dtest=Launch -Dlaunch.script=FILE
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void run() throws Exception {
        String script = System.getProperty("launch.script");
        Host host = new Host().launch();
        if (script == null) {
            System.out.println(host.screen());
            return;
        }
        for (String line : (Iterable<String>) Files.newBufferedReader(Paths.get(script)).lines()::iterator) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            String[] a = line.split("\\s+", 3);
            switch (a[0]) {
                case "tap": host.tap(a[1]); break;
                case "longtap": host.longTap(a[1]); break;
                case "hold": host.hold(a[1], Double.parseDouble(a[2])); break;
                case "swipe": host.swipe(a[1], !"down".equals(a[2])); break;
                case "type": host.type(a[1], a.length > 2 ? a[2] : ""); break;
                case "pick": host.pick(a[1], a[2]); break;
                case "answer": host.answer(new File(a[1])); break;
                case "gps": {
                    String[] g = line.split("\\s+");
                    host.gps(Double.parseDouble(g[1]), Double.parseDouble(g[2]), g.length > 3 ? Float.parseFloat(g[3]) : 10f);
                    break;
                }
                case "steps": host.steps(Integer.parseInt(a[1])); break;
                case "wait": host.waitSeconds(Double.parseDouble(a[1])); break;
                case "back": host.back(); break;
                case "screen": System.out.print(host.screen()); break;
                case "shot": host.shot(new File(a[1])); break;
                default: throw new IllegalArgumentException("unknown action: " + line);
            }
        }
    }
}
