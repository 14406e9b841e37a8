/*
 * Builds the OkHttp client used for network calls. Three providers each make an interceptor: one
 * adds the stored session token, one adds the app language, and one logs traffic. provideClient
 * chains them into a single client.
 */
package modules;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.utils.ResourceProvider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Module (wired by hand in AppComponent): the HTTP client with its session-token, language and
 * logging interceptors.
 */
public class ClientModule {
    public Interceptor provideInterceptor(AppPreferences appPreferences) {
        // The token is read on every request, so a sign-in or sign-out after the client is built
        // applies to the next call.
        return chain -> {
            Request.Builder request = chain.request().newBuilder();
            String token = appPreferences.getToken();
            // With no stored token the request goes out without an Authorization header.
            if (token != null)
                request.header("Authorization", token);
            return chain.proceed(request.build());
        };
    }

    /**
     * BASIC logs only the request and response lines, not headers or bodies, so the token header
     * is not written to the log.
     */
    public HttpLoggingInterceptor provideLoggingInterceptor() {
        return new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC);
    }

    public Interceptor provideLanguageInterceptor(ResourceProvider resourceProvider) {
        // The language is read on every request, so a change in the app language applies to the
        // next call.
        return chain -> chain.proceed(chain.request().newBuilder()
                .header("Accept-Language", resourceProvider.getLanguage()).build());
    }

    /**
     * Both plain interceptors have the same type, so callers must pass them in these named
     * positions. Interceptors run in the order they are added: token, then language, then logging,
     * so the logger sees the request after the other two have changed it.
     */
    public OkHttpClient provideClient(Interceptor interceptor, HttpLoggingInterceptor loggingInterceptor, Interceptor languageInterceptor) {
        return new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .addInterceptor(languageInterceptor)
                .addInterceptor(loggingInterceptor)
                .build();
    }
}
