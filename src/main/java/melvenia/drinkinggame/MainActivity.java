/*
 * Sets up the entry screen in onCreate and offers isDeviceConnected, a static helper that works
 * with any Context and reports whether the active network is connected.
 */
package melvenia.drinkinggame;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;

/**
 * The launcher: starts App Center Analytics, then shows a menu whose Play button opens AddPlayers.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // App Center is started before setContentView, so analytics runs before the menu appears;
        // its key is read from R.string.appcenter_secret.
        AppCenter.start(getApplication(), getString(R.string.appcenter_secret), Analytics.class);
        setContentView(R.layout.activity_main);
        findViewById(R.id.play).setOnClickListener(v -> startActivity(new Intent(this, AddPlayers.class)));
    }

    public static boolean isDeviceConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when no network is active, so the null check makes the
        // method return false rather than throw.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
