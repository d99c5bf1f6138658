/*
 * Describes one audio track as a selection candidate. The constructor reads the track's format and
 * the selection parameters once and stores every score, flag and eligibility level the later
 * checks need, and none of these fields change afterward. getSelectionEligibility reports the
 * stored level. isEquivalentTo decides whether two candidates match closely enough in channel
 * count, MIME type, sample rate and decoder traits. compareTo ranks two candidates through a fixed
 * chain of keys, several of which also read the shared parameters object.
 */
package sms.app.messages.app.message.box.message.me.trackselection;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.util.Util;
import sms.app.messages.app.message.box.message.me.collect.ComparisonChain;
import sms.app.messages.app.message.box.message.me.collect.NaturalOrdering;
import com.google.common.collect.Ordering;
import sms.app.messages.app.message.box.message.me.utils2.ViewInflater;

public final class AudioTrackInfo extends TrackCandidate implements Comparable<AudioTrackInfo> {
    /**
     * Position in preferredAudioLanguages of the first language with a positive score, or
     * Integer.MAX_VALUE when none matched, which puts an unmatched track at the far end from every
     * matched one in any index ordering.
     */
    private final int preferredLanguageIndex;
    private final int bitrate;
    private final int channelCount;
    private final int localeLanguageMatchIndex;
    private final int localeLanguageScore;
    private final int sampleRate;
    private final int preferredLanguageScore;
    private final int preferredRoleFlagsScore;
    private final boolean isWithinRendererCapabilities;
    private final boolean isDefaultSelectionFlag;
    private final boolean isWithinConstraints;
    private final boolean hasMainOrNoRoleFlag;
    private final boolean usesPrimaryDecoder;
    private final boolean usesHardwareAcceleration;
    private final int preferredMimeTypeMatchIndex;
    @Nullable
    private final String language;
    private final TrackSelectionParameters parameters;
    /**
     * Holds 0, 1 or 2, worked out at the end of the constructor; 0 means the track may not be
     * selected.
     */
    private final int selectionEligibility;

    public AudioTrackInfo(
            int rendererIndex,
            TrackGroup trackGroup,
            int trackIndex,
            TrackSelectionParameters parameters,
            int trackScore,
            boolean allowMixedMimeTypes,
            FormatFilter formatFilter) {
        super(rendererIndex, trackIndex, trackGroup);
        this.parameters = parameters;
        this.language = TrackSelectionUtil.normalizeLanguage(this.format.language);

        this.isWithinRendererCapabilities = TrackSelectionUtil.isSupported(trackScore, false);

        // The loop stops at the first listed language with a positive score, so list order wins
        // over score size: with preferences en then fr and a French track, the index is 1 and the
        // score is the fr score, and later entries are never tried.
        int bestLanguageIndex = Integer.MAX_VALUE;
        int bestLanguageScore = 0;
        for (int i = 0; i < parameters.preferredAudioLanguages.size(); i++) {
            int score =
                    TrackSelectionUtil.getLanguageScore(format, parameters.preferredAudioLanguages.get(i), false);
            if (score > 0) {
                bestLanguageIndex = i;
                bestLanguageScore = score;
                break;
            }
        }
        this.preferredLanguageIndex = bestLanguageIndex;
        this.preferredLanguageScore = bestLanguageScore;
        this.preferredRoleFlagsScore =
                TrackSelectionUtil.getRoleFlagScore(format.roleFlags, parameters.preferredAudioRoleFlags);
        this.hasMainOrNoRoleFlag = this.format.roleFlags == 0 || (this.format.roleFlags & 1) != 0;

        this.isDefaultSelectionFlag = (this.format.selectionFlags & 1) != 0;
        this.channelCount = this.format.channelCount;
        this.sampleRate = this.format.sampleRate;
        this.bitrate = this.format.bitrate;
        // -1 means the value is unknown and not restricted.
        this.isWithinConstraints = (this.bitrate == -1 || this.bitrate <= parameters.maxAudioBitrate) && (this.channelCount == -1
                || this.channelCount <= parameters.maxAudioChannelCount) && formatFilter.apply(this.format);

        // The same first-match search runs over the system language codes in their given order, to
        // rank tracks in a language the device uses.
        String[] systemLanguageCodes = Util.getSystemLanguageCodes();
        int bestLocaleMatchIndex = Integer.MAX_VALUE;
        int bestLocaleMatchScore = 0;
        for (int i = 0; i < systemLanguageCodes.length; i++) {
            int score =
                    TrackSelectionUtil.getLanguageScore(format, systemLanguageCodes[i], false);
            if (score > 0) {
                bestLocaleMatchIndex = i;
                bestLocaleMatchScore = score;
                break;
            }
        }
        this.localeLanguageMatchIndex = bestLocaleMatchIndex;
        this.localeLanguageScore = bestLocaleMatchScore;

        // Only exact string equality with the format's sample MIME type counts; a null sample MIME
        // type never matches and keeps Integer.MAX_VALUE.
        int bestMimeTypeMatchIndex = Integer.MAX_VALUE;
        for (int i = 0; i < parameters.preferredAudioMimeTypes.size(); i++) {
            String mimeType = parameters.preferredAudioMimeTypes.get(i);
            if (format.sampleMimeType != null && format.sampleMimeType.equals(mimeType)) {
                bestMimeTypeMatchIndex = i;
                break;
            }
        }
        this.preferredMimeTypeMatchIndex = bestMimeTypeMatchIndex;
        this.usesPrimaryDecoder = ViewInflater.maskBits180(trackScore) == 128;
        this.usesHardwareAcceleration = ViewInflater.maskBit40(trackScore) == 64;

        // A track is eligible when it is supported, beyond renderer capabilities only if the
        // parameters allow that, and it either meets the bitrate, channel and filter limits or the
        // parameters allow going outside them; an ineligible track keeps level 0.
        boolean isEligible = (TrackSelectionUtil.isSupported(trackScore, parameters.exceedRendererCapabilitiesIfNecessary)
                && (this.isWithinConstraints || this.parameters.allowOutsideConstraints));
                int selectionEligibility = 0;
                if (isEligible) {
                    // Level 2 needs strict support, the limits met, a known bitrate, no
                    // low-bitrate preference, and either mixed codecs allowed or no mixed MIME
                    // types; a supported 128000 bps track with preferLowerBitrate set drops to 1,
                    // as does any eligible track whose bitrate is -1.
                    if (TrackSelectionUtil.isSupported(trackScore, false) && this.isWithinConstraints && format.bitrate != -1) {
                        if (!parameters.forceLowestBitrateSelection && !parameters.preferLowerBitrate
                                && (parameters.allowMixedCodecs || !allowMixedMimeTypes)) {
                            selectionEligibility = 2;
                        } else {
                            selectionEligibility = 1;
                        }
                    } else {
                        selectionEligibility = 1;
                    }
                }
        this.selectionEligibility = selectionEligibility;
    }

