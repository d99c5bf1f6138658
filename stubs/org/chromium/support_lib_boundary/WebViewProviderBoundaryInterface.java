/** Stand-in for the WebView support library's boundary interface (androidx.webkit is not served here): the WebView APK implements it; the app only holds it. */
package org.chromium.support_lib_boundary;

public interface WebViewProviderBoundaryInterface {
}
