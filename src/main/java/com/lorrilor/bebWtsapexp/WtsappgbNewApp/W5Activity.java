package com.lorrilor.bebWtsapexp.WtsappgbNewApp;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;

import com.lorrilor.bebWtsapexp.WtsappgbNewApp.DoubleShift.GbData;

public class W5Activity extends AppCompatActivity {
    CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_w5);

        countDownTimer = new CountDownTimer(9000, 2000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                Intent intent = new Intent(getApplicationContext(), W6Activity.class);
                startActivity(intent);
                finish();
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        GbData gbData = new GbData(W5Activity.this);
        gbData.dataListener();
    }
}
