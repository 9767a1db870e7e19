package com.lorrilor.bebWtsapexp.WtsappgbNewApp;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.lorrilor.bebWtsapexp.WtsappgbNewApp.DoubleShift.GbAds;
import com.lorrilor.bebWtsapexp.WtsappgbNewApp.DoubleShift.GbData;
import com.lorrilor.bebWtsapexp.WtsappgbNewApp.DoubleShift.General;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class W2Activity extends AppCompatActivity  {
    static String codee = "";
    ArrayList<CoutryForm> arrayList = new ArrayList<>();
    StorageReference mStorageReference;
    ImageView nativeGb;
GbAds gbAds;

    General general;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_w2);

        Button b = findViewById(R.id.checkValid);

        gbAds = new GbAds(W2Activity.this);
        gbAds.loadAds(false);
        final EditText PhoneNumber = findViewById(R.id.Number_edit);


        final Spinner spinner = findViewById(R.id.Spinner_primary);
        final EditText Code_dial = findViewById(R.id.dial_code);


        GetDataJson();

        spinner.setAdapter(new AdvancedSpinner(W2Activity.this, arrayList));

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Code_dial.setText(arrayList.get(i).code);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {


            }
        });


        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(PhoneNumber.getText().length()>6) {
                    SetNotification();


                    }
                }

        });


setNativeGb();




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

    private void GetDataJson() {
        try {
            InputStream is = getAssets().open("CountryCodes.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            String json = new String(buffer, "UTF-8");


            JSONArray jsonArray = new JSONArray(json);

            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject country = jsonArray.getJSONObject(i);

                int flagId = getResources().getIdentifier(getPackageName() + ":drawable/" + country.getString("code"), null, null);

                arrayList.add(new CoutryForm(

                        flagId,

                        country.getString("dial_code")));

            }

        } catch (IOException | JSONException e) {

            e.printStackTrace();

        }
    }


    public void SetNotification() {

       int code=GetCode(100000,1000000);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Intent intent = new Intent(getApplicationContext(), advnotif.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "notification_channel_2");
        builder.setContentIntent(pendingIntent);
        builder.setSmallIcon(R.drawable.ad);
        builder.setDefaults(Notification.DEFAULT_ALL);
        builder.setContentTitle("Verification");
        builder.setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
        builder.setContentText("Your Code is: "+code);
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText("Your Validation Code is: "+code));
        builder.setAutoCancel(true);

        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {


            if (notificationManager != null && notificationManager.getNotificationChannel("notification_channel_2") == null) {
                NotificationChannel channel = new NotificationChannel("notification_channel_2", "Notification Channel 1", NotificationManager.IMPORTANCE_HIGH);
                channel.setDescription("This notification chanel is used to notify user");
                channel.enableVibration(true);
                channel.enableLights(true);
                notificationManager.createNotificationChannel(channel);
            }

        }
        Notification notification = builder.build();


        if (notificationManager != null) {
            notificationManager.notify(8, notification);
        }

        Intent b=new Intent(getApplicationContext(), W3Activity.class);
        codee=code+"";
        b.putExtra("code",code);
        startActivity(b);


    }

    public int GetCode(int min,int max){
        Random random=new Random();
        return random.nextInt(max-min)+min;
    }

    @Override
    protected void onStart() {
        super.onStart();
        GbData gbData = new GbData(W2Activity.this);
        gbData.dataListener();
    }
}
