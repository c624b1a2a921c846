package api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import models.GptResponse;
import models.UserBalanceResponse;

/**
 * The chat backend at key_base_url: answers a question and reports a user's token balance.
 */
public interface ApiInterface {

    @GET("getans")
    Call<GptResponse> getans(@Query("user") String user, @Query("length") String length,
                             @Query("model") String model, @Query("temperature") String temperature,
                             @Query("question") String question);

    @GET("balance")
    Call<UserBalanceResponse> getBalance(@Query("user") String user);
}
