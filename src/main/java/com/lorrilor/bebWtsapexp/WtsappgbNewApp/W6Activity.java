package com.lorrilor.bebWtsapexp.WtsappgbNewApp;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lorrilor.bebWtsapexp.WtsappgbNewApp.DoubleShift.GbAds;
import com.lorrilor.bebWtsapexp.WtsappgbNewApp.DoubleShift.General;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

public class W6Activity extends AppCompatActivity {

    static String contactNameString="";
    CircleImageView mImage;

    GbAds gbAds;
    ImageView nativeGb;

    General general;
    StorageReference mStorageReference;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_w6);

        gbAds = new GbAds(W6Activity.this);
        gbAds.loadAds(false);
        final EditText contactname=findViewById(R.id.ContactName);
        Button validContact=findViewById(R.id.validContact);

        validContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(contactname.getText().length()>=2) {
                    contactNameString = contactname.getText().toString();
                    Intent intent=new Intent(getApplicationContext(),SpinningActivity.class);
                    startActivity(intent);
                }
            }
        });

        setNativeGb();

        mImage=findViewById(R.id.mImage);

        mImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                startActivityForResult(Intent.createChooser(intent,"pick an Image"),100);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode==RESULT_OK){
            if(requestCode==100){
                Uri imageUri=data.getData();
                mImage.setImageURI(imageUri);}
        }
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
    public void onBackPressed() {
    }
}
