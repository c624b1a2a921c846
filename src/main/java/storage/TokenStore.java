package storage;

import android.content.Context;

import com.norsaVia.seltetec.AdsManager;

/**
 * The token balance last reported by the backend, kept in the app's preferences. A balance of zero
 * or below means the user is out of coins.
 */
public final class TokenStore {

    public static void saveTokens(int tokens, Context context) {
        AdsManager.PrefsHelper.saveInt(tokens, context, "key_tokens");
    }

    public static int getTokens(Context context) {
        return AdsManager.PrefsHelper.getInt(0, context, "key_tokens");
    }
}
