package com.oracle.e1.formservicetypes;

import java.util.Objects;

/**
 * One choice of the originator filter. Two originators are equal when their address book
 * numbers are, whatever their names, so a filter list holds each number once.
 */
public class Originator {
    private String originatorAddressBookNumber;
    private String originatorName;

    public Originator() {
    }

    public void setOriginatorAddressBookNumber(String originatorAddressBookNumber) {
        this.originatorAddressBookNumber = originatorAddressBookNumber;
    }

    public String getOriginatorAddressBookNumber() {
        return originatorAddressBookNumber;
    }

    public void setOriginatorName(String originatorName) {
        this.originatorName = originatorName;
    }

    public String getOriginatorName() {
        return originatorName;
    }

    /**
     * Only the address book number is compared, as text. Names may differ, and two null numbers
     * count as equal.
     */
    public boolean equals(Object other) {
        if (!(other instanceof Originator)) {
            return false;
        }
        return Objects.equals(originatorAddressBookNumber,
                              ((Originator)other).originatorAddressBookNumber);
    }

    /**
     * Uses the number alone so that hash-based sets agree with equals. A null number hashes to 0.
     */
    public int hashCode() {
        return Objects.hashCode(originatorAddressBookNumber);
    }
}
