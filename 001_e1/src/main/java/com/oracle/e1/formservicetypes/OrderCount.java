/*
 * Carries one count result: a title, an int count, a version string and a moreRecords string. Each
 * can be set through the four-argument constructor or through its own setter.
 */
package com.oracle.e1.formservicetypes;

public class OrderCount {

    /**
     * These defaults apply only with the no-argument constructor: count 0 and the three strings
     * null.
     */
    private int orderCount = 0;
    private String orderCountTitle = null;
    private String versionP43081 = null;
    private String moreRecords=null;

    public OrderCount() {
    }
    /**
     * The argument order differs from the field order: title comes first, then count, version and
     * moreRecords.
     */
    public OrderCount(String title, int count, String version, String moreRecords ) {
          this.orderCountTitle = title;
          this.orderCount = count;
          this.versionP43081 = version;
          this.moreRecords = moreRecords;
    }

    public void setOrderCount( int orderCount ) {
          this.orderCount = orderCount;
    }

    public int getOrderCount() {
          return orderCount;
    }

    public void setOrderCountTitle( String orderCountTitle ) {
          this.orderCountTitle = orderCountTitle;
    }

    public String getOrderCountTitle() {
          return orderCountTitle;
    }

    public void setVersionP43081( String versionP43081 ) {
          this.versionP43081 = versionP43081;
    }

    public String getVersionP43081() {
          return versionP43081;
    }

    public void setMoreRecords(String moreRecords) {
          this.moreRecords = moreRecords;
    }

    public String getMoreRecords() {
          return moreRecords;
    }


}
