/*
 * Checks the launch path. The launcher is looked up from the manifest through the package manager
 * rather than named directly, so any change of launcher shows up here. Further tests check that
 * App Center Analytics is running after MainActivity starts, and that isDeviceConnected follows
 * the network set through Robolectric's shadow.
 */
package melvenia.drinkinggame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsMenuAndPlayOpensAddPlayers() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the MAIN and LAUNCHER activity from the manifest; the
        // class is then loaded by name, so the test builds whichever activity that is.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity menu = Robolectric.buildActivity(launcher, launch).setup().get();

        // The class must be exactly MainActivity, so a launcher set to its subclass MainActivity2
        // would fail here.
        assertEquals(MainActivity.class, menu.getClass());
        View play = menu.findViewById(R.id.play);
        assertTrue(play.isShown());
        play.performClick();
        assertEquals(AddPlayers.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void launcherStartsAppCenterAnalytics() {
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(AppCenter.isConfigured());
        assertTrue(Analytics.isEnabled().get());
    }

    @Test
    public void deviceIsConnectedOnlyWithAConnectedNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric starts with a connected active network, so the first check is true; setting
        // the active network to null makes it false.
        assertTrue(MainActivity.isDeviceConnected(context));
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(MainActivity.isDeviceConnected(context));
    }
}
