/** Stand-in for the WebView support library's boundary interface (androidx.webkit is not served here): the WebView APK implements it. */
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {
    boolean isMultiProcessEnabled();
}
