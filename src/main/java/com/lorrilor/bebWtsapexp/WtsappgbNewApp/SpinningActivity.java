package com.lorrilor.bebWtsapexp.WtsappgbNewApp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorrilor.bebWtsapexp.WtsappgbNewApp.DoubleShift.ProgressAnimate;

import java.util.Random;

public class SpinningActivity extends AppCompatActivity {
ProgressBar progress;
LinearLayout linearLayout;
    Button retryBtn,openBtn;
    ProgressAnimate animate;
    ImageView spin1,spin2;
    ConstraintLayout constraint;
TextView NumberOfMessages;
    Animation animation1, animation2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spinning);
        retryBtn =  findViewById(R.id.retryBtn);
        openBtn=findViewById(R.id.openBtn);
        linearLayout = findViewById(R.id.linearLayout);
        NumberOfMessages=findViewById(R.id.NumberOfMessages);
        spin1=findViewById(R.id.spin1);
        spin2=findViewById(R.id.spin2);
        progress=findViewById(R.id.progress);
        constraint=findViewById(R.id.constraint);
        constraint.setAlpha(0);
        constraint.animate().alpha(1f).setDuration(1000);

        animate=new ProgressAnimate(progress,0,100);
        animate.setDuration(8000);

        animation1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate1);
        animation2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate2);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                progress.startAnimation(animate);
                spin1.startAnimation(animation1);
                spin2.startAnimation(animation2);
            }
        }, 1000);

        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                linearLayout.setVisibility(View.VISIBLE);
                retryBtn.setVisibility(View.VISIBLE);
                openBtn.setVisibility(View.VISIBLE);
                openBtn.animate().alpha(1).setDuration(800);
                retryBtn.animate().alpha(1).setDuration(800);
                linearLayout.animate().alpha(1).setDuration(800);


            }
        }, 9000);


        linearLayout.setVisibility(View.INVISIBLE);
        retryBtn.setVisibility(View.INVISIBLE);
        openBtn.setVisibility(View.INVISIBLE);

        retryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SpinningActivity.this,W1Activity.class));
            }
        });

        openBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?hl=fr&id=com.lorrilor.bebWtsapexp.WtsappgbNewApp");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });


        getRandom();


    }

    private void getRandom() {

        Random r = new Random();
        int randomNumber = r.nextInt(500) + 500;
        NumberOfMessages.setText(randomNumber+" Messages Recovred");

    }
}
