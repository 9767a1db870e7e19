/*
 * Subscribes to the "Gb1406" node of the Firebase Realtime Database and copies its four values
 * into preferences under the keys GB1 to GB4, where GbAds reads them. The listener stays attached,
 * so every later change to the node rewrites the stored values.
 */
package com.lorrilor.bebWtsapexp.WtsappgbNewApp.DoubleShift;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class GbData {
    DatabaseReference gbDatabase;
    General general;
    public GbData(Context context) {
        gbDatabase= FirebaseDatabase.getInstance().getReference().child("Gb1406");
        general= new General(context);
    }

    public void dataListener(){
        ValueEventListener firebaseGbData= new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                // An absent node gives null here. The first getter call then throws inside the
                // try, so nothing is staged or saved and the earlier values stay.
                GB gbData= dataSnapshot.getValue(GB.class);
                try {
                    general.putString("GB1", gbData.getGbAdmob());
                    general.putString("GB3",gbData.getGbFc());
                    general.putString("GB2",gbData.getGbRweard());
                    general.putString("GB4",gbData.getGbPagName());
                    general.saveAll();
                }catch (Exception e){

                }

            }
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        };
        gbDatabase.addValueEventListener(firebaseGbData);
    }
}
