/*
 * A plain stand-in for the handheld's UHF reader SDK (no device here): receives the signal
 * value (0-100) of the tag being located. See com.rscja.deviceapi.RFIDWithUHFUART.
 */
package com.rscja.deviceapi.interfaces;

public interface IUHFLocationCallback {
    void getLocationValue(int value);
}
