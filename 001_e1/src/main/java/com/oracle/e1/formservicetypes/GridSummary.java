package com.oracle.e1.formservicetypes;

/**
 * The summary of a grid: how many rows were returned and whether the server held back more.
 */
public class GridSummary {
    /**
     * Until a reply sets them, records is 0 and moreRecords is false, so an empty summary reads as
     * no rows and nothing more.
     */
    private int records;
    private boolean moreRecords;

    public GridSummary() {
    }

    public void setRecords(int records) {
        this.records = records;
    }

    public int getRecords() {
        return records;
    }

    public void setMoreRecords(boolean moreRecords) {
        this.moreRecords = moreRecords;
    }

    public boolean isMoreRecords() {
        return moreRecords;
    }
}
