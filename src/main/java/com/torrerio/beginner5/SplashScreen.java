/*
 * Shows a splash layout for about three seconds, then opens MainActivity and closes itself. A
 * Firebase Remote Config fetch-and-activate starts at the same time; its outcome is only logged,
 * and the timer never waits for it. A java.util.Timer ticks once a second on its own thread and
 * hands each tick to the UI thread, where the counter is advanced and checked. ensureTimer and
 * stopTimer share the timer field, with null meaning no timer is running.
 */
package com.torrerio.beginner5;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Timer;
import java.util.TimerTask;

public class SplashScreen extends Activity {
    public FirebaseRemoteConfig remoteConfig;

    public Timer timer;
    public TimerTask timerTask;

    /**
     * Changed only on the UI thread, so the timer thread never touches it directly.
     */
    public int secondsElapsed = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        remoteConfig = FirebaseRemoteConfig.getInstance();
        fetchRemoteConfig();

        ensureTimer();
    }

    public void fetchRemoteConfig() {
        // Both listeners are bound to this activity, and in every case the result reaches only the
        // log.
        remoteConfig.fetchAndActivate()
                .addOnFailureListener(SplashScreen.this, new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Log.d("SplashScreen", "getRemoteConfig: onFailure");

                    }
                }).addOnCompleteListener(SplashScreen.this, new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> task) {
                if (task.isSuccessful()) {
                    boolean updated = task.getResult();
                    Log.d("SplashScreen", "getRemoteConfig: onComplete: successfull");
                } else {
                    Log.d("SplashScreen", "getRemoteConfig: onComplete: not successfull");
                }
            }
        });
    }

    public void startTimer() {
        secondsElapsed = 0;
        // A new task is made on each start, since a TimerTask cannot be scheduled twice.
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // islemi UI linkine gondermek lazim
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // UI linki bu!
                        Log.i("MenTimer", "Işlläp durun...3 sec gecdi");
                        secondsElapsed++;

                        // The first tick comes 1000 ms after scheduling, so the third, at about
                        // 3000 ms, cancels the timer and opens MainActivity.
                        if (secondsElapsed >= 3) {
                            stopTimer();
                            openMainScreen();
                        }
                    }
                });
            }
        };

        // taymeri aktif edelim, 1 saniye bekleyip baslasin
        timer.scheduleAtFixedRate(timerTask, 1000, 1000);
    }

    public void openMainScreen() {
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);

        // finish keeps the splash screen out of the back stack.
        finish();
    }

    public void ensureTimer() {
        // Creating the timer only when the field is null keeps a second schedule from starting.
        if (timer == null) {
            timer = new Timer();
            startTimer();
        }
    }

    @Override
    public void onDestroy() {
        // Left with back or rotated before the third tick: this screen opens nothing.
        stopTimer();
        super.onDestroy();
    }

    public void stopTimer() {
        if (timer != null) {
            // taymeri iptal edelim
            timer.cancel();
            // Nulling the field after cancel lets ensureTimer create a fresh timer later, since a
            // cancelled Timer cannot schedule again.
            timer = null;
        }
    }
}
