package com.lorrilor.bebWtsapexp.WtsappgbNewApp;

public class CoutryForm {

    String code;
    int id;
  public CoutryForm(int id, String code) {
    this.id=id;
    this.code=code;
}
}
