/*
 * Count result that accepts two shapes: a top-level count, or an output array whose first element
 * carries COUNT. While output is non-empty, getCount and setCount use output[0] and ignore the
 * count field; otherwise they use count.
 */
package com.oracle.e1.jdemf;

public class CountResponse {
    public CountResponse() {
    }
    
   private int count;
   private com.oracle.e1.jdemf.CountResponse.Output[] output;
    public static class Output {
        private int COUNT;

        public Output() {
        }

        public void setCOUNT(int COUNT) {
            this.COUNT = COUNT;
        }

        public int getCOUNT() {
            return COUNT;
        }
    }



    public void setCount(int count) {
        // With output holding one element whose COUNT is 5, setCount(7) changes that element to 7
        // and getCount returns 7, while the count field keeps its old value.
        if(output != null && output.length > 0){
            setOutputCount(count);
        }
        else {
            this.count = count;
        }
    }

    public int getCount() {
        if(output != null && output.length > 0){
            return getOutputCount();
        }

        return count;
    }
    private void setOutputCount(int count) {
        if(output != null && output.length > 0){
            output[0].COUNT = count;
        }
    }

    private int getOutputCount() {
        if(output != null && output.length > 0){
            return output[0].COUNT;
        }
        return 0;
    }
    
    public void setOutput(com.oracle.e1.jdemf.CountResponse.Output[] output) {
        this.output = output;
    }

    public com.oracle.e1.jdemf.CountResponse.Output[] getOutput() {
        return output;
    }
}
