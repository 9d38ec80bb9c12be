package com.oracle.e1.formservicetypes;

import java.util.Objects;

/**
 * One choice of the branch plant filter. Two branch plants are equal when their codes are,
 * whatever their descriptions, so a filter list holds each code once.
 */
public class BranchPlant {
    private String branchPlantCode;
    private String branchPlantDescription;

    public BranchPlant() {
    }

    public void setBranchPlantCode(String branchPlantCode) {
        this.branchPlantCode = branchPlantCode;
    }

    public String getBranchPlantCode() {
        return branchPlantCode;
    }

    public void setBranchPlantDescription(String branchPlantDescription) {
        this.branchPlantDescription = branchPlantDescription;
    }

    public String getBranchPlantDescription() {
        return branchPlantDescription;
    }

    /**
     * Only the code is compared, so two plants with null codes are equal and a list keeps at most
     * one of them.
     */
    public boolean equals(Object other) {
        if (!(other instanceof BranchPlant)) {
            return false;
        }
        return Objects.equals(branchPlantCode, ((BranchPlant)other).branchPlantCode);
    }

    /**
     * Hashes the code alone so that it agrees with equals. A null code gives 0.
     */
    public int hashCode() {
        return Objects.hashCode(branchPlantCode);
    }
}
