/*
 * Reasons passed to the queue's flush, where they appear only in its log line.
 */
package com.facebook.appevents;

/**
 * Why queued app events are flushed.
 */
public enum OooOOO0 {
    EXPLICIT,
    TIMER,
    SESSION_CHANGE,
    PERSISTED_EVENTS,
    EVENT_THRESHOLD,
    EAGER_FLUSHING_EVENT
}
