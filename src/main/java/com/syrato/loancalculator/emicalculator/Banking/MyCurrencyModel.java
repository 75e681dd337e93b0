package com.syrato.loancalculator.emicalculator.Banking;

import java.io.Serializable;

/**
 * One spinner entry. FullName receives the "code" value from the asset and Name receives the
 * "name" value.
 */
public class MyCurrencyModel implements Serializable {
    public int ViewType;
    public String Name, FullName;
    public String Flag;
    public long rate1;

    public MyCurrencyModel(String flag, String full_name,String name,long rate) {
        FullName = full_name;
        Name = name;
        rate1 = rate;
        Flag = flag;
    }



    /**
     * Sets only the view type, so every other field stays null or zero.
     */
    public MyCurrencyModel(int viewType) {
        ViewType = viewType;
    }

    public String getFlag() {
        return Flag;
    }

    public String getFull_name() {
        return FullName;
    }

    public String getName() {
        return Name;
    }

    public long getRate() {
        return rate1;
    }

    public void setFlag(String flag) {
        Flag = flag;
    }

    public void setFull_name(String full_name) {
        FullName = full_name;
    }

    public int getViewType() {
        return ViewType;
    }

    public void setViewType(int viewType) {
        ViewType = viewType;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setRate(long rate) {
        rate1 = rate;
    }
}
