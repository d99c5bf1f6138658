/*
 * Tracks one pending login request and reports a Result to an optional listener; completing
 * through BsUTWEAMAI clears the request before the listener runs. Request and Result each write
 * their fields to a Parcel in a fixed order, and their Parcel constructors read them back in that
 * same order. A Result writes its request last, after a 1 or 0 flag that tells the reader whether
 * request fields follow.
 */
package com.facebook.login;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Runs one login: holds the pending request and hands the result of the current login step to its
 * listener. Requests and results can be saved in a parcel across activity restarts.
 */
public class LoginClient {
    /**
     * Set by setPendingRequest, returned by OooO0O0 and cleared by BsUTWEAMAI.
     */
    private Request pendingRequest;
    private OnCompletedListener onCompletedListener;

    /** Told the result of a login. */
    public interface OnCompletedListener {
        void onCompleted(Result result);
    }

    public void setOnCompletedListener(OnCompletedListener listener) {
        this.onCompletedListener = listener;
    }

    public void setPendingRequest(Request request) {
        this.pendingRequest = request;
    }

    /** The request being worked on, or null. */
    public Request OooO0O0() {
        return pendingRequest;
    }

    /** Completes the login with the result: the pending request is cleared and the listener told. */
    public void BsUTWEAMAI(Result result) {
        // Cleared before the listener runs, so a listener that starts another login through
        // setPendingRequest keeps its new request.
        pendingRequest = null;
        // With no listener the result is dropped, but the request is still cleared.
        if (onCompletedListener != null) {
            onCompletedListener.onCompleted(result);
        }
    }

    /** What a login asks for: the app id, the permissions and the auth type. */
    public static class Request implements Parcelable {
        public static final Parcelable.Creator CREATOR = new OooOO0();

        private final String applicationId;
        private final String permissions;
        private final String authType;

        public Request(String applicationId, String permissions, String authType) {
            this.applicationId = applicationId;
            this.permissions = permissions;
            this.authType = authType;
        }

        /**
         * Reads in writeToParcel's order: id, permissions, auth type. Each may be null, since
         * writeString and readString carry null.
         */
        public Request(Parcel source) {
            this.applicationId = source.readString();
            this.permissions = source.readString();
            this.authType = source.readString();
        }

        public String getApplicationId() {
            return applicationId;
        }

        public String getPermissions() {
            return permissions;
        }

        public String getAuthType() {
            return authType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(applicationId);
            dest.writeString(permissions);
            dest.writeString(authType);
        }
    }

    /** Outcome of a login: its code, the token on success, or the error message and code. */
    public static class Result implements Parcelable {
        public static final Parcelable.Creator CREATOR = new OooOOO0();

        public final Request request;
        public final OooOO0O code;
        public final String token;
        public final String errorMessage;
        public final String errorCode;

        public Result(Request request, OooOO0O code, String token, String errorMessage, String errorCode) {
            this.request = request;
            this.code = code;
            this.token = token;
            this.errorMessage = errorMessage;
            this.errorCode = errorCode;
        }

        public Result(Parcel source) {
            // An unknown constant name makes valueOf throw IllegalArgumentException.
            this.code = OooOO0O.valueOf(source.readString());
            this.token = source.readString();
            this.errorMessage = source.readString();
            this.errorCode = source.readString();
            // The request's fields follow the flag directly, with no class name, so they are read
            // with Request(Parcel) rather than through a creator.
            this.request = source.readInt() == 1 ? new Request(source) : null;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // code must be non-null here, because name() is called on it.
            dest.writeString(code.name());
            dest.writeString(token);
            dest.writeString(errorMessage);
            dest.writeString(errorCode);
            // A flag of 1 means the request's three strings follow; 0 means the reader sets
            // request to null.
            dest.writeInt(request != null ? 1 : 0);
            if (request != null) {
                request.writeToParcel(dest, flags);
            }
        }
    }
}
