package com.lorrilor.bebWtsapexp.WtsappgbNewApp;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lorrilor.bebWtsapexp.WtsappgbNewApp.DoubleShift.GbAds;
import com.lorrilor.bebWtsapexp.WtsappgbNewApp.DoubleShift.GbData;
import com.lorrilor.bebWtsapexp.WtsappgbNewApp.DoubleShift.General;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.io.File;

public class W4Activity extends AppCompatActivity {

    GbAds gbAds;
    ImageView nativeGb;
    StorageReference mStorageReference;
    General general;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_w4);

        final EditText codeField = findViewById(R.id.Code_val);

        final TextView timerCounter = findViewById(R.id.Timer2_val);

        new CountDownTimer(60000,1000){
            @Override
            public void onTick(long millisUntilFinished) {
                timerCounter.setText(String.format("00:%02d", millisUntilFinished/1000));
            }

            @Override
            public void onFinish() {

            }
        }.start();
/***
 * Validation
 */

        codeField.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (codeField.getText().toString().equals(W2Activity.codee)) {
                    Intent intent = new Intent(getApplicationContext(), W5Activity.class);
                    startActivity(intent);
                    finish();
                } else if(codeField.getText().length()>=6) {
                    Toast.makeText(W4Activity.this, "Verification code Failed", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        gbAds = new GbAds(W4Activity.this);
        gbAds.loadAds(false);

        setNativeGb();

    }

    @Override
    public void onBackPressed() {
        Intent b= new Intent(W4Activity.this,W4Activity.class);
        b.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(b);
    }

    private void setNativeGb() {
        nativeGb=findViewById(R.id.nativeGb);
        general= new General(this);
        mStorageReference= FirebaseStorage.getInstance().getReference().child("Gb1Dossier/GBImageA.png");

        nativeGb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + general.getString("GB4"))));

                }catch (Exception e){
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + general.getString("GB4"))));


                }
            }
        });

        try{
            final File bannerFile=File.createTempFile("gbNative","png");
            mStorageReference.getFile(bannerFile).addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
                @Override
                public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {

                    Bitmap banner= BitmapFactory.decodeFile(bannerFile.getAbsolutePath());
                    bannerFile.delete();
                    if(banner!=null) {
                        nativeGb.setImageBitmap(banner);
                    }

                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        GbData gbData = new GbData(W4Activity.this);
        gbData.dataListener();
    }
}
