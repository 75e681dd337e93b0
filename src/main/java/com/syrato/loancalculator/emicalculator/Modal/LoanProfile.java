package com.syrato.loancalculator.emicalculator.Modal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A saved loan: the interest is % a year, the tenure in months, the processing fee % of the
 * principal and the date the loan starts, as Utills.CALDATE reads it.
 */
public class LoanProfile implements Parcelable {
    private final int id, loanTenure, processingFee;
    private final String loantype, profilename, date;
    private final float principalAmount, interest, EMI;

    public LoanProfile(int id, String loantype, String profilename, float principalAmount, float interest, int loanTenure, int processingFee, String date, float EMI) {
        this.id = id;
        this.loantype = loantype;
        this.profilename = profilename;
        this.principalAmount = principalAmount;
        this.interest = interest;
        this.loanTenure = loanTenure;
        this.processingFee = processingFee;
        this.date = date;
        this.EMI = EMI;
    }

    protected LoanProfile(Parcel in) {
        this(in.readInt(), in.readString(), in.readString(), in.readFloat(), in.readFloat(), in.readInt(), in.readInt(), in.readString(), in.readFloat());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(loantype);
        dest.writeString(profilename);
        dest.writeFloat(principalAmount);
        dest.writeFloat(interest);
        dest.writeInt(loanTenure);
        dest.writeInt(processingFee);
        dest.writeString(date);
        dest.writeFloat(EMI);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LoanProfile> CREATOR = new Creator<LoanProfile>() {
        @Override
        public LoanProfile createFromParcel(Parcel in) {
            return new LoanProfile(in);
        }

        @Override
        public LoanProfile[] newArray(int size) {
            return new LoanProfile[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getLoantype() {
        return loantype;
    }

    public String getProfilename() {
        return profilename;
    }

    public float getPrincipalAmount() {
        return principalAmount;
    }

    public float getInterest() {
        return interest;
    }

    public int getLoanTenure() {
        return loanTenure;
    }

    public int getProcessingFee() {
        return processingFee;
    }

    public String getDate() {
        return date;
    }

    public float getEMI() {
        return EMI;
    }
}
