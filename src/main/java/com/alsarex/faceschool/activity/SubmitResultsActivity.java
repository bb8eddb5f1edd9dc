/*
 * A plain AppCompatActivity outside the BaseActivity scheme that only shows the
 * activity_submit_results layout, with no view model or title.
 */
package com.alsarex.faceschool.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.alsarex.faceschool.R;

public class SubmitResultsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_results);
    }
}
