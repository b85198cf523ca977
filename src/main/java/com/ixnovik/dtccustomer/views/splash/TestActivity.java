/*
 * Minimal activity that only shows the activity_test layout when created.
 */
package com.ixnovik.dtccustomer.views.splash;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixnovik.dtccustomer.R;

public class TestActivity extends AppCompatActivity {

    private String iMEINumber ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

    }
}
