/*
 * Shows the splash layout, applies the font and locale, logs an app-open analytics event, and
 * starts MainActivity through AppManager after a three-second delay. It also creates a
 * SessionManager on the application context and updates its stored time on each launch.
 */
package com.almezo.tasreefapp.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.almezo.tasreefapp.Common.AppManager;
import com.almezo.tasreefapp.R;
import com.almezo.tasreefapp.SessionManager;

import java.util.Calendar;

public class SplashActivity extends AppCompatActivity{

    private Activity mActivity;
    private AppManager manager;
    SessionManager sessionManager;

    /**
     * Delay in milliseconds before MainActivity is started.
     */
    private final long sleepTime=3000;//3sec
    private final Handler splashHandler=new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        initActivity();
        addSplashWait();
        // Session class instance
        sessionManager = new SessionManager(getApplicationContext());
        // Runs before the posted start can fire, because both run on the main thread and the
        // runnable waits until onCreate returns.
        sessionManager.setTime("");

    }

    @Override
    protected void onDestroy() {
        // A splash left before the wait ends starts nothing.
        splashHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back is routed to AppManager's finishActivity instead of the default back handling.
        manager.finishActivity();
    }

    private void initActivity()
    {
        mActivity=this;
        manager=new AppManager(this);
        manager.fontType.setFontType(findViewById(android.R.id.content));
        manager.setLocale(mActivity);

        Bundle bundle = new Bundle();
        // The parameter name includes the current time in milliseconds, so each open logs under a
        // distinct key with the value "1".
        bundle.putString("OPEN_"+ Calendar.getInstance().getTimeInMillis(), "1");
        manager.app.mFirebaseAnalytics.logEvent("APP_OPEN", bundle);

    }

    private void addSplashWait()
    {
        // splashHandler is bound to the main thread's looper, so the start runs on the UI thread
        // after sleepTime.
        splashHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                manager.startActivity(MainActivity.class, manager.START_ACTIVITY_WITH_FINISH);
            }
        },sleepTime);
    }
}
