/*
 * Batch request bean that extends BatchFormRequest with a list of DataRequest entries and a
 * batchDataRequest flag. The list starts empty, and setDataRequests replaces it by reference
 * rather than merging.
 */
package com.oracle.e1.jdemf;

import java.util.ArrayList;

public class BatchDataRequest extends BatchFormRequest {
                private ArrayList<DataRequest> dataRequests = new ArrayList<DataRequest>();
                /**
                 * Defaults to true, so each instance marks itself as a data batch unless a caller
                 * sets it otherwise.
                 */
                private boolean batchDataRequest = true;

                public BatchDataRequest() {
                    super();
                }

                public void setDataRequests(ArrayList<DataRequest> dataRequests) {
                    this.dataRequests = dataRequests;
                }

                public ArrayList<DataRequest> getDataRequests() {
                    return dataRequests;
                }

                public void setBatchDataRequest(boolean batchDataRequest) {
                    this.batchDataRequest = batchDataRequest;
                }

                public boolean isBatchDataRequest() {
                    return batchDataRequest;
                }
}
