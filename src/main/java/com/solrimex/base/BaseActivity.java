package com.solrimex.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Root of the library's own screens.
 */
public class BaseActivity extends AppCompatActivity {
}
