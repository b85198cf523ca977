// Stand-in for the Google Places SDK's AutocompletePrediction (see Places): one prediction, its
// texts with the parts that matched the query marked by the style the caller passes.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

public final class AutocompletePrediction {
    private final String placeId;
    private final String fullText;
    private final int[] fullMatches;
    private final String primaryText;
    private final int[] primaryMatches;
    private final String secondaryText;
    private final int[] secondaryMatches;

    /** Each matches array holds offset, length pairs of the matched parts of its text. */
    public AutocompletePrediction(String placeId, String fullText, int[] fullMatches, String primaryText, int[] primaryMatches,
                                  String secondaryText, int[] secondaryMatches) {
        this.placeId = placeId;
        this.fullText = fullText;
        this.fullMatches = fullMatches;
        this.primaryText = primaryText;
        this.primaryMatches = primaryMatches;
        this.secondaryText = secondaryText;
        this.secondaryMatches = secondaryMatches;
    }

    public String getPlaceId() {
        return placeId;
    }

    public SpannableString getFullText(CharacterStyle matchStyle) {
        return styled(fullText, fullMatches, matchStyle);
    }

    public SpannableString getPrimaryText(CharacterStyle matchStyle) {
        return styled(primaryText, primaryMatches, matchStyle);
    }

    public SpannableString getSecondaryText(CharacterStyle matchStyle) {
        return styled(secondaryText, secondaryMatches, matchStyle);
    }

    private static SpannableString styled(String text, int[] matches, CharacterStyle style) {
        SpannableString s = new SpannableString(text == null ? "" : text);
        if (style == null || matches == null) return s;
        for (int i = 0; i + 1 < matches.length; i += 2) {
            int start = Math.max(0, matches[i]);
            int end = Math.min(s.length(), start + matches[i + 1]);
            if (end > start) s.setSpan(CharacterStyle.wrap(style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }
}
