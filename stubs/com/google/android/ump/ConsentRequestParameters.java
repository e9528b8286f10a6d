// Stand-in for com.google.android.ump.ConsentRequestParameters (Google User Messaging Platform, served by no registry
// the build uses): the parameters of a consent information update. The stand-in shows no form, so the under-age tag
// changes nothing.
package com.google.android.ump;

public final class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
