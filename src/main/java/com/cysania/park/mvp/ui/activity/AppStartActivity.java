/*
 * Entry screen that immediately starts SplashActivity and finishes itself.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.cysania.park.R;

public class AppStartActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, SplashActivity.class));
        finish();
        // Called after finish so the stand and splash animations replace the default transition.
        overridePendingTransition(R.anim.stand, R.anim.splash);
    }
}
