package api;

import models.GptResponse;
import models.UserBalanceResponse;

/**
 * The chat backend at key_base_url: answers a question and reports a user's token balance.
 */
public interface ApiInterface {

    @ia.f_2("getans")
    ga.b_2<GptResponse> getans(@ia.t_2("user") String user, @ia.t_2("length") String length,
                               @ia.t_2("model") String model, @ia.t_2("temperature") String temperature,
                               @ia.t_2("question") String question);

    @ia.f_2("balance")
    ga.b_2<UserBalanceResponse> getBalance(@ia.t_2("user") String user);
}
