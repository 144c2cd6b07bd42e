package com.lantefen.bexandroidsdk.ui.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the SDK's screens; they set their toolbar through setSupportActionBar.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
