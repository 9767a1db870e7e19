package com.lorrilor.bebWtsapexp.WtsappgbNewApp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class advnotif extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advnotif);
    }
}
