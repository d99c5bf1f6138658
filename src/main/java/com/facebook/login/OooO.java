/*
 * Marker interface with no members of its own.
 */
package com.facebook.login;

public interface OooO {}
