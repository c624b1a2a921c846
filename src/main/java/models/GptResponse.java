package models;

/**
 * The backend's answer and the user's token balance after it was charged.
 */
public final class GptResponse {
    public String answer;
    public int tokens;

    public String getAnswer() {
        return answer;
    }

    public int getTokens() {
        return tokens;
    }
}
