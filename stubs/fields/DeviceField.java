package fields;

/**
 * Stand-in for GreedyGame's device fields, sent with each ad request.
 */
public enum DeviceField {
    APP_VERSION_NAME, APP_VERSION_CODE, ADVID, GAME_ID, SESSION_ID, PHONE_MODEL, ANDROID_VERSION, AI5, SDK_N, SDK_V,
    IS_NON_FATAL, TAG, PLATFORM
}
