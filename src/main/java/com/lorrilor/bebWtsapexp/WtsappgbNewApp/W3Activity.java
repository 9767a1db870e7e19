package com.lorrilor.bebWtsapexp.WtsappgbNewApp;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;

public class W3Activity extends AppCompatActivity {
    CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_w3);
        countDownTimer = new CountDownTimer(7000, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {

                Intent intent = new Intent(getApplicationContext(), W4Activity.class);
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
}
