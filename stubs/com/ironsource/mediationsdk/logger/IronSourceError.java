// Stand-in for com.ironsource.mediationsdk.logger.IronSourceError (ironSource LevelPlay SDK): why an ad failed to
// load or show. The stand-in's ads never fail.
package com.ironsource.mediationsdk.logger;

public final class IronSourceError {
    private final int errorCode;
    private final String errorMessage;

    public IronSourceError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
