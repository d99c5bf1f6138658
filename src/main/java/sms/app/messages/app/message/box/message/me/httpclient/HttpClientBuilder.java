/*
 * Fluent settings for HttpClient: each call forwards to an OkHttpClient.Builder and returns this,
 * and HttpClient builds its client from that builder.
 */
package sms.app.messages.app.message.box.message.me.httpclient;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Collects the settings of an {@link HttpClient}: timeouts and interceptors.
 */
public final class HttpClientBuilder {
    /**
     * Package-private so HttpClient, in the same package, can build from it; timeouts left unset
     * keep OkHttp's defaults.
     */
    final OkHttpClient.Builder delegate = new OkHttpClient.Builder();

    public HttpClientBuilder readTimeout(long timeout, TimeUnit unit) {
        delegate.readTimeout(timeout, unit);
        return this;
    }

    public HttpClientBuilder connectTimeout(long timeout, TimeUnit unit) {
        delegate.connectTimeout(timeout, unit);
        return this;
    }

    /**
     * Interceptors run in the order they are added.
     */
    public HttpClientBuilder addInterceptor(Interceptor interceptor) {
        delegate.addInterceptor(interceptor);
        return this;
    }
}
