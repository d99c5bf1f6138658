/*
 * Fixed selection settings: every field is final and set inline, so all instances are identical
 * and carry no per-selection state.
 */
package sms.app.messages.app.message.box.message.me.trackselection;

import com.google.common.collect.ImmutableList;

/**
 * The preferences and limits that audio and text tracks are chosen by; each holds its default.
 */
public final class TrackSelectionParameters {
    /**
     * Empty lists mean there is no preferred language or MIME type to match against.
     */
    public final ImmutableList<String> preferredAudioLanguages = ImmutableList.of();
    public final ImmutableList<String> preferredAudioMimeTypes = ImmutableList.of();
    /**
     * A role mask of 0 prefers no roles, and getRoleFlagScore then gives every track 0.
     */
    public final int preferredAudioRoleFlags = 0;
    /**
     * Integer.MAX_VALUE here means there is no upper limit on bitrate or channel count.
     */
    public final int maxAudioBitrate = Integer.MAX_VALUE;
    public final int maxAudioChannelCount = Integer.MAX_VALUE;
    public final boolean exceedRendererCapabilitiesIfNecessary = true;
    public final boolean allowOutsideConstraints = true;
    public final boolean forceLowestBitrateSelection = false;
    public final boolean preferLowerBitrate = false;
    public final boolean allowMixedCodecs = false;
    public final boolean allowAnyChannelCount = false;
    public final boolean allowAnyMimeType = false;
    public final boolean allowAnySampleRate = false;
    public final boolean ignoreDecoderCapabilities = false;
    public final ImmutableList<String> preferredTextLanguages = ImmutableList.of();
    public final int preferredRoleFlags = 0;
    public final int disabledTextTrackSelectionFlags = 0;
    public final boolean allowUndeterminedLanguage = false;
}
