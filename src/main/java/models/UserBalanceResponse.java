package models;

/**
 * The user's token balance as the backend reports it.
 */
public final class UserBalanceResponse {
    public int totalTokens;

    public int getTotalTokens() {
        return totalTokens;
    }
}
