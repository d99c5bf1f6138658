/*
 * A process-wide singleton that fetches a model list over HTTP, reshapes it into one JSON object
 * keyed by use case, then stores those models and marks their use cases enabled. enableModels only
 * copies the use cases loaded so far, so it enables nothing before loadModels has run. Both stores
 * are synchronized collections.
 */
package sms.app.messages.app.message.box.message.me.models;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The on-device models of the app-events code: the model list is fetched from the model service,
 * cached by the start-up task, then loaded and enabled per use case. The service address comes
 * from the setting "messages.models.url"; without it nothing is fetched.
 */
public final class ModelRequestManager {
    public static final ModelRequestManager INSTANCE = new ModelRequestManager();

    static final String URL_SETTING = "messages.models.url";

    private final Map<String, JSONObject> models = Collections.synchronizedMap(new HashMap<>());
    private final Set<String> enabled = Collections.synchronizedSet(new HashSet<>());

    private ModelRequestManager() {
    }

    /**
     * The model list keyed by use case ({"data": [{"use_case": ..., ...}]} from the service), or
     * null when no service is set or the request fails.
     */
    public JSONObject fetchModels() {
        // Read from JVM system properties; a missing or empty value returns before any network
        // call.
        String address = System.getProperty(URL_SETTING);
        if (address == null || address.isEmpty()) {
            return null;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(address).openConnection();
            // Ten-second limits on connecting and on each read stop a stalled server from blocking
            // the caller indefinitely.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads the whole body in 4 KB chunks; read returns -1 at end of stream.
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            JSONArray data = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8)).optJSONArray("data");
            if (data == null) {
                return null;
            }
            JSONObject byUseCase = new JSONObject();
            // A later model with the same use case replaces an earlier one: [{use_case: a, v: 1},
            // {use_case: a, v: 2}] gives {a: {use_case: a, v: 2}}; models with no use case are
            // dropped.
            for (int i = 0; i < data.length(); i++) {
                JSONObject model = data.getJSONObject(i);
                String useCase = model.optString("use_case");
                if (!useCase.isEmpty()) {
                    byUseCase.put(useCase, model);
                }
            }
            return byUseCase;
        } catch (Exception e) {
            return null;
        } finally {
            // Runs on every path, including the early non-200 return.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** Keeps the model of each use case in the list, replacing an older one. */
    public void loadModels(JSONObject settings) throws JSONException {
        Iterator<String> keys = settings.keys();
        while (keys.hasNext()) {
            String useCase = keys.next();
            // Keys whose value is not a JSON object are skipped, leaving any model already stored
            // for them in place.
            JSONObject model = settings.optJSONObject(useCase);
            if (model != null) {
                models.put(useCase, model);
            }
        }
    }

    /** Turns on every use case that has a loaded model. */
    public void enableModels() {
        // Use cases are only ever added to the enabled set, never removed, even when their model
        // is replaced later.
        enabled.addAll(models.keySet());
    }
}
