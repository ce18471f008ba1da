package com.priririx.xueche;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The app's start: mvn -q test -Dtest=AppStart [-Dsteps=FILE]. Runs the launcher activity and the
 * optional steps file; screens are printed and saved under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        Host host = new Host().launch();
        String steps = System.getProperty("steps");
        if (steps != null && !steps.isEmpty()) {
            host.run(new File(steps));
        }
    }
}
