/*
 * Stand-in for the xbase library's BasesActivity: the AppCompatActivity that the app's screens
 * build on.
 */
package com.xu.xbase.bases;

import android.support.v7.app.AppCompatActivity;

public abstract class BasesActivity extends AppCompatActivity {
}
