/*
 * Marker interface with no members, implemented by OooOo00.
 */
package com.facebook.login;

public interface OooO0o {}
