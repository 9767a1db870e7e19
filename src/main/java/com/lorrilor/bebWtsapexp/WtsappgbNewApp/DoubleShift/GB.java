/*
 * Plain holder for four strings that GbData reads from the database node. Firebase fills it
 * through these getters and setters, so the field names must match the child keys stored there.
 */
package com.lorrilor.bebWtsapexp.WtsappgbNewApp.DoubleShift;

public class GB {
    private String gbFc, gbAdmob,gbRweard,gbPagName;

    public String getGbFc() {
        return gbFc;
    }

    public void setGbFc(String gbFc) {
        this.gbFc = gbFc;
    }

    public String getGbAdmob() {
        return gbAdmob;
    }

    public void setGbAdmob(String gbAdmob) {
        this.gbAdmob = gbAdmob;
    }

    public String getGbRweard() {
        return gbRweard;
    }

    public void setGbRweard(String gbRweard) {
        this.gbRweard = gbRweard;
    }

    public String getGbPagName() {
        return gbPagName;
    }

    public void setGbPagName(String gbPagName) {
        this.gbPagName = gbPagName;
    }
}
