package tv.wizzard.podcastapp.Utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * A helper class for preparing for and sending common private broadcasts within the app.
 */
public class LibsynBroadcast {
    /**
     * Receivers must hold this exact permission name. Changing it here stops delivery to any
     * receiver still declared against the old name.
     */
    public static final String PERM_PRIVATE     = "com.entnet.android.aao.PRIVATE";
    public static final String ACTION_NOW_PLAYING    = "tv.wizzard.podcastapp.NOW_PLAYING";
    public static final String ACTION_SKIP_CHANGED    = "tv.wizzard.podcastapp.SKIP_CHANGED";
    public static final String ACTION_RELOAD_CATALOG_SHOWS = "tv.wizzard.podcastapp.RELOAD_CATALOG_SHOWS";
    public static final String ACTION_PLAYTHROUGH    = "tv.wizzard.podcastapp.PLAYTHROUGH";
    public static final String ACTION_SYSTEM_MESSAGE    = "tv.wizzard.podcastapp.SYSTEM_MESSAGE";

    public static final String ACTION_DB_UPDATE_COMPLETE    = "tv.wizzard.podcastapp.DB_UPDATE_COMPLETE";
    public static final String ACTION_DB_SHOW_UPDATED    = "tv.wizzard.podcastapp.DB_SHOW_UPDATED";
    public static final String ACTION_DB_ITEM_UPDATED    = "tv.wizzard.podcastapp.DB_ITEM_UPDATED";
    public static final String ACTION_DB_CATEGORIES_COMPLETE    = "tv.wizzard.podcastapp.DB_CATEGORIES_COMPLETE";
    public static final String ACTION_DB_PLAYLIST_UPDATED    = "tv.wizzard.podcastapp.DB_PLAYLIST_UPDATED";
    public static final String ACTION_DB_NEW_ADDED    = "tv.wizzard.podcastapp.DB_NEW_ADDED";
    public static final String ACTION_DB_PREMIUM_UPDATED    = "tv.wizzard.podcastapp.DB_PREMIUM_UPDATED";
    /**
     * Intent filters match on the string value, which drops the DB_ prefix the constant name
     * carries. Filters must use these values.
     */
    public static final String ACTION_DB_DEVICE_ONLINE    = "tv.wizzard.podcastapp.DEVICE_ONLINE";
    public static final String ACTION_DB_DEVICE_OFFLINE    = "tv.wizzard.podcastapp.DEVICE_OFFLINE";

    private Context mContext;

    /**
     * Create a new LibsynBroadcast helper class in the provided context.
     * @param ctx the current context.
     */
    public LibsynBroadcast(Context ctx) {
        mContext = ctx;
    }

    /**
     * Send a broadcast with the given action and no extras.
     * @param action the action to broadcast (should be one of this class's ACTION_x constants)
     */
    public void sendBroadcast(String action) {
        sendBroadcast(action, null);
    }

    /**
     * Send a broadcast with the given action, optionally with the specified extras bundle.
     * @param action the action to broadcast (should be one of this class's ACTION_x constants)
     * @param extras an (optional) collection of key/value pairs to add to the Intent as extras
     */
    public void sendBroadcast(String action, Bundle extras) {
        Intent intent = new Intent(action);
        // A null bundle sends the intent with no extras.
        if (extras != null) intent.putExtras(extras);

        // Only receivers that hold PERM_PRIVATE get this broadcast. The intent names no package or
        // component, so every registered receiver matching the action and holding that permission
        // receives it.
        mContext.sendBroadcast(intent, PERM_PRIVATE);
    }

}
