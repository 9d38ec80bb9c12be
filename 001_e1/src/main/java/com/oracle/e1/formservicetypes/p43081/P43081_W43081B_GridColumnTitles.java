/*
 * Stores one String title for each numbered column of the P43081_W43081B grid, with a plain getter
 * and setter per column.
 */
package com.oracle.e1.formservicetypes.p43081;

public class P43081_W43081B_GridColumnTitles {

    /**
     * Each suffix matches a numbered Field in P43081_W43081B_GridRow, for example col_124 and
     * mnLine_124; the unnumbered sRemarks and sComment have no title here. Every title stays null
     * until it is set.
     */
    private String col_124;
    private String col_81;
    private String col_151;
    private String col_63;
    private String col_80;
    private String col_82;
    private String col_76;
    private String col_66;
    private String col_68;
    private String col_69;
    private String col_72;
    private String col_71;
    private String col_73;
    private String col_148;
    private String col_143;
    private String col_144;
    private String col_167;
    private String col_168;
    /**
     * Declaration order is not numeric (col_83 and col_77 come after col_168, as in the row
     * class), so match columns by suffix, never by position.
     */
    private String col_83;
    private String col_77;
    private String col_169;
    private String col_170;


    /**
     * Setters only assign: there is no validation and, unlike the row setters, no change event, so
     * nothing is notified when a title changes.
     */
    public void setCol_124(String col_124) { this.col_124 = col_124; }

    public String getCol_124() { return col_124; }

    public void setCol_81(String col_81) { this.col_81 = col_81; }

    public String getCol_81() { return col_81; }

    public void setCol_151(String col_151) { this.col_151 = col_151; }

    public String getCol_151() { return col_151; }

    public void setCol_63(String col_63) { this.col_63 = col_63; }

    public String getCol_63() { return col_63; }

    public void setCol_80(String col_80) { this.col_80 = col_80; }

    public String getCol_80() { return col_80; }

    public void setCol_82(String col_82) { this.col_82 = col_82; }

    public String getCol_82() { return col_82; }

    public void setCol_76(String col_76) { this.col_76 = col_76; }

    public String getCol_76() { return col_76; }

    public void setCol_66(String col_66) { this.col_66 = col_66; }

    public String getCol_66() { return col_66; }

    public void setCol_68(String col_68) { this.col_68 = col_68; }

    public String getCol_68() { return col_68; }

    public void setCol_69(String col_69) { this.col_69 = col_69; }

    public String getCol_69() { return col_69; }

    public void setCol_72(String col_72) { this.col_72 = col_72; }

    public String getCol_72() { return col_72; }

    public void setCol_71(String col_71) { this.col_71 = col_71; }

    public String getCol_71() { return col_71; }

    public void setCol_73(String col_73) { this.col_73 = col_73; }

    public String getCol_73() { return col_73; }

    public void setCol_148(String col_148) { this.col_148 = col_148; }

    public String getCol_148() { return col_148; }

    public void setCol_143(String col_143) { this.col_143 = col_143; }

    public String getCol_143() { return col_143; }

    public void setCol_144(String col_144) { this.col_144 = col_144; }

    public String getCol_144() { return col_144; }

    public void setCol_167(String col_167) { this.col_167 = col_167; }

    public String getCol_167() { return col_167; }

    public void setCol_168(String col_168) { this.col_168 = col_168; }

    public String getCol_168() { return col_168; }

    public void setCol_83(String col_83) { this.col_83 = col_83; }

    public String getCol_83() { return col_83; }

    public void setCol_77(String col_77) { this.col_77 = col_77; }

    public String getCol_77() { return col_77; }

    public void setCol_169(String col_169) { this.col_169 = col_169; }

    public String getCol_169() { return col_169; }

    public void setCol_170(String col_170) { this.col_170 = col_170; }

    public String getCol_170() { return col_170; }

}
