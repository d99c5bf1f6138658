/*
 * Wraps an OkHttpClient built once, at construction, from the builder's settings; getClient
 * returns that same client every time.
 */
package sms.app.messages.app.message.box.message.me.httpclient;

import okhttp3.OkHttpClient;

/**
 * HTTP client built from a {@link HttpClientBuilder}; one instance is shared by every service.
 */
public final class HttpClient {
    private final OkHttpClient client;

    public HttpClient(HttpClientBuilder builder) {
        this.client = builder.delegate.build();
    }

    public OkHttpClient getClient() {
        return client;
    }
}
