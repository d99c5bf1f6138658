/*
 * Fluent wrapper over Retrofit.Builder in which each setter forwards and returns this; client
 * unwraps the shared HttpClient into its OkHttpClient.
 */
package sms.app.messages.app.message.box.message.me.http;

import retrofit2.Converter;
import retrofit2.Retrofit;
import sms.app.messages.app.message.box.message.me.httpclient.HttpClient;

/**
 * Builds the Retrofit instance of an API service: base URL, shared client and converters.
 */
public final class RetrofitBuilder {
    /**
     * One Retrofit.Builder per instance, so build can be called again with the same settings.
     */
    private final Retrofit.Builder delegate = new Retrofit.Builder();

    public RetrofitBuilder baseUrl(String baseUrl) {
        delegate.baseUrl(baseUrl);
        return this;
    }

    public RetrofitBuilder client(HttpClient client) {
        delegate.client(client.getClient());
        return this;
    }

    public RetrofitBuilder addConverterFactory(Converter.Factory factory) {
        delegate.addConverterFactory(factory);
        return this;
    }

    public Retrofit build() {
        // Retrofit throws IllegalStateException when no base URL was set, and baseUrl itself
        // rejects a URL whose path does not end in a slash.
        return delegate.build();
    }
}
