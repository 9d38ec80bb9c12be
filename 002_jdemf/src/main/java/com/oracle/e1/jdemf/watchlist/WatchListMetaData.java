/*
 * Plain bean for a watchlist's settings: query object name, warning and critical thresholds,
 * record limit, form OID and refresh interval. Values are stored and returned unchanged, with no
 * range check and no check that the thresholds are in any order.
 */
package com.oracle.e1.jdemf.watchlist;

public class WatchListMetaData {
	
	/**
	 * Fields have package access, so code in this package can read them without the getters; the
	 * int fields are 0 until set.
	 */
	String queryObjectName;
	int warningThreshold;
	int criticalThreshold;
	int maxRecords;
	String formOID;
	int refreshInterval;
	
	
	public void setQueryObjectName(String queryObjectName) {
		    this.queryObjectName = queryObjectName;
	}

	public String getQueryObjectName() {
		return queryObjectName;
	}

    public void setWarningThreshold(int warningThreshold) {
        this.warningThreshold = warningThreshold;
    }

    public int getWarningThreshold() {
        return warningThreshold;
    }

    public void setCriticalThreshold(int criticalThreshold) {
        this.criticalThreshold = criticalThreshold;
    }

    public int getCriticalThreshold() {
        return criticalThreshold;
    }

    public void setMaxRecords(int maxRecords) {
        this.maxRecords = maxRecords;
    }

    public int getMaxRecords() {
        return maxRecords;
    }


    public void setFormOID(String formOID) {
        this.formOID = formOID;
    }

    public String getFormOID() {
        return formOID;
    }

    public void setRefreshInterval(int refreshInterval) {
        this.refreshInterval = refreshInterval;
    }

    public int getRefreshInterval() {
        return refreshInterval;
    }
}
