/*
 * Gives every API call one shared Retrofit whose OkHttp client rewrites each outgoing request and
 * inspects each answer. getRetrofit builds the client once under the class lock. From then on its
 * interceptor runs on OkHttp's threads for every call: it adds the token, swaps scheme, host and
 * port when the system property is set, and checks the status code. A 401 goes through
 * firstRefusal, which shares the class lock and the refusedToken field, so concurrent refusals of
 * one token post a single event.
 */
package app.api;

import org.greenrobot.eventbus.EventBus;

import app.core.common.data.event.EventMessage;
import app.util.UserSession;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one Retrofit instance that ApiService runs on. Every request carries the signed-in
 * user's token, and goes to the host that the system property api.base.url names (unset: the URL
 * as written). An answer of 401 means the token is no longer valid: EventMessage 829 tells the
 * main screen to sign the user out, once for each refused token and never for a request without one.
 * A refusal that no listener would hear spends nothing, so a later refusal of the same token posts it.
 */
public class ApiClient {
    /**
     * Read on every request, not once, so setting or clearing it takes effect on the next call
     * without rebuilding Retrofit.
     */
    public static final String BASE_URL_PROPERTY = "api.base.url";
    private static final int TOKEN_INVALID = 401;
    /**
     * Built on the first getRetrofit call and kept for the process; the synchronized getter keeps
     * two threads from building two.
     */
    private static Retrofit retrofit;
    /**
     * The last token that drew a 401 and posted the event. Example: token A refused posts and
     * stores A; A refused again posts nothing; B refused posts and stores B; A refused after that
     * posts again.
     */
    private static String refusedToken;

    public static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        // Read per request, so a new sign-in is picked up without rebuilding the
                        // client.
                        String token = UserSession.getToken();
                        Request.Builder builder = request.newBuilder().header("token", token);
                        String base = System.getProperty(BASE_URL_PROPERTY);
                        if (base != null && !base.isEmpty()) {
                            HttpUrl target = HttpUrl.get(base);
                            builder.url(request.url().newBuilder()
                                    .scheme(target.scheme()).host(target.host()).port(target.port()).build());
                        }
                        Response response = chain.proceed(builder.build());
                        // firstRefusal is the last operand, so the token is recorded only after
                        // the status is 401 and a subscriber exists; with the operands reordered,
                        // a refusal nobody hears would use up the token.
                        if (response.code() == TOKEN_INVALID
                                && EventBus.getDefault().hasSubscriberForEvent(EventMessage.class) && firstRefusal(token)) {
                            EventMessage<Object> event = new EventMessage<>();
                            event.code = 829;
                            EventBus.getDefault().post(event);
                        }
                        // The response goes back whatever its code; the event is a side signal and
                        // the caller still sees the 401.
                        return response;
                    })
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl("https://api.service.example/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /** True for the first refusal of a token that was sent; false for a later one, or for no token. */
    private static synchronized boolean firstRefusal(String token) {
        // An empty token never posts, and equals against the stored token catches repeats;
        // refusedToken starts null, so the first refusal of any token passes.
        if (token.isEmpty() || token.equals(refusedToken)) {
            return false;
        }
        refusedToken = token;
        return true;
    }
}