    @Override
    public int getSelectionEligibility() {
        return selectionEligibility;
    }

    @Override
    public boolean isEquivalentTo(TrackCandidate other) {
        // other must be an AudioTrackInfo, or the cast throws ClassCastException.
        AudioTrackInfo otherAudioInfo = (AudioTrackInfo) other;
        if (!parameters.allowAnyChannelCount) {
            // An unknown channel count of -1 never matches, not even another -1, unless any
            // channel count is allowed; sample rate follows the same rule, and a null MIME type
            // fails likewise.
            if (format.channelCount == -1 || format.channelCount != otherAudioInfo.format.channelCount) {
                return false;
            }
        }
        if (!parameters.allowAnyMimeType) {
            if (format.sampleMimeType == null || !TextUtils.equals(format.sampleMimeType, otherAudioInfo.format.sampleMimeType)) {
                return false;
            }
        }
        if (!parameters.allowAnySampleRate) {
            if (format.sampleRate == -1 || format.sampleRate != otherAudioInfo.format.sampleRate) {
                return false;
            }
        }
        // With decoder capabilities ignored, the two decoder flags need not agree.
        return parameters.ignoreDecoderCapabilities
                || (usesPrimaryDecoder == otherAudioInfo.usesPrimaryDecoder
                && usesHardwareAcceleration == otherAudioInfo.usesHardwareAcceleration);
    }

    @Override
    public int compareTo(AudioTrackInfo other) {
        Ordering<Integer> a;
        // Only a track that meets both its limits and the renderer capabilities uses the ascending
        // order for channels, sample rate and the final bitrate key; otherwise the reverse
        // applies, flipping which value counts as better.
        if (this.isWithinConstraints && this.isWithinRendererCapabilities) {
            a = TrackSelectionUtil.ascendingOrder();
        } else {
            a = TrackSelectionUtil.ascendingOrder().reverse();
        }
        // Keys apply in order and a later key matters only when all earlier ones tie, so renderer
        // support and language outrank audio quality. Bitrate appears twice: early it counts only
        // when preferLowerBitrate is set, using the reversed ascending order, and otherwise ties;
        // last it uses the same order as channels and sample rate, but only between tracks whose
        // normalized languages are equal, and Util.areEqual treats two null languages as equal.
        return ComparisonChain.start()
                .compareBoolean(this.isWithinRendererCapabilities, other.isWithinRendererCapabilities)
                .compare(this.preferredLanguageIndex, other.preferredLanguageIndex, NaturalOrdering.INSTANCE.reverse())
                .compare(this.preferredLanguageScore, other.preferredLanguageScore)
                .compare(this.preferredRoleFlagsScore, other.preferredRoleFlagsScore)
                .compareBoolean(this.isDefaultSelectionFlag, other.isDefaultSelectionFlag)
                .compareBoolean(this.hasMainOrNoRoleFlag, other.hasMainOrNoRoleFlag)
                .compare(this.localeLanguageMatchIndex, other.localeLanguageMatchIndex, NaturalOrdering.INSTANCE.reverse())
                .compare(this.localeLanguageScore, other.localeLanguageScore)
                .compareBoolean(this.isWithinConstraints, other.isWithinConstraints)
                .compare(this.preferredMimeTypeMatchIndex, other.preferredMimeTypeMatchIndex, NaturalOrdering.INSTANCE.reverse())
                .compare(this.bitrate, other.bitrate, this.parameters.preferLowerBitrate ? TrackSelectionUtil.ascendingOrder().reverse() : TrackSelectionUtil.equalOrdering())
                .compareBoolean(this.usesPrimaryDecoder, other.usesPrimaryDecoder)
                .compareBoolean(this.usesHardwareAcceleration, other.usesHardwareAcceleration)
                .compare(this.channelCount, other.channelCount, a)
                .compare(this.sampleRate, other.sampleRate, a)
                .compare(this.bitrate, other.bitrate, Util.areEqual(this.language, other.language) ? a : TrackSelectionUtil.equalOrdering())
                .result();
    }
}
