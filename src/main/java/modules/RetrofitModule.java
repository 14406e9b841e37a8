package modules;

import com.evrivo.glamera.app.MyApplication;
import com.evrivo.relaxGate.R;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Module (wired by hand in AppComponent): Retrofit. The base URL is a setting: the system property
 * "api.baseUrl" when set, else the string resource api_base_url.
 */
public class RetrofitModule {
    public Retrofit provideRetrofit(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("api.baseUrl", MyApplication.getInstance().getString(R.string.api_base_url)))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
