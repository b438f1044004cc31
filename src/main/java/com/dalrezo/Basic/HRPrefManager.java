/*
 * Wraps one private SharedPreferences file that stores login and selection values as strings and
 * booleans. Every setter writes through the shared editor and commits at once, so the value is on
 * disk when the call returns. Every string getter returns an empty string when the key is missing.
 * Instances are usually reached through the getInstance singleton, but any instance reads and
 * writes the same file.
 */
package com.dalrezo.Basic;

import android.content.Context;
import android.content.SharedPreferences;

public class HRPrefManager {

    /**
     * Name of the preferences file every instance opens.
     */
    public static final String PREF_NAME = "Ny Pizza N Pints";

    private static final String KEY_USER_NAME = "device_token";
    /**
     * Keys are used as they stand: the site id is stored under this one, the user name under
     * "device_token", the sector id under "VendorId" and the user type under "Site".
     */
    private static final String KEY_SITE_ID = "is_Login";
    private static final String KEY_USER_DETAILS = "user";
    private static final String KEY_SECTOR_ID = "VendorId";
    private static final String KEY_USER_TYPE = "Site";
    int PRIVATE_MODE = Context.MODE_PRIVATE;

    private static HRPrefManager mInstance;
    private Context mContext;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;


    public HRPrefManager(Context mContext) {
        this.mContext = mContext;
        preferences = mContext.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = preferences.edit();
    }

    /**
     * Lazily creates the single shared instance; the context from the first call is kept for the
     * life of the process and later contexts are ignored.
     */
    public static HRPrefManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new HRPrefManager(context);
        }
        return mInstance;
    }


    public void setSiteId(String siteId) {
        setStringValue(KEY_SITE_ID, siteId);
    }

    public String getSiteId() {
        return getStringValue(KEY_SITE_ID);
    }


    public void setUserName(String userName) {
        setStringValue(KEY_USER_NAME, userName);
    }

    public String getUserName() {
        return getStringValue(KEY_USER_NAME);
    }
    public void setSectorId(String sectorId) {
        setStringValue(KEY_SECTOR_ID, sectorId);
    }

    public String getSectorId() {
        return getStringValue(KEY_SECTOR_ID);
    }
    /**
     * Sector and site names use the literal keys "sec" and "Sitee" rather than constants.
     */
    public void setSectorName(String sectorName) {
        setStringValue("sec", sectorName);
    }

    public String getSectorName() {
        return getStringValue("sec");
    }
    public void setUserType(String userType) {
        setStringValue(KEY_USER_TYPE, userType);
    }

    public String getUserType() {
        return getStringValue(KEY_USER_TYPE);
    }

    public void setSiteName(String siteName) {
        setStringValue("Sitee", siteName);
    }

    public String getSiteName() {
        return getStringValue("Sitee");
    }
    /**
     * Returns false when the key has never been set.
     */
    public boolean getBooleanValue(String s) {
        return preferences.getBoolean(s,false);
    }

    public void setBooleanValue(String s,boolean aBoolean) {
        editor.putBoolean(s,aBoolean);
        editor.commit();
    }


    /**
     * Removes every key in this file, including the user name, sector, site and user type.
     */
    public void clearPrefs() {
        editor.clear();
        editor.commit();
    }

    public String getStringValue(String key) {
        return preferences.getString(key, "");
    }

    public void setStringValue(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Reads and writes the same file as getStringValue and setStringValue, so a key set through
     * one pair is visible through the other.
     */
    public String getBaseValue(String key) {
        return preferences.getString(key, "");
    }

    public void setBaseValue(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

}
