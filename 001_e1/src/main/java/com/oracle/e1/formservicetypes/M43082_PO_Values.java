/*
 * Holds twenty-one string values, eleven sVersion fields and ten sCountType fields, each with a
 * getter and setter. The two groups are set differently. Every sVersion setter turns null, empty
 * or whitespace-only input into null and keeps any other input unchanged, while every sCountType
 * setter stores what it is given as is. A reader can therefore test an sVersion value with a plain
 * null check, but must check an sCountType value for empty text as well as null. All fields start
 * null.
 */
package com.oracle.e1.formservicetypes;

public class M43082_PO_Values {
    public M43082_PO_Values() {
    }

    /**
     * The numeric suffixes carry no logic here, and the accessor names keep them, with the first
     * letter capitalised, as in setSVersionA_2.
     */
    private String sVersionA_2;
    private String sVersionB_4;
    private String sVersionC_6;
    private String sVersionD_8;
    private String sVersionE_10;
    private String sVersionF_12;
    private String sVersionG_14;
    private String sVersionH_16;
    private String sVersionI_18;
    private String sVersionJ_20;
    private String sVersion01_22;
    private String sCountType1_23;
    private String sCountType2_24;
    private String sCountType3_25;
    private String sCountType4_26;
    private String sCountType5_27;
    private String sCountType6_28;
    private String sCountType7_29;
    private String sCountType8_30;
    private String sCountType9_31;
    private String sCountType10_32;

    /**
     * trim() is used only for the test, so a value such as " V1 " is stored with its spaces, while
     * "   " trims to length 0 and is stored as null. A null input short-circuits the && before
     * trim() is called, so it cannot throw.
     */
    public void setSVersionA_2(String sVersionA_2) {
        if(sVersionA_2!=null && sVersionA_2.trim().length()>0)
            this.sVersionA_2 = sVersionA_2;
        else
            this.sVersionA_2 = null;
    }

    /**
     * Never returns an empty or whitespace-only string, because the field is private and its only
     * writer is the setter above, which maps such input to null.
     */
    public String getSVersionA_2() {
        return sVersionA_2;
    }

    public void setSVersionB_4(String sVersionB_4) {
        if(sVersionB_4!=null && sVersionB_4.trim().length()>0)
           this.sVersionB_4 = sVersionB_4;
        else
           this.sVersionB_4 = null;
    }

    public String getSVersionB_4() {
        return sVersionB_4;
    }

    public void setSVersionC_6(String sVersionC_6) {
        if(sVersionC_6!=null && sVersionC_6.trim().length()>0)
           this.sVersionC_6 = sVersionC_6;
        else
           this.sVersionC_6 = null;
    }

    public String getSVersionC_6() {
        return sVersionC_6;
    }

    public void setSVersionD_8(String sVersionD_8) {
        if(sVersionD_8!=null && sVersionD_8.trim().length()>0)
           this.sVersionD_8 = sVersionD_8;
        else
           this.sVersionD_8 = null;
    }

    public String getSVersionD_8() {
        return sVersionD_8;
    }

    public void setSVersionE_10(String sVersionE_10) {
        if(sVersionE_10!=null && sVersionE_10.trim().length()>0)
           this.sVersionE_10 = sVersionE_10;
        else
           this.sVersionE_10 = null;

    }

    public String getSVersionE_10() {
        return sVersionE_10;
    }

    public void setSVersionF_12(String sVersionF_12) {
        if(sVersionF_12!=null && sVersionF_12.trim().length()>0)
           this.sVersionF_12 = sVersionF_12;
        else
           this.sVersionF_12 = null;

    }

    public String getSVersionF_12() {
        return sVersionF_12;
    }

    public void setSVersionG_14(String sVersionG_14) {
        if(sVersionG_14!=null && sVersionG_14.trim().length()>0)
           this.sVersionG_14 = sVersionG_14;
        else
           this.sVersionG_14 = null;

    }

    public String getSVersionG_14() {
        return sVersionG_14;
    }

    public void setSVersionH_16(String sVersionH_16) {
        if(sVersionH_16!=null && sVersionH_16.trim().length()>0)
           this.sVersionH_16 = sVersionH_16;
        else
           this.sVersionH_16 = null;

    }

    public String getSVersionH_16() {
        return sVersionH_16;
    }

    public void setSVersionI_18(String sVersionI_18) {
        if(sVersionI_18!=null && sVersionI_18.trim().length()>0)
           this.sVersionI_18 = sVersionI_18;
        else
           this.sVersionI_18 = null;

    }

    public String getSVersionI_18() {
        return sVersionI_18;
    }

    public void setSVersionJ_20(String sVersionJ_20) {
        if(sVersionJ_20!=null && sVersionJ_20.trim().length()>0)
           this.sVersionJ_20 = sVersionJ_20;
        else
           this.sVersionJ_20 = null;
    }

    public String getSVersionJ_20() {
        return sVersionJ_20;
    }

    /**
     * sVersion01_22 follows the same blank-to-null rule as the lettered fields above it, even
     * though its name breaks the A-to-J series.
     */
    public void setSVersion01_22(String sVersion01_22) {
        if(sVersion01_22!=null && sVersion01_22.trim().length()>0)
           this.sVersion01_22 = sVersion01_22;
        else
           this.sVersion01_22 = null;

    }

    public String getSVersion01_22() {
        return sVersion01_22;
    }



    /**
     * There is no blank check here, so an empty or whitespace-only count type is kept as given,
     * and "" and null stay distinct, unlike the sVersion values.
     */
    public void setSCountType1_23(String sCountType1_23) {
        this.sCountType1_23 = sCountType1_23;
    }

    /**
     * May return "", "  " or null, depending on exactly what the setter was given.
     */
    public String getSCountType1_23() {
        return sCountType1_23;
    }

    public void setSCountType2_24(String sCountType2_24) {
        this.sCountType2_24 = sCountType2_24;
    }

    public String getSCountType2_24() {
        return sCountType2_24;
    }

    public void setSCountType3_25(String sCountType3_25) {
        this.sCountType3_25 = sCountType3_25;
    }

    public String getSCountType3_25() {
        return sCountType3_25;
    }

    public void setSCountType4_26(String sCountType4_26) {
        this.sCountType4_26 = sCountType4_26;
    }

    public String getSCountType4_26() {
        return sCountType4_26;
    }

    public void setSCountType5_27(String sCountType5_27) {
        this.sCountType5_27 = sCountType5_27;
    }

    public String getSCountType5_27() {
        return sCountType5_27;
    }

    public void setSCountType6_28(String sCountType6_28) {
        this.sCountType6_28 = sCountType6_28;
    }

    public String getSCountType6_28() {
        return sCountType6_28;
    }

    public void setSCountType7_29(String sCountType7_29) {
        this.sCountType7_29 = sCountType7_29;
    }

    public String getSCountType7_29() {
        return sCountType7_29;
    }

    public void setSCountType8_30(String sCountType8_30) {
        this.sCountType8_30 = sCountType8_30;
    }

    public String getSCountType8_30() {
        return sCountType8_30;
    }

    public void setSCountType9_31(String sCountType9_31) {
        this.sCountType9_31 = sCountType9_31;
    }

    public String getSCountType9_31() {
        return sCountType9_31;
    }

    public void setSCountType10_32(String sCountType10_32) {
        this.sCountType10_32 = sCountType10_32;
    }

    public String getSCountType10_32() {
        return sCountType10_32;
    }
}
