/*
 * Describes one text track as a selection candidate. The constructor removes disabled selection
 * flags before deriving the default and forced flags, finds the first preferred language that
 * matches, and scores role flags and the match against the chosen audio language. From these it
 * fixes a selection eligibility of 0 or 1. compareTo hands over to compareCandidates, which ranks
 * two tracks through an ordered chain of these stored values. isEquivalentTo always answers false,
 * so no two text tracks count as fit to be selected together.
 */
package sms.app.messages.app.message.box.message.me.trackselection;

import com.google.android.exoplayer2.source.TrackGroup;
import sms.app.messages.app.message.box.message.me.collect.ComparisonChain;
import com.google.common.collect.ImmutableList;
import sms.app.messages.app.message.box.message.me.collect.NaturalOrdering;
import com.google.common.collect.Ordering;

public final class TextTrackInfo extends TrackCandidate implements Comparable<TextTrackInfo> {

    private final int preferredLanguageScore;
    private final boolean isDefault;
    private final boolean isForced;
    private final boolean isWithinRendererCapabilities;
    private final int preferredLanguageIndex;
    private final int preferredRoleFlagsScore;
    private final int selectedAudioLanguageScore;
    private final boolean hasCaptionRoleFlags;
    private final int selectionEligibility;

    public TextTrackInfo(
            int rendererIndex,
            TrackGroup trackGroup,
            int trackIndex,
            TrackSelectionParameters parameters,
            int trackScore,
            String selectedAudioLanguage)
    {
        super(rendererIndex, trackIndex, trackGroup);
        isWithinRendererCapabilities = TrackSelectionUtil.isSupported(trackScore, false);
        // Flags listed in disabledTextTrackSelectionFlags are cleared first, so a track marked
        // default or forced only by a disabled flag is treated as neither.
        int maskedSelectionFlags = format.selectionFlags & ~parameters.disabledTextTrackSelectionFlags;
        // Flag 1 marks a default track, flag 2 a forced one.
        isDefault = (maskedSelectionFlags & 1) != 0;
        isForced = (maskedSelectionFlags & 2) != 0;

        ImmutableList<String> preferredLanguages = parameters.preferredTextLanguages;
        ImmutableList<String> candidateLanguages = preferredLanguages;

        // Without preferred languages, the empty language is matched instead.
        if ((preferredLanguages.isEmpty())) {
            candidateLanguages = ImmutableList.of("");
        }

        // The first positive match wins, as for audio; with no preferred languages only the empty
        // candidate is tried, and allowUndeterminedLanguage is passed on to the scoring.
        int bestMatchIndex = Integer.MAX_VALUE;
        int bestMatchScore = 0;
        for (int i = 0; i < candidateLanguages.size(); i++) {
            int score =
                    TrackSelectionUtil.getLanguageScore(
                            format, candidateLanguages.get(i), parameters.allowUndeterminedLanguage);
            if (score > 0) {
                bestMatchIndex = i;
                bestMatchScore = score;
                break;
            }
        }
        preferredLanguageIndex = bestMatchIndex;
        preferredLanguageScore = bestMatchScore;
        preferredRoleFlagsScore =
                TrackSelectionUtil.getRoleFlagScore(format.roleFlags, parameters.preferredRoleFlags);
        hasCaptionRoleFlags = (format.roleFlags & 0x440) != 0;

        // When the selected audio language normalizes to null, the scoring is told to accept an
        // undetermined match for it.
        boolean selectedAudioLanguageUndetermined =
                TrackSelectionUtil.normalizeLanguage(selectedAudioLanguage) == null;
        selectedAudioLanguageScore = TrackSelectionUtil.getLanguageScore(format, selectedAudioLanguage, selectedAudioLanguageUndetermined);

        // With no preferred languages, bestMatchScore is the score against the empty language, and
        // a positive role-flag score also counts; an empty preference list, a role-flag score of 1
        // and a supported track give eligibility 1.
        boolean hasLanguageOrRoleFlagMatch = bestMatchScore > 0 || (preferredLanguages.isEmpty() && preferredRoleFlagsScore > 0);
        // Besides a match, a default track, or a forced track whose language fits the selected
        // audio language, can be eligible; support beyond renderer capabilities counts only if the
        // parameters allow it.
        int eligibility = (TrackSelectionUtil.isSupported(trackScore, parameters.exceedRendererCapabilitiesIfNecessary) && (hasLanguageOrRoleFlagMatch || isDefault || (isForced && selectedAudioLanguageScore > 0))) ? 1 : 0;
        selectionEligibility = eligibility;
    }

    @Override
    public int getSelectionEligibility() {
        return selectionEligibility;
    }

    /**
     * @return Whether the two text tracks are equivalent to be selected together.
     */
    @Override
    public boolean isEquivalentTo(TrackCandidate other) {
        return false;
    }


    @Override
    public int compareTo(TextTrackInfo other) {
        return compareCandidates(other);
    }

    public final int compareCandidates(TextTrackInfo b) {
        Ordering ordering1 = NaturalOrdering.INSTANCE;

        // Reversed ordering for the forced flag, used when a preferred language matched.
        Ordering forcedFalseFirstOrdering = ordering1.reverse();
        // If two tracks are both forced or both not forced, prefer the one with the selected
        // audio language (if any).
        ComparisonChain chain =    ComparisonChain.start()
                .compareBoolean(this.isWithinRendererCapabilities,
                        b.isWithinRendererCapabilities)
                .compare(this.preferredLanguageIndex,
                        b.preferredLanguageIndex,
                        ordering1.reverse())
                .compare(this.preferredLanguageScore,
                        b.preferredLanguageScore).compare(
                        this.preferredRoleFlagsScore,
                        b.preferredRoleFlagsScore).compareBoolean(
                        this.isDefault,
                        b.isDefault);

        // When no preferred language matched (score 0), the forced flag uses the natural order;
        // after a match the reversed order applies, and the audio-language score then breaks any
        // remaining tie.
        chain = chain.compare(this.isForced, b.isForced, this.preferredLanguageScore == 0 ? ordering1 : forcedFalseFirstOrdering).compare(this.selectedAudioLanguageScore, b.selectedAudioLanguageScore);
        // Caption role flags are weighed only when no preferred role flag matched, and then as the
        // final key.
        if (this.preferredRoleFlagsScore == 0) {
            chain  = chain.compareBooleanLast(this.hasCaptionRoleFlags, b.hasCaptionRoleFlags);
        }
        return chain.result();
    }
}
