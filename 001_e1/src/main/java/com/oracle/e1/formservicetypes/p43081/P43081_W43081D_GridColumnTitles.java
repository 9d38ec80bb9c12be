/*
 * Holds one title string per grid column, keyed by the column number in each field name, with a
 * plain getter and setter for each. All 25 fields are String and start as null, so a title that
 * was never set reads back as null rather than as an empty string. The numbers are the same ones
 * used by the per-row readers of P43081_W43081D_FormParent, so col_72 titles the column read by
 * getMnLineNumber_72ForRow, col_89 the one read by getSRemark_89ForRow, and so on. Each
 * P43081_W43081D_GridData creates one of these for its titles.
 */
package com.oracle.e1.formservicetypes.p43081;

public class P43081_W43081D_GridColumnTitles {
    /**
     * Nothing is filled in here, so every getter returns null until its setter runs.
     */
    public P43081_W43081D_GridColumnTitles() {
    }
    /**
     * Declaration order does not follow the column numbers: it runs 72, 89, then 81 through 88,
     * then 65, 56, 66, 54 and so on. This is the same order as the readers in
     * P43081_W43081D_FormParent.
     */
    private String col_72;
    private String col_89;
    private String col_81;
    private String col_82;
    private String col_83;
    private String col_84;
    private String col_85;
    private String col_86;
    private String col_87;
    private String col_88;
    private String col_65;
    private String col_56;
    private String col_66;
    private String col_54;
    private String col_67;
    private String col_57;
    private String col_58;
    private String col_59;
    private String col_60;
    private String col_61;
    /**
     * col_63 is declared before col_62, just as getChSubType_63ForRow comes before
     * getSSubLedger_62ForRow among the readers.
     */
    private String col_63;
    private String col_62;
    private String col_64;
    private String col_102;
    private String col_103;

    /**
     * Setters take any string, including null or an empty one, with no check, and the getter
     * returns exactly what was stored.
     */
    public void setCol_72(String col_72) {
        this.col_72 = col_72;
    }

    public String getCol_72() {
        return col_72;
    }

    public void setCol_89(String col_89) {
        this.col_89 = col_89;
    }

    public String getCol_89() {
        return col_89;
    }

    public void setCol_81(String col_81) {
        this.col_81 = col_81;
    }

    public String getCol_81() {
        return col_81;
    }

    public void setCol_82(String col_82) {
        this.col_82 = col_82;
    }

    public String getCol_82() {
        return col_82;
    }

    public void setCol_83(String col_83) {
        this.col_83 = col_83;
    }

    public String getCol_83() {
        return col_83;
    }

    public void setCol_84(String col_84) {
        this.col_84 = col_84;
    }

    public String getCol_84() {
        return col_84;
    }

    public void setCol_85(String col_85) {
        this.col_85 = col_85;
    }

    public String getCol_85() {
        return col_85;
    }

    public void setCol_86(String col_86) {
        this.col_86 = col_86;
    }

    public String getCol_86() {
        return col_86;
    }

    public void setCol_87(String col_87) {
        this.col_87 = col_87;
    }

    public String getCol_87() {
        return col_87;
    }

    public void setCol_88(String col_88) {
        this.col_88 = col_88;
    }

    public String getCol_88() {
        return col_88;
    }

    public void setCol_65(String col_65) {
        this.col_65 = col_65;
    }

    public String getCol_65() {
        return col_65;
    }

    public void setCol_56(String col_56) {
        this.col_56 = col_56;
    }

    public String getCol_56() {
        return col_56;
    }

    public void setCol_66(String col_66) {
        this.col_66 = col_66;
    }

    public String getCol_66() {
        return col_66;
    }

    public void setCol_54(String col_54) {
        this.col_54 = col_54;
    }

    public String getCol_54() {
        return col_54;
    }

    public void setCol_67(String col_67) {
        this.col_67 = col_67;
    }

    public String getCol_67() {
        return col_67;
    }

    public void setCol_57(String col_57) {
        this.col_57 = col_57;
    }

    public String getCol_57() {
        return col_57;
    }

    public void setCol_58(String col_58) {
        this.col_58 = col_58;
    }

    public String getCol_58() {
        return col_58;
    }

    public void setCol_59(String col_59) {
        this.col_59 = col_59;
    }

    public String getCol_59() {
        return col_59;
    }

    public void setCol_60(String col_60) {
        this.col_60 = col_60;
    }

    public String getCol_60() {
        return col_60;
    }

    public void setCol_61(String col_61) {
        this.col_61 = col_61;
    }

    public String getCol_61() {
        return col_61;
    }

    public void setCol_63(String col_63) {
        this.col_63 = col_63;
    }

    public String getCol_63() {
        return col_63;
    }

    public void setCol_62(String col_62) {
        this.col_62 = col_62;
    }

    public String getCol_62() {
        return col_62;
    }

    public void setCol_64(String col_64) {
        this.col_64 = col_64;
    }

    public String getCol_64() {
        return col_64;
    }

    /**
     * col_102 and col_103 close the list, and their readers are also the last two methods of
     * P43081_W43081D_FormParent.
     */
    public void setCol_102(String col_102) {
        this.col_102 = col_102;
    }

    public String getCol_102() {
        return col_102;
    }

    public void setCol_103(String col_103) {
        this.col_103 = col_103;
    }

    public String getCol_103() {
        return col_103;
    }
}
