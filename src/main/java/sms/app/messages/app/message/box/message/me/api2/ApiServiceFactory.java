/*
 * Builds ApiService instances for a given base URL. Every instance shares one lenient Gson
 * instance and one HTTP client, both created once when the class is initialized. The client has
 * 120-second read and connect timeouts and a logging interceptor.
 */
package sms.app.messages.app.message.box.message.me.api2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import sms.app.messages.app.message.box.message.me.converter.GsonConverter;
import sms.app.messages.app.message.box.message.me.http.RetrofitBuilder;
import sms.app.messages.app.message.box.message.me.httpclient.HttpClient;
import sms.app.messages.app.message.box.message.me.httpclient.HttpClientBuilder;
import sms.app.messages.app.message.box.message.me.logging.LoggingInterceptor;
import kotlin.jvm.internal.Intrinsics;

public abstract class ApiServiceFactory {
    /**
     * Timeout in seconds, used for both reading and connecting.
     */
    private static final long TIME_OUT = 120;

    private static final LoggingInterceptor httpLoggingInterceptor;

    static {
        LoggingInterceptor interceptor = new LoggingInterceptor();
        interceptor.enableLogging();
        httpLoggingInterceptor = interceptor;
    }

    private static final Gson gson = new GsonBuilder()
            .setLenient()
            .create();

    private static final HttpClient okHttpClient;

    static {
        // Static initializers run in textual order, so the interceptor built in the block above
        // already exists when it is added here.
        HttpClientBuilder builder = new HttpClientBuilder();
        builder.readTimeout(TIME_OUT, TimeUnit.SECONDS);
        builder.connectTimeout(TIME_OUT, TimeUnit.SECONDS);
        builder.addInterceptor(httpLoggingInterceptor);
        okHttpClient = new HttpClient(builder);
    }

    /**
     * Each call builds a new builder and a new service object around the shared converter and
     * client. A null baseUrl throws at the parameter check.
     */
    public static ApiService createService(String baseUrl) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");

        RetrofitBuilder builder = new RetrofitBuilder();
        Gson gson = ApiServiceFactory.gson;
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        builder.addConverterFactory(new GsonConverter(gson));
        builder.baseUrl(baseUrl);
        builder.client(okHttpClient);

        Object create = builder.build().create(ApiService.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (ApiService) create;
    }
}
