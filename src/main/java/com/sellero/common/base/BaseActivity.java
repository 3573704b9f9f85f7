/*
 * Gives screens one setup hook: onCreate finishes the platform setup and then calls initView.
 */
package com.sellero.common.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Screens build themselves in initView, which onCreate calls.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so initView may call setContentView; the saved state is not
        // passed on.
        initView();
    }

    public abstract void initView();
}
