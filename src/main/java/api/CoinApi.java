package api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import models.UserBalanceResponse;

/**
 * Credits the user with coins for a watched rewarded ad and returns the new balance.
 */
public interface CoinApi {

    @GET("getcoin")
    Call<UserBalanceResponse> getcoin(@Query("user") String user, @Query("type") String type);
}
