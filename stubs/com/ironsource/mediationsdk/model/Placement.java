// Stand-in for com.ironsource.mediationsdk.model.Placement (ironSource LevelPlay SDK): the placement a rewarded ad was
// shown in; the callers read nothing from it.
package com.ironsource.mediationsdk.model;

public final class Placement {
}
