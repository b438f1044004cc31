/*
 * A plain stand-in for the handheld's UHF reader SDK (no device here): one tag as the stand-in
 * reader reports it. See com.rscja.deviceapi.RFIDWithUHFUART.
 */
package com.rscja.deviceapi.entity;

public class UHFTAGInfo {

    private final String epc;
    private final String tid;
    private final String rssi;

    public UHFTAGInfo(String epc, String tid, String rssi) {
        this.epc = epc;
        this.tid = tid;
        this.rssi = rssi;
    }

    public String getEPC() {
        return epc;
    }

    public String getTid() {
        return tid;
    }

    public String getRssi() {
        return rssi;
    }

    @Override
    public String toString() {
        return "EPC:" + epc + " RSSI:" + rssi;
    }
}
