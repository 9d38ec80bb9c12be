/*
 * Holds the column titles of one grid as 27 independent String properties, each reached only
 * through its own setter and getter pair. No method reads or changes more than one field, so calls
 * may come in any order, and no value is checked or trimmed on the way in or out.
 */
package com.oracle.e1.formservicetypes.p43081;

public class P43081_W43081A_GridColumnTitles {
  /**
   * Every field starts as null and stays null until its setter runs; the numeric suffixes skip
   * values and are not declared in ascending order, so a column's position in this list says
   * nothing about its number.
   */
  private String col_92;
  private String col_22;
  private String col_21;
  private String col_24;
  private String col_65;
  private String col_69;
  private String col_26;
  private String col_23;
  private String col_51;
  private String col_60;
  private String col_127;
  private String col_113;
  private String col_169;
  private String col_171;
  private String col_172;
  private String col_173;
  private String col_174;
  private String col_176;
  private String col_178;
  private String col_179;
  private String col_183;
  private String col_185;
  private String col_187;
  private String col_188;
  private String col_189;
  private String col_190;
  private String col_191;

  /**
   * Setters store the given reference as it is, including null or an empty string, and a later
   * call simply overwrites the earlier value.
   */
  public void setCol_92(String col_92) {
    this.col_92 = col_92;
  }

  /**
   * Getters return whatever the matching setter last stored, or null if it was never called.
   */
  public String getCol_92() {
    return col_92;
  }

  public void setCol_22(String col_22) {
    this.col_22 = col_22;
  }

  public String getCol_22() {
    return col_22;
  }

  public void setCol_21(String col_21) {
    this.col_21 = col_21;
  }

  public String getCol_21() {
    return col_21;
  }

  public void setCol_24(String col_24) {
    this.col_24 = col_24;
  }

  public String getCol_24() {
    return col_24;
  }

  public void setCol_65(String col_65) {
    this.col_65 = col_65;
  }

  public String getCol_65() {
    return col_65;
  }

  public void setCol_69(String col_69) {
    this.col_69 = col_69;
  }

  public String getCol_69() {
    return col_69;
  }

  public void setCol_26(String col_26) {
    this.col_26 = col_26;
  }

  public String getCol_26() {
    return col_26;
  }

  public void setCol_23(String col_23) {
    this.col_23 = col_23;
  }

  public String getCol_23() {
    return col_23;
  }

  public void setCol_51(String col_51) {
    this.col_51 = col_51;
  }

  public String getCol_51() {
    return col_51;
  }

  public void setCol_60(String col_60) {
    this.col_60 = col_60;
  }

  public String getCol_60() {
    return col_60;
  }

  /**
   * col_127 is declared and accessed before col_113, following the field list above rather than
   * numeric order.
   */
  public void setCol_127(String col_127) {
    this.col_127 = col_127;
  }

  public String getCol_127() {
    return col_127;
  }

  public void setCol_113(String col_113) {
    this.col_113 = col_113;
  }

  public String getCol_113() {
    return col_113;
  }

  /**
   * From col_169 on, the suffixes rise with declaration order.
   */
  public void setCol_169(String col_169) {
    this.col_169 = col_169;
  }

  public String getCol_169() {
    return col_169;
  }

  public void setCol_171(String col_171) {
    this.col_171 = col_171;
  }

  public String getCol_171() {
    return col_171;
  }

  public void setCol_172(String col_172) {
    this.col_172 = col_172;
  }

  public String getCol_172() {
    return col_172;
  }

  public void setCol_173(String col_173) {
    this.col_173 = col_173;
  }

  public String getCol_173() {
    return col_173;
  }

  public void setCol_174(String col_174) {
    this.col_174 = col_174;
  }

  public String getCol_174() {
    return col_174;
  }

  public void setCol_176(String col_176) {
    this.col_176 = col_176;
  }

  public String getCol_176() {
    return col_176;
  }

  public void setCol_178(String col_178) {
    this.col_178 = col_178;
  }

  public String getCol_178() {
    return col_178;
  }

  public void setCol_179(String col_179) {
    this.col_179 = col_179;
  }

  public String getCol_179() {
    return col_179;
  }

  /**
   * col_183, col_185 and col_187 are separate properties; gaps such as 184 and 186 have no field
   * or accessors here.
   */
  public void setCol_183(String col_183) {
    this.col_183 = col_183;
  }

  public String getCol_183() {
    return col_183;
  }

  public void setCol_185(String col_185) {
    this.col_185 = col_185;
  }

  public String getCol_185() {
    return col_185;
  }

  public void setCol_187(String col_187) {
    this.col_187 = col_187;
  }

  public String getCol_187() {
    return col_187;
  }

  public void setCol_188(String col_188) {
    this.col_188 = col_188;
  }

  public String getCol_188() {
    return col_188;
  }

  public void setCol_189(String col_189) {
    this.col_189 = col_189;
  }

  public String getCol_189() {
    return col_189;
  }

  public void setCol_190(String col_190) {
    this.col_190 = col_190;
  }

  public String getCol_190() {
    return col_190;
  }

  /**
   * col_191 is the last property; a title for any suffix not declared above has no place in this
   * class.
   */
  public void setCol_191(String col_191) {
    this.col_191 = col_191;
  }

  public String getCol_191() {
    return col_191;
  }
}
