/*
 * A plain stand-in for the handheld's UHF reader device (no device here), so the app's code runs.
 * The tags "in the reader's field" are the lines "EPC [RSSI]" of the text file named by the system
 * property "uhf.field"; a missing or empty file means no tags. A run or test puts tags in the field
 * by writing that file. A handheld without a UHF module is a system property "uhf.reader" of
 * "none": getInstance then throws.
 */
package com.rscja.deviceapi;

import android.content.Context;

import com.rscja.deviceapi.entity.UHFTAGInfo;
import com.rscja.deviceapi.interfaces.IUHFLocationCallback;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class RFIDWithUHFUART {

    private static final String DEFAULT_RSSI = "-50";
    private static RFIDWithUHFUART instance;

    private int next;
    private int power = 30;
    private final Object lock = new Object();
    private Thread locating;

    private RFIDWithUHFUART() {
    }

    public static synchronized RFIDWithUHFUART getInstance() {
        if ("none".equals(System.getProperty("uhf.reader"))) {
            throw new IllegalStateException("No UHF reader on this device");
        }
        if (instance == null) {
            instance = new RFIDWithUHFUART();
        }
        return instance;
    }

    public boolean init() {
        return true;
    }

    public boolean free() {
        stopLocation();
        return true;
    }

    /** The first tag in the field, or null. */
    public UHFTAGInfo inventorySingleTag() {
        List<UHFTAGInfo> tags = field();
        return tags.isEmpty() ? null : tags.get(0);
    }

    public synchronized boolean startInventoryTag() {
        next = 0;
        return true;
    }

    /** Hands the tags in the field out in turn, cycling; null when there are none. */
    public UHFTAGInfo readTagFromBuffer() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        List<UHFTAGInfo> tags = field();
        if (tags.isEmpty()) {
            return null;
        }
        synchronized (this) {
            return tags.get(next++ % tags.size());
        }
    }

    public boolean stopInventory() {
        return true;
    }

    /**
     * Starts a background thread that every ~100 ms reports 0-100 for the tag from its RSSI in the
     * field (100 + rssi, clamped, so -45 gives 55; 0 when the tag is absent), until stopLocation().
     * A locating already running is stopped first.
     */
    public boolean startLocation(Context context, String epc, IUHFLocationCallback callback) {
        if (epc == null || callback == null) {
            return false;
        }
        synchronized (lock) {
            stopLocation();
            Thread thread = new Thread(() -> {
                while (true) {
                    int value = 0;
                    for (UHFTAGInfo tag : field()) {
                        if (tag.getEPC().equals(epc)) {
                            value = Math.max(0, Math.min(100, 100 + (int) Math.round(Double.parseDouble(tag.getRssi()))));
                            break;
                        }
                    }
                    synchronized (lock) {
                        if (locating != Thread.currentThread()) {
                            return;
                        }
                        callback.getLocationValue(value);
                    }
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }, "uhf-locating");
            thread.setDaemon(true);
            locating = thread;
            thread.start();
        }
        return true;
    }

    /** Stops locating; no value is reported after this returns. */
    public boolean stopLocation() {
        synchronized (lock) {
            if (locating != null) {
                locating.interrupt();
                locating = null;
            }
        }
        return true;
    }

    public int getPower() {
        return power;
    }

    public boolean setPower(int power) {
        if (power < 1 || power > 30) {
            return false;
        }
        this.power = power;
        return true;
    }

    /** The tags listed in the field file now. */
    private static List<UHFTAGInfo> field() {
        List<UHFTAGInfo> tags = new ArrayList<>();
        String file = System.getProperty("uhf.field");
        if (file == null || file.isEmpty()) {
            return tags;
        }
        List<String> lines;
        try {
            lines = Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return tags;
        }
        for (String line : lines) {
            String[] parts = line.trim().split("\\s+");
            if (parts[0].isEmpty()) {
                continue;
            }
            String rssi = parts.length > 1 && parts[1].matches("-?\\d+(\\.\\d+)?") ? parts[1] : DEFAULT_RSSI;
            tags.add(new UHFTAGInfo(parts[0], "", rssi));
        }
        return tags;
    }
}
