/*
 * Shows the splash layout, starts UpdateUserInfoService, then routes once on login state: to the
 * "com.sellero.recovery.MAIN" action when UserSession reports a login, otherwise to
 * "com.sellero.recovery.LOGIN".
 */
package com.sellero.recovery;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sellero.recovery.service.UpdateUserInfoService;

import app.util.UserSession;

public class SplashActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        // The service is started before the login check, so it runs on both paths.
        Intent updateIntent = new Intent(this, UpdateUserInfoService.class);
        startService(updateIntent);
        if (UserSession.isLoggedIn()) {
            startActivity(new Intent("com.sellero.recovery.MAIN"));
            // Finishing removes the splash from the back stack, so Back from the next screen does
            // not return here.
            finish();
        } else {
            startActivity(new Intent("com.sellero.recovery.LOGIN"));
            finish();
        }
    }
}
