package api;

import models.UserBalanceResponse;

/**
 * Credits the user with coins for a watched rewarded ad and returns the new balance.
 */
public interface CoinApi {

    @ia.f_2("getcoin")
    ga.b_2<UserBalanceResponse> getcoin(@ia.t_2("user") String user, @ia.t_2("type") String type);
}
