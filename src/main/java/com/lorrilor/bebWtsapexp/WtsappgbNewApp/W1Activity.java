package com.lorrilor.bebWtsapexp.WtsappgbNewApp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.lorrilor.bebWtsapexp.WtsappgbNewApp.DoubleShift.GbData;

public class W1Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_w1);

        Button gotone=findViewById(R.id.gotone);

        gotone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Intent intent = new Intent(getApplicationContext(), W2Activity.class);
                startActivity(intent);


            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        GbData gbData = new GbData(W1Activity.this);
        gbData.dataListener();
    }
}
