package com.alsarex.faceschool.activity.settings;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.alsarex.faceschool.R;

/**
 * Only inflates the unbinding layout; no view model or data loading.
 */
public class AliPayBindingListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ali_pay_un_binding);
    }
}
