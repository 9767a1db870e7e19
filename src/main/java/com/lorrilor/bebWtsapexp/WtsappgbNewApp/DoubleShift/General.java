/*
 * Wraps one private preferences file with a single editor. putString only stages values, and
 * nothing is written until saveAll commits them synchronously.
 */
package com.lorrilor.bebWtsapexp.WtsappgbNewApp.DoubleShift;

import android.content.Context;
import android.content.SharedPreferences;

public class General {
    private   SharedPreferences data ;
    private SharedPreferences.Editor editor;

    public General(Context context) {
       data= context.getSharedPreferences("GenralGB",Context.MODE_PRIVATE);
       editor=data.edit();
    }
    public void putString(String key ,String data){
        editor.putString(key,data);
    }
    public String getString(String key){
        // A key that was never saved reads back as an empty string.
        return data.getString(key,"");
    }
    public void saveAll()
    {
        editor.commit();
    }
}
