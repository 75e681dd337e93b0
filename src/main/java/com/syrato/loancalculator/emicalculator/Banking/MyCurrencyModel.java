/*
 * Holds one currency entry from the asset in public fields, with plain getters and setters around
 * them.
 */
package com.syrato.loancalculator.emicalculator.Banking;

import java.io.Serializable;

/**
 * One spinner entry: a currency's flag, code, name and rate from the asset.
 */
public class MyCurrencyModel implements Serializable {
    public int ViewType;
    public String Name, Code;
    public String Flag;
    /**
     * Stored as a long, so any fractional part of a rate is already gone once it reaches this
     * field.
     */
    public long Rate;

    public MyCurrencyModel(String flag, String code,String name,long rate) {
        Code = code;
        Name = name;
        Rate = rate;
        Flag = flag;
    }



    /**
     * Builds an entry with only a view type set: name, code and flag stay null and the rate stays
     * 0, so getCode returns null.
     */
    public MyCurrencyModel(int viewType) {
        ViewType = viewType;
    }

    public String getFlag() {
        return Flag;
    }

    public String getCode() {
        return Code;
    }

    public String getName() {
        return Name;
    }

    public long getRate() {
        return Rate;
    }

    public void setFlag(String flag) {
        Flag = flag;
    }

    public void setCode(String code) {
        Code = code;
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
        Rate = rate;
    }
}
